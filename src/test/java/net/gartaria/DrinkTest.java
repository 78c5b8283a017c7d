/*
 * Checks what finishing a bottle does. drink calls method_7861 on a class_1812 stack holding the
 * given class_1842, always for the server player but in the world passed in. The effects on
 * thirst, sound, hand swing, poison and the CGlobal flags are checked before and after the next
 * server tick. The last case shows that the result lands only on the drinker, and only when the
 * world is the server one.
 */
package net.gartaria;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.gartaria.globals.CGlobal;
import net.gartaria.managers.ThirstManager;
import net.gartaria.status.effects.HWStatusEffects;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

class DrinkTest
{
    private static void drink(class_1842 potion, class_1937 world, Game game)
    {
        class_1799 bottle = new class_1799(new class_1812(), 1);
        bottle.potion = potion;
        ((class_1812) bottle.item).method_7861(bottle, world, game.player);
    }

    @Test
    void finishingAWaterBottleQuenchesAThirstyPlayer()
    {
        Game game = new Game();
        // A float roll of 0 is below plain water's 0.5 chance, so this drink also applies THIRST.
        game.world.field_9229 = Game.fixed(0, 0.0F);
        ThirstManager thirst = Game.thirst(game.player);
        thirst.setBarLevel(10);
        drink(class_1847.field_8991, game.world, game);
        game.server.tick();

        // 10 + 4 = 14.
        assertEquals(14, thirst.getBarLevel());
        assertEquals(9.0F, thirst.getBarOverload());
        assertSame(class_3417.field_20613, game.player.lastSound);
        assertTrue(game.player.handSwinging);
        // 600 ticks, applied at the start of the tick that then counts it down once.
        assertEquals(599, game.player.method_6112(HWStatusEffects.THIRST).duration);
        // After the tick that applies the drink, the water flag reads false.
        assertFalse(CGlobal.tmpHackyDidDrinkWater);
    }

    @Test
    void plainWaterPoisonsByChanceAndOtherPotionsNever()
    {
        // Plain water's chance is 0.5: a roll of 0.49 poisons, 0.5 does not.
        float[] rolls = {0.49F, 0.5F, 0.0F};
        class_1842[] potions = {class_1847.field_8991, class_1847.field_8991, new class_1842("awkward")};
        for (int i = 0; i < rolls.length; ++i)
        {
            Game game = new Game();
            game.world.field_9229 = Game.fixed(0, rolls[i]);
            Game.thirst(game.player).setBarLevel(10);
            drink(potions[i], game.world, game);
            // Only the non-water potion sets the purified flag, and the flag is read before the
            // tick. All three drinks still give +4 after the tick.
            assertEquals(i == 2, CGlobal.tmpHackyDidDrinkPurifiedWater);
            game.server.tick();
            assertEquals(14, Game.thirst(game.player).getBarLevel());
            // Only the 0.49 roll poisons: 0.5 is not below the 0.5 chance, and the awkward potion
            // never poisons even with a roll of 0.
            assertEquals(i == 0, game.player.method_6059(HWStatusEffects.THIRST));
        }
    }

    @Test
    void drinkIsCountedOnTheServerForTheDrinkerOnItsNextTick()
    {
        Game game = new Game();
        // Finished in the client's field_1687 world, the drink leaves the flag unset.
        drink(class_1847.field_8991, game.client.field_1687, game);
        assertFalse(CGlobal.tmpHackyDidDrinkWater);

        // The drinker is full, so the drink is spent; a thirsty player ticking after it gets nothing.
        class_3222 other = new class_310().joinIntegratedServer(game.server, new GameProfile(UUID.randomUUID(), "Other"));
        Game.thirst(other).setBarLevel(10);
        drink(class_1847.field_8991, game.world, game);
        game.server.tick();
        assertFalse(CGlobal.tmpHackyDidDrinkWater);
        assertEquals(10, Game.thirst(other).getBarLevel());
        assertNull(other.lastSound);
    }
}
