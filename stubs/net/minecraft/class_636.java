// Stand-in for Minecraft's ClientPlayerInteractionManager: whether the game mode shows status bars.
package net.minecraft;

public class class_636 {
    public boolean statusBars = true;

    public boolean method_2908() {
        return statusBars;
    }
}
