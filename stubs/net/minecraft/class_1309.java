// Stand-in for Minecraft's LivingEntity: health, armour, equipment, hands and status effects.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20.0F;
    public float absorption;
    public int armor;
    public class_1799 mainHand = class_1799.field_8037;
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final Map<class_1291, class_1293> effects = new HashMap<>();
    public final class_5131 attributes = new class_5131();
    public class_1268 activeHand = class_1268.field_5808;
    public boolean handSwinging;

    public class_1309(class_1937 world) {
        super(world);
    }

    /** Updates each effect and removes the ones that end. */
    @Override
    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(effect -> !effect.update(this));
    }

    public float method_6032() {
        return health;
    }

    public boolean method_5643(class_1282 source, float amount) {
        // The damage comes straight off health, and the call always reports a hit: unlike the
        // game, armour and absorption are not applied.
        health = Math.max(health - amount, 0.0F);
        return true;
    }

    public float method_6067() {
        return absorption;
    }

    public int method_6096() {
        return armor;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    /** Adds the effect, replacing one of the same kind, and tells the effect that it was applied. */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.getEffectType(), effect);
        effect.getEffectType().method_5555(this, attributes, effect.method_5578());
        return true;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public void method_6104(class_1268 hand) {
        handSwinging = true;
        System.out.println(this + " swings " + hand);
    }
}
