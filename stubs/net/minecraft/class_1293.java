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

    /** One tick: the effect's work where it asks for it, then the countdown. False once the effect ends. */
    public boolean update(class_1309 entity) {
        if (type.method_5552(duration, amplifier)) {
            type.method_5572(entity, amplifier);
        }
        return --duration > 0;
    }

    public class_1291 getEffectType() {
        return type;
    }

    public int method_5578() {
        return amplifier;
    }
}
