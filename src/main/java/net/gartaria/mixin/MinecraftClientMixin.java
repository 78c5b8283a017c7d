/*
 * Hooks the start of doItemUse and, when the stack from field_1724.method_6047() is the exact
 * class_1799.field_8037 instance and field_1724.method_5715() is true, casts a five-block ray and
 * inspects the block it hits. If that block is class_2246.field_10382 and the player's
 * ThirstManager reports thirst, the static CGlobal fields are set to record this player as having
 * drunk water. No thirst value changes here: PlayerEntityMixin.tick applies the drink for the
 * player whose method_5667 id equals tmpHackyDrinker, then clears the fields. The injection never
 * cancels, so doItemUse continues as usual afterward.
 */
package net.gartaria.mixin;

import net.gartaria.globals.CGlobal;
import net.gartaria.managers.ThirstManager;
import net.gartaria.packet.IEPlayerEntityContainer;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2263;
import net.minecraft.class_2338;
import net.minecraft.class_2404;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MinecraftClientMixin
{
    @Shadow
    public class_746 field_1724;

    @Shadow
    public class_638 field_1687;

    @Inject(at = @At("HEAD"), method = "doItemUse")
    private void doItemUse(CallbackInfo ci)
    {
        class_1799 itemStack = field_1724.method_6047();

        // This is a reference comparison, so only that one shared instance passes; a different
        // stack object with the same contents does not.
        if (itemStack == class_1799.field_8037)
        {
            if (field_1724.method_5715())
            {
                class_3965 blockHitResult = raycast(field_1687, field_1724,
                        class_3959.class_242.field_1345);
                class_2338 position = blockHitResult.method_17777();
                class_2680 state = field_1687.method_8320(position);

                // Both tests must pass. The identity test limits the match to the single block
                // class_2246.field_10382, whose block object is then cast to class_2404.
                if (state.method_26204() instanceof class_2263 && state.method_26204() == class_2246.field_10382)
                {
                    class_2404 fluid = (class_2404) state.method_26204();
                    ThirstManager thirstManager = ((IEPlayerEntityContainer) field_1724).getThirstManager();

                    // A null manager skips the rest, so no flag is set and nothing is recorded for
                    // this use.
                    if (thirstManager != null)
                    {
                        if (thirstManager.isThirsty())
                        {
                            if (fluid.method_27839(class_2246.field_10382))
                            {
                                // These fields are static, so a later drink by another player
                                // before the next tick overwrites tmpHackyDrinker.
                                CGlobal.tmpHackyDidDrinkWater = true;
                                CGlobal.tmpHackyDrinker = field_1724.method_5667();
                            }
                        }
                    }
                }
            }
        }
    }

    // Casts a ray from the player's eyes up to five blocks along the look direction.
    private static class_3965 raycast(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling)
    {
        // The code multiplies both angles by π/180 below, so they are treated as degrees.
        float pitch = player.field_5965;
        float yaw = player.field_6031;

        class_243 start = player.method_5836(1.0F);
        // Reading method_15362 as cosine and method_15374 as sine, as the local names do: yaw 0
        // and pitch 0 give cosYaw -1, sinYaw 0 and negCosPitch -1, so the direction is (0, 0, 1)
        // and end is start plus (0, 0, 5). Pitch 90 makes negCosPitch 0 and sinPitch -1, giving
        // (0, -5, 0).
        float cosYaw = class_3532.method_15362(-yaw * ((float) Math.PI / 180F) - (float) Math.PI);
        float sinYaw = class_3532.method_15374(-yaw * ((float) Math.PI / 180F) - (float) Math.PI);
        float negCosPitch = -class_3532.method_15362(-pitch * ((float) Math.PI / 180F));
        float sinPitch = class_3532.method_15374(-pitch * ((float) Math.PI / 180F));
        float dirX = sinYaw * negCosPitch;
        float dirZ = cosYaw * negCosPitch;
        double reach = 5.0D;
        // The direction has length 1 for any yaw and pitch, so the end point is exactly reach
        // blocks from start.
        class_243 end = start.method_1031(dirX * reach, sinPitch * reach, dirZ * reach);
        // The ray uses shape mode class_3959.class_3960.field_17559 and the caller's fluid
        // handling, and the class_3965 from method_17742 goes straight back to doItemUse.
        return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, fluidHandling, player));
    }
}
