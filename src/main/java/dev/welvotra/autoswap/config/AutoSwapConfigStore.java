package dev.welvotra.autoswap.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.SneakyThrows;
import lombok.experimental.UtilityClass;

// The file is relative to the working directory, which is the game directory.
@UtilityClass
public class AutoSwapConfigStore {
    private final Path CONFIG_FILE = Path.of("config", "autoswap.json");
    private final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    @SneakyThrows
    public void saveConfig(AutoSwapConfig config) {
        Files.createDirectories(CONFIG_FILE.getParent());
        Files.writeString(CONFIG_FILE, GSON.toJson(config));
    }

    // A missing, empty or malformed file gives the defaults, so a bad file never stops the game.
    public AutoSwapConfig loadConfig() {
        try {
            AutoSwapConfig config = GSON.fromJson(Files.readString(CONFIG_FILE), AutoSwapConfig.class);
            return config == null ? AutoSwapConfig.createAndGetDefaultConfig() : config;
        } catch (IOException | JsonParseException e) {
            return AutoSwapConfig.createAndGetDefaultConfig();
        }
    }
}
