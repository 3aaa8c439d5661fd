// Stand-in for Forge 43.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent {
    private final List<KeyMapping> keyMappings = new ArrayList<>();

    public void register(KeyMapping keyMapping) {
        keyMappings.add(keyMapping);
    }

    /**
     * Forge's event offers no such getter.
     */
    public List<KeyMapping> getKeyMappings() {
        return keyMappings;
    }
}
