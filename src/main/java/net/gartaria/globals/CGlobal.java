/*
 * Static mutable state shared across the program: two drink flags that start false and a drinker
 * UUID that starts null.
 */
package net.gartaria.globals;

import java.util.UUID;

public class CGlobal
{
    public static boolean tmpHackyDidDrinkWater              = false;
    public static boolean tmpHackyDidDrinkPurifiedWater      = false;
    public static UUID    tmpHackyDrinker                    = null;
}
