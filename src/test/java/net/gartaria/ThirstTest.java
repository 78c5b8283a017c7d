/*
 * Checks how the thirst manager's dehydration grows on server ticks from movement and idling, the
 * step and damage rules shared through Game, and the sprint cutoff at low thirst. costOfHalfABlock
 * ticks once with the player unmoved, moves it 0.3 along x and 0.4 along z (a distance of 0.5),
 * ticks again, and returns the dehydration that built up.
 */
package net.gartaria;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Consumer;

import net.gartaria.managers.ThirstManager;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ThirstTest
{
    @Test
    void sprintingDrainsHydrationBeforeThirst()
    {
        Game game = new Game();
        game.player.onGround = true;
        game.player.sprinting = true;
        for (int i = 0; i < 50; ++i)
        {
            // The first tick sees no earlier position, so only 49 of the 50 moves count.
            game.player.x += 1.0;
            game.server.tick();
        }
        // 49 moves of 100 hundredths at 0.1 each: one 4.0 step taken, about 0.9 left.
        ThirstManager thirst = Game.thirst(game.player);
        assertEquals(4.0F, thirst.getBarOverload());
        assertEquals(20, thirst.getBarLevel());
        assertEquals(0.9F, thirst.getDehydration(), 0.01F);
    }

    private static float costOfHalfABlock(Consumer<class_3222> state)
    {
        Game game = new Game();
        state.accept(game.player);
        // The first tick records the position, so the second tick counts only the 0.5-block move.
        game.server.tick();
        game.player.x += 0.3;
        game.player.z += 0.4;
        game.server.tick();
        return Game.thirst(game.player).getDehydration();
    }

    @Test
    void movementCostDependsOnHowThePlayerMoves()
    {
        // Per block this is 0.1 sprinting on the ground and 0.01 walking, 0.015 swimming or
        // submerged, and 0 when neither on the ground nor in water. Swimming takes precedence over
        // sprinting on the ground.
        assertEquals(0.05F, costOfHalfABlock(p -> { p.onGround = true; p.sprinting = true; }), 1e-5F);
        assertEquals(0.005F, costOfHalfABlock(p -> p.onGround = true), 1e-5F);
        assertEquals(0.0075F, costOfHalfABlock(p -> { p.swimming = true; p.onGround = true; p.sprinting = true; }), 1e-5F);
        assertEquals(0.0075F, costOfHalfABlock(p -> p.submerged = true), 1e-5F);
        assertEquals(0.0F, costOfHalfABlock(p -> { }));
    }

    @Test
    void idleDrainOnlyNearFullThirst()
    {
        Game game = new Game();
        game.ticks(150);
        // At full thirst idling adds 0.004 a tick, so 150 ticks give 0.6. At 17 it adds nothing.
        assertEquals(0.6F, Game.thirst(game.player).getDehydration(), 1e-5F);

        game = new Game();
        Game.thirst(game.player).setBarLevel(17);
        game.ticks(150);
        assertEquals(0.0F, Game.thirst(game.player).getDehydration());
    }

    @Test
    void emptyHydrationLowersTheLevelExceptOnPeaceful()
    {
        // Thirst's pending value is its dehydration, so the step comes out of dehydration.
        Game.assertStepRule(Game::thirst, (p, v) -> Game.thirst(p).setDehydration(v), p -> Game.thirst(p).getDehydration());
    }

    @Test
    void zeroThirstDamagesEvery250TicksByDifficulty()
    {
        // Thirst at 0 checks for damage every 250 ticks.
        Game.assertDamageRule(Game::thirst, 250);
    }

    @Test
    void sprintingStopsAtSixOrBelow()
    {
        for (int level = 6; level <= 7; ++level)
        {
            Game game = new Game();
            Game.thirst(game.player).setBarLevel(level);
            game.player.sprinting = true;
            game.server.tick();
            // One tick at level 6 stops the sprint, while level 7 keeps it.
            assertEquals(level == 7, game.player.sprinting);
        }
    }
}
