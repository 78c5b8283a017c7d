/*
 * Tracks a player's thirst as an integer level capped at 20, with a float hydration buffer that is
 * spent first. Each update turns movement since the previous call into dehydration according to
 * the player's movement state. While thirst is 18 or more it also adds a fixed amount at
 * intervals. Every 4 units of dehydration then take one point off hydration, or off thirst once
 * hydration is empty. At thirst 0 it deals periodic damage, and at 6 or below it calls
 * method_5728(false) while method_5624 holds.
 */
package net.gartaria.managers;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2487;

public class ThirstManager implements IHUDManager
{
    /**
     * Spent before thirstLevel: each 4-unit step of dehydration takes 1 from here while it is
     * above 0.
     */
    private float hydrationLevel = 5.0F;
    /**
     * Counts update calls for passive dehydration (thirst 18..20) or for damage (thirst 0), and is
     * reset on every call in any other range.
     */
    private int dehydrationTimer;
    private int thirstLevel = 20;
    /**
     * Pending dehydration, capped at 40 by addDehydration; setDehydration bypasses that cap.
     */
    private float dehydration;
    private class_243 lastPosition;

    @Override
    public void update(class_1657 player)
    {
        class_1267 difficulty = player.field_6002.method_8407();
        // lastPosition is null before the first update and is not saved. After loading, the first
        // update therefore costs nothing for movement.
        if (lastPosition != null) {
            class_243 movement = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
            movement = movement.method_1020(lastPosition);
            // A move of (0.3, 0, -0.4) is 0.5 blocks, giving 50; moves under 0.005 blocks round to
            // 0 and cost nothing.
            int distance = distanceInHundredths(movement);
            if (distance > 0)
            {
                applyMovementExhaustion(player, distance);
            }
        }

        lastPosition = new class_243(player.method_23317(), player.method_23318(), player.method_23321());

        // At most one 4-unit step per call; the thirst level drops only when the difficulty is not
        // field_5801.
        if (this.dehydration > 4.0F)
        {
            this.dehydration -= 4.0F;
            if (this.hydrationLevel > 0.0F)
                this.hydrationLevel = Math.max(this.hydrationLevel - 1.0F, 0.0F);
            else if (difficulty != class_1267.field_5801)
                this.thirstLevel = Math.max(this.thirstLevel - 1, 0);
        }

        // At thirst 18..20, every 150 calls add 0.6, so without movement it takes 7 rounds (1050
        // calls, 4.2 units) to pass 4 and cost one point.
        if (thirstLevel >= 18 && thirstLevel <= 20)
        {
            ++dehydrationTimer;
            if (this.dehydrationTimer >= 150)
            {
                this.addDehydration(0.6F);
                this.dehydrationTimer = 0;
            }
        }
        else if (this.thirstLevel <= 0)
        {
            ++this.dehydrationTimer;
            if (this.dehydrationTimer >= 250)
            {
                // Deals 1 damage of type field_5869 every 250 calls when health exceeds 10, on
                // field_5807 at any health, and on field_5802 while health exceeds 1.
                if (player.method_6032() > 10.0F || difficulty == class_1267.field_5807 ||
                        player.method_6032() > 1.0F && difficulty == class_1267.field_5802)
                    player.method_5643(class_1282.field_5869, 1.0F);

                this.dehydrationTimer = 0;
            }
        }
        else
            this.dehydrationTimer = 0;

        if (player.method_5624() && this.thirstLevel <= 6)
            player.method_5728(false);

    }

    /**
     * Returns the length of the move in hundredths of a block, rounded to the nearest integer.
     */
    private int distanceInHundredths(class_243 movement)
    {
        int xMult = 1;
        int yMult = 1;
        int zMult = 1;
        if (movement.field_1352 < 0.0D) xMult *= -1;
        if (movement.field_1351 < 0.0D) yMult *= -1;
        if (movement.field_1350 < 0.0D) zMult *= -1;

        movement = movement.method_18805(xMult, yMult, zMult);
        return (int)Math.round(Math.sqrt(movement.field_1352 * movement.field_1352 + movement.field_1351 * movement.field_1351 + movement.field_1350 * movement.field_1350) * 100.0D);
    }

    /**
     * Multiplying by 0.01 turns hundredths back into blocks. The rates per block are 0.015 under
     * method_5816 or method_5869, about 0.1 on ground with method_5624 and 0.01 on ground
     * otherwise, and nothing is added when none applies; for example, 150 hundredths on ground
     * adds 0.015.
     */
    private void applyMovementExhaustion(class_1657 player, int distance) {
        if (player.method_5816())
        {
            addDehydration(0.015f * distance * 0.01f);
        }
        else if (player.method_5869()) {
            addDehydration(0.015f * distance * 0.01f);
        }
        else if (player.method_24828())
        {
            if (player.method_5624())
            {
                addDehydration(0.099999994f * distance * 0.01f);
            }
            else
            {
                addDehydration(0.01f * distance * 0.01f);
            }
        }
    }

    /**
     * Loads only when the thirstLevel key passes the type check, otherwise the defaults (20 and 5)
     * remain; dehydration is read from thirstExhaustionLevel to match toTag.
     */
    public void fromTag(class_2487 tag)
    {
        if (tag.method_10573("thirstLevel", 99))
        {
            this.thirstLevel = tag.method_10550("thirstLevel");
            this.dehydrationTimer = tag.method_10550("dehydrationTimer");
            this.hydrationLevel = tag.method_10583("hydrationLevel");
            this.dehydration = tag.method_10583("thirstExhaustionLevel");
        }
    }

    public void toTag(class_2487 tag)
    {
        tag.method_10569("thirstLevel", this.thirstLevel);
        tag.method_10569("dehydrationTimer", this.dehydrationTimer);
        tag.method_10548("hydrationLevel", this.hydrationLevel);
        tag.method_10548("thirstExhaustionLevel", this.dehydration);
    }

    public void addDehydration(float exhaustion)
    {
        this.dehydration = Math.min(this.dehydration + exhaustion, 40.0F);
    }

    @Override
    public int getBarLevel()
    {
        return this.thirstLevel;
    }

    @Override
    public float getBarOverload()
    {
        return this.hydrationLevel;
    }

    @Override
    public void setBarLevel(int thirstLevel)
    {
        this.thirstLevel = thirstLevel;
    }

    @Override
    public void setBarOverloadLevel(float hydrationLevel)
    {
        this.hydrationLevel = hydrationLevel;
    }

    public void setDehydration(float dehydration)
    {
        this.dehydration = dehydration;
    }

    public float getDehydration()
    {
        return this.dehydration;
    }

    /**
     * True for any level below 20, so a single lost point already counts.
     */
    public boolean isThirsty()
    {
        return thirstLevel < 20;
    }

    /**
     * Hydration is capped at the new thirst level: thirst 10, hydration 2 and addStats(4, 0.5)
     * give thirst 14 and hydration 2 + 4 * 0.5 * 2 = 6.
     */
    public void addStats(int thirst, float hydration)
    {
        this.thirstLevel = Math.min(thirst + this.thirstLevel, 20);
        this.hydrationLevel = Math.min(this.hydrationLevel + thirst * hydration * 2.0F, this.thirstLevel);
    }
}
