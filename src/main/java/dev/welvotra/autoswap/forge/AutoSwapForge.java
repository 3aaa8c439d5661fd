/*
 * Starts the mod by making the open-config key and registering a settings screen for the mods list
 * and the key with Forge. On each client tick it opens the settings screen while the key has
 * queued clicks and no screen is shown.
 */
package dev.welvotra.autoswap.forge;

import dev.welvotra.autoswap.client.AutoSwapMcAccess;
import dev.welvotra.autoswap.client.McAccess;
import dev.welvotra.autoswap.client.screen.AutoSwapConfigScreen;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("autoswap")
public final class AutoSwapForge {
    private final McAccess mcAccess = new AutoSwapMcAccess();
    /**
     * A field initializer, so the key exists before the constructor registers the listener that
     * hands it to Forge.
     */
    private final KeyMapping openConfigKey = mcAccess.createAndGetKeyMapping("autoswap.key.open_config");

    public AutoSwapForge() {
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenFactory.class,
                () -> new ConfigScreenFactory((minecraft, parent) -> new AutoSwapConfigScreen(parent)));
        FMLJavaModLoadingContext.get().getModEventBus()
                .addListener((RegisterKeyMappingsEvent event) -> event.register(openConfigKey));
        MinecraftForge.EVENT_BUS.addListener(this::onClientTick);
    }

    private void onClientTick(TickEvent.ClientTickEvent event) {
        // The tick event fires for both phases; acting on END only keeps it to one pass per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        // A click made while another screen is open is dropped, not kept for later.
        Minecraft minecraft = Minecraft.m_91087_();
        while (openConfigKey.m_90859_() && mcAccess.getCurrentScreen(minecraft) == null) {
            mcAccess.openScreen(minecraft, new AutoSwapConfigScreen(null));
        }
    }
}
