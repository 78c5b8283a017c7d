/*
 * After each playerTick, compares the current thirst and sanity bar levels, read through
 * IEPlayerEntityContainer, with the last levels sent. When either differs, it builds a class_2749
 * packet, fills in the thirst and sanity values through IEHealthUpdateS2CPacket and sends it with
 * field_13987.method_14364. moveToWorld, copyFrom and syncServerPlayerTAN each set both cached
 * levels to -1, which makes the next playerTick send again unless both bar levels are themselves
 * -1.
 */
package net.gartaria.mixin;

import com.mojang.authlib.GameProfile;

import java.awt.event.ContainerListener;

import net.gartaria.packet.IEHealthUpdateS2CPacket;
import net.gartaria.packet.IEPlayerEntityContainer;
import net.gartaria.packet.IServerPlayerEntitySync;
import net.minecraft.class_128;
import net.minecraft.class_129;
import net.minecraft.class_1297;
import net.minecraft.class_148;
import net.minecraft.class_1657;
import net.minecraft.class_1928;
import net.minecraft.class_274;
import net.minecraft.class_2749;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 implements ContainerListener, IServerPlayerEntitySync
{
	/**
	 * These fields start at 0, so while both bars read 0, nothing is sent until a reset to -1 or a
	 * change in level.
	 */
	private int syncedThirstLevel;
	private int syncedSanityLevel;

	public ServerPlayerEntityMixin(MinecraftServer server, class_3218 world, GameProfile profile,
			class_3225 interactionManager)
	{
		super(world, world.method_27911(), world.method_30630(), profile);
	}

	@Inject(at = @At("TAIL"), method = "playerTick")
	public void playerTick(CallbackInfo ci)
	{
		try
		{
			// Only the two bar levels trigger a send; changes to overload, dehydration or loss
			// alone wait until a bar level moves. For example, if thirst stays 15 while sanity
			// drops from 10 to 9, one packet carries both and the cache becomes 15 and 9.
			if (((IEPlayerEntityContainer) this).getThirstManager()
					.getBarLevel() != syncedThirstLevel
					|| ((IEPlayerEntityContainer) this).getSanityManager()
							.getBarLevel() != syncedSanityLevel)
			{
				class_2749 packet = new class_2749(this.method_6032(),
						this.method_7344().method_7586(), this.method_7344().method_7589());
				((IEHealthUpdateS2CPacket) packet)
						.setThirstLevel(((IEPlayerEntityContainer) this).getThirstManager().getBarLevel());
				((IEHealthUpdateS2CPacket) packet).setThirstHydrationLevel(
						((IEPlayerEntityContainer) this).getThirstManager().getBarOverload());
				((IEHealthUpdateS2CPacket) packet).setThirstExhaustionLevel(
						((IEPlayerEntityContainer) this).getThirstManager().getDehydration());
				((IEHealthUpdateS2CPacket) packet)
						.setSanityLevel(((IEPlayerEntityContainer) this).getSanityManager().getBarLevel());
				((IEHealthUpdateS2CPacket) packet).setSanityOverloadLevel(
						((IEPlayerEntityContainer) this).getSanityManager().getBarOverload());
				((IEHealthUpdateS2CPacket) packet)
						.setSanityLossLevel(((IEPlayerEntityContainer) this).getSanityManager().getLoss());

				((class_3222) (Object) this).field_13987.method_14364(packet);
				// The cache is read back from the packet, so it matches exactly what was sent.
				syncedThirstLevel = ((IEHealthUpdateS2CPacket) packet).getThirstLevel();
				syncedSanityLevel = ((IEHealthUpdateS2CPacket) packet).getSanityLevel();
			}
		} catch (Throwable throwable)
		{
			// Any Throwable is wrapped in a crash report, with a section filled by method_5819,
			// and rethrown as class_148, so nothing is swallowed here.
			class_128 crashReport = class_128.method_560(throwable, "Ticking player");
			class_129 crashReportSection = crashReport.method_562("Player being ticked");
			this.method_5819(crashReportSection);
			throw new class_148(crashReport);
		}
	}

	@Inject(at = @At("TAIL"), method = "moveToWorld")
	public void moveToWorld(class_3218 destination, CallbackInfoReturnable<class_1297> ci)
	{
		syncedThirstLevel = -1;
		syncedSanityLevel = -1;
	}

	@Inject(at = @At("HEAD"), method = "copyFrom")
	private void copyFrom(class_3222 oldPlayer, boolean alive, CallbackInfo info)
	{
		if (alive || field_6002.method_8450()
				.method_8355(class_1928.field_19389) || oldPlayer.method_7325())
		{
		}
		// This runs at HEAD, before the rest of copyFrom, and the reset happens whatever the
		// condition above evaluates to.
		syncedThirstLevel = -1;
		syncedSanityLevel = -1;
	}

	@Override
	public void syncServerPlayerTAN()
	{
		// Performs the same forced-resend reset, exposed through IServerPlayerEntitySync.
		syncedThirstLevel = -1;
		syncedSanityLevel = -1;
	}

	@Shadow
	private void method_14212(class_274 criterion, int score)
	{

	}
}
