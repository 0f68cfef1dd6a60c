// Stand-in for PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.*;

public class PayloadTypeRegistry {
    static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();
    public final Map<class_8710.class_9154<?>, class_9139<? super class_9129, ?>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playC2S() { return C2S; }

    /**
     * Registering again overwrites here; Fabric throws.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) { codecs.put(id, codec); }
}
