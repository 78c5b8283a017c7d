// Stand-in for Minecraft's CampfireBlock.
package net.minecraft;

public class class_3922 extends class_2248 {
    public static boolean method_23896(class_2680 state) {
        return state.method_26204() instanceof class_3922 && state.lit;
    }
}
