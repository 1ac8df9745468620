// Stand-in for Minecraft's registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> values = new HashMap<>();

    // Registers the value under the key and returns it.
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        registry.values.put(key.value(), value);
        return value;
    }

    public T get(class_2960 id) {
        return values.get(id);
    }
}
