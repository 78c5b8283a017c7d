/*
 * Tracks a player's sanity as an integer level capped at 20, backed by a float overload buffer
 * that is spent first. Each update adds loss from several player and world checks, including a
 * rest statistic above 12000, a light value of 7 or less and the ZOMBIFICATION effect. Every 4
 * units of loss then take one point off the buffer, or off the level once the buffer is empty. A
 * lit campfire nearby slowly restores levels, while a level of 0 deals periodic damage. The state
 * is saved through toTag and fromTag, and the network sync overwrites it on the client through the
 * setters.
 */
package net.gartaria.managers;

import net.gartaria.status.effects.HWStatusEffects;
import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3442;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_3922;

public class SanityManager implements IHUDManager
{
    /**
     * Buffer spent before sanityLevel: each 4-unit step of loss takes 1 from here while it is
     * above 0, and addStats caps it at the current level.
     */
    private float sanityOverloadLevel = 5.0F;
    /**
     * addStats caps this at 20 and update floors it at 0, but setBarLevel stores any value.
     */
    private int sanityLevel = 20;
    /**
     * Counts update calls for both campfire recovery and zero-level damage, so a count built in
     * one branch carries into the other.
     */
    private int sanityTimer;
    /**
     * Pending loss, capped at 40 by addLoss (ten 4-unit steps); setLoss bypasses that cap.
     */
    private float loss;

    /**
     * Requires a class_3222 instance, because the cast used to reach its stat handler throws
     * ClassCastException for any other player type.
     */
    @Override
    public void update(class_1657 player) {
        class_1267 difficulty = player.field_6002.method_8407();
        // At most one 4-unit step per call: loss 4.3 with overload 5 leaves loss 0.3 and overload
        // 4, and a loss of 9 needs two calls to fall to 1.
        if (this.loss > 4.0F) {
            this.loss -= 4.0F;
            if (this.sanityOverloadLevel > 0.0F) {
                this.sanityOverloadLevel = Math.max(this.sanityOverloadLevel - 1.0F, 0.0F);
            } else if (difficulty != class_1267.field_5801) {
                this.sanityLevel = Math.max(this.sanityLevel - 1, 0);
            }
        }

        class_3442 serverStatHandler = ((class_3222)player).method_14248();
        int timeSinceRest = class_3532.method_15340(serverStatHandler.method_15025(class_3468.field_15419.method_14956(class_3468.field_15429)), 1, Integer.MAX_VALUE);
        // Above 12000 the added loss grows with the statistic: at 24000 it is 0.01 * 24000 *
        // 0.00001 = 0.0024 per call.
        if (timeSinceRest > 12000) {
            this.addLoss(0.01F * timeSinceRest * 0.00001F);
        }

        // Because && binds tighter than ||, this reads: a light value of at most 7, or either of
        // the two world flags together with the method_8311 position check.
        if (player.field_6002.method_22339(player.method_24515()) <= 7 || (player.field_6002.method_8419() || player.field_6002.method_8546()) && player.field_6002.method_8311(player.method_24515())) {
            this.addLoss(0.004F);
        }

        // ZOMBIFICATION adds 0.015 per call, plus 0.005 more and a method_5639(8) call when the
        // position, world, player and slot checks below all hold.
        if (player.method_6059(HWStatusEffects.ZOMBIFICATION)) {
            this.addLoss(0.015F);
            if (player.field_6002.method_8311(player.method_24515()) && player.field_6002.method_8530() && !player.method_5809() && player.method_6118(class_1304.field_6169).method_7960()) {
                player.method_5639(8);
                this.addLoss(0.005F);
            }
        }

        // Recovery happens only between 0 and 20 exclusive and only while a campfire is in range;
        // without one, the timer keeps its count rather than resetting.
        if (sanityLevel > 0 && sanityLevel < 20) {
            if (isLitCampfireInRange(player.field_6002, player.method_24515())) {
                ++sanityTimer;
                if (sanityTimer >= 850) {
                    // nextInt(1) always returns 0, so every 850 counted calls restore exactly 1
                    // level.
                    this.addStats(1 + player.field_6002.field_9229.nextInt(1), 0.2F);
                    sanityTimer = 0;
                }
            }
        } else if (sanityLevel <= 0) {
            ++sanityTimer;
            if (sanityTimer >= 80) {
                // Deals 1 damage of type field_5869 when health exceeds 10, on difficulty
                // field_5807 at any health, and on field_5802 while health exceeds 1.
                if (player.method_6032() > 10.0F || difficulty == class_1267.field_5807 || player.method_6032() > 1.0F && difficulty == class_1267.field_5802) {
                    player.method_5643(class_1282.field_5869, 1.0F);
                }

                sanityTimer = 0;
            }
        } else {
            sanityTimer = 0;
        }
    }

    /**
     * Checks the box of offsets -5..5, -3..1 and -5..5 around pos, at most 605 block states, and
     * returns at the first one that class_3922.method_23896 accepts.
     */
    public static boolean isLitCampfireInRange(class_1937 world, class_2338 pos) {
        for (int x = -5; x <= 5; ++x)
            for (int y = -3; y <= 1; ++y)
                for (int z = -5; z <= 5; ++z) {
                    class_2338 blockPos = pos.method_10076(x).method_10086(y).method_10088(z);
                    class_2680 blockState = world.method_8320(blockPos);
                    if (class_3922.method_23896(blockState))
                        return true;
                }
        return false;
    }

    public void addStats(int sanity, float sanityOverload) {
        this.sanityLevel = Math.min(sanity + this.sanityLevel, 20);
        // Overload is capped at the new level. For example, level 18 with overload 5 and
        // addStats(1, 0.2) gives level 19 and overload 5 + 1*0.2*2 = 5.4.
        this.sanityOverloadLevel = Math.min(this.sanityOverloadLevel + sanity * sanityOverload * 2.0F, this.sanityLevel);
    }

    /**
     * Restores the four fields only when the sanityLevel key passes the type check; otherwise the
     * defaults (level 20, overload 5) stay. The keys match toTag, with loss stored as
     * sanityLossLevel.
     */
    public void fromTag(class_2487 tag) {
        if (tag.method_10573("sanityLevel", 99)) {
            this.sanityLevel = tag.method_10550("sanityLevel");
            this.sanityTimer = tag.method_10550("sanityTimer");
            this.sanityOverloadLevel = tag.method_10583("sanityOverloadLevel");
            this.loss = tag.method_10583("sanityLossLevel");
        }
    }

    public void toTag(class_2487 tag) {
        tag.method_10569("sanityLevel", this.sanityLevel);
        tag.method_10569("sanityTimer", this.sanityTimer);
        tag.method_10548("sanityOverloadLevel", this.sanityOverloadLevel);
        tag.method_10548("sanityLossLevel", this.loss);
    }

    @Override
    public int getBarLevel() {
        return sanityLevel;
    }

    @Override
    public float getBarOverload() {
        return sanityOverloadLevel;
    }

    @Override
    public void setBarLevel(int sanityLevel) {
        this.sanityLevel = sanityLevel;
    }

    @Override
    public void setBarOverloadLevel(float sanityOverloadLevel) {
        this.sanityOverloadLevel = sanityOverloadLevel;
    }

    public void addLoss(float loss)
    {
        this.loss = Math.min(this.loss + loss, 40.0F);
    }

    public void setLoss(float loss)
    {
        this.loss = loss;
    }

    public float getLoss()
    {
        return this.loss;
    }

}
