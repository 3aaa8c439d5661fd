/*
 * Gives one place to turn a plain string, such as an item id, into a Component.
 */
package dev.welvotra.autoswap.client;

import lombok.experimental.UtilityClass;

import net.minecraft.network.chat.Component;

@UtilityClass
public class LocalizedText {
    public Component getLiteral(String text) {
        return Component.m_237113_(text);
    }
}
