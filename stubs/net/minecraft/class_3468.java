// Stand-in for Minecraft's Stats: the custom stat type and the time since rest.
package net.minecraft;

public class class_3468 {
    public static final class_3448<class_2960> field_15419 = new class_3448<>();
    public static final class_2960 field_15429 = new class_2960("minecraft", "time_since_rest");
}
