/*
 * Raises a player's sanity loss and plays a sound each time the effect is applied, scaled by its
 * level, via the SanityManager from IEPlayerEntityContainer.
 */
package net.gartaria.status.effects;

import net.gartaria.managers.SanityManager;
import net.gartaria.packet.IEPlayerEntityContainer;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4081;

/**
 * Zombification Status Effect
 * While active, adds sanity loss level to the affected player.
 */
public class ZombificationStatusEffect extends class_1291 {
    public ZombificationStatusEffect(class_4081 type, int color) {
        super(type, color);
    }

    /**
     * Accepts every duration and level.
     */
    @Override
    public boolean method_5552(int duration, int level) {
        return true;
    }

    @Override
    public void method_5572(class_1309 entity, int level) {
        if (entity instanceof class_1657) {
            SanityManager handler = ((IEPlayerEntityContainer) entity).getSanityManager();
            if (handler != null) {
                // Loss is 0.025 × (level + 1), for example 0.05 at level 1; the sound plays only
                // when a manager exists.
                handler.addLoss(0.025f * (level + 1));
                ((class_1657) entity).method_17356(class_3417.field_15179, class_3419.field_15248, 1.0f, 1.0f);
            }
        }
        super.method_5572(entity, level);
    }
}
