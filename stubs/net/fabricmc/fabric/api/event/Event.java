// Stand-in for Fabric API's Event: its listeners.
package net.fabricmc.fabric.api.event;

public record Event<T>(java.util.List<T> listeners) {
    public void register(T listener) { listeners.add(listener); }
}
