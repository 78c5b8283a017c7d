// Stand-in for Minecraft's HealthUpdateS2CPacket: health, food and saturation.
package net.minecraft;

import java.io.IOException;

public class class_2749 implements class_2596 {
    private float health;
    private int food;
    private float saturation;

    public class_2749() {
    }

    public class_2749(float health, int food, float saturation) {
        this.health = health;
        this.food = food;
        this.saturation = saturation;
    }

    @Override
    public void method_11053(class_2540 buf) throws IOException {
        health = buf.readFloat();
        food = buf.readInt();
        saturation = buf.readFloat();
    }

    @Override
    public void method_11052(class_2540 buf) throws IOException {
        buf.writeFloat(health);
        // Food goes as a fixed four-byte int in this stub, unlike Minecraft, which writes it as a
        // VarInt.
        buf.writeInt(food);
        buf.writeFloat(saturation);
    }

    @Override
    public void apply(class_2547 listener) {
        ((class_634) listener).method_11122(this);
    }

    public float getHealth() {
        return health;
    }

    public int getFood() {
        return food;
    }

    public float getSaturation() {
        return saturation;
    }
}
