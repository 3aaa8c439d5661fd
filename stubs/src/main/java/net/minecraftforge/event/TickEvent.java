// Stand-in for Forge 43.
package net.minecraftforge.event;

public class TickEvent {
    public enum Phase {
        /**
         * Minecraft also has START.
         */
        END
    }

    public static class ClientTickEvent {
        public final Phase phase;

        public ClientTickEvent(Phase phase) {
            this.phase = phase;
        }
    }
}
