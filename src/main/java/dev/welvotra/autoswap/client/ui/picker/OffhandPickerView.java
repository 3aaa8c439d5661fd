/*
 * Filters the host's items by a search query and shows the matches as a scrolled list of 20 px
 * rows, turning a click or the confirm key into one picked id for the host. updateLayout must run
 * before render or any mouse call, because they read layout, and the list stays empty until
 * applySearchQuery first runs.
 */
package dev.welvotra.autoswap.client.ui.picker;

import dev.welvotra.autoswap.client.LocalizedText;
import dev.welvotra.autoswap.client.ui.DrawSurface;
import dev.welvotra.autoswap.client.ui.ScreenPainter;

import java.util.List;
import java.util.Locale;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

@RequiredArgsConstructor
public final class OffhandPickerView {
    private static final int ROW_HEIGHT = 20;

    private final OffhandPickerHost host;
    private final Component title;
    @Getter
    private OffhandPickerLayout layout;
    private List<OffhandItemEntry> matches = List.of();
    private int scrollOffset;

    /**
     * For width 400 the field and list span 90 to 310, and the list runs from y 46 to 6 px above
     * the footer buttons.
     */
    public void updateLayout(int width, int height) {
        int left = width / 2 - 110;
        int footerButtonY = height - 28;
        // Two 110 wide buttons, centred under the 220 wide field and list.
        layout = new OffhandPickerLayout(left, 22, left, 46, left + 220, footerButtonY - 6,
                width / 2 - 113, width / 2 + 3, footerButtonY);
    }

    public void applySearchQuery(String query) {
        // An empty or blank query becomes the empty string, which every id contains, so it lists
        // every item.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        matches = host.getAllPickableItems().stream()
                .filter(entry -> entry.getLowerCaseId().contains(needle) || entry.getLowerCaseName().contains(needle))
                .toList();
        // The old offset may lie past the end of a shorter list.
        scrollOffset = 0;
    }

    public void render(DrawSurface surface, Font font, int width, int height, int mouseX, int mouseY) {
        surface.drawCenteredText(title, width / 2, 8, 0xFFFFFFFF);
        int left = layout.getListLeft();
        int top = layout.getListTop();
        int right = layout.getListRight();
        int bottom = layout.getListBottom();
        surface.fill(left, top, right, bottom, 0x80000000);
        // Computed once, then used both to highlight the row and to queue the hovered item's
        // tooltip.
        int hovered = getMatchIndexAt(mouseX, mouseY);
        surface.beginClip(left, top, right, bottom);
        for (int index = 0; index < matches.size(); index++) {
            int y = top + index * ROW_HEIGHT - scrollOffset;
            OffhandItemEntry entry = matches.get(index);
            if (index == hovered) {
                surface.fill(left, y, right, y + ROW_HEIGHT, 0x40FFFFFF);
                surface.queueItemTooltip(entry.getStack(), mouseX, mouseY);
            }
            surface.drawItem(entry.getStack(), left + 4, y + 2);
            ScreenPainter.drawTruncatedText(surface, font, LocalizedText.getLiteral(entry.getId()), left + 24,
                    right - 10, y + 6, 0xFFFFFFFF);
        }
        surface.endClip();
        ScreenPainter.drawScrollbar(surface, right - 6, right - 2, top, bottom, matches.size() * ROW_HEIGHT,
                scrollOffset);
    }

    public boolean consumeMouseClick(double mouseX, double mouseY, int button) {
        int index = getMatchIndexAt(mouseX, mouseY);
        if (button != 0 || index < 0) {
            return false;
        }

        host.confirmPickedItem(matches.get(index).getId());
        return true;
    }

    public boolean consumeMouseScroll(double mouseY, double delta) {
        // Content height minus list height; zero or less means everything fits and the list does
        // not scroll.
        int maxScroll = matches.size() * ROW_HEIGHT - (layout.getListBottom() - layout.getListTop());
        if (maxScroll <= 0 || mouseY < layout.getListTop() || mouseY >= layout.getListBottom()) {
            return false;
        }

        // Delta 1 scrolls up one 20 px row.
        scrollOffset = Math.max(0, Math.min(maxScroll, scrollOffset - (int) (delta * ROW_HEIGHT)));
        return true;
    }

    // With no match the key goes on to the search field.
    public boolean consumeConfirmKey() {
        if (matches.isEmpty()) {
            return false;
        }

        host.confirmPickedItem(matches.get(0).getId());
        return true;
    }

    /**
     * Rows start at listTop: y 76 with no scroll gives (76 - 46) / 20 = 1, the second match; a
     * point outside the list or below the last match gives -1.
     */
    private int getMatchIndexAt(double mouseX, double mouseY) {
        if (!ScreenPainter.isInsideRect(mouseX, mouseY, layout.getListLeft(), layout.getListTop(),
                layout.getListRight(), layout.getListBottom())) {
            return -1;
        }

        int index = (int) (mouseY - layout.getListTop() + scrollOffset) / ROW_HEIGHT;
        return index < matches.size() ? index : -1;
    }
}
