/*
 * One pickable item: its stack, its id, and the lower-cased id and name that the search matches.
 */
package dev.welvotra.autoswap.client.ui.picker;

import lombok.Value;

import net.minecraft.world.item.ItemStack;

@Value
public class OffhandItemEntry {
    ItemStack stack;
    String id;
    String lowerCaseId;
    String lowerCaseName;
}
