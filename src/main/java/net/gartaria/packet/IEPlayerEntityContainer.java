/*
 * Exposes replaceable thirst and sanity managers; the status effects cast player entities to this
 * type to reach them.
 */
package net.gartaria.packet;

import net.gartaria.managers.SanityManager;
import net.gartaria.managers.ThirstManager;

public interface IEPlayerEntityContainer {

    ThirstManager getThirstManager();
    SanityManager getSanityManager();

    void setThirstManager(ThirstManager thirstManager);
    void setSanityManager(SanityManager sanityManager);

}
