// Stand-in for ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public final class ClientPlayNetworking {
    public static ServerPlayNetworking.Context connection;

    public static void send(class_8710 payload) {
        class_9139 codec = PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Payload type not registered: " + payload.method_56479().id());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        ServerPlayNetworking.PlayPayloadHandler handler = ServerPlayNetworking.RECEIVERS.get(payload.method_56479());
        // Runs the receiver at once, inside send, not later on the server thread.
        if (handler != null) handler.receive((class_8710) codec.decode(buf), connection);
    }
}
