/*
 * Defines an empty message type keyed by a namespaced "dash" identifier, with a codec built from
 * one shared instance; having no record components, any two instances are equal.
 */
package galreria.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record DashPayload() implements class_8710 {
    public static final class_8710.class_9154<DashPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("water-breathing-katana-yu4amcwq", "dash"));
    public static final class_9139<class_9129, DashPayload> CODEC = class_9139.method_56431(new DashPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Every instance reports the same static ID.
        return ID;
    }
}
