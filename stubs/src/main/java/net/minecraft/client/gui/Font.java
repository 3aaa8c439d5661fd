// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.network.chat.Component;

public class Font {
    private static final java.awt.Font FACE = new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 10);

    public int m_92895_(String text) {
        // Every character is 6 wide here; Minecraft sums each glyph's width.
        return text.length() * 6;
    }

    public String m_92834_(String text, int width) {
        return text.substring(0, Math.min(text.length(), Math.max(0, width) / 6));
    }

    public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
        GuiComponent.canvas.setColor(new Color(color, true));
        GuiComponent.canvas.setFont(FACE);
        GuiComponent.canvas.drawString(text.getString(), (int) x, (int) y + 7);
        return (int) x + m_92895_(text.getString());
    }
}
