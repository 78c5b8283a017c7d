// Stand-in for Minecraft's StatusEffectInstance: an effect, its remaining duration and its amplifier.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    public int duration;
    private final int amplifier;

    public class_1293(class_1291 type, int duration) {
        this(type, duration, 0, false, true, true);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1291 getEffectType() {
        return type;
    }

    public int method_5578() {
        return amplifier;
    }
}
