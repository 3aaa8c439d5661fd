// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class ShearsItem extends Item {
    @Override
    public float getDestroySpeed(BlockState state) {
        // Minecraft also speeds wool and vines.
        return state.name().endsWith("leaves") || isCorrectToolForDrops(state) ? 15.0F : 1.0F;
    }

    @Override
    public boolean isCorrectToolForDrops(BlockState state) {
        return state.name().equals("cobweb");
    }
}
