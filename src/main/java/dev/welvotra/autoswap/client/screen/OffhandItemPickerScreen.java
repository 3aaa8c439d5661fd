/*
 * Shows a searchable list of registered items for choosing an offhand item id. OffhandPickerView
 * owns layout, filtering, selection and drawing, and calls back through OffhandPickerHost for the
 * item list, the picked id and the switch to typed input. This screen wires in the search field,
 * the footer buttons and the input events. The item index is built from the registry on first
 * request and kept in a static field shared by all instances. A chosen id reaches onConfirm at
 * most once before the screen returns to the parent.
 */
package dev.welvotra.autoswap.client.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.welvotra.autoswap.client.ui.picker.OffhandItemEntry;
import dev.welvotra.autoswap.client.ui.picker.OffhandPickerHost;
import dev.welvotra.autoswap.client.ui.picker.OffhandPickerView;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class OffhandItemPickerScreen extends Screen implements OffhandPickerHost {
    private final Screen parent;
    private final Consumer<String> onConfirm;
    private final OffhandPickerView view;
    private final PoseStackDrawSurface surface = new PoseStackDrawSurface();
    private EditBox searchField;
    private boolean delivered;
    /**
     * Built by getAllPickableItems while it is null; every later instance reuses the same list.
     */
    static List<OffhandItemEntry> cachedItems = null;

    public OffhandItemPickerScreen(Screen parent, Consumer<String> onConfirm) {
        super(Component.m_237115_("autoswap.config.offhand_items.picker_title"));
        this.parent = parent;
        this.onConfirm = onConfirm;
        view = new OffhandPickerView(this, m_96636_());
    }

    @Override
    protected void m_7856_() {
        view.updateLayout(f_96543_, f_96544_);

        searchField = new EditBox(f_96547_, view.getLayout().getSearchX(), view.getLayout().getSearchY(), 220, 20,
                Component.m_237115_("autoswap.config.offhand_items.picker_search_hint"));
        // Search text is capped at 64 characters.
        searchField.m_94199_(64);
        // Each text change goes straight to the view's applySearchQuery.
        searchField.m_94151_(view::applySearchQuery);
        searchField.m_94144_("");
        m_142416_(searchField);
        m_94718_(searchField);

        // The type-id and cancel buttons share the footer row, each 110 wide, at x positions taken
        // from the view's layout.
        m_142416_(new Button(view.getLayout().getTypeIdButtonX(), view.getLayout().getFooterButtonY(), 110, 20,
                Component.m_237115_("autoswap.config.offhand_items.picker_type_id"), button -> openItemIdInput()));
        m_142416_(new Button(view.getLayout().getCancelButtonX(), view.getLayout().getFooterButtonY(), 110, 20,
                CommonComponents.f_130656_, button -> f_96541_.m_91152_(parent)));
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        surface.beginFrame(poseStack, f_96547_);
        view.render(surface, f_96547_, f_96543_, f_96544_, mouseX, mouseY);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
        renderQueuedItemTooltip(poseStack);
    }

    private void renderQueuedItemTooltip(PoseStack poseStack) {
        QueuedTooltip tooltip = surface.getQueuedTooltip();
        // Only item tooltips are drawn here; a queued text tooltip is ignored, unlike on the
        // config screen.
        if (tooltip.getItemStack() != null) {
            m_6057_(poseStack, tooltip.getItemStack(), tooltip.getMouseX(), tooltip.getMouseY());
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (view.consumeMouseClick(mouseX, mouseY, button)) {
            return true;
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (view.consumeMouseScroll(mouseY, delta)) {
            return true;
        }

        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Enter or keypad Enter confirms the current selection
        if ((keyCode == 257 || keyCode == 335) && view.consumeConfirmKey()) {
            return true;
        }

        // Any other key, or an Enter that the view does not consume, is passed to super.
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public void m_7379_() {
        f_96541_.m_91152_(parent);
    }

    @Override
    public List<OffhandItemEntry> getAllPickableItems() {
        // The first call from any instance walks the registry, and later calls return the same
        // list.
        if (cachedItems == null) {
            cachedItems = createAndGetItemIndex();
        }
        return cachedItems;
    }

    @Override
    public void confirmPickedItem(String id) {
        // Picks that arrive after the first delivery are dropped.
        if (delivered) {
            return;
        }

        delivered = true;
        onConfirm.accept(id);
        f_96541_.m_91152_(parent);
    }

    @Override
    public void openItemIdInput() {
        // The input screen gets this screen's parent and callback rather than this screen, so
        // confirming or cancelling there skips past the picker. Its own delivered flag is separate
        // from this one.
        f_96541_.m_91152_(new OffhandItemInputScreen(parent, onConfirm));
    }

    private static List<OffhandItemEntry> createAndGetItemIndex() {
        // Registry.f_122827_ serves both as the item source and for id lookup, and ItemStack::new
        // makes one-item stacks. An item without a key gets a null id, which the index skips.
        return OffhandItemIndex.createAndGetPickerEntries(
                Registry.f_122827_,
                item -> {
                    ResourceLocation key = Registry.f_122827_.m_7981_(item);
                    return key == null ? null : key.toString();
                },
                ItemStack::new);
    }
}
