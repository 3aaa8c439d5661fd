/*
 * Implements McAccess by forwarding each call either to AutoSwapItemEvaluation, for item scoring
 * and classification, or directly to a game field or method. Code written against the interface
 * therefore does not call those game members itself. The class holds no state apart from the
 * static category string used when it builds key mappings.
 */
package dev.welvotra.autoswap.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public final class AutoSwapMcAccess implements McAccess
{
    /**
     * Category given to every key mapping that createAndGetKeyMapping builds. It is static and
     * non-final, so assigning it changes the category only of mappings created afterwards.
     */
    static String KEY_CATEGORY = "autoswap.key.category";

    @Override
    public int getSelectedSlot(Inventory inventory)
    {
        return inventory.f_35977_;
    }

    @Override
    public void setSelectedSlot(Inventory inventory, int slot)
    {
        // Values outside 0..8 are ignored without any signal, so a request for 9 or -1 leaves the
        // stored index unchanged.
        if (slot < 0 || slot > 8)
        {
            return;
        }

        inventory.f_35977_ = slot;
    }

    @Override
    public boolean isOnGround(LocalPlayer player)
    {
        return player.m_20096_();
    }

    @Override
    public boolean isInWater(LocalPlayer player)
    {
        return player.m_20072_();
    }

    @Override
    public boolean isSameItem(ItemStack left, ItemStack right)
    {
        // Compares only the item of the two stacks, via right's m_41720_, so stacks that differ in
        // other respects still count as the same.
        return left.m_150930_(right.m_41720_());
    }

    @Override
    public float getToolScore(ItemStack stack, BlockState state)
    {
        return AutoSwapItemEvaluation.getToolScore(stack, state);
    }

    @Override
    public float getWeaponScore(ItemStack stack)
    {
        return AutoSwapItemEvaluation.getWeaponScore(stack);
    }

    @Override
    public boolean isSameFamily(ItemStack previous, ItemStack candidate)
    {
        return AutoSwapItemEvaluation.isSameFamily(previous, candidate);
    }

    @Override
    public boolean isUsableElytra(ItemStack stack)
    {
        return AutoSwapItemEvaluation.isUsableElytra(stack);
    }

    @Override
    public boolean isTorch(ItemStack stack)
    {
        return AutoSwapItemEvaluation.isTorch(stack);
    }

    @Override
    public boolean isRefillBlock(ItemStack stack)
    {
        return AutoSwapItemEvaluation.isRefillBlock(stack);
    }

    @Override
    public boolean isReplaceableMainhand(ItemStack stack)
    {
        return AutoSwapItemEvaluation.isReplaceableMainhand(stack);
    }

    @Override
    public EquipmentSlot getEquipmentSlot(ItemStack stack)
    {
        // A stack for which m_41619_ is true yields null instead of a Mob.m_147233_ lookup, so
        // callers must handle a null slot.
        if (stack.m_41619_())
        {
            return null;
        }

        return Mob.m_147233_(stack);
    }

    @Override
    public double getRemainingDurabilityRatio(ItemStack stack)
    {
        return AutoSwapItemEvaluation.getRemainingDurabilityRatio(stack);
    }

    @Override
    public String getItemId(ItemStack stack)
    {
        // A null stack, a stack flagged by m_41619_ and an item with no registry key all give
        // null, so null means no id is available.
        if (stack == null || stack.m_41619_())
        {
            return null;
        }

        // The id is the registry key of the stack's item, turned into a string with toString.
        ResourceLocation key = Registry.f_122827_.m_7981_(stack.m_41720_());
        return key == null ? null : key.toString();
    }

    @Override
    public void clickSlot(MultiPlayerGameMode gameMode, int containerId, int menuSlot, LocalPlayer player)
    {
        // Issues a single ClickType.PICKUP click with button value 0 on the given menu slot of the
        // container.
        gameMode.m_171799_(containerId, menuSlot, 0, ClickType.PICKUP, player);
    }

    @Override
    public void sendActionBar(LocalPlayer player, Component message)
    {
        // sendActionBar and sendChat differ only in the boolean passed to m_5661_: true here,
        // false in sendChat.
        player.m_5661_(message, true);
    }

    @Override
    public void sendChat(LocalPlayer player, Component message)
    {
        player.m_5661_(message, false);
    }

    @Override
    public Screen getCurrentScreen(Minecraft minecraft)
    {
        return minecraft.f_91080_;
    }

    @Override
    public void openScreen(Minecraft minecraft, Screen screen)
    {
        minecraft.m_91152_(screen);
    }

    @Override
    public KeyMapping createAndGetKeyMapping(String translationKey)
    {
        // Each call builds a new KeyMapping of type KEYSYM with key code -1 in KEY_CATEGORY, so
        // calling twice with the same translation key gives two separate objects.
        return new KeyMapping(translationKey, InputConstants.Type.KEYSYM, -1, KEY_CATEGORY);
    }
}
