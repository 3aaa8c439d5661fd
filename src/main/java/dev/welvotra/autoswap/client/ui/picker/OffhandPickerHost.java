/*
 * Supplies the picker's items and receives its pick, or a switch to typed-id input.
 */
package dev.welvotra.autoswap.client.ui.picker;

import java.util.List;

public interface OffhandPickerHost {
    List<OffhandItemEntry> getAllPickableItems();

    void confirmPickedItem(String id);

    void openItemIdInput();
}
