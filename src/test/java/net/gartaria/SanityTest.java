/*
 * Checks how sanity changes on server ticks. It covers loss from darkness, weather and time since
 * rest, the ZOMBIFICATION effect in daylight, the step and damage rules shared with ThirstTest
 * through Game, and recovery near a lit campfire. lossAfterOneTick measures the loss a single tick
 * adds after a case sets up the world, and restedAgo writes the stat these tests treat as time
 * since rest.
 */
package net.gartaria;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Consumer;

import net.gartaria.managers.SanityManager;
import net.gartaria.status.effects.HWStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3468;
import net.minecraft.class_3922;

import org.junit.jupiter.api.Test;

class SanityTest
{
    @Test
    void darknessWearsOverloadDown()
    {
        Game game = new Game();
        game.world.defaultLight = 7;
        // At light 7 loss grows by 0.004 a tick, so 1010 ticks add about 4.04. That is enough for
        // one 4.0 step, which takes 1.0 off the default overload of 5.0 while the level stays 20.
        game.ticks(1010);
        SanityManager sanity = Game.sanity(game.player);
        assertEquals(4.0F, sanity.getBarOverload());
        assertEquals(20, sanity.getBarLevel());
    }

    private static float lossAfterOneTick(Consumer<Game> state)
    {
        Game game = new Game();
        state.accept(game);
        float before = Game.sanity(game.player).getLoss();
        game.server.tick();
        return Game.sanity(game.player).getLoss() - before;
    }

    @Test
    void darknessWeatherAndTimeSinceRestAddLoss()
    {
        // Light 8 adds nothing and light 7 adds 0.004. Rain or thunder each add 0.004, but not
        // with a block at (0, 70, 0) overhead. A rest 12000 ticks ago adds nothing, and 20000
        // ticks ago adds 0.002.
        assertEquals(0.0F, lossAfterOneTick(g -> g.world.defaultLight = 8));
        assertEquals(0.004F, lossAfterOneTick(g -> g.world.defaultLight = 7), 1e-6F);
        assertEquals(0.004F, lossAfterOneTick(g -> g.world.raining = true), 1e-6F);
        assertEquals(0.004F, lossAfterOneTick(g -> g.world.thundering = true), 1e-6F);
        assertEquals(0.0F, lossAfterOneTick(g -> {
            g.world.raining = true;
            g.world.blocks.put(new class_2338(0, 70, 0), new class_2248().defaultState);
        }));
        assertEquals(0.0F, lossAfterOneTick(g -> restedAgo(g, 12000)));
        assertEquals(0.002F, lossAfterOneTick(g -> restedAgo(g, 20000)), 1e-6F);
    }

    static void restedAgo(Game game, int ticks)
    {
        // Writes ticks into the class_3468.field_15419 stat for field_15429. In these tests 12000
        // adds no loss, 20000 adds 0.002 a tick and 50000 gives +2 on waking.
        game.player.method_14248().setStat(class_3468.field_15419.method_14956(class_3468.field_15429), ticks);
    }

    @Test
    void zombificationAddsLossAndBurnsInDaylightUnderOpenSkyWithoutHelmet()
    {
        // 0: day, open sky, no helmet; 1: night; 2: a helmet; 3: a roof.
        for (int i = 0; i < 4; ++i)
        {
            Game game = new Game();
            game.world.day = i != 1;
            if (i == 2)
                game.player.equipment.put(class_1304.field_6169, new class_1799(new class_1792(), 1));
            if (i == 3)
                game.world.blocks.put(new class_2338(0, 70, 0), new class_2248().defaultState);
            game.player.method_6092(new class_1293(HWStatusEffects.ZOMBIFICATION, 100));
            // Loss is read after the effect is applied, so the difference holds only the tick's
            // own additions.
            float applied = Game.sanity(game.player).getLoss();
            game.server.tick();
            // The effect itself adds 0.025 each tick.
            assertEquals(i == 0 ? 0.045F : 0.04F, Game.sanity(game.player).getLoss() - applied, 1e-6F);
            assertEquals(i == 0, game.player.method_5809());
        }
    }

    @Test
    void emptyOverloadLowersTheLevelExceptOnPeaceful()
    {
        // Sanity's pending value is its loss, so the step comes out of loss.
        Game.assertStepRule(Game::sanity, (p, v) -> Game.sanity(p).setLoss(v), p -> Game.sanity(p).getLoss());
    }

    @Test
    void zeroSanityDamagesEvery80TicksByDifficulty()
    {
        // Sanity at 0 checks for damage every 80 ticks.
        Game.assertDamageRule(Game::sanity, 80);
    }

    private static SanityManager afterCampfireTicks(class_2338 campfire, boolean lit, int ticks)
    {
        Game game = new Game();
        game.world.blocks.put(campfire, new class_2680(new class_3922(), lit));
        // Starting at 18 leaves room for a +1 to show.
        Game.sanity(game.player).setBarLevel(18);
        game.ticks(ticks);
        return Game.sanity(game.player);
    }

    @Test
    void litCampfireInRangeRecoversEvery850Ticks()
    {
        class_2338 near = new class_2338(5, 61, -5);
        // At (5, 61, -5), 849 ticks give nothing and 850 give +1, with the overload rising from
        // 5.0 to 5.4. An unlit campfire there gives nothing, and a lit one at (6, 64, 0) is out of
        // range.
        assertEquals(18, afterCampfireTicks(near, true, 849).getBarLevel());
        SanityManager recovered = afterCampfireTicks(near, true, 850);
        assertEquals(19, recovered.getBarLevel());
        assertEquals(5.4F, recovered.getBarOverload(), 1e-5F);
        assertEquals(18, afterCampfireTicks(near, false, 850).getBarLevel());
        assertEquals(18, afterCampfireTicks(new class_2338(6, 64, 0), true, 850).getBarLevel());
    }
}
