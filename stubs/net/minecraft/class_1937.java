// Stand-in for Minecraft's World: difficulty, random, weather, time of day, light, blocks, raycasts and game rules.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class class_1937 {
    public final boolean field_9236;
    public Random field_9229 = new Random();
    public class_1267 difficulty = class_1267.field_5802;
    public boolean raining;
    public boolean thundering;
    public boolean day = true;
    public int defaultLight = 15;
    public final Map<class_2338, Integer> light = new HashMap<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_1928 gameRules = new class_1928();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_1267 method_8407() {
        return difficulty;
    }

    public int method_22339(class_2338 pos) {
        return light.getOrDefault(pos, defaultLight);
    }

    public boolean method_8419() {
        return raining;
    }

    public boolean method_8546() {
        return thundering;
    }

    public boolean method_8530() {
        return day;
    }

    /** The sky is visible from a position with no block anywhere above it. */
    public boolean method_8311(class_2338 pos) {
        for (class_2338 block : blocks.keySet()) {
            if (block.x == pos.x && block.z == pos.z && block.y > pos.y) {
                return false;
            }
        }
        return true;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.defaultState);
    }

    /**
     * Walks the segment in steps of a hundredth of a block and hits the first block that is not air. Water
     * is hit as the source block that field_1345 asks for; a miss hits nothing at the segment's end.
     */
    public class_3965 method_17742(class_3959 context) {
        class_243 delta = context.end.method_1020(context.start);
        double length = Math.sqrt(delta.field_1352 * delta.field_1352 + delta.field_1351 * delta.field_1351 + delta.field_1350 * delta.field_1350);
        int steps = Math.max(1, (int) Math.ceil(length * 100.0D));
        for (int i = 0; i <= steps; ++i) {
            double t = (double) i / steps;
            class_2338 pos = class_2338.ofFloored(context.start.field_1352 + delta.field_1352 * t,
                    context.start.field_1351 + delta.field_1351 * t, context.start.field_1350 + delta.field_1350 * t);
            if (method_8320(pos).method_26204() != class_2246.AIR) {
                return new class_3965(pos, false);
            }
        }
        return new class_3965(class_2338.ofFloored(context.end.field_1352, context.end.field_1351, context.end.field_1350), true);
    }

    public class_1928 method_8450() {
        return gameRules;
    }
}
