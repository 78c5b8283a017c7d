/*
 * Exposes three read-only values: an int thirst plus float hydration and poison chance.
 */
package net.gartaria.status;

public interface IDrink {

    int getThirst();
    float getHydration();
    float getPoisonChance();

}
