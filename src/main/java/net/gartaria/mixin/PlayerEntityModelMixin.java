/*
 * At the end of setAngles on a class_591, entities under the ZOMBIFICATION effect have two pairs
 * of parts passed to class_4896.method_29352: field_3390 with field_3401, and the shadowed
 * field_3484 with field_3486. At amplifier 0 or 1 from method_5578, the head part field_3398 also
 * gets an angle offset on ticks picked by modulo tests on field_6012. Amplifier 1 adds a second
 * set of moduli, so more ticks qualify. Because the hook runs at TAIL, these changes are applied
 * after the original setAngles has set its poses.
 */
package net.gartaria.mixin;

import net.gartaria.status.effects.HWStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4896;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_591.class)
public abstract class PlayerEntityModelMixin<T extends class_1309> extends class_572<T>
{
	@Shadow
	@Final
	public class_630 field_3484;

	@Shadow
	@Final
	public class_630 field_3486;

	public PlayerEntityModelMixin(float scale)
	{
		super(scale);
	}

	@Inject(at = @At("TAIL"), method = "setAngles")
	public void setAngles(T livingEntity, float limbAngle, float limbDistance, float animationProgress, float headYaw,
			float headPitch, CallbackInfo ci)
	{
		if (livingEntity.method_6059(HWStatusEffects.ZOMBIFICATION))
		{
			class_4896.method_29352(this.field_3390, this.field_3401, false, this.field_3447, animationProgress);
			class_4896.method_29352(this.field_3484, this.field_3486, false, this.field_3447, animationProgress);

			class_1293 statusEffectInstance = livingEntity
					.method_6112(HWStatusEffects.ZOMBIFICATION);

			// Any other amplifier keeps the method_29352 poses but gets no offset.
			if (statusEffectInstance.method_5578() == 0 || statusEffectInstance.method_5578() == 1)
			{
				// The test passes when field_6012 is a multiple of 100, 101, 102 or 103, for
				// example 300, 303, 306 and 309, and fails on the ticks in between. Offsets
				// therefore appear only on those scattered ticks.
				if ((livingEntity.field_6012 % 100 == 0) || (livingEntity.field_6012 % 101 == 0)
						|| (livingEntity.field_6012 % 102 == 0) || (livingEntity.field_6012 % 103 == 0))
				{
					// The offset is cos(field_6012 * 3.25) * π * 0.4, which lies between about
					// -1.26 and 1.26. The same value is added to both field_3675 and field_3654.
					this.field_3398.field_3675 += Math.cos(livingEntity.field_6012 * 3.25) * Math.PI * 0.4f;
					this.field_3398.field_3654 += Math.cos(livingEntity.field_6012 * 3.25) * Math.PI * 0.4f;
				}

				if (statusEffectInstance.method_5578() == 1)
				{
					// Amplifier 1 also reacts to multiples of 104 to 107, such as 312 = 104 * 3. A
					// tick that matches both sets, such as 10400 = 100 * 104, gets the offset
					// added twice.
					if ((livingEntity.field_6012 % 104 == 0) || (livingEntity.field_6012 % 105 == 0)
							|| (livingEntity.field_6012 % 106 == 0) || (livingEntity.field_6012 % 107 == 0))
					{
						this.field_3398.field_3675 += Math.cos(livingEntity.field_6012 * 3.25) * Math.PI * 0.4f;
						this.field_3398.field_3654 += Math.cos(livingEntity.field_6012 * 3.25) * Math.PI * 0.4f;
					}
				}
			}
		}
	}
}
