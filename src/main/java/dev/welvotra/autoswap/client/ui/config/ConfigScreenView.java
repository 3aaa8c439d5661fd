/*
 * Holds the settings screen's editing state, and draws and hit-tests it as one scrolled list of
 * rows: a row per toggle, the durability slider, a header, a row per offhand item id and an add
 * row. initializeConfigIfAbsent and updateLayout must run before render or any mouse call, because
 * those read config and the layout fields. Render and consumeMouseClick map y to rows with the
 * same step and scroll offset, so drawn and clicked rows agree. Edits go straight into the config
 * object, which the view never saves.
 */
package dev.welvotra.autoswap.client.ui.config;

import dev.welvotra.autoswap.client.LocalizedText;
import dev.welvotra.autoswap.client.ui.DrawSurface;
import dev.welvotra.autoswap.client.ui.ScreenPainter;
import dev.welvotra.autoswap.config.AutoSwapConfig;
import dev.welvotra.autoswap.config.AutoSwapConfigStore;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

@RequiredArgsConstructor
public final class ConfigScreenView {
    private static final int ROW_HEIGHT = 20;
    private static final int VIEWPORT_TOP = 26;
    private static final int MAX_THRESHOLD = 50;
    private static final List<Toggle> TOGGLES = List.of(
            new Toggle("tool_swap", AutoSwapConfig::isToolSwap, AutoSwapConfig::setToolSwap),
            new Toggle("weapon_swap", AutoSwapConfig::isWeaponSwap, AutoSwapConfig::setWeaponSwap),
            new Toggle("elytra_swap", AutoSwapConfig::isElytraSwap, AutoSwapConfig::setElytraSwap),
            new Toggle("block_refill", AutoSwapConfig::isBlockRefill, AutoSwapConfig::setBlockRefill),
            new Toggle("mainhand_replace", AutoSwapConfig::isMainhandReplace,
                    AutoSwapConfig::setMainhandReplace));
    // After the toggles come the slider, the header, one row per item id and the add row.
    private static final int SLIDER_ROW = TOGGLES.size();
    /**
     * With five toggles the slider is row 5, the header row 6 and the first item row 7.
     */
    private static final int FIRST_ITEM_ROW = SLIDER_ROW + 2;

    private final ConfigScreenHost host;
    private final Component title;
    @Getter
    private AutoSwapConfig config;
    @Getter
    private int viewportLeft;
    @Getter
    private int viewportRight;
    private int viewportBottom;
    // Right edge of the row contents, clear of the scrollbar.
    private int rowRight;
    private int trackLeft;
    private int trackRight;
    private int scrollOffset;
    /**
     * Set by a click on the slider and cleared on release; drags count only while it is set.
     */
    private boolean draggingSlider;

    /**
     * A second call keeps the object already being edited, so edits made so far survive; a null
     * argument loads the saved file instead.
     */
    public void initializeConfigIfAbsent(AutoSwapConfig initialConfig) {
        if (config == null) {
            config = initialConfig == null ? AutoSwapConfigStore.loadConfig() : initialConfig;
        }
    }

    /**
     * Centres a 300 px viewport: for width 400 it spans 50 to 350, rows end at 340, and the track
     * ends 4 px plus the width of 50% short of that.
     */
    public void updateLayout(int width, int height, Font font) {
        viewportLeft = width / 2 - 150;
        viewportRight = viewportLeft + 300;
        viewportBottom = getFooterButtonY(height) - 4;
        rowRight = viewportRight - 10;
        // Room for the widest value, so the track stays put as the value changes.
        trackRight = rowRight - 4 - font.m_92895_(MAX_THRESHOLD + "%");
        trackLeft = trackRight - 100;
    }

    public int getFooterButtonY(int height) {
        return height - 28;
    }

