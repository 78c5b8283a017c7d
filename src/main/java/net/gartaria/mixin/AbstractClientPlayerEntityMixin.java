/*
 * Overrides two client player lookups at their start. While ZOMBIFICATION is active with
 * method_5578 at 2 or more, the skin becomes the mod's zombie texture and the model name becomes
 * "default"; otherwise the original methods run.
 */
package net.gartaria.mixin;

import net.gartaria.GartaRia;
import net.gartaria.status.effects.HWStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_2960;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public class AbstractClientPlayerEntityMixin
{
    private static final class_2960 TEXTURE = GartaRia.byIdentifier("textures/entity/zombie/zombie.png");

    /**
     * Setting the return value cancels the target method, so its own body is skipped; a
     * method_5578 value of 0 or 1 leaves the call untouched.
     */
    @Inject(at = @At("HEAD"), method = "getSkinTexture", cancellable = true)
    public void getSkinTexture(CallbackInfoReturnable<class_2960> cir) {
        class_742 player = (class_742) (Object) this;
        if (player.method_6059(HWStatusEffects.ZOMBIFICATION)) {
            class_1293 statusEffectInstance = player.method_6112(HWStatusEffects.ZOMBIFICATION);
            if (statusEffectInstance.method_5578() >= 2) {
                cir.setReturnValue(TEXTURE);
            }
        }
    }

    /**
     * Uses the same check as getSkinTexture, so the skin and the model switch together.
     */
    @Inject(at = @At("HEAD"), method = "getModel", cancellable = true)
    public void getModel(CallbackInfoReturnable<String> cir) {
        class_742 player = (class_742) (Object) this;
        if (player.method_6059(HWStatusEffects.ZOMBIFICATION)) {
            class_1293 statusEffectInstance = player.method_6112(HWStatusEffects.ZOMBIFICATION);
            if (statusEffectInstance.method_5578() >= 2) {
                cir.setReturnValue("default");
            }
        }
    }
}
