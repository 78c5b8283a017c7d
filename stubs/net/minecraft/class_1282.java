// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public class class_1282 {
    /**
     * Starvation here carries none of Minecraft's flags, such as bypassing armour.
     */
    public static final class_1282 field_5869 = new class_1282("starve");
    public final String name;

    public class_1282(String name) {
        this.name = name;
    }
}
