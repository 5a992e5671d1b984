// Stand-in for Fabric API's ServerLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;

public class ServerLifecycleEvents {
    public static final Event<ServerStarted> SERVER_STARTED = new Event<>(new java.util.ArrayList<>());

    public interface ServerStarted {
        void onServerStarted(net.minecraft.server.MinecraftServer server);
    }
}
