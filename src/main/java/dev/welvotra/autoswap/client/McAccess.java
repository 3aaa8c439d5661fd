/*
 * Puts the game calls the mod uses behind one interface: hotbar selection, player state, item
 * judgements, durability and ids, slot clicks, messages, screens and key mappings.
 * AutoSwapMcAccess implements it, and AutoSwapForge uses it to make the open-config key and to
 * check and open screens.
 */
package dev.welvotra.autoswap.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public interface McAccess
{
    int getSelectedSlot(Inventory inventory);

    /**
     * The test expects slots 9 and -1 to leave the selection unchanged.
     */
    void setSelectedSlot(Inventory inventory, int slot);

    boolean isOnGround(LocalPlayer player);

    boolean isInWater(LocalPlayer player);

    boolean isSameItem(ItemStack left, ItemStack right);

    float getToolScore(ItemStack stack, BlockState state);

    float getWeaponScore(ItemStack stack);

    boolean isSameFamily(ItemStack previous, ItemStack candidate);

    boolean isUsableElytra(ItemStack stack);

    boolean isTorch(ItemStack stack);

    boolean isRefillBlock(ItemStack stack);

    boolean isReplaceableMainhand(ItemStack stack);

    /**
     * The test expects null for an empty stack and CHEST for an elytra.
     */
    EquipmentSlot getEquipmentSlot(ItemStack stack);

    double getRemainingDurabilityRatio(ItemStack stack);

    String getItemId(ItemStack stack);

    void clickSlot(MultiPlayerGameMode gameMode, int containerId, int menuSlot, LocalPlayer player);

    void sendActionBar(LocalPlayer player, Component message);

    void sendChat(LocalPlayer player, Component message);

    Screen getCurrentScreen(Minecraft minecraft);

    void openScreen(Minecraft minecraft, Screen screen);

    KeyMapping createAndGetKeyMapping(String translationKey);
}
