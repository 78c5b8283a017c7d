// Stand-in for Minecraft's Blocks: air and water.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = new class_2248();
    public static final class_2404 field_10382 = new class_2404();
}
