// Stand-in for Minecraft's Difficulty: peaceful, normal and hard.
package net.minecraft;

public enum class_1267 {
    field_5801, field_5802, field_5807
}
