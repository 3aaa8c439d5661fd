/*
 * Lets the config view open an item picker that reports a picked id, and get a stack to draw per
 * id.
 */
package dev.welvotra.autoswap.client.ui.config;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public interface ConfigScreenHost {
    void openItemPicker(Consumer<String> onPicked);

    ItemStack getResolvedStack(String id);
}
