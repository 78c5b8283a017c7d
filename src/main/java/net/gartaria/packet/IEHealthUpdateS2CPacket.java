/*
 * Declares getter and setter pairs for two groups of values, thirst and sanity, each an int level
 * plus two float levels, so an implementer can expose them to be read or replaced.
 */
package net.gartaria.packet;

public interface IEHealthUpdateS2CPacket {

    // Thirst Getters
    int getThirstLevel();
    float getThirstHydrationLevel();
    float getThirstExhaustionLevel();

    // Thirst Setters
    void setThirstLevel(int thirstLevel);
    void setThirstHydrationLevel(float thirstHydrationLevel);
    void setThirstExhaustionLevel(float thirstExhaustionLevel);

    // Sanity Getters
    int getSanityLevel();
    float getSanityOverloadLevel();
    float getSanityLossLevel();

    // Sanity Setters
    void setSanityLevel(int sanityLevel);
    void setSanityOverloadLevel(float sanityOverloadLevel);
    void setSanityLossLevel(float sanityLossLevel);

}
