package dev.welvotra.autoswap.config;

import java.util.Locale;

import lombok.experimental.UtilityClass;

@UtilityClass
public class ItemIdNormalizer {
    // Only the form is checked: ids of items that are not installed stay allowed.
    public String getNormalizedItemIdOrNull(String text) {
        String id = text.trim().toLowerCase(Locale.ROOT);
        id = id.indexOf(':') < 0 ? "minecraft:" + id : id;
        // Blank text fails the form too, as "minecraft:" has no path.
        return id.matches("[a-z0-9_.-]+:[a-z0-9_./-]+") ? id : null;
    }
}
