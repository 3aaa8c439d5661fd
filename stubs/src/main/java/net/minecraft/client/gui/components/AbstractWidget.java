// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    protected final Component message;
    public boolean f_93623_ = true;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    protected void onClick() {
    }

    public boolean mouseClicked(double mouseX, double mouseY) {
        // No mouse button check or click sound here; Minecraft checks the button and plays a sound
        // on a hit.
        if (!f_93623_ || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) {
            return false;
        }
        onClick();
        return true;
    }

    public boolean keyPressed(int keyCode) {
        return false;
    }

    public boolean charTyped(char character) {
        return false;
    }

    public void render(PoseStack poseStack) {
        m_93172_(poseStack, x, y, x + width, y + height, f_93623_ ? 0xFF555560 : 0xFF2A2A2A);
        m_93215_(poseStack, Minecraft.m_91087_().font, message, x + width / 2, y + (height - 8) / 2,
                f_93623_ ? 0xFFFFFFFF : 0xFF909090);
    }

    @Override
    public String toString() {
        return "\"" + message.getString() + "\" at " + x + "," + y
                + (f_93623_ ? " active" : " inactive");
    }
}
