/*
 * Builds the entries the offhand item picker searches. Each entry pairs an item's stack with its
 * id and with lowercased copies of the id and the m_41786_ name, so matching can ignore case. Id
 * lookup and stack creation are passed in as functions, so the index does no registry access of
 * its own.
 */
package dev.welvotra.autoswap.client.screen;

import dev.welvotra.autoswap.client.ui.picker.OffhandItemEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

@UtilityClass
public class OffhandItemIndex {
    public List<OffhandItemEntry> createAndGetPickerEntries(Iterable<Item> items,
                                                            Function<Item, String> getItemId,
                                                            Function<Item, ItemStack> createAndGetStack) {
        List<OffhandItemEntry> entries = new ArrayList<>();
        for (Item item : items) {
            // Items.f_41852_ is never listed, and any item whose id function returns null is
            // dropped too.
            if (item == Items.f_41852_) {
                continue;
            }

            String id = getItemId.apply(item);
            if (id == null) {
                continue;
            }

            ItemStack stack = createAndGetStack.apply(item);
            entries.add(new OffhandItemEntry(
                    stack,
                    id,
                    id.toLowerCase(Locale.ROOT),
                    stack.m_41786_().getString().toLowerCase(Locale.ROOT)));
        }

        // Returns an unmodifiable copy in input order; an empty input gives an empty list.
        return List.copyOf(entries);
    }
}
