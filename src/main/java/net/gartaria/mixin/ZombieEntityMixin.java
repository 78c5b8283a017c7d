/*
 * At the start of tryAttack on a class_1642, a class_1657 target may be given the ZOMBIFICATION
 * effect that PlayerEntityModelMixin reacts to. The roll happens whether or not the attack goes on
 * to land, since the hook never cancels.
 */
package net.gartaria.mixin;

import net.gartaria.status.effects.HWStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1642;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1642.class)
public class ZombieEntityMixin
{
	@Inject(at = @At("HEAD"), method = "tryAttack")
	public void tryAttack(class_1297 target, CallbackInfoReturnable<Boolean> cir)
	{
		if (target instanceof class_1657)
		{
			class_1657 player = (class_1657) target;
			// nextInt(100) returns 0 to 99 and the test accepts 0 to 20, so 21 of 100 rolls
			// succeed. A player who already has the effect gets no new instance, so the running
			// effect is not restarted.
			int chance = player.field_6002.field_9229.nextInt(100);

			if (chance <= 20 && !player.method_6059(HWStatusEffects.ZOMBIFICATION))
				player.method_6092(new class_1293(HWStatusEffects.ZOMBIFICATION, 1800, 0, false, false, true));
		}
	}
}
