// Stand-in for ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }

    /**
     * Unlike Fabric's Context, this offers no responseSender(), only the player and server.
     */
    public record Context(class_3222 player, MinecraftServer server) {}
}
