// Stand-in for Forge 43.
package net.minecraftforge.eventbus;

import java.util.*;
import java.util.function.Consumer;

public class EventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add((Consumer<Object>) listener);
    }

    // Each bus here carries one event type.
    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
