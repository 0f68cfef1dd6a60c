// Stand-in for Registry.
package net.minecraft;

import java.util.LinkedHashMap;

public class class_2378<T> extends LinkedHashMap<class_2960, T> {
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        // Duplicates overwrite here, while the game's registry throws.
        registry.put(key.value(), entry);
        return entry;
    }
}
