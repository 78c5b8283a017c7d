// Stand-in for Minecraft's RenderSystem: no graphics; it keeps the colour and the bound texture, and the draws
// of the current frame.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

public class RenderSystem {
    public static final float[] color = {1.0F, 1.0F, 1.0F, 1.0F};
    public static class_2960 boundTexture;
    public static final List<String> draws = new ArrayList<>();

    public static void color4f(float red, float green, float blue, float alpha) {
        color[0] = red;
        color[1] = green;
        color[2] = blue;
        color[3] = alpha;
    }

    public static void bindTexture(class_2960 texture) {
        boundTexture = texture;
    }
}
