// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.level.block.state;

public record BlockState(String name, String mineableWith) {
}
