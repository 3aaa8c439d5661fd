/*
 * Adapts DrawSurface calls to Minecraft GUI rendering. Each drawing method passes its arguments,
 * along with the pose stack and font stored by beginFrame, to inherited GuiComponent helpers, the
 * font, or calls reached through Minecraft. beginFrame must run before any drawing in a frame,
 * because both frame values start unset. Tooltip requests are not drawn here; they are recorded in
 * a QueuedTooltip that callers read through its getter.
 */
package dev.welvotra.autoswap.client.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.welvotra.autoswap.client.ui.DrawSurface;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Adapts Minecraft's {@link PoseStack} rendering to the {@link DrawSurface} drawing seam.
 */
@RequiredArgsConstructor
public final class PoseStackDrawSurface extends GuiComponent implements DrawSurface {

    @Getter
    private final QueuedTooltip queuedTooltip = new QueuedTooltip();
    /**
     * Both fields are null until the first beginFrame call; drawText dereferences font directly.
     */
    private PoseStack poseStack;
    private Font font;

    /**
     * Prepares the surface for a render frame and clears any tooltip queued in the previous frame.
     */
    public void beginFrame(PoseStack framePoseStack, Font frameFont) {
        this.poseStack = framePoseStack;
        this.font = frameFont;
        // Clearing stops a tooltip queued in an earlier frame from carrying into this one unless
        // it is queued again.
        queuedTooltip.clearQueuedTooltip();
    }

    @Override
    public void fill(int x1, int y1, int x2, int y2, int argb) {
        m_93172_(poseStack, x1, y1, x2, y2, argb);
    }

    @Override
    public void drawText(Component text, int x, int y, int color) {
        font.m_92889_(poseStack, text, x, y, color);
    }

    @Override
    public void drawCenteredText(Component text, int centerX, int y, int color) {
        m_93215_(poseStack, font, text, centerX, y, color);
    }

    @Override
    public void drawItem(ItemStack stack, int x, int y) {
        // This call receives no pose stack, so the frame's pose transforms are not passed to it.
        Minecraft.m_91087_().m_91291_().m_115203_(stack, x, y);
    }

    @Override
    public void beginClip(int x1, int y1, int x2, int y2) {
        m_239260_(x1, y1, x2, y2);
    }

    @Override
    public void endClip() {
        m_240060_();
    }

    @Override
    public void queueItemTooltip(ItemStack stack, int mouseX, int mouseY) {
        queuedTooltip.setItemTooltip(stack, mouseX, mouseY);
    }

    @Override
    public void queueTextTooltip(Component text, int mouseX, int mouseY) {
        queuedTooltip.setTextTooltip(text, mouseX, mouseY);
    }
}
