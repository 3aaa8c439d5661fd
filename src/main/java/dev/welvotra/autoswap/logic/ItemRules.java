package dev.welvotra.autoswap.logic;

import lombok.experimental.UtilityClass;

// Plain numbers and flags in, so the rules hold without the game.
@UtilityClass
public class ItemRules {
    public boolean isSameFamily(Object previousKey, Object candidateKey, boolean candidateEmpty) {
        return !candidateEmpty && previousKey.equals(candidateKey);
    }

    public boolean isUsableElytra(boolean elytra, int damage, int maxDamage) {
        // Minecraft's own rule: an elytra on its last point of durability does not fly.
        return elytra && damage < maxDamage - 1;
    }

    public boolean isRefillBlock(boolean blockItem, boolean torch) {
        // Torches are block items too, so their flag keeps them out.
        return blockItem && !torch;
    }

    public boolean isReplaceableMainhand(boolean bow, boolean crossbow, boolean trident, boolean fishingRod,
                                         boolean shield, boolean shears, boolean flintAndSteel,
                                         boolean damageable) {
        // All seven kinds are damageable, so they matter only as exclusions.
        return damageable && !(bow || crossbow || trident || fishingRod || shield || shears || flintAndSteel);
    }
}
