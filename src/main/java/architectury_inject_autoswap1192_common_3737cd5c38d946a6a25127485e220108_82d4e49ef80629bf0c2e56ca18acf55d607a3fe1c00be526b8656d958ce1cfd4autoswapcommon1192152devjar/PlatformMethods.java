/*
 * Reports the platform target for this build: each call returns the same fixed literal, with no
 * lookup.
 */
package architectury_inject_autoswap1192_common_3737cd5c38d946a6a25127485e220108_82d4e49ef80629bf0c2e56ca18acf55d607a3fe1c00be526b8656d958ce1cfd4autoswapcommon1192152devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
