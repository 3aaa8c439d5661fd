/*
 * Places the typed-id screen's parts around the centre and draws its backdrop and title, while the
 * field and buttons are positioned from its getters. updateLayout must run before render, which
 * reads fieldY.
 */
package dev.welvotra.autoswap.client.ui.picker;

import dev.welvotra.autoswap.client.ui.DrawSurface;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.network.chat.Component;

@RequiredArgsConstructor
public final class OffhandInputView {
    private final Component title;
    @Getter
    private int fieldX;
    @Getter
    private int fieldY;
    @Getter
    private int confirmButtonX;
    @Getter
    private int cancelButtonX;
    @Getter
    private int buttonsY;

    public void updateLayout(int width, int height) {
        fieldX = width / 2 - 110;
        fieldY = height / 2 - 20;
        // Confirm starts 84 px left of centre and cancel 4 px right of it, leaving a gap between
        // them.
        confirmButtonX = width / 2 - 84;
        cancelButtonX = width / 2 + 4;
        buttonsY = fieldY + 28;
    }

    public void render(DrawSurface surface, int width, int height) {
        // Covers the whole screen first, so the title is drawn over whatever lies behind.
        surface.fill(0, 0, width, height, 0xC0101018);
        surface.drawCenteredText(title, width / 2, fieldY - 16, 0xFFFFFFFF);
    }
}
