/*
 * Checks startup. The registry class_2378.field_11159 must hold the gartaria thirst and
 * zombification effects, with the registered thirst effect being the same object as
 * HWStatusEffects.THIRST. The server and the client player of a Game must each carry their own
 * thirst and sanity managers.
 */
package net.gartaria;

import static org.junit.jupiter.api.Assertions.*;

import net.gartaria.status.effects.HWStatusEffects;
import net.gartaria.status.effects.ThirstStatusEffect;
import net.gartaria.status.effects.ZombificationStatusEffect;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class StartTest
{
    @Test
    void loaderRegistersTheEffectsAndPlayersCarryTheirOwnManagers()
    {
        assertInstanceOf(ThirstStatusEffect.class, class_2378.field_11159.get(new class_2960("gartaria", "thirst")));
        assertInstanceOf(ZombificationStatusEffect.class, class_2378.field_11159.get(new class_2960("gartaria", "zombification")));
        assertSame(HWStatusEffects.THIRST, class_2378.field_11159.get(new class_2960("gartaria", "thirst")));

        Game game = new Game();
        assertNotNull(Game.thirst(game.player));
        assertNotNull(Game.sanity(game.player));
        // The two sides hold separate thirst managers, so a value reaches the client only through
        // a send.
        assertNotSame(Game.thirst(game.player), Game.thirst(game.clientPlayer));
    }
}