    public void render(DrawSurface surface, Font font, int width, int height, int mouseX, int mouseY) {
        // Removing an item shortens the content, so the offset is clamped each frame.
        scrollOffset = Math.max(0, Math.min(scrollOffset, getMaxScroll()));
        surface.drawCenteredText(title, width / 2, 10, 0xFFFFFFFF);
        surface.fill(viewportLeft, VIEWPORT_TOP, viewportRight, viewportBottom, 0x80000000);
        surface.beginClip(viewportLeft, VIEWPORT_TOP, viewportRight, viewportBottom);
        int left = viewportLeft + 6;
        List<String> items = config.getOffhandItems();
        for (int row = 0; row < getRowCount(); row++) {
            int y = VIEWPORT_TOP + row * ROW_HEIGHT - scrollOffset;
            if (row < SLIDER_ROW) {
                Toggle toggle = TOGGLES.get(row);
                // The label stops 40 px short of rowRight, leaving room for the pill drawn at
                // rowRight.
                ScreenPainter.drawTruncatedText(surface, font, Component.m_237115_("autoswap.config." + toggle.key()),
                        left, rowRight - 40, y + 6, 0xFFFFFFFF);
                ScreenPainter.drawPill(surface, font, toggle.getter().test(config), rowRight, y + 4);
            } else if (row == SLIDER_ROW) {
                int threshold = config.getDurabilityThreshold();
                surface.drawText(Component.m_237115_("autoswap.config.durability_threshold"), left, y + 6, 0xFFFFFFFF);
                surface.fill(trackLeft, y + 9, trackRight, y + 11, 0xFF6B7280);
                // Multiplies before dividing so the integer math keeps precision: with a track
                // from 200 to 300 and threshold 10, the knob is at 200 + 100 * 10 / 50 = 220.
                int knobX = trackLeft + (trackRight - trackLeft) * threshold / MAX_THRESHOLD;
                surface.fill(knobX - 2, y + 4, knobX + 2, y + 16, 0xFFD1D5DB);
                surface.drawText(LocalizedText.getLiteral(threshold + "%"), trackRight + 4, y + 6, 0xFFFFFFFF);
            } else if (row < FIRST_ITEM_ROW) {
                surface.drawText(Component.m_237115_("autoswap.config.offhand_items"), left, y + 6, 0xFFFFD866);
            } else if (row < FIRST_ITEM_ROW + items.size()) {
                renderItemRow(surface, font, items.get(row - FIRST_ITEM_ROW), left, y, mouseX, mouseY);
            } else {
                surface.drawText(Component.m_237115_("autoswap.config.offhand_items.add"), left, y + 6, 0xFF86EFAC);
            }
        }
        surface.endClip();
        ScreenPainter.drawScrollbar(surface, viewportRight - 6, viewportRight - 2, VIEWPORT_TOP, viewportBottom,
                getRowCount() * ROW_HEIGHT, scrollOffset);
    }

    /**
     * Lays out the row as a 16 px icon, the id truncated between left + 20 and rowRight - 12, and
     * a red x at rowRight - 6, whose area consumeMouseClick treats as remove.
     */
    private void renderItemRow(DrawSurface surface, Font font, String id, int left, int y, int mouseX, int mouseY) {
        int textLeft = left + 20;
        int textRight = rowRight - 12;
        ItemStack stack = host.getResolvedStack(id);
        surface.drawItem(stack, left, y + 2);
        ScreenPainter.drawTruncatedText(surface, font, LocalizedText.getLiteral(id), textLeft, textRight, y + 6,
                0xFFFFFFFF);
        surface.drawText(LocalizedText.getLiteral("x"), rowRight - 6, y + 6, 0xFFF87171);
        // Rows scrolled out of the viewport show no tooltip. An unknown id's empty stack has none.
        if (!isInViewport(mouseX, mouseY)) {
            return;
        }
        // Hovering the icon shows the item; hovering the text shows the full id only when the id
        // is wider than its space, that is, when it was truncated.
        if (!stack.m_41619_() && ScreenPainter.isInsideRect(mouseX, mouseY, left, y + 2, left + 16, y + 18)) {
            surface.queueItemTooltip(stack, mouseX, mouseY);
        } else if (font.m_92895_(id) > textRight - textLeft
                && ScreenPainter.isInsideRect(mouseX, mouseY, textLeft, y, textRight, y + ROW_HEIGHT)) {
            surface.queueTextTooltip(LocalizedText.getLiteral(id), mouseX, mouseY);
        }
    }

