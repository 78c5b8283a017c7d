/*
 * Copies the three thirst and three sanity values from the health-update packet into the local
 * player's managers each time the client handles that packet. The packet cast works because
 * HealthUpdateS2CPacketMixin implements IEHealthUpdateS2CPacket on class_2749. The player cast
 * needs IEPlayerEntityContainer on the player's class.
 */
package net.gartaria.mixin;

import net.gartaria.packet.IEHealthUpdateS2CPacket;
import net.gartaria.packet.IEPlayerEntityContainer;
import net.minecraft.class_2749;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin
{
    @Shadow
    private class_310 field_3690;

    @Shadow
    private class_638 field_3699;

    /**
     * Runs right after the forceMainThread call in onHealthUpdate; the setters do no clamping, so
     * the HUD then shows exactly the packet's numbers.
     */
    @Inject(method = "onHealthUpdate", at = @At(value = "INVOKE", target = "Lnet/minecraft/network/NetworkThreadUtils;forceMainThread(Lnet/minecraft/network/Packet;Lnet/minecraft/network/listener/PacketListener;Lnet/minecraft/util/thread/ThreadExecutor;)V", shift = At.Shift.AFTER), cancellable = true)
    public void onHealthUpdate(class_2749 packet, CallbackInfo info)
    {
        ((IEPlayerEntityContainer)field_3690.field_1724).getThirstManager().setBarLevel(((IEHealthUpdateS2CPacket)packet).getThirstLevel());
        ((IEPlayerEntityContainer)field_3690.field_1724).getThirstManager().setBarOverloadLevel(((IEHealthUpdateS2CPacket)packet).getThirstHydrationLevel());
        ((IEPlayerEntityContainer)field_3690.field_1724).getThirstManager().setDehydration(((IEHealthUpdateS2CPacket)packet).getThirstExhaustionLevel());
        
        ((IEPlayerEntityContainer)field_3690.field_1724).getSanityManager().setBarLevel(((IEHealthUpdateS2CPacket)packet).getSanityLevel());
        ((IEPlayerEntityContainer)field_3690.field_1724).getSanityManager().setBarOverloadLevel(((IEHealthUpdateS2CPacket)packet).getSanityOverloadLevel());
        ((IEPlayerEntityContainer)field_3690.field_1724).getSanityManager().setLoss(((IEHealthUpdateS2CPacket)packet).getSanityLossLevel());
    }
}
