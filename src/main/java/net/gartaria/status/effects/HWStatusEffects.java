/*
 * Creates the thirst and zombification effects and registers each under an id from
 * GartaRia.byIdentifier, keeping the returned entries in static fields.
 */
package net.gartaria.status.effects;

import net.gartaria.GartaRia;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_4081;

public class HWStatusEffects {

    public static final class_1291 THIRST = register("thirst", new ThirstStatusEffect(class_4081.field_18272, 0x748458));
    public static final class_1291 ZOMBIFICATION = register("zombification", new ZombificationStatusEffect(class_4081.field_18272, 0xB6A895));

    /**
     * Calling this empty method triggers class initialization, which runs both static
     * registrations.
     */
    public static void init() {}

    private static class_1291 register(String id, class_1291 entry) {
        return class_2378.method_10230(class_2378.field_11159, GartaRia.byIdentifier(id), entry);
    }
}
