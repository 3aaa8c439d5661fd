// Stand-in for Minecraft 1.19.2.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public Screen f_91080_;
    public LocalPlayer f_91074_;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            // Fixed 427 by 240 size; Minecraft passes the scaled window size.
            screen.init(this, 427, 240);
        }
    }
}
