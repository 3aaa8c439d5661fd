// Stand-in for Minecraft 1.19.2.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public class Registry<T> implements Iterable<T> {
    public static final Registry<Item> f_122827_ = new Registry<>(Items.BY_ID);
    private final Map<String, T> byId;

    private Registry(Map<String, T> byId) {
        this.byId = byId;
    }

    public ResourceLocation m_7981_(T value) {
        // Unknown items give null here; Minecraft's item registry gives the air id.
        return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().map(ResourceLocation::m_135820_)
                .orElse(null);
    }

    public Optional<T> m_6612_(ResourceLocation id) {
        return Optional.ofNullable(byId.get(id.toString()));
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
