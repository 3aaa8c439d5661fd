/*
 * Turns a Minecraft item stack into the plain booleans and numbers that ItemScores and ItemRules
 * take, so the scoring and rule logic there never handles game objects. Each public method reads a
 * few properties of the stack, plus instanceof checks on its item, and passes them on unchanged.
 * getToolScore reuses getRemainingDurabilityRatio, isRefillBlock reuses isTorch, and isSameFamily
 * compares keys built by getFamilyKey.
 */
package dev.welvotra.autoswap.client;

import dev.welvotra.autoswap.logic.ItemRules;
import dev.welvotra.autoswap.logic.ItemScores;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.block.state.BlockState;

@UtilityClass
public class AutoSwapItemEvaluation {
    public float getToolScore(ItemStack stack, BlockState state) {
        // The shears flag is a class check on the item, and the durability ratio comes from this
        // class's own getRemainingDurabilityRatio, so both scores see the same ratio rule.
        return ItemScores.getToolScore(stack.m_41691_(state), stack.m_41720_() instanceof ShearsItem,
                stack.m_41735_(state), getRemainingDurabilityRatio(stack));
    }

    public float getWeaponScore(ItemStack stack) {
        // The sword flag is false whenever m_41619_ is true, whatever the item. m_41776_ is passed
        // through as is.
        return ItemScores.getWeaponScore(!stack.m_41619_() && stack.m_41720_() instanceof SwordItem,
                stack.m_41776_());
    }

    public boolean isSameFamily(ItemStack previous, ItemStack candidate) {
        return ItemRules.isSameFamily(getFamilyKey(previous), getFamilyKey(candidate), candidate.m_41619_());
    }

    /**
     * Any DiggerItem maps to one shared string and any SwordItem to another, so two different
     * DiggerItem subclasses still count as one family. Any other item falls back to its runtime
     * class, so only items of exactly the same class share a key.
     */
    private Object getFamilyKey(ItemStack stack) {
        Item item = stack.m_41720_();
        if (item instanceof DiggerItem)
            return "autoswap:digger";
        if (item instanceof SwordItem)
            return "autoswap:sword";
        return item.getClass();
    }

    public boolean isUsableElytra(ItemStack stack) {
        // The elytra check is done here by class. m_41773_ and m_41776_ are handed over for
        // ItemRules to judge.
        return ItemRules.isUsableElytra(stack.m_41720_() instanceof ElytraItem, stack.m_41773_(), stack.m_41776_());
    }

    public boolean isTorch(ItemStack stack) {
        // True when the stack matches any of three fixed item constants. The checks stop at the
        // first match.
        return stack.m_150930_(Items.f_42000_) || stack.m_150930_(Items.f_42053_) || stack.m_150930_(Items.f_41978_);
    }

    public boolean isRefillBlock(ItemStack stack) {
        return ItemRules.isRefillBlock(stack.m_41720_() instanceof BlockItem, isTorch(stack));
    }

    public boolean isReplaceableMainhand(ItemStack stack) {
        Item item = stack.m_41720_();
        // Seven item-class flags plus m_41763_ are read from the stack here; the decision itself
        // is made by ItemRules.isReplaceableMainhand.
        return ItemRules.isReplaceableMainhand(item instanceof BowItem, item instanceof CrossbowItem, item instanceof TridentItem,
                item instanceof FishingRodItem, item instanceof ShieldItem, item instanceof ShearsItem,
                item instanceof FlintAndSteelItem, stack.m_41763_());
    }

    public double getRemainingDurabilityRatio(ItemStack stack) {
        // The arithmetic is left to ItemScores; m_41763_, m_41773_ and m_41776_ are passed
        // unchanged.
        return ItemScores.getRemainingDurabilityRatio(stack.m_41763_(), stack.m_41773_(), stack.m_41776_());
    }
}
