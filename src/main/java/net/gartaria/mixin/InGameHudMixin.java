/*
 * Draws two extra ten-icon rows, thirst and sanity, after the vanilla status bars, using the mod's
 * icon sheet and values from the player's managers. Both rows need field_1842 off and
 * field_1761.method_2908 true. Thirst shows only outside class_3486.field_15517, with full air and
 * while method_1734 returns null; sanity shows only while method_6067 is 0 or less. Each icon
 * covers two points and shows full, half or empty. An active status effect switches it to an
 * alternate sprite, and it jitters vertically when the buffer is empty.
 */
package net.gartaria.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Random;

import net.gartaria.GartaRia;
import net.gartaria.packet.IEPlayerEntityContainer;
import net.gartaria.status.effects.HWStatusEffects;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3486;
import net.minecraft.class_4587;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin extends class_332
{
    private static final class_2960 HW_GUI_ICONS_LOCATION = GartaRia.byIdentifier("textures/gui/hw_icons.png");

    @Shadow @Final private class_310 field_2035;
    /**
     * A fixed rise above the bottom of the screen, shared by both rows and never changed here.
     */
    private int right_height = 50;
    /**
     * Refreshed from the window on every renderStatusBars call, before any drawing.
     */
    private int scaledWidth;
    private int scaledHeight;
    @Shadow @Final private Random field_2034;
    @Shadow private int field_2042;

    /**
     * Injected at TAIL, so the rows are drawn after the vanilla bars.
     */
    @Inject(at = @At("TAIL"), method = "renderStatusBars")
    private void renderStatusBars(class_4587 matrices, CallbackInfo ci) {
        class_746 player = this.field_2035.field_1724;
        IEPlayerEntityContainer playerEntity_ei = (IEPlayerEntityContainer)player;

        this.scaledWidth = this.field_2035.method_22683().method_4486();
        this.scaledHeight = this.field_2035.method_22683().method_4502();

        if (!this.field_2035.field_1690.field_1842) {
            RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
            this.field_2035.method_1531().method_22813(HW_GUI_ICONS_LOCATION);

            if (this.field_2035.field_1761.method_2908()) {
                int air = player.method_5669();
                int maxAir = player.method_5748();

                if (!player.method_5777(class_3486.field_15517) && air >= maxAir && this.method_1734() == null) {
                    this.drawThirst(matrices, this.scaledWidth, this.scaledHeight, playerEntity_ei.getThirstManager().getBarLevel(), playerEntity_ei.getThirstManager().getBarOverload());
                }
                if (player.method_6067() <= 0.0F) {
                    this.drawSanity(matrices, this.scaledWidth, this.scaledHeight, playerEntity_ei.getSanityManager().getBarLevel(), playerEntity_ei.getSanityManager().getBarOverload());
                }
            }
        }

        // Restore the vanilla icon texture for whatever renders next
        this.field_2035.method_1531().method_22813(field_22737);
    }

    /**
     * Shadow of class_329.method_1734; the thirst row is drawn only while it returns null.
     */
    @Shadow
    private class_1309 method_1734()
    {
        return null;
    }

    @Shadow
    private class_1657 method_1737()
    {
        return null;
    }

    private void drawThirst(class_4587 matrices, int width, int height, int thirst, float hydration) {
        // Icons run right to left from left - 9 in 8-pixel steps: at width 400, left is 291, icon
        // 0 sits at x 282 and icon 9 at 210.
        int left = width / 2 + 91;
        int top = height - this.right_height;

        for(int i = 0; i < 10; ++i) {
            // Icon i covers points 2i+1 and 2i+2: thirst 7 gives full icons 0 to 2, a half icon 3
            // and empty icons 4 to 9.
            int dropletHalf = (i * 2) + 1;
            int iconIndex = 0;
            int startX = left - i * 8 - 9;
            int startY = top;

            if (this.field_2035.field_1724.method_6059(HWStatusEffects.THIRST)) {
                // Adds 18 to the u coordinate to pick the alternate full and half sprites while
                // THIRST is active.
                iconIndex += 18;
            }

            // The modulus thirst*3+1 is 1 at thirst 0, so every call jitters there, and it grows
            // with thirst (13 at thirst 4); each jitter shifts the icon by -1, 0 or +1 pixel.
            if (hydration <= 0.0F && field_2042 % (thirst * 3 + 1) == 0) {
                startY = top + (this.field_2034.nextInt(3) - 1);
            }

            // The empty droplet background (u 17, v 9, 7 by 9 pixels) is drawn first, under the
            // full or half sprite.
            this.method_25302(matrices, startX, startY, 17, 9, 7, 9);

            if (thirst > dropletHalf) {
                this.method_25302(matrices, startX, startY, 26 + iconIndex, 9, 7, 9);
            } else if (thirst == dropletHalf) {
                this.method_25302(matrices, startX, startY, 35 + iconIndex, 9, 7, 9);
           }
        }
    }

    private void drawSanity(class_4587 matrices, int width, int height, int sanity, float sanityOverload) {
        // Icons run left to right from right - 9: at width 400, right is 118, icon 0 sits at x 109
        // and icon 9 at 181.
        int right = width / 2 - 82;
        // Rises 8 pixels while method_6096 is above 0.
        int top = height - this.right_height + 1 - (this.field_2035.field_1724.method_6096() > 0 ? 8 : 0);

        for (int i = 0; i < 10; i++) {
            int sanityHalf = (i * 2) + 1;
            int iconIndex = 0;
            int startX = right + i * 8 - 9;
            int startY = top;

            if (this.field_2035.field_1724.method_6059(HWStatusEffects.ZOMBIFICATION)) {
                iconIndex += 18;
            }

            if (sanityOverload <= 0.0F && field_2042 % (sanity * 3 + 1) == 0) {
                startY = top + (field_2034.nextInt(3) - 1);
            }

            // Sanity sprites sit on row v 1 and measure 9 by 7: the background is at u 16, full at
            // 25 and half at 34, with the last two shifted by 18 under ZOMBIFICATION.
            this.method_25302(matrices, startX, startY, 16, 1, 9, 7);

            if (sanity > sanityHalf) {
                this.method_25302(matrices, startX, startY, 25 + iconIndex, 1, 9, 7);
            } else if (sanity == sanityHalf) {
                this.method_25302(matrices, startX, startY, 34 + iconIndex, 1, 9, 7);
            }
        }
    }
}
