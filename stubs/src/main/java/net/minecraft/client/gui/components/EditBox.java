// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_94199_(int length) {
        maxLength = length;
    }

    public void m_94151_(Consumer<String> newResponder) {
        responder = newResponder;
    }

    public String m_94155_() {
        return value;
    }

    // As in Minecraft, setting the value tells the responder even when nothing changed.
    public void m_94144_(String newValue) {
        value = newValue.length() > maxLength ? newValue.substring(0, maxLength) : newValue;
        if (responder != null) {
            responder.accept(value);
        }
    }

    @Override
    public boolean charTyped(char character) {
        // Any character is appended; Minecraft filters characters and inserts at the cursor.
        if (value.length() < maxLength) {
            m_94144_(value + character);
        }
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode) {
        // One key code only; Minecraft's box also moves the cursor and deletes forward.
        if (keyCode != 259 || value.isEmpty()) {
            return false;
        }
        m_94144_(value.substring(0, value.length() - 1));
        return true;
    }

    @Override
    public void render(PoseStack poseStack) {
        m_93172_(poseStack, x, y, x + width, y + height, 0xFF000000);
        font.m_92889_(poseStack, Component.m_237113_(font.m_92834_(value, width - 8)), x + 4, y + 6, 0xFFE0E0E0);
    }

    @Override
    public String toString() {
        return super.toString() + " value \"" + value + "\"";
    }
}
