/*
 * Raises a player's dehydration each time the effect is applied, scaled by its level, via the
 * ThirstManager from IEPlayerEntityContainer.
 */
package net.gartaria.status.effects;

import net.gartaria.managers.ThirstManager;
import net.gartaria.packet.IEPlayerEntityContainer;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;

/**
 * Thirst Status Effect
 * While active, adds dehydration level to the affected player.
 */
public class ThirstStatusEffect extends class_1291 {
    public ThirstStatusEffect(class_4081 type, int color) {
        super(type, color);
    }

    @Override
    public boolean method_5552(int duration, int level) {
        return true;
    }

    /**
     * Adds 0.025 × (level + 1) dehydration, so level 0 gives 0.025 and level 2 gives 0.075;
     * non-players and players without a manager get nothing, and the base behaviour still runs
     * afterwards.
     */
    @Override
    public void method_5572(class_1309 entity, int level) {
        if (entity instanceof class_1657) {
            ThirstManager handler = ((IEPlayerEntityContainer) entity).getThirstManager();
            if (handler != null) {
                handler.addDehydration(0.025f * (level + 1));
            }
        }
        super.method_5572(entity, level);
    }
}
