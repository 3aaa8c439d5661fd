/*
 * Lets the user type an item id by hand. Every edit re-checks the text through ItemIdNormalizer,
 * and the confirm button is enabled only when the text normalizes. Confirming, by the button or by
 * either Enter key, passes the normalized id to the callback once and returns to the parent.
 * OffhandInputView supplies the positions and draws the static parts, while the field and buttons
 * are widgets added in m_7856_.
 */
package dev.welvotra.autoswap.client.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.welvotra.autoswap.client.ui.picker.OffhandInputView;
import dev.welvotra.autoswap.config.ItemIdNormalizer;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public final class OffhandItemInputScreen extends Screen {
    private final Screen parent;
    private final Consumer<String> onConfirm;
    private final OffhandInputView view;
    private final PoseStackDrawSurface surface = new PoseStackDrawSurface();
    private EditBox itemIdField;
    private Button confirmButton;
    /**
     * Set once the callback has run, so onConfirm fires at most once for this screen instance even
     * if confirm is triggered again.
     */
    private boolean delivered;

    public OffhandItemInputScreen(Screen parent, Consumer<String> onConfirm) {
        super(Component.m_237115_("autoswap.config.offhand_items.input_title"));
        this.parent = parent;
        this.onConfirm = onConfirm;
        view = new OffhandInputView(m_96636_());
    }

    @Override
    protected void m_7856_() {
        view.updateLayout(f_96543_, f_96544_);

        itemIdField = new EditBox(f_96547_, view.getFieldX(), view.getFieldY(), 220, 20,
                Component.m_237115_("autoswap.config.offhand_items.input_title"));
        // Input is capped at 128 characters.
        itemIdField.m_94199_(128);
        itemIdField.m_94151_(value -> updateConfirmButtonState());
        itemIdField.m_94144_("");
        m_142416_(itemIdField);
        m_94718_(itemIdField);

        confirmButton = new Button(view.getConfirmButtonX(), view.getButtonsY(), 80, 20, CommonComponents.f_130655_,
                button -> confirmTypedItemId());
        m_142416_(confirmButton);

        m_142416_(new Button(view.getCancelButtonX(), view.getButtonsY(), 80, 20, CommonComponents.f_130656_,
                button -> f_96541_.m_91152_(parent)));

        // Called once the field and the confirm button both exist, since updateConfirmButtonState
        // does nothing while either is null.
        updateConfirmButtonState();
    }

    private void updateConfirmButtonState() {
        // During m_7856_ the field's responder is set before confirmButton is assigned, so these
        // checks keep an early call harmless.
        if (confirmButton == null || itemIdField == null) {
            return;
        }

        // The button's f_93623_ flag tracks whether the current text normalizes to a non-null id.
        confirmButton.f_93623_ = ItemIdNormalizer.getNormalizedItemIdOrNull(itemIdField.m_94155_()) != null;
    }

    private void confirmTypedItemId() {
        // The Enter keys call this without regard to the button's state, so the text is normalized
        // again here and input that gives null is ignored.
        if (delivered) {
            return;
        }

        String normalized = ItemIdNormalizer.getNormalizedItemIdOrNull(itemIdField.m_94155_());
        if (normalized == null) {
            return;
        }

        // The flag is set before the callback so that a confirm triggered again during accept is
        // ignored.
        delivered = true;
        onConfirm.accept(normalized);
        f_96541_.m_91152_(parent);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        surface.beginFrame(poseStack, f_96547_);
        view.render(surface, f_96543_, f_96544_);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Enter or keypad Enter confirms the typed id
        if (keyCode == 257 || keyCode == 335) {
            confirmTypedItemId();
            return true;
        }

        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public void m_7379_() {
        // Leaving this way hands nothing to the callback.
        f_96541_.m_91152_(parent);
    }
}
