/*
 * Gives each class_1657 its own ThirstManager and SanityManager. Both are updated every tick in
 * which field_9236 is false, saved and loaded with the entity's custom tag data, and exposed
 * through IEPlayerEntityContainer to the other mixins. Drinks recorded in the static CGlobal
 * fields by PotionItemMixin and MinecraftClientMixin are applied here: the matching player gains
 * the water type's thirst and hydration, may receive the THIRST effect, and resets the fields.
 * Waking adds sanity based on the sleep statistic, plus one when
 * SanityManager.isLitCampfireInRange holds.
 */
package net.gartaria.mixin;

import net.gartaria.globals.CGlobal;
import net.gartaria.managers.SanityManager;
import net.gartaria.managers.ThirstManager;
import net.gartaria.packet.IEPlayerEntityContainer;
import net.gartaria.status.WaterType;
import net.gartaria.status.effects.HWStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3442;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin implements IEPlayerEntityContainer
{
	/**
	 * There is one instance per player, created with the entity. The setters below can replace it,
	 * and ServerPlayerEntityMixin reads its bar level on every playerTick to decide whether to
	 * send a packet.
	 */
	private ThirstManager thirstManager = new ThirstManager();
	
	private SanityManager sanityManager = new SanityManager();

	@Inject(at = @At("HEAD"), method = "tick")
	private void tick(CallbackInfo info)
	{
		class_1657 playerEntity = (class_1657) (Object) this;

		if (!playerEntity.field_6002.field_9236)
		{
			// If either manager is null, neither is updated. Otherwise thirst is always updated
			// before sanity.
			if (getThirstManager() != null && getSanityManager() != null)
			{
				getThirstManager().update(playerEntity);
				getSanityManager().update(playerEntity);
			}
		}

		// The CGlobal flags are static and shared by all players, so only the player who drank
		// reads them. Its next server tick clears them, thirsty or not.
		if ((CGlobal.tmpHackyDidDrinkWater || CGlobal.tmpHackyDidDrinkPurifiedWater)
				&& playerEntity.method_5667().equals(CGlobal.tmpHackyDrinker))
		{
			if (!playerEntity.field_6002.field_9236)
			{
				if (thirstManager != null && thirstManager.isThirsty())
				{
					// NORMAL is chosen whenever tmpHackyDidDrinkWater is set, even if the purified
					// flag is set too, because that flag is tested first.
					WaterType waterType = (CGlobal.tmpHackyDidDrinkWater) ? WaterType.NORMAL : WaterType.PURIFIED;
					thirstManager.addStats(waterType.getThirst(), waterType.getHydration());
					playerEntity.method_5783(class_3417.field_20613, 1.0F, 1.0F);
					playerEntity.method_6104(playerEntity.method_6058());

					// nextFloat returns a value in [0, 1). A poison chance of 0 or less therefore
					// never applies THIRST, 1 or more always does, and 0.3 applies it on about
					// three drinks in ten.
					float chance = playerEntity.field_6002.field_9229.nextFloat();

					if (chance < waterType.getPoisonChance())
					{
						playerEntity.method_6092(new class_1293(HWStatusEffects.THIRST, 600));
					}
				}

				// The fields are cleared whether or not the player was thirsty, so a drink by a
				// player who isn't thirsty is discarded rather than kept for a later tick.
				CGlobal.tmpHackyDidDrinkWater = false;
				CGlobal.tmpHackyDidDrinkPurifiedWater = false;
			}
		}
	}

	@Inject(at = @At("HEAD"), method = "wakeUp(ZZ)V")
	public void wakeUp(boolean skipSleepTimer, boolean updateSleepingPlayers, CallbackInfo ci)
	{
		// Sleep statistics only exist on the server-side player
		if (((class_1657) (Object) this).method_7276() && (Object) this instanceof class_3222)
		{
			class_3442 serverStatHandler = ((class_3222) (Object) this).method_14248();
			int timeSlept = class_3532.method_15340(
					serverStatHandler.method_15025(class_3468.field_15419.method_14956(class_3468.field_15429)), 1,
					Integer.MAX_VALUE);
			int bonus = 0;

			if (SanityManager.isLitCampfireInRange(((class_1657) (Object) this).field_6002,
					((class_1657) (Object) this).method_24515()))
			{
				bonus = 1;
			}

			// The statistic is integer-divided by 24000. A value of 30000 gives 1, so the gain is
			// 1 + 1, plus 1 with a lit campfire in range, for 3. Any value below 24000 adds
			// nothing from the time term.
			sanityManager.addStats(1 + (timeSlept / 24000) + bonus, 0.6f);
		}
	}

	@Inject(at = @At("HEAD"), method = "readCustomDataFromTag")
	public void read(class_2487 tag, CallbackInfo info)
	{
		// This runs at HEAD, before the rest of readCustomDataFromTag. Thirst is read before
		// sanity, the same order write uses.
		getThirstManager().fromTag(tag);
		getSanityManager().fromTag(tag);
	}

	@Inject(at = @At("HEAD"), method = "writeCustomDataToTag")
	public void write(class_2487 tag, CallbackInfo info)
	{
		getThirstManager().toTag(tag);
		getSanityManager().toTag(tag);
	}

	@Override
	public ThirstManager getThirstManager()
	{
		return this.thirstManager;
	}
	
	@Override
	public SanityManager getSanityManager()
	{
		return this.sanityManager;
	}

	@Override
	public void setThirstManager(ThirstManager thirstManager)
	{
		// Replacing the manager affects tick, read, write and every caller going through
		// IEPlayerEntityContainer, because all of them fetch the manager from this field.
		this.thirstManager = thirstManager;
	}
	
	@Override
	public void setSanityManager(SanityManager sanityManager)
	{
		this.sanityManager = sanityManager;
	}
}
