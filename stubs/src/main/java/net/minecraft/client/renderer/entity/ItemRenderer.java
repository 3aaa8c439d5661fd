// Stand-in for Minecraft 1.19.2.
package net.minecraft.client.renderer.entity;

import java.awt.Color;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.core.Registry;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    public void m_115203_(ItemStack stack, int x, int y) {
        if (stack.m_41619_()) {
            return;
        }
        // Fills a colored square; Minecraft draws the item's model.
        int hash = Registry.f_122827_.m_7981_(stack.m_41720_()).toString().hashCode();
        GuiComponent.canvas.setColor(Color.getHSBColor((hash & 0xFFFF) / 65536F, 0.7F, 0.9F));
        GuiComponent.canvas.fillRect(x, y, 16, 16);
    }
}
