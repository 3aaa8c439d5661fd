/*
 * Hosts the configuration editor. ConfigScreenView owns the config being edited, along with
 * layout, drawing and mouse handling, while this screen adds the footer buttons, draws tooltips
 * and answers the ConfigScreenHost callbacks for item picking and id lookup. On each m_7856_ run
 * the view is handed the starting config and recomputes its layout. Each render draws the view
 * through a shared PoseStackDrawSurface, then the widgets, then any tooltip the view queued. Mouse
 * events go to the view first and reach the base class only when the view does not consume them.
 */
package dev.welvotra.autoswap.client.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.welvotra.autoswap.client.ui.config.ConfigScreenHost;
import dev.welvotra.autoswap.client.ui.config.ConfigScreenView;
import dev.welvotra.autoswap.config.AutoSwapConfig;
import dev.welvotra.autoswap.config.AutoSwapConfigStore;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class AutoSwapConfigScreen extends Screen implements ConfigScreenHost {
    /**
     * Screen that every exit path returns to, including the fresh screen that Reset opens.
     */
    private final Screen parent;
    private final AutoSwapConfig initialConfig;
    private final ConfigScreenView view;
    /**
     * Reused every frame; beginFrame resets it before the view draws into it.
     */
    private final PoseStackDrawSurface surface = new PoseStackDrawSurface();

    public AutoSwapConfigScreen(Screen parent) {
        this(parent, null);
    }

    public AutoSwapConfigScreen(Screen parent, AutoSwapConfig initialConfig) {
        super(Component.m_237115_("autoswap.config.title"));
        this.parent = parent;
        // The copy keeps the view's edits away from the caller's instance. A null argument stays
        // null and reaches initializeConfigIfAbsent as is.
        this.initialConfig = initialConfig == null ? null : initialConfig.createAndGetCopy();
        view = new ConfigScreenView(this, m_96636_());
    }

    @Override
    protected void m_7856_() {
        // Runs on each m_7856_ call, before the layout and before any footer button can read
        // view.getConfig.
        view.initializeConfigIfAbsent(initialConfig);
        view.updateLayout(f_96543_, f_96544_, f_96547_);

        // Footer row y and the viewport edges come from the layout just computed, so updateLayout
        // must run first.
        int buttonY = view.getFooterButtonY(f_96544_);
        int left = view.getViewportLeft();
        int right = view.getViewportRight();
        // Reset opens a new screen over the same parent, seeded with a default config, instead of
        // changing the current one, so the edits made here are discarded.
        m_142416_(new Button(left, buttonY, 70, 20, Component.m_237115_("autoswap.config.reset"),
                button -> f_96541_.m_91152_(new AutoSwapConfigScreen(parent, AutoSwapConfig.createAndGetDefaultConfig()))));
        // Each footer button is 70 wide. Reset sits at the left edge and the f_130656_ button sits
        // at right - 70. This one sits at right - 146, ending at right - 76, which leaves a
        // 6-pixel gap before the f_130656_ button.
        m_142416_(new Button(right - 140 - 6, buttonY, 70, 20, CommonComponents.f_130655_, button -> {
            // Saving comes first, so the message and the return to the parent follow only after
            // saveConfig returns.
            AutoSwapConfigStore.saveConfig(view.getConfig());

            // When f_91074_ is null the message is skipped, but the save and the return to the
            // parent still happen.
            if (f_96541_.f_91074_ != null) {
                f_96541_.f_91074_.m_5661_(Component.m_237115_("autoswap.message.saved"), true);
            }

            f_96541_.m_91152_(parent);
        }));
        // Leaves without saving, so the edited config is dropped along with this screen.
        m_142416_(new Button(right - 70, buttonY, 70, 20, CommonComponents.f_130656_,
                button -> f_96541_.m_91152_(parent)));
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        // beginFrame must come first so the surface holds this frame's PoseStack and f_96547_
        // before the view draws and queues a tooltip.
        surface.beginFrame(poseStack, f_96547_);
        view.render(surface, f_96547_, f_96543_, f_96544_, mouseX, mouseY);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
        // The tooltip is drawn after super renders the widgets, so it lands above them.
        renderQueuedTooltip(poseStack);
    }

    private void renderQueuedTooltip(PoseStack poseStack) {
        QueuedTooltip tooltip = surface.getQueuedTooltip();
        // An item tooltip takes precedence and text is shown only when no stack is queued. If both
        // are null, nothing is drawn.
        if (tooltip.getItemStack() != null) {
            m_6057_(poseStack, tooltip.getItemStack(), tooltip.getMouseX(), tooltip.getMouseY());
        } else if (tooltip.getText() != null) {
            m_96597_(poseStack, List.of(tooltip.getText()), tooltip.getMouseX(), tooltip.getMouseY());
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // The view gets first claim on each click, and only a click it does not consume reaches
        // the footer buttons through super.
        if (view.consumeMouseClick(mouseX, mouseY, button)) {
            return true;
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dx, double dy) {
        // Only mouseX and the button reach the view's drag handling; mouseY and the deltas are
        // used only by super.
        if (view.consumeMouseDrag(mouseX, button)) {
            return true;
        }

        return super.m_7979_(mouseX, mouseY, button, dx, dy);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (view.consumeMouseRelease(button)) {
            return true;
        }

        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // Only the y position and the scroll delta are forwarded; the view does not see mouseX.
        if (view.consumeMouseScroll(mouseY, delta)) {
            return true;
        }

        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public void m_7379_() {
        // Returns to the parent without saving, the same path as the f_130656_ button.
        f_96541_.m_91152_(parent);
    }

    @Override
    public void openItemPicker(Consumer<String> onPicked) {
        // The picker gets this instance as its parent, so leaving it comes back to this same
        // screen and its view.
        f_96541_.m_91152_(new OffhandItemPickerScreen(this, onPicked));
    }

    @Override
    public ItemStack getResolvedStack(String id) {
        // Turns an id into a one-item stack. An id that m_135820_ returns null for, or one with no
        // registry entry, yields ItemStack.f_41583_ rather than null.
        ResourceLocation loc = ResourceLocation.m_135820_(id);
        if (loc != null) {
            Optional<Item> item = Registry.f_122827_.m_6612_(loc);
            if (item.isPresent()) {
                return new ItemStack(item.get());
            }
        }

        return ItemStack.f_41583_;
    }
}
