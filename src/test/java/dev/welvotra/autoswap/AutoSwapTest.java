/*
 * Exercises the mod through the game and Forge classes it uses: startup wiring, the item
 * judgements of AutoSwapMcAccess, saving or discarding settings edits, loading a broken file, the
 * picker and typed-id screens, and the id normalizer. Screens are driven by setting them as the
 * current screen, typing characters, and sending clicks and keys. The settings tests read and
 * write config/autoswap.json in the working directory.
 */
package dev.welvotra.autoswap;

import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.autoswap.client.*;
import dev.welvotra.autoswap.client.screen.*;
import dev.welvotra.autoswap.config.*;
import dev.welvotra.autoswap.forge.AutoSwapForge;

import java.nio.file.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.Test;

class AutoSwapTest {
    /**
     * JUnit makes a new test instance per method, so each test starts with its own game object and
     * an empty delivered list.
     */
    private final Minecraft minecraft = new Minecraft();
    private final List<String> delivered = new ArrayList<>();
    private final Path file = Path.of("config", "autoswap.json");

    @Test
    void startOpensTheSettingsFromTheModsListAndTheKey() {
        new AutoSwapForge();
        // The factory registered for the mods list must build the settings screen.
        assertInstanceOf(AutoSwapConfigScreen.class, ModLoadingContext.get().getExtensionPoint(ConfigScreenFactory.class)
                .screenFunction().apply(minecraft, null));
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        FMLJavaModLoadingContext.get().getModEventBus().post(keys);
        // The first registered mapping is the open-config key.
        KeyMapping key = keys.getKeyMappings().get(0);
        assertEquals("autoswap.key.category", key.category);
        // A click followed by an END tick must open the settings screen.
        key.click();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        Screen opened = minecraft.f_91080_;
        assertInstanceOf(AutoSwapConfigScreen.class, opened);
        // A second click while that screen is open must leave the same screen in place.
        key.click();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        assertSame(opened, minecraft.f_91080_);
    }

    @Test
    void gameAccessJudgesItemsByTheRules() {
        McAccess access = new AutoSwapMcAccess();
        Inventory inventory = new Inventory();
        // Slots 9 and -1 must be ignored, leaving 4.
        access.setSelectedSlot(inventory, 4);
        access.setSelectedSlot(inventory, 9);
        access.setSelectedSlot(inventory, -1);
        assertEquals(4, access.getSelectedSlot(inventory));

        ItemStack pickaxe = stack(Items.IRON_PICKAXE, 50);
        ItemStack sword = stack(Items.IRON_SWORD, 0);
        ItemStack stone = stack(Items.STONE, 0);
        ItemStack torch = stack(Items.f_42000_, 0);
        ItemStack elytra = stack(Items.ELYTRA, 0);
        ItemStack empty = ItemStack.f_41583_;
        BlockState rock = new BlockState("stone", "pickaxe");
        BlockState leaves = new BlockState("oak_leaves", "hoe");
        assertTrue(access.getToolScore(pickaxe, rock) > 0);
        assertEquals(0, access.getToolScore(sword, rock));
        assertTrue(access.getToolScore(stack(Items.SHEARS, 0), leaves) > access.getToolScore(stack(Items.IRON_HOE, 0), leaves));
        // Same speed and same suited bonus, so the durability ratio decides: 1.0 for the unworn
        // pickaxe beats 0.8.
        assertTrue(access.getToolScore(stack(Items.IRON_PICKAXE, 0), rock) > access.getToolScore(pickaxe, rock));
        assertTrue(access.getWeaponScore(stack(Items.DIAMOND_SWORD, 0)) > access.getWeaponScore(sword));
        assertTrue(access.getWeaponScore(sword) > 0);
        assertEquals(0, access.getWeaponScore(pickaxe) + access.getWeaponScore(empty));

        assertTrue(access.isUsableElytra(elytra));
        // An elytra has 432 durability, so at damage 431 the rule 431 < 431 fails and it no longer
        // counts as usable.
        assertFalse(access.isUsableElytra(stack(Items.ELYTRA, 431)) || access.isUsableElytra(pickaxe));
        assertTrue(access.isTorch(torch) && access.isTorch(stack(Items.f_42053_, 0)) && access.isTorch(stack(Items.f_41978_, 0)));
        assertTrue(access.isRefillBlock(stone));
        assertFalse(access.isRefillBlock(torch) || access.isRefillBlock(pickaxe));
        assertTrue(access.isReplaceableMainhand(pickaxe) && access.isReplaceableMainhand(sword));
        assertFalse(access.isReplaceableMainhand(stack(Items.BOW, 0)) || access.isReplaceableMainhand(stone));
        assertTrue(access.isSameFamily(pickaxe, stack(Items.IRON_SHOVEL, 0)));
        assertFalse(access.isSameFamily(pickaxe, sword) || access.isSameFamily(pickaxe, empty));

        assertNull(access.getEquipmentSlot(empty));
        assertEquals(EquipmentSlot.CHEST, access.getEquipmentSlot(elytra));
        // An iron pickaxe lasts 250, so damage 50 leaves (250 - 50) / 250 = 0.8.
        assertEquals(0.8, access.getRemainingDurabilityRatio(pickaxe), 1e-9);
        assertEquals(1.0, access.getRemainingDurabilityRatio(stone));
        assertEquals("minecraft:iron_pickaxe", access.getItemId(pickaxe));
        assertNull(access.getItemId(empty));
    }

