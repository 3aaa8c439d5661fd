// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.*;

import net.minecraft.network.chat.Component;

public abstract class GuiComponent {
    public static Graphics2D canvas;

    public static void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int color) {
        canvas.setColor(new Color(color, true));
        // Reversed corners fill nothing here; Minecraft swaps them first.
        canvas.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public static void m_93215_(PoseStack poseStack, Font font, Component text, int centerX, int y, int color) {
        font.m_92889_(poseStack, text, centerX - font.m_92895_(text.getString()) / 2, y, color);
    }

    public static void m_239260_(int x1, int y1, int x2, int y2) {
        canvas.setClip(x1, y1, x2 - x1, y2 - y1);
    }

    public static void m_240060_() {
        canvas.setClip(null);
    }
}
