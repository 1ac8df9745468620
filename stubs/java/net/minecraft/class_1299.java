// Stand-in for Minecraft's entity type; the types the mod names have no spawn egg.
package net.minecraft;

/**
 * Types here are bare names with no dimensions, spawn group or registry entry, unlike Minecraft's.
 */
public class class_1299<T> {
    public static final class_1299<class_1297>
            field_54410 = new class_1299<>("field_54410"),
            field_54420 = new class_1299<>("field_54420"),
            field_54416 = new class_1299<>("field_54416"),
            field_54412 = new class_1299<>("field_54412"),
            field_54408 = new class_1299<>("field_54408"),
            field_54406 = new class_1299<>("field_54406"),
            field_54422 = new class_1299<>("field_54422"),
            field_54414 = new class_1299<>("field_54414"),
            field_54419 = new class_1299<>("field_54419"),
            field_6096 = new class_1299<>("field_6096"),
            field_6131 = new class_1299<>("field_6131");

    private final String name;

    public class_1299(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