    @Test
    void doneSavesTheEditsAndCancelDoesNot() throws Exception {
        // Deleting the file first makes the screen start from defaults.
        Files.deleteIfExists(file);
        open(new AutoSwapConfigScreen(null), "");
        click(100, 36);
        // The add row twice, each time taking the picker's top match.
        click(100, 176);
        minecraft.f_91080_.m_7933_(257, 0, 0);
        // With one item listed, the add row moves down to row 8; the same top match comes back and
        // is skipped as a duplicate, so one entry is saved.
        click(100, 196);
        minecraft.f_91080_.m_7933_(257, 0, 0);
        click(250, 220);
        String saved = Files.readString(file);
        assertFalse(AutoSwapConfigStore.loadConfig().isToolSwap());
        assertEquals(List.of("minecraft:torch"), AutoSwapConfigStore.loadConfig().getOffhandItems());

        open(new AutoSwapConfigScreen(null), "");
        // Row 1 flips weapon swap, and the cancel click that follows must leave the file as it
        // was.
        click(100, 56);
        click(320, 220);
        assertEquals(saved, Files.readString(file));
    }

    @Test
    void malformedConfigFileGivesTheDefaults() throws Exception {
        Files.createDirectories(file.getParent());
        // The JSON is cut off, so parsing fails and loadConfig falls back to the defaults, where
        // tool swap is on.
        Files.writeString(file, "{\"toolSwap\": false,");
        assertTrue(AutoSwapConfigStore.loadConfig().isToolSwap());
    }

    @Test
    void pickerSearchesAndDeliversAClickedItemOnce() {
        // The second match is the diamond pickaxe only when the search applied.
        Screen picker = open(new OffhandItemPickerScreen(null, delivered::add), "Pick");
        // List rows start at y 46, so y 76 is row 1, the second match; the second click must add
        // nothing.
        picker.m_6375_(150, 76, 0);
        picker.m_6375_(150, 76, 0);
        assertEquals(List.of("minecraft:diamond_pickaxe"), delivered);
    }

    @Test
    void inputDeliversOnlyAValidNormalizedIdOnce() {
        // Space and ! are outside the allowed characters, so the text has no valid id and
        // confirming delivers nothing.
        Screen input = open(new OffhandItemInputScreen(null, delivered::add), "bad id!");
        input.m_7933_(257, 0, 0);
        assertFalse(input.getWidgets().get(1).f_93623_);
        input = open(new OffhandItemInputScreen(null, delivered::add), "  Stone ");
        assertTrue(input.getWidgets().get(1).f_93623_);
        input.m_7933_(257, 0, 0);
        input.m_7933_(257, 0, 0);
        assertEquals(List.of("minecraft:stone"), delivered);
    }

    @Test
    void normalizerChecksTheFormOnly() {
        assertEquals("mymod:gem_1", ItemIdNormalizer.getNormalizedItemIdOrNull("MyMod:Gem_1"));
        assertNull(ItemIdNormalizer.getNormalizedItemIdOrNull("  "));
        // The path b:c holds a colon, which the path characters exclude.
        assertNull(ItemIdNormalizer.getNormalizedItemIdOrNull("a:b:c"));
    }

    private static ItemStack stack(Item item, int damage) {
        ItemStack stack = new ItemStack(item);
        stack.setDamageValue(damage);
        return stack;
    }

    /**
     * Makes the screen current, then types the text into it one character at a time.
     */
    private Screen open(Screen screen, String typed) {
        minecraft.m_91152_(screen);
        typed.chars().forEach(c -> screen.charTyped((char) c));
        return screen;
    }

    private void click(int x, int y) {
        minecraft.f_91080_.m_6375_(x, y, 0);
    }
}
