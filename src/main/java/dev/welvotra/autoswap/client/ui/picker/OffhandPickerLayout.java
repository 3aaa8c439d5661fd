/*
 * Pixel positions for the picker screen, built by OffhandPickerView.updateLayout and read by its
 * drawing and hit tests.
 */
package dev.welvotra.autoswap.client.ui.picker;

import lombok.Value;

@Value
public class OffhandPickerLayout {
    int searchX;
    int searchY;
    int listLeft;
    int listTop;
    int listRight;
    int listBottom;
    int typeIdButtonX;
    int cancelButtonX;
    int footerButtonY;
}
