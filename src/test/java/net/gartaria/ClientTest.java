/*
 * Drives a Game from the client side and checks three things: what the HUD draws, when method_1583
 * makes the player drink water, and how the player model reacts to the ZOMBIFICATION effect.
 * rightClickDrinks builds one scene, lets a case alter it, then runs the client call and a server
 * tick. hud clears RenderSystem's static draw log, renders one frame and returns a copy of the
 * logged strings, which count filters by substring. Each string reads "texture x,y uU vV WxH".
 * headYawAtAge renders one frame with the effect applied and reads a single model value.
 */
package net.gartaria;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.gartaria.globals.CGlobal;
import net.gartaria.status.effects.HWStatusEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.junit.jupiter.api.Test;

class ClientTest
{
    /**
     * Returns true only when the server player's thirst goes from 15 to 19, the +4 a drink gives.
     * The base scene has the client player sneaking with field_5965 at 90 and the block state
     * class_2246.field_10382 two blocks below the origin. state runs after this setup, so a case
     * can undo any one part of it. The second tick lets the server apply whatever the client call
     * caused.
     */
    private static boolean rightClickDrinks(Consumer<Game> state)
    {
        Game game = new Game();
        Game.thirst(game.player).setBarLevel(15);
        // This tick comes before the client acts, so the lowered level has a tick in which it can
        // reach the client.
        game.server.tick();
        game.clientPlayer.sneaking = true;
        game.clientPlayer.field_5965 = 90.0F;
        game.client.field_1687.blocks.put(new class_2338(0, -2, 0), class_2246.field_10382.defaultState);
        state.accept(game);
        game.client.method_1583();
        game.server.tick();
        return Game.thirst(game.player).getBarLevel() == 19;
    }

    @Test
    void sneakingWithAnEmptyHandAtWaterDrinks()
    {
        assertTrue(rightClickDrinks(g -> { }));
        // Each failing case removes one condition: the player isn't sneaking, something is in the
        // main hand, the block is a different one, the water sits at y -5 instead of -2, or the
        // client's own thirst is 20 while the server's is still 15.
        assertFalse(rightClickDrinks(g -> g.clientPlayer.sneaking = false));
        assertFalse(rightClickDrinks(g -> g.clientPlayer.mainHand = new class_1799(new class_1792(), 1)));
        assertFalse(rightClickDrinks(g -> g.client.field_1687.blocks.put(new class_2338(0, -2, 0), new class_2248().defaultState)));
        assertFalse(rightClickDrinks(g -> {
            g.client.field_1687.blocks.clear();
            g.client.field_1687.blocks.put(new class_2338(0, -5, 0), class_2246.field_10382.defaultState);
        }));
        assertFalse(rightClickDrinks(g -> Game.thirst(g.clientPlayer).setBarLevel(20)));
        // Each new Game resets this static flag, so this reads only the state left by the last
        // case.
        assertFalse(CGlobal.tmpHackyDidDrinkWater);
    }

    /**
     * The copy matters because draws is one static list that the next call clears.
     */
    private static List<String> hud(Game game)
    {
        RenderSystem.draws.clear();
        game.client.inGameHud.render(new class_4587());
        assertEquals(class_332.field_22737, RenderSystem.boundTexture);
        return new ArrayList<>(RenderSystem.draws);
    }

    private static long count(List<String> draws, String part)
    {
        return draws.stream().filter(draw -> draw.contains(part)).count();
    }

    @Test
    void hudDrawsThirstOnTheRightAndSanityOnTheLeft()
    {
        Game game = new Game();
        Game.thirst(game.clientPlayer).setBarLevel(7);
        Game.sanity(game.clientPlayer).setBarLevel(4);
        List<String> draws = hud(game);
        // Thirst 7 fills three icons (u26) and one half icon (u35) over ten backgrounds. Sanity 4
        // fills two icons (u25) and no half (u34) over ten. That gives 10 + 3 + 1 + 10 + 2 = 26.
        assertEquals(10 + 3 + 1 + 10 + 2, draws.size());
        assertTrue(draws.stream().allMatch(draw -> draw.startsWith("gartaria:textures/gui/hw_icons.png ")));
        // Thirst is drawn first, at x 295 with 7x9 icons. Sanity sits at x 122 with 9x7 icons, one
        // row lower at y 191.
        assertEquals("gartaria:textures/gui/hw_icons.png 295,190 u17 v9 7x9", draws.get(0));
        assertEquals(3, count(draws, " u26 "));
        assertEquals(1, count(draws, " u35 "));
        assertTrue(draws.contains("gartaria:textures/gui/hw_icons.png 122,191 u25 v1 9x7"));
        assertEquals(2, count(draws, " u25 "));
        assertEquals(0, count(draws, " u34 "));
    }

