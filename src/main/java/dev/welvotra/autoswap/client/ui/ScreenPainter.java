package dev.welvotra.autoswap.client.ui;

import dev.welvotra.autoswap.client.LocalizedText;

import lombok.experimental.UtilityClass;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * Shared screen-painting helpers whose only context is a {@link DrawSurface} plus a {@link Font} and
 * plain numbers.
 */
@UtilityClass
public class ScreenPainter {

    private static final String PILL_LABEL_ON = "ON";
    private static final String PILL_LABEL_OFF = "OFF";
    /**
     * Whether the point lies inside the given half-open rectangle, in the same {@code x1,y1,x2,y2}
     * form as {@link DrawSurface#fill(int, int, int, int, int)} and
     * {@link DrawSurface#beginClip(int, int, int, int)}.
     */
    public static boolean isInsideRect(double mouseX, double mouseY, int left, int top, int right,
                                       int bottom) {
        // Right and bottom edges are excluded, so two rectangles sharing an edge never both claim
        // a point on it.
        return mouseX >= left && mouseX < right && mouseY >= top && mouseY < bottom;
    }

    /**
     * Draws a simple vertical scrollbar for a scrolled list, proportioning the thumb to the
     * fraction of the content that fits the viewport. Draws nothing when the content fits.
     */
    public static void drawScrollbar(DrawSurface surface, int trackLeft, int trackRight, int top,
                                     int bottom, int contentHeight, int scrollOffset) {
        int viewportHeight = bottom - top;
        int maxScroll = contentHeight - viewportHeight;
        // This also guards the division by maxScroll below.
        if (maxScroll <= 0) {
            return;
        }
        // The long cast keeps viewportHeight squared from overflowing int. For example, viewport
        // 100 and content 400 give a 25px thumb, and the thumb is never under 16px.
        int thumbHeight = Math.max(16, (int) ((long) viewportHeight * viewportHeight / contentHeight));
        // Maps offset 0..maxScroll onto top..bottom-thumbHeight. With the numbers above, offset
        // 150 puts the thumb 150*75/300 = 37px down.
        int thumbTop = top + scrollOffset * (viewportHeight - thumbHeight) / maxScroll;
        surface.fill(trackLeft, top, trackRight, bottom, 0x301C1E26);
        surface.fill(trackLeft, thumbTop, trackRight, thumbTop + thumbHeight, 0xB0FFFFFF);
    }

    /**
     * Draws text left-aligned but truncated to fit within {@code [left, right)}, appending {@code ...}
     * when it overflows.
     */
    public static void drawTruncatedText(DrawSurface surface, Font font, Component text, int left,
                                         int right, int y, int color) {
        int maxWidth = Math.max(0, right - left);
        if (maxWidth <= 0) {
            return;
        }
        String raw = text.getString();
        if (font.m_92895_(raw) <= maxWidth) {
            surface.drawText(text, left, y, color);
            return;
        }
        int ellipsisWidth = font.m_92895_("...");
        // The ellipsis width is reserved first, and the remaining budget is clamped at zero.
        String fitting = font.m_92834_(raw, Math.max(0, maxWidth - ellipsisWidth));
        surface.drawText(LocalizedText.getLiteral(fitting + "..."), left, y, color);
    }

    /**
     * Draws a compact iOS-style ON/OFF toggle pill whose right edge sits at {@code rightEdge} and
     * top at {@code y}, with a filled-green knob-right/ON-left look when enabled and muted grey
     * OFF-right state when disabled.
     */
    public static void drawPill(DrawSurface surface, Font font, boolean enabled,
                                int rightEdge, int y) {
        int width = getPillWidth(font);

        int left = rightEdge - width;
        int color = enabled ? 0xFF22C55E : 0xFF6B7280;
        // Same colour at alpha 0x40, so 0xFF22C55E becomes 0x4022C55E.
        surface.fill(left, y, rightEdge, y + 12, 0x40000000 | (color & 0x00FFFFFF));

        // 3px above, a 6px knob and 3px below fill the 12px pill height.
        int knobInset = 3;
        int knobLeft = enabled
                ? rightEdge - 4 - 6
                : left + 4;
        surface.fill(knobLeft, y + knobInset, knobLeft + 6, y + knobInset + 6, color);

        String labelText = enabled ? PILL_LABEL_ON : PILL_LABEL_OFF;
        int labelLeft = enabled
                ? left + 4
                : rightEdge - 4 - font.m_92895_(labelText);
        surface.drawText(LocalizedText.getLiteral(labelText), labelLeft, y + 2, enabled ? 0xFFE6F8EC : 0xFFD1D5DB);
    }

    private static int getPillWidth(Font font) {
        // Sizing by the wider label keeps the pill the same width when toggled. The 14 is the knob
        // side: 4px inset, 6px knob and a 4px gap.
        int labelWidth = Math.max(font.m_92895_(PILL_LABEL_ON), font.m_92895_(PILL_LABEL_OFF));
        return 14 + labelWidth + 4;
    }
}
