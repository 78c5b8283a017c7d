// Stand-in for Minecraft's MatrixStack: the stand-in renderer draws without transforms.
package net.minecraft;

public class class_4587 {
}
