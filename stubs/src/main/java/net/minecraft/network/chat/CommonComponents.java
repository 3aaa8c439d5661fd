// Stand-in for Minecraft 1.19.2.
package net.minecraft.network.chat;

public class CommonComponents {
    /**
     * Literal; Minecraft's are translated.
     */
    public static final Component f_130655_ = Component.m_237113_("Done");
    public static final Component f_130656_ = Component.m_237113_("Cancel");
}
