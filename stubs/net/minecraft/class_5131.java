// Stand-in for Minecraft's AttributeContainer: the stand-in entities have no attributes.
package net.minecraft;

public class class_5131 {
}
