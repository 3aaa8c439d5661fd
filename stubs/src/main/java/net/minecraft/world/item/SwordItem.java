// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class SwordItem extends Item {
    @Override
    public float getDestroySpeed(BlockState state) {
        // Minecraft gives plants and leaves 1.5.
        return isCorrectToolForDrops(state) ? 15.0F : 1.0F;
    }

    @Override
    public boolean isCorrectToolForDrops(BlockState state) {
        return state.name().equals("cobweb");
    }
}
