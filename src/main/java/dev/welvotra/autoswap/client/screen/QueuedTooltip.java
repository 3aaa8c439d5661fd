package dev.welvotra.autoswap.client.screen;

import lombok.Getter;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

// Setting one kind leaves the other, so the screen decides which wins when both are queued.
@Getter
public final class QueuedTooltip {
    private ItemStack itemStack;
    private Component text;
    private int mouseX;
    private int mouseY;

    public void setItemTooltip(ItemStack stack, int x, int y) {
        itemStack = stack;
        mouseX = x;
        mouseY = y;
    }

    public void setTextTooltip(Component tooltipText, int x, int y) {
        text = tooltipText;
        mouseX = x;
        mouseY = y;
    }

    public void clearQueuedTooltip() {
        itemStack = null;
        text = null;
    }
}
