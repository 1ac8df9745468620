// Stand-in for Minecraft's spawn egg.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1826 extends class_1792 {
    private static final Map<class_1299<?>, class_1826> EGGS = new HashMap<>();

    public class_1826(class_1299<?> type, class_1793 settings) {
        super(settings);
        EGGS.put(type, this);
    }

    // The type's egg, or null when it has none.
    public static class_1826 method_8019(class_1299<?> type) {
        return EGGS.get(type);
    }
}
