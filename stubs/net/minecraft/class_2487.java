// Stand-in for Minecraft's CompoundTag: ints and floats under their keys.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Number> values = new HashMap<>();

    /** Type 99 asks for any number, the only kind of value this tag holds. */
    public boolean method_10573(String key, int type) {
        return type == 99 && values.containsKey(key);
    }

    public int method_10550(String key) {
        return values.containsKey(key) ? values.get(key).intValue() : 0;
    }

    public float method_10583(String key) {
        return values.containsKey(key) ? values.get(key).floatValue() : 0.0F;
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }
}
