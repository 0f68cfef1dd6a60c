// Stand-in for PacketCodec.
package net.minecraft;

public interface class_9139<B, V> {
    void encode(B buf, V value);
    V decode(B buf);

    static <B, V> class_9139<B, V> method_56431(V value) {
        return new class_9139<>() {
            // Unlike the real unit codec, skips the equality check.
            public void encode(B buf, V v) {}
            public V decode(B buf) { return value; }
        };
    }
}
