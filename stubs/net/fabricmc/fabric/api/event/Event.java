// Stand-in for Fabric API's Event: the listeners registered to it.
package net.fabricmc.fabric.api.event;

public record Event<T>(java.util.List<T> listeners) {
    public void register(T listener) { listeners.add(listener); }
}
