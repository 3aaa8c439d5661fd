// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public abstract class Screen extends GuiComponent {
    private final Component title;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component m_96636_() {
        return title;
    }

    public List<AbstractWidget> getWidgets() {
        return widgets;
    }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.font;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        focused = null;
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void m_94718_(AbstractWidget widget) {
        focused = widget;
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : widgets) {
            widget.render(poseStack);
        }
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : widgets) {
            // Focus does not move here; Minecraft focuses the clicked widget.
            if (widget.mouseClicked(mouseX, mouseY)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drag, release and scroll do nothing here; Minecraft forwards them to the widgets.
     */
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    public boolean m_6348_(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        return false;
    }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            m_7379_();
            return true;
        }
        // Tab moves no focus here, unlike Minecraft.
        return focused != null && focused.keyPressed(keyCode);
    }

    public boolean charTyped(char character) {
        return focused != null && focused.charTyped(character);
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    protected void m_6057_(PoseStack poseStack, ItemStack stack, int mouseX, int mouseY) {
        m_96597_(poseStack, List.of(stack.m_41786_()), mouseX, mouseY);
    }

    // A dark box beside the mouse, kept on the screen, one line of text per component.
    public void m_96597_(PoseStack poseStack, List<Component> lines, int mouseX, int mouseY) {
        // Each line gets its own box; Minecraft draws one box around all lines.
        for (Component line : lines) {
            int width = f_96547_.m_92895_(line.getString()) + 8;
            int left = Math.min(mouseX + 12, f_96543_ - width);
            m_93172_(poseStack, left, mouseY - 12, left + width, mouseY, 0xF0100030);
            f_96547_.m_92889_(poseStack, line, left + 4, mouseY - 10, 0xFFFFFFFF);
            mouseY += 12;
        }
    }
}
