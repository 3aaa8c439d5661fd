/*
 * Drawing calls the config and picker views make, so their layout and hit logic need no direct
 * game renderer.
 */
package dev.welvotra.autoswap.client.ui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public interface DrawSurface {
    void fill(int x1, int y1, int x2, int y2, int argb);

    void drawText(Component text, int x, int y, int color);

    void drawCenteredText(Component text, int centerX, int y, int color);

    void drawItem(ItemStack stack, int x, int y);

    /**
     * The views wrap their scrolled rows in beginClip and endClip, and draw the scrollbar after
     * endClip.
     */
    void beginClip(int x1, int y1, int x2, int y2);

    void endClip();

    // Queued, so the screen draws them over everything else.
    void queueItemTooltip(ItemStack stack, int mouseX, int mouseY);

    void queueTextTooltip(Component text, int mouseX, int mouseY);
}
