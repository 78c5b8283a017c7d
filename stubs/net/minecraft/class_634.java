// Stand-in for Minecraft's ClientPlayNetworkHandler: the client end of the connection.
package net.minecraft;

public class class_634 implements class_2547 {
    private class_310 field_3690;
    private class_638 field_3699;

    public class_634(class_310 client, class_638 world) {
        this.field_3690 = client;
        this.field_3699 = world;
    }

    public void method_11122(class_2749 packet) {
        class_2600.method_11074(packet, this, field_3690);
        // Set directly here; Minecraft calls the player's updateHealth, which also plays hurt
        // effects.
        field_3690.field_1724.health = packet.getHealth();
        field_3690.field_1724.hungerManager.foodLevel = packet.getFood();
        field_3690.field_1724.hungerManager.saturationLevel = packet.getSaturation();
    }
}
