// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends Item {
    private final float speed;
    private final String kind;

    public DiggerItem(float speed, String kind) {
        this.speed = speed;
        this.kind = kind;
    }

    @Override
    public float getDestroySpeed(BlockState state) {
        return isCorrectToolForDrops(state) ? speed : 1.0F;
    }

    @Override
    public boolean isCorrectToolForDrops(BlockState state) {
        // No tier check; Minecraft also compares the tool's tier.
        return kind.equals(state.mineableWith());
    }
}
