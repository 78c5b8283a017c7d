// Stand-in for Minecraft's GameRules: boolean rules by name, false unless set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final String field_19389 = "keepInventory";
    public final Map<String, Boolean> rules = new HashMap<>();

    public boolean method_8355(String rule) {
        return rules.getOrDefault(rule, false);
    }
}
