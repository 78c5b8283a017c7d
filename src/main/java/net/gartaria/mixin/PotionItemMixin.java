/*
 * At the start of finishUsing on class_1812, records in the static CGlobal fields that the user
 * drank, keyed by the user's method_5667 id, so that PlayerEntityMixin.tick can apply the thirst
 * change on that player's next tick. The class_1847.field_8991 potion sets tmpHackyDidDrinkWater,
 * and any other potion sets tmpHackyDidDrinkPurifiedWater. Nothing is recorded when
 * world.field_9236 is true.
 */
package net.gartaria.mixin;

import net.gartaria.globals.CGlobal;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1812.class)
public class PotionItemMixin
{
	@Inject(at = @At("HEAD"), method = "finishUsing")
	public void finishUsing(class_1799 stack, class_1937 world, class_1309 user,
			CallbackInfoReturnable<class_1799> cir)
	{
		class_1842 held_potion = class_1844.method_8063(stack);

		if (!world.field_9236 && held_potion == class_1847.field_8991)
		{
			CGlobal.tmpHackyDidDrinkWater = true;
			CGlobal.tmpHackyDrinker = user.method_5667();
		}
		else if (!world.field_9236 && held_potion != class_1847.field_8991)
		{
			CGlobal.tmpHackyDidDrinkPurifiedWater = true;
			CGlobal.tmpHackyDrinker = user.method_5667();
		}
	}
}
