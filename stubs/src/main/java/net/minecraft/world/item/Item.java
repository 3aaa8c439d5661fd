// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class Item {
    int maxDamage;

    public float getDestroySpeed(BlockState state) {
        return 1.0F;
    }

    public boolean isCorrectToolForDrops(BlockState state) {
        return false;
    }
}
