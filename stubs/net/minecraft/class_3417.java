// Stand-in for Minecraft's SoundEvents: the two sounds the mod plays, named by their fields.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_20613 = new class_3414("field_20613");
    public static final class_3414 field_15179 = new class_3414("field_15179");
}
