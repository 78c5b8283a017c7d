/*
 * A per-player HUD stat: update advances it on each call, the getters feed the HUD, and the
 * setters take synced values.
 */
package net.gartaria.managers;

import net.minecraft.class_1657;

public interface IHUDManager
{
    void update(class_1657 player);

    int getBarLevel();

    float getBarOverload();

    void setBarLevel(int barLevel);

    void setBarOverloadLevel(float barOverloadLevel);
}
