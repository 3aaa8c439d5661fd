// Stand-in for Minecraft 1.19.2: a block and the digger kind that mines it.
package net.minecraft.world.level.block.state;

public record BlockState(String name, String mineableWith) {
}
