package dev.welvotra.autoswap.config;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

// Saved by Gson as they are: a field missing from the file keeps its default here.
@Getter
@Setter
public final class AutoSwapConfig {
    private static final Gson GSON = new Gson();

    private boolean toolSwap = true;
    private boolean weaponSwap = true;
    private boolean elytraSwap = true;
    private boolean blockRefill = true;
    private boolean mainhandReplace = true;
    // Percent of durability left, 0 to 50, below which a mainhand tool counts as worn.
    private int durabilityThreshold = 10;
    private List<String> offhandItems = new ArrayList<>();

    public static AutoSwapConfig createAndGetDefaultConfig() {
        return new AutoSwapConfig();
    }

    // Through Gson, as the config is saved, so the copy's list is its own.
    public AutoSwapConfig createAndGetCopy() {
        return GSON.fromJson(GSON.toJson(this), AutoSwapConfig.class);
    }
}
