// Stand-in for Minecraft 1.19.2's start: loads a @Mod class, then runs commands from standard input.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.image.BufferedImage;
import java.io.*;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Main {
    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        String lang = "/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json";
        Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(modClass.getResourceAsStream(lang)), Map.class));
        Minecraft minecraft = new Minecraft();
        modClass.getConstructor().newInstance();
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        FMLJavaModLoadingContext.get().getModEventBus().post(keys);
        minecraft.f_91074_ = new LocalPlayer();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            Screen screen = minecraft.f_91080_;
            if (screen == null && !words[0].matches("open|key|quit")) {
                System.out.println("no screen is open");
            } else {
                switch (words[0]) {
                    // Maven's exec passes input on but never its end, so a session ends with quit.
                    case "quit" -> System.exit(0);
                    // No parent screen is passed; Forge's mods list passes itself as the parent.
                    case "open" -> minecraft.m_91152_(ModLoadingContext.get().getExtensionPoint(ConfigScreenFactory.class)
                            .screenFunction().apply(minecraft, null));
                    case "key" -> {
                        keys.getKeyMappings().stream().filter(key -> key.name.equals(words[1])).forEach(KeyMapping::click);
                        // Only an END tick is posted, once per command; Forge posts START and END
                        // every client tick.
                        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    }
                    case "click" -> screen.m_6375_(number(words, 1), number(words, 2), 0);
                    case "drag" -> screen.m_7979_(number(words, 1), number(words, 2), 0, 0, 0);
                    case "release" -> screen.m_6348_(number(words, 1), number(words, 2), 0);
                    case "scroll" -> screen.m_6050_(number(words, 1), number(words, 2), number(words, 3));
                    case "type" -> line.stripLeading().substring(5).chars().forEach(c -> screen.charTyped((char) c));
                    case "press" -> screen.m_7933_((int) number(words, 1), 0, 0);
                    case "widgets" -> screen.getWidgets().forEach(widget -> System.out.println("  " + widget));
                    case "shot" -> {
                        BufferedImage image = new BufferedImage(screen.f_96543_, screen.f_96544_, BufferedImage.TYPE_INT_RGB);
                        GuiComponent.canvas = image.createGraphics();
                        GuiComponent.m_93172_(null, 0, 0, screen.f_96543_, screen.f_96544_, 0xFF3A4A3A);
                        screen.m_6305_(new PoseStack(), (int) number(words, 2), (int) number(words, 3), 0);
                        ImageIO.write(image, "png", new File(words[1]));
                    }
                    default -> System.out.println("unknown command: " + words[0]);
                }
            }
            Screen open = minecraft.f_91080_;
            System.out.println("screen: " + (open == null ? "none" : open.m_96636_().getString()));
        }
    }

    // A missing number reads as -1, so a shot without a mouse position hovers nothing.
    private static double number(String[] words, int index) {
        return index < words.length ? Double.parseDouble(words[index]) : -1;
    }
}
