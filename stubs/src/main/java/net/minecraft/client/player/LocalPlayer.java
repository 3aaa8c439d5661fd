// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;

public class LocalPlayer {
    public boolean onGround = true;
    public boolean inWater;

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20072_() {
        return inWater;
    }

    public void m_5661_(Component message, boolean actionBar) {
        // Prints the message instead of showing it.
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }
}
