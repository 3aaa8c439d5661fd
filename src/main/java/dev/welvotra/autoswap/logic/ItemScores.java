package dev.welvotra.autoswap.logic;

import lombok.experimental.UtilityClass;

// Plain numbers and flags in, so the rules hold without the game.
@UtilityClass
public class ItemScores {
    // Larger than any destroy speed, so a suited item always outranks an unsuited one.
    private final float SUITED_BONUS = 100.0F;

    public double getRemainingDurabilityRatio(boolean damageable, int damage, int maxDamage) {
        return !damageable || maxDamage <= 0 ? 1.0 : (double) (maxDamage - damage) / maxDamage;
    }

    public float getToolScore(float destroySpeed, boolean shears, boolean correctTool, double remainingRatio) {
        // Minecraft counts shears as correct only on cobweb, so shears that beat a hand on leaves or
        // wool count as suited here.
        boolean suited = correctTool || (shears && destroySpeed > 1.0F);
        if (!suited && destroySpeed <= 1.0F) {
            return 0.0F;
        }

        // The ratio is at most 1, so it only decides between tools of the same speed: the less
        // worn one wins.
        return destroySpeed + (suited ? SUITED_BONUS : 0.0F) + (float) remainingRatio;
    }

    public float getWeaponScore(boolean sword, int maxDamage) {
        // A sword's durability grows with its tier, so it ranks swords as their damage does.
        return sword ? maxDamage : 0.0F;
    }
}
