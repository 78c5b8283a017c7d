/*
 * Checks the THIRST and ZOMBIFICATION effects ticking on a player and on a class_1642. Also checks
 * what method_6121 by a class_1642 does to a player: 3 damage (20 to 17) and, on a low enough
 * fixed nextInt roll, a ZOMBIFICATION of 1800 ticks at amplifier 0. It also shows that an existing
 * infection is kept as it is and that non-player targets are never infected.
 */
package net.gartaria;

import static org.junit.jupiter.api.Assertions.*;

import net.gartaria.status.effects.HWStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1642;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

class EffectTest
{
    @Test
    void effectsAddDehydrationAndLossByAmplifierEachTickToPlayersOnly()
    {
        Game game = new Game();
        game.world.day = false;
        game.player.method_6092(new class_1293(HWStatusEffects.THIRST, 100, 2, false, false, true));
        game.player.method_6092(new class_1293(HWStatusEffects.ZOMBIFICATION, 100, 1, false, false, true));
        assertNull(game.player.lastSound);
        game.ticks(2);
        // Dehydration grows by 0.025 × (amplifier + 1) a tick: amplifier 2 gives 0.075, so two
        // ticks make 0.15. The same rule gives 0.05 of sanity loss for ZOMBIFICATION at amplifier
        // 1.
        assertEquals(0.15F, Game.thirst(game.player).getDehydration(), 1e-6F);
        // At night the sanity manager adds its own 0.015 for the effect each tick, on top of the effect's 0.05.
        assertEquals(0.13F, Game.sanity(game.player).getLoss(), 1e-6F);
        // Only the ticks make the player play class_3417.field_15179; applying the effects alone
        // does not.
        assertSame(class_3417.field_15179, game.player.lastSound);

        class_1642 zombie = new class_1642(game.world);
        zombie.method_6092(new class_1293(HWStatusEffects.THIRST, 100));
        zombie.method_6092(new class_1293(HWStatusEffects.ZOMBIFICATION, 100));
        // One method_5773 on the class_1642 with both effects plays no sound.
        zombie.method_5773();
        assertNull(zombie.lastSound);
    }

    @Test
    void zombieAttackInfectsPlayersWithA21PercentChance()
    {
        // A nextInt of 20 infects and 21 does not, so results 0 to 20 infect. The fixed Random
        // returns that value whatever bound is asked.
        for (int roll = 20; roll <= 21; ++roll)
        {
            Game game = new Game();
            game.world.field_9229 = Game.fixed(roll, 0.0F);
            new class_1642(game.world).method_6121(game.player);
            assertEquals(17.0F, game.player.health);
            class_1293 infection = game.player.method_6112(HWStatusEffects.ZOMBIFICATION);
            if (roll == 20)
            {
                assertEquals(1800, infection.duration);
                assertEquals(0, infection.method_5578());
            }
            else
                assertNull(infection);
        }
    }

    @Test
    void zombieAttackNeverRefreshesAnInfectionNorInfectsNonPlayers()
    {
        Game game = new Game();
        game.world.field_9229 = Game.fixed(0, 0.0F);
        class_1293 infection = new class_1293(HWStatusEffects.ZOMBIFICATION, 5, 1, false, false, true);
        game.player.method_6092(infection);
        // Even a roll of 0 leaves the existing 5-tick, amplifier-1 instance in place instead of
        // replacing it.
        new class_1642(game.world).method_6121(game.player);
        assertSame(infection, game.player.method_6112(HWStatusEffects.ZOMBIFICATION));

        class_1642 target = new class_1642(game.world);
        new class_1642(game.world).method_6121(target);
        // A class_1642 target stays uninfected after the same attack.
        assertFalse(target.method_6059(HWStatusEffects.ZOMBIFICATION));
    }
}
