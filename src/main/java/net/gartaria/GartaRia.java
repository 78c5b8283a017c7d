/*
 * Mod entry point: on initialization it registers the status effects in HWStatusEffects, and
 * byIdentifier builds identifiers in the mod's namespace.
 */
package net.gartaria;

import net.fabricmc.api.ModInitializer;
import net.gartaria.status.effects.HWStatusEffects;
import net.minecraft.class_2960;

public class GartaRia implements ModInitializer
{
    public static final String MODID = "gartaria";

    @Override
    public void onInitialize()
    {
        HWStatusEffects.init();
    }

    public static class_2960 byIdentifier(String id)
    {
        return new class_2960(MODID, id);
    }
}
