// Stand-in for Minecraft's PotionUtil.
package net.minecraft;

public class class_1844 {
    public static class_1842 method_8063(class_1799 stack) {
        return stack.potion;
    }
}
