// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_);
    private final Item item;
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean m_41619_() {
        return item == Items.f_41852_;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_150930_(Item other) {
        return item == other;
    }

    public float m_41691_(BlockState state) {
        return item.getDestroySpeed(state);
    }

    public boolean m_41735_(BlockState state) {
        return item.isCorrectToolForDrops(state);
    }

    public boolean m_41763_() {
        return item.maxDamage > 0;
    }

    public int m_41773_() {
        return damage;
    }

    public void setDamageValue(int newDamage) {
        // No clamp here; Minecraft stores negative damage as zero.
        damage = newDamage;
    }

    public int m_41776_() {
        return item.maxDamage;
    }

    public Component m_41786_() {
        // Name built from the id; Minecraft translates the item's key.
        String path = Registry.f_122827_.m_7981_(item).toString().split(":")[1];
        return Component.m_237113_(Character.toUpperCase(path.charAt(0)) + path.substring(1).replace('_', ' '));
    }
}
