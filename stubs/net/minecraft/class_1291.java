// Stand-in for Minecraft's StatusEffect.
package net.minecraft;

public class class_1291 {
    public final class_4081 type;
    public final int color;

    protected class_1291(class_4081 type, int color) {
        this.type = type;
        this.color = color;
    }

    /** Called when the effect is applied to an entity. */
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
    }

    /** Whether the effect does its work in a tick with this much duration left. */
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    /** The effect's work in each tick that method_5552 allows. */
    public void method_5572(class_1309 entity, int amplifier) {
    }
}
