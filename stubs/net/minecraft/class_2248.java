// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {
    /**
     * Every block's default state here is unlit, campfires included, while Minecraft's campfire
     * starts lit.
     */
    public final class_2680 defaultState = new class_2680(this, false);

    public boolean method_27839(class_2248 block) {
        return this == block;
    }
}
