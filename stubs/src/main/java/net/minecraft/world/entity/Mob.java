// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.entity;

import net.minecraft.world.item.*;

public abstract class Mob {
    public static EquipmentSlot m_147233_(ItemStack stack) {
        // Minecraft gives shields OFFHAND.
        return stack.m_41720_() instanceof ElytraItem ? EquipmentSlot.CHEST : EquipmentSlot.MAINHAND;
    }
}
