/*
 * Builds the integrated setup each test runs in and holds the helpers the tests share. These are a
 * fixed Random for chance rolls, casts that reach a player's thirst and sanity managers, and two
 * rule checks shared by ThirstTest and SanityTest. The fields initialise in order: the server, its
 * overworld, the client, the server player from the join, then the client player the client holds
 * afterwards. The constructor resets the two static CGlobal drink flags, which would otherwise
 * carry over from an earlier test.
 */
package net.gartaria;

import com.mojang.authlib.GameProfile;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Random;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.gartaria.globals.CGlobal;
import net.gartaria.managers.IHUDManager;
import net.gartaria.managers.SanityManager;
import net.gartaria.managers.ThirstManager;
import net.gartaria.packet.IEPlayerEntityContainer;
import net.minecraft.class_1267;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/**
 * The integrated game each test runs in: a server with one player, and the client joined to it.
 */
class Game
{
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.overworld;
    final class_310 client = new class_310();
    final class_3222 player = client.joinIntegratedServer(server, new GameProfile(UUID.randomUUID(), "Tester"));
    /**
     * This must come after player, since field initialisers run top to bottom and field_1724 is
     * read only after the join.
     */
    final class_746 clientPlayer = client.field_1724;

    Game()
    {
        CGlobal.tmpHackyDidDrinkWater = false;
        CGlobal.tmpHackyDidDrinkPurifiedWater = false;
    }

    /**
     * Only the server ticks. The client learns of changes through whatever the server sends during
     * those ticks.
     */
    void ticks(int count)
    {
        for (int i = 0; i < count; ++i)
            server.tick();
    }

    /** A random that always gives the same numbers, so chances can be tested. */
    static Random fixed(int nextInt, float nextFloat)
    {
        // nextInt ignores its bound, so every caller sees the same value whatever range it asks
        // for. Methods not overridden keep java.util.Random's behaviour.
        return new Random()
        {
            @Override
            public int nextInt(int bound)
            {
                return nextInt;
            }

            @Override
            public float nextFloat()
            {
                return nextFloat;
            }
        };
    }

    /**
     * Works on both the server and the client player through the IEPlayerEntityContainer cast. Any
     * other object throws ClassCastException.
     */
    static ThirstManager thirst(Object player)
    {
        return ((IEPlayerEntityContainer) player).getThirstManager();
    }

    static SanityManager sanity(Object player)
    {
        return ((IEPlayerEntityContainer) player).getSanityManager();
    }

    /**
     * Starts a fresh Game with the bar set to 0, then returns the player's health after the given
     * number of server ticks.
     */
    private static float healthAfterZero(Function<Object, IHUDManager> bar, class_1267 difficulty, float health, int ticks)
    {
        Game game = new Game();
        game.world.difficulty = difficulty;
        game.player.health = health;
        bar.apply(game.player).setBarLevel(0);
        game.ticks(ticks);
        return game.player.health;
    }

    /**
     * A bar at zero hurts once every period: above 10 health, above 1 on normal, always on hard.
     */
    static void assertDamageRule(Function<Object, IHUDManager> bar, int period)
    {
        // For a period of 250, on field_5802 a health of 10 is untouched after 249 ticks and drops
        // to 9 at tick 250. On field_5802 a health of 1 stays at 1, while field_5807 takes it to
        // 0. field_5801 leaves both 10 and 11 untouched.
        assertEquals(10.0F, healthAfterZero(bar, class_1267.field_5802, 10.0F, period - 1));
        assertEquals(9.0F, healthAfterZero(bar, class_1267.field_5802, 10.0F, period));
        assertEquals(1.0F, healthAfterZero(bar, class_1267.field_5802, 1.0F, period));
        assertEquals(0.0F, healthAfterZero(bar, class_1267.field_5807, 1.0F, period));
        assertEquals(10.0F, healthAfterZero(bar, class_1267.field_5801, 10.0F, period));
        assertEquals(10.0F, healthAfterZero(bar, class_1267.field_5801, 11.0F, period));
    }

    /**
     * With overload empty, a pending 4.5 takes one 4.0 step off the level, except on peaceful.
     */
    static void assertStepRule(Function<Object, IHUDManager> bar, BiConsumer<Object, Float> setPending, Function<Object, Float> pending)
    {
        // On both difficulties the pending value drops from 4.5 to 0.5, but only field_5802 lowers
        // the level from 20 to 19. So on field_5801 the 4.0 is used up without a step.
        for (class_1267 difficulty : new class_1267[] {class_1267.field_5802, class_1267.field_5801})
        {
            Game game = new Game();
            game.world.difficulty = difficulty;
            bar.apply(game.player).setBarOverloadLevel(0.0F);
            // setPending writes sanity loss or thirst dehydration, depending on the test that
            // calls it.
            setPending.accept(game.player, 4.5F);
            game.server.tick();
            assertEquals(difficulty == class_1267.field_5801 ? 20 : 19, bar.apply(game.player).getBarLevel());
            assertEquals(0.5F, pending.apply(game.player), 1e-5F);
        }
    }
}
