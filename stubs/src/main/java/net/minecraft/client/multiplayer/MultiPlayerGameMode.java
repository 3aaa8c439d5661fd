// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.ClickType;

public class MultiPlayerGameMode {
    public void m_171799_(int containerId, int slotId, int button, ClickType clickType, LocalPlayer player) {
        // Prints; Minecraft sends a server packet.
        System.out.println("[click] container " + containerId + " slot " + slotId + " button " + button + " " + clickType);
    }
}
