/*
 * Declares one no-argument method, syncServerPlayerTAN, whose behaviour each implementer supplies.
 */
package net.gartaria.packet;

public interface IServerPlayerEntitySync {
    void syncServerPlayerTAN();
}
