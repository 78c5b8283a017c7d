/*
 * Checks the data each player keeps. It covers sanity gained on waking through method_7358, saving
 * and loading the bar values through class_2487, sending server values to the client on server
 * ticks, and the crash report raised when that send throws. The sync tests change the server
 * managers and then compare the client's managers after a tick.
 */
package net.gartaria;

import static org.junit.jupiter.api.Assertions.*;

import net.gartaria.managers.SanityManager;
import net.gartaria.managers.ThirstManager;
import net.gartaria.packet.IServerPlayerEntitySync;
import net.minecraft.class_148;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3922;

import org.junit.jupiter.api.Test;

class PlayerDataTest
{
    /**
     * Sets the rest stat to 50000, can add a lit class_3922 at (1, 64, 1) and sets sanity to 10.
     * It then marks the chosen player as sleeping with the given sleepTimer, calls
     * method_7358(false, true) and returns the sanity level.
     */
    private static int sanityAfterWaking(boolean server, int sleepTimer, boolean campfire)
    {
        Game game = new Game();
        net.minecraft.class_1657 player = server ? game.player : game.clientPlayer;
        SanityTest.restedAgo(game, 50000);
        // The campfire goes into the blocks of the sleeping player's own field_6002, so it lands
        // on the side under test.
        if (campfire)
            player.field_6002.blocks.put(new class_2338(1, 64, 1), new class_2680(new class_3922(), true));
        Game.sanity(player).setBarLevel(10);
        player.sleeping = true;
        player.sleepTimer = sleepTimer;
        player.method_7358(false, true);
        return Game.sanity(player).getBarLevel();
    }

    @Test
    void wakingAfterSleepingLongEnoughRaisesSanity()
    {
        // 1, plus 2 for 50000 ticks since rest, plus 1 near a lit campfire.
        assertEquals(13, sanityAfterWaking(true, 100, false));
        assertEquals(14, sanityAfterWaking(true, 100, true));
        // A sleepTimer of 99 gains nothing where 100 gains, and the client-side player gains
        // nothing at all.
        assertEquals(10, sanityAfterWaking(true, 99, false));
        assertEquals(10, sanityAfterWaking(false, 100, false));
    }

    @Test
    void savedDataComesBackIntoAFreshPlayer()
    {
        Game game = new Game();
        Game.thirst(game.player).setBarLevel(19);
        Game.sanity(game.player).setBarLevel(0);
        // Ten ticks give the saved timers a value to round-trip, which is why dehydrationTimer
        // later reads 10.
        game.ticks(10);
        // These are set after the ticks, so no tick changes them before the save.
        Game.thirst(game.player).setBarOverloadLevel(3.5F);
        Game.thirst(game.player).setDehydration(1.25F);
        Game.sanity(game.player).setBarOverloadLevel(2.5F);
        Game.sanity(game.player).setLoss(0.75F);
        class_2487 saved = new class_2487();
        game.player.method_5652(saved);

        // A second class_3222 loads the save and writes it out again. Each key must match: int
        // keys through method_10550 and float keys through method_10583.
        class_3222 loaded = new class_3222(game.server, game.world, game.player.profile, new class_3225());
        loaded.method_5749(saved);
        class_2487 again = new class_2487();
        loaded.method_5652(again);
        for (String key : new String[] {"thirstLevel", "dehydrationTimer", "sanityLevel", "sanityTimer"})
            assertEquals(saved.method_10550(key), again.method_10550(key), key);
        for (String key : new String[] {"hydrationLevel", "thirstExhaustionLevel", "sanityOverloadLevel", "sanityLossLevel"})
            assertEquals(saved.method_10583(key), again.method_10583(key), key);
        assertEquals(10, again.method_10550("dehydrationTimer"));
        assertEquals(0.75F, again.method_10583("sanityLossLevel"));

        class_3222 fresh = new class_3222(game.server, game.world, game.player.profile, new class_3225());
        // Loaded from an empty class_2487, the player keeps the defaults: thirst level 20 and
        // sanity overload 5.0.
        fresh.method_5749(new class_2487());
        assertEquals(20, Game.thirst(fresh).getBarLevel());
        assertEquals(5.0F, Game.sanity(fresh).getBarOverload());
    }

    private static void assertClientHoldsServerValues(class_3222 player, Game game)
    {
        ThirstManager server = Game.thirst(player);
        ThirstManager client = Game.thirst(game.clientPlayer);
        assertEquals(server.getBarLevel(), client.getBarLevel());
        assertEquals(server.getBarOverload(), client.getBarOverload());
        assertEquals(server.getDehydration(), client.getDehydration());
        SanityManager serverSanity = Game.sanity(player);
        SanityManager clientSanity = Game.sanity(game.clientPlayer);
        assertEquals(serverSanity.getBarLevel(), clientSanity.getBarLevel());
        assertEquals(serverSanity.getBarOverload(), clientSanity.getBarOverload());
        assertEquals(serverSanity.getLoss(), clientSanity.getLoss());
    }

    @Test
    void aBarChangeSendsTheServerValuesToTheClient()
    {
        Game game = new Game();
        // This first tick sends the starting values, so the next tick carries only the changes.
        game.server.tick();
        Game.thirst(game.player).setBarLevel(15);
        Game.thirst(game.player).setBarOverloadLevel(2.0F);
        Game.thirst(game.player).setDehydration(1.5F);
        Game.sanity(game.player).setBarOverloadLevel(3.0F);
        Game.sanity(game.player).setLoss(0.5F);
        // Health goes to the client on the same tick as the bars.
        game.player.health = 12.0F;
        game.server.tick();
        assertClientHoldsServerValues(game.player, game);
        assertEquals(12.0F, game.clientPlayer.health);
    }

    @Test
    void unchangedBarsWaitUntilAResendIsForced()
    {
        Game game = new Game();
        game.server.tick();
        Game.thirst(game.player).setBarOverloadLevel(2.0F);
        game.server.tick();
        // With only the overload changed, nothing is sent, and the client keeps the default 5.0.
        assertEquals(5.0F, Game.thirst(game.clientPlayer).getBarOverload());

        ((IServerPlayerEntitySync) game.player).syncServerPlayerTAN();
        game.server.tick();
        assertEquals(2.0F, Game.thirst(game.clientPlayer).getBarOverload());

        Game.thirst(game.player).setBarOverloadLevel(1.0F);
        // Moving the player with method_5731 into another class_3218 also sends on the next tick.
        game.player.method_5731(new class_3218());
        game.server.tick();
        assertEquals(1.0F, Game.thirst(game.clientPlayer).getBarOverload());

        // A new player's last sent levels start at 0, so only the reset makes bars of 0 go out.
        class_3222 respawned = game.server.respawn(game.player, false);
        Game.thirst(respawned).setBarLevel(0);
        Game.sanity(respawned).setBarLevel(0);
        game.server.tick();
        assertClientHoldsServerValues(respawned, game);
    }

    @Test
    void aThrowDuringSyncBecomesATickingPlayerCrash()
    {
        Game game = new Game();
        // With field_13987 null the send throws NullPointerException. The tick wraps it in a
        // class_148 titled "Ticking player", whose first section is "Player being ticked".
        game.player.field_13987 = null;
        class_148 crash = assertThrows(class_148.class, game.server::tick);
        assertEquals("Ticking player", crash.report.title);
        assertInstanceOf(NullPointerException.class, crash.report.cause);
        assertEquals("Player being ticked", crash.report.sections.get(0).title);
    }
}
