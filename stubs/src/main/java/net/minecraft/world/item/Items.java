// Stand-in for Minecraft 1.19.2.
package net.minecraft.world.item;

import java.util.*;

public class Items {
    /**
     * Registers only these fourteen items; Minecraft registers every vanilla item.
     */
    public static final Map<String, Item> BY_ID = new LinkedHashMap<>();
    public static final Item f_41852_ = register("air", new Item(), 0);
    public static final Item f_42000_ = register("torch", new BlockItem(), 0);
    public static final Item f_42053_ = register("soul_torch", new BlockItem(), 0);
    public static final Item f_41978_ = register("redstone_torch", new BlockItem(), 0);
    public static final Item STONE = register("stone", new BlockItem(), 0);
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new DiggerItem(6.0F, "pickaxe"), 250);
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new DiggerItem(8.0F, "pickaxe"), 1561);
    public static final Item IRON_SHOVEL = register("iron_shovel", new DiggerItem(6.0F, "shovel"), 250);
    public static final Item IRON_HOE = register("iron_hoe", new DiggerItem(6.0F, "hoe"), 250);
    public static final Item IRON_SWORD = register("iron_sword", new SwordItem(), 250);
    public static final Item DIAMOND_SWORD = register("diamond_sword", new SwordItem(), 1561);
    public static final Item SHEARS = register("shears", new ShearsItem(), 238);
    public static final Item ELYTRA = register("elytra", new ElytraItem(), 432);
    public static final Item BOW = register("bow", new BowItem(), 384);

    private static Item register(String path, Item item, int maxDamage) {
        item.maxDamage = maxDamage;
        BY_ID.put("minecraft:" + path, item);
        return item;
    }
}
