// Stand-in for Minecraft 1.19.2.
package net.minecraft.resources;

public class ResourceLocation {
    private final String id;

    private ResourceLocation(String id) {
        this.id = id;
    }

    public static ResourceLocation m_135820_(String id) {
        String full = id.indexOf(':') < 0 ? "minecraft:" + id : id;
        // A leading colon gives null here; Minecraft treats it as minecraft.
        return full.matches("[a-z0-9_.-]+:[a-z0-9_./-]+") ? new ResourceLocation(full) : null;
    }

    @Override
    public String toString() {
        return id;
    }
}