    public boolean consumeMouseClick(double mouseX, double mouseY, int button) {
        if (button != 0 || !isInViewport(mouseX, mouseY)) {
            return false;
        }

        // The cast applies before the integer division, and inside the viewport the value is not
        // negative, so it floors: y 176 with no scroll gives 150 / 20 = row 7.
        int row = (int) (mouseY - VIEWPORT_TOP + scrollOffset) / ROW_HEIGHT;
        List<String> items = config.getOffhandItems();
        if (row < SLIDER_ROW) {
            Toggle toggle = TOGGLES.get(row);
            toggle.setter().accept(config, !toggle.getter().test(config));
        } else if (row == SLIDER_ROW && mouseX >= trackLeft - 4 && mouseX < trackRight + 4) {
            draggingSlider = true;
            consumeMouseDrag(mouseX, button);
        } else if (row >= FIRST_ITEM_ROW && row < FIRST_ITEM_ROW + items.size() && mouseX >= rowRight - 10) {
            items.remove(row - FIRST_ITEM_ROW);
        } else if (row == FIRST_ITEM_ROW + items.size()) {
            // The callback runs when an id is picked and adds it to the list fetched here; an id
            // already listed is skipped, so picking the same item twice keeps one entry.
            host.openItemPicker(id -> {
                if (!items.contains(id)) {
                    items.add(id);
                }
            });
        } else {
            return false;
        }
        return true;
    }

    public boolean consumeMouseDrag(double mouseX, int button) {
        if (button != 0 || !draggingSlider) {
            return false;
        }

        // Clamps to the track: with a track from 200 to 300, x 237 gives 0.37, and 0.37 * 50 =
        // 18.5 rounds to 19; x 150 gives 0.
        double fraction = Math.max(0.0, Math.min(1.0, (mouseX - trackLeft) / (trackRight - trackLeft)));
        config.setDurabilityThreshold((int) Math.round(fraction * MAX_THRESHOLD));
        return true;
    }

    public boolean consumeMouseRelease(int button) {
        if (button != 0 || !draggingSlider) {
            return false;
        }

        draggingSlider = false;
        return true;
    }

    public boolean consumeMouseScroll(double mouseY, double delta) {
        if (getMaxScroll() <= 0 || mouseY < VIEWPORT_TOP || mouseY >= viewportBottom) {
            return false;
        }

        // One unit of delta moves one row: delta 1 lowers the offset by 20, scrolling up, and the
        // result stays between 0 and the maximum.
        scrollOffset = Math.max(0, Math.min(getMaxScroll(), scrollOffset - (int) (delta * ROW_HEIGHT)));
        return true;
    }

    private boolean isInViewport(double mouseX, double mouseY) {
        return ScreenPainter.isInsideRect(mouseX, mouseY, viewportLeft, VIEWPORT_TOP, viewportRight, viewportBottom);
    }

    private int getRowCount() {
        return FIRST_ITEM_ROW + config.getOffhandItems().size() + 1;
    }

    /**
     * Negative when all rows fit; render's clamp then holds the offset at 0, and
     * consumeMouseScroll refuses to scroll.
     */
    private int getMaxScroll() {
        return getRowCount() * ROW_HEIGHT - (viewportBottom - VIEWPORT_TOP);
    }

    private record Toggle(String key, Predicate<AutoSwapConfig> getter,
                          BiConsumer<AutoSwapConfig, Boolean> setter) {
    }
}
