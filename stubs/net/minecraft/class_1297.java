// Stand-in for Minecraft's Entity: plain position, movement, air and fire state, and its tick.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public class_1937 field_6002;
    public int field_6012;
    public float field_5965;
    public float field_6031;
    public double x;
    public double y;
    public double z;
    public float eyeHeight;
    public boolean sprinting;
    public boolean sneaking;
    public boolean onGround;
    public boolean swimming;
    public boolean submerged;
    public int air = 300;
    public int fireTicks;
    public class_1297 vehicle;
    public class_3414 lastSound;
    protected UUID uuid = UUID.randomUUID();

    public class_1297(class_1937 world) {
        this.field_6002 = world;
    }

    /**
     * Only the age and the fire countdown advance here, unlike the game's entity tick.
     */
    public void method_5773() {
        ++field_6012;
        if (fireTicks > 0) {
            --fireTicks;
        }
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    /**
     * tickDelta is ignored here, while the game interpolates from the position of the last tick.
     */
    public class_243 method_5836(float tickDelta) {
        return new class_243(x, y + eyeHeight, z);
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5816() {
        return swimming;
    }

    public boolean method_5869() {
        return submerged;
    }

    public boolean method_5777(String fluidTag) {
        return submerged && class_3486.field_15517.equals(fluidTag);
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public void method_5639(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public int method_5669() {
        return air;
    }

    public int method_5748() {
        return 300;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        lastSound = sound;
        System.out.println(this + " plays " + sound);
    }

    public void method_5819(class_129 section) {
        section.add("Entity Type", getClass().getName());
        section.add("Entity's Exact location", x + ", " + y + ", " + z);
    }

    /**
     * Only the world changes here, while the game's method returns a copy of the entity made in
     * the destination world.
     */
    public class_1297 method_5731(class_3218 destination) {
        field_6002 = destination;
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
