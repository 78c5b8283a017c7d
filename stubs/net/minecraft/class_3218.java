// Stand-in for Minecraft's ServerWorld: a server-side world with its spawn position and angle.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_2338 spawnPos = new class_2338(0, 64, 0);
    public float spawnAngle;

    public class_3218() {
        super(false);
    }

    public class_2338 method_27911() {
        return spawnPos;
    }

    public float method_30630() {
        return spawnAngle;
    }
}
