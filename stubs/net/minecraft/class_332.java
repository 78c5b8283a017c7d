// Stand-in for Minecraft's DrawableHelper: each draw is recorded with the bound texture.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_332 {
    public static final class_2960 field_22737 = new class_2960("minecraft", "textures/gui/icons.png");

    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
        RenderSystem.draws.add(RenderSystem.boundTexture + " " + x + "," + y + " u" + u + " v" + v + " " + width + "x" + height);
    }
}