    @Test
    void hudBarsHideAndMoveByThePlayersState()
    {
        Game game = new Game();
        // With field_1842 set, the frame draws nothing at all.
        game.client.field_1690.field_1842 = true;
        assertTrue(hud(game).isEmpty());

        game = new Game();
        // Being submerged, air below 300 (299 here) and riding a class_1642 each hide the 7x9 row.
        // The 9x7 row still shows its 20 draws: ten backgrounds and ten full icons at the default
        // level 20.
        game.clientPlayer.submerged = true;
        assertEquals(0, count(hud(game), "7x9"));
        game.clientPlayer.submerged = false;
        game.clientPlayer.air = 299;
        assertEquals(0, count(hud(game), "7x9"));
        game.clientPlayer.air = 300;
        game.clientPlayer.vehicle = new class_1642(game.client.field_1687);
        assertEquals(0, count(hud(game), "7x9"));
        assertEquals(20, count(hud(game), "9x7"));

        game = new Game();
        // Absorption above 0 hides the 9x7 row. With armor 1 instead, a row of 20 draws moves to y
        // 183.
        game.clientPlayer.absorption = 2.0F;
        assertEquals(0, count(hud(game), "9x7"));
        game.clientPlayer.absorption = 0.0F;
        game.clientPlayer.armor = 1;
        assertEquals(20, count(hud(game), ",183 "));

        // While both effects are active, the ten filled icons of each full bar come from other
        // columns, u44 and u43.
        game.clientPlayer.method_6092(new class_1293(HWStatusEffects.THIRST, 100));
        game.clientPlayer.method_6092(new class_1293(HWStatusEffects.ZOMBIFICATION, 100));
        List<String> draws = hud(game);
        assertEquals(10, count(draws, " u44 "));
        assertEquals(10, count(draws, " u43 "));
    }

    @Test
    void barsShakeOnlyAtZeroOverload()
    {
        Game game = new Game();
        Game.thirst(game.clientPlayer).setBarLevel(0);
        Game.sanity(game.clientPlayer).setBarLevel(0);
        // At level 0 with the overload still at its default, the 10 + 10 background draws all stay
        // at y 190 or 191.
        assertEquals(20, count(hud(game), ",19"));
        Game.thirst(game.clientPlayer).setBarOverloadLevel(0.0F);
        Game.sanity(game.clientPlayer).setBarOverloadLevel(0.0F);
        List<String> draws = hud(game);
        // With the overload also at 0, fewer than ten icons stay in place in each row. The message
        // prints the draws if this fails.
        assertTrue(count(draws, ",190 u17 ") < 10 && count(draws, ",191 u16 ") < 10, draws.toString());
    }

    /**
     * field_6012 is set one below the age asked for. So headYawAtAge(100, 0) renders with
     * field_6012 at 99, then returns field_3675 of the model's field_3398 part.
     */
    private static float headYawAtAge(int age, int amplifier)
    {
        Game game = new Game();
        game.clientPlayer.method_6092(new class_1293(HWStatusEffects.ZOMBIFICATION, 1000, amplifier, false, false, true));
        game.clientPlayer.field_6012 = age - 1;
        game.client.render();
        return game.client.playerModel.field_3398.field_3675;
    }

    @Test
    void zombificationChangesSkinModelAndPose()
    {
        Game game = new Game();
        game.clientPlayer.model = "slim";
        game.client.render();
        // With no effect, the default texture is bound, the player's slim model is kept and
        // field_3486 is not raised.
        assertEquals(new class_2960("minecraft", "textures/entity/steve.png"), RenderSystem.boundTexture);
        assertEquals("slim", game.client.playerModelType);
        assertEquals(0.0F, game.client.playerModel.field_3486.field_3654);

        // At amplifier 1 the skin and the slim model stay, but field_3654 of three parts becomes
        // -π/2.
        game.clientPlayer.method_6092(new class_1293(HWStatusEffects.ZOMBIFICATION, 100, 1, false, false, true));
        game.client.render();
        assertEquals("slim", game.client.playerModelType);
        assertEquals(-(float) Math.PI / 2.0F, game.client.playerModel.field_3390.field_3654);
        assertEquals(-(float) Math.PI / 2.0F, game.client.playerModel.field_3484.field_3654);
        assertEquals(-(float) Math.PI / 2.0F, game.client.playerModel.field_3486.field_3654);

        // At amplifier 2 the gartaria zombie texture is bound and the model type turns to default
        // even though the player is slim.
        game.clientPlayer.method_6092(new class_1293(HWStatusEffects.ZOMBIFICATION, 100, 2, false, false, true));
        game.client.render();
        assertEquals(new class_2960("gartaria", "textures/entity/zombie/zombie.png"), RenderSystem.boundTexture);
        assertEquals("default", game.client.playerModelType);
    }

    @Test
    void headTwitchesOnTheNamedTicksAtAmplifierZeroOrOne()
    {
        // The head turns at age 100 but not 104 for amplifier 0, at 104 but not 150 for amplifier
        // 1, and not even at 100 for amplifier 2.
        assertNotEquals(0.0F, headYawAtAge(100, 0));
        assertEquals(0.0F, headYawAtAge(104, 0));
        assertNotEquals(0.0F, headYawAtAge(104, 1));
        assertEquals(0.0F, headYawAtAge(150, 1));
        assertEquals(0.0F, headYawAtAge(100, 2));
    }
}
