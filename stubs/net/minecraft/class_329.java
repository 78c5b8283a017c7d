// Stand-in for Minecraft's InGameHud: counts ticks, and renders the status bars each frame when the game mode
// has them.
package net.minecraft;

import java.util.Random;

public class class_329 extends class_332 {
    private final class_310 field_2035;
    private final Random field_2034 = new Random();
    private int field_2042;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    public void tick() {
        ++field_2042;
    }

    public void render(class_4587 matrices) {
        if (field_2035.field_1761.method_2908()) {
            method_1759(matrices);
        }
    }

    /** Health, armour and food: the stand-in renderer draws none of them. */
    private void method_1759(class_4587 matrices) {
    }

    private class_1657 method_1737() {
        return field_2035.field_1724;
    }

    private class_1309 method_1734() {
        class_1657 player = method_1737();
        return player != null && player.vehicle instanceof class_1309 ? (class_1309) player.vehicle : null;
    }
}
