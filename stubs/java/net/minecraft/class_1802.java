// Stand-in for Minecraft's item constants.
package net.minecraft;

public final class class_1802 {
    public static final class_1792
            field_8045 = named("field_8045"),
            field_8694 = named("field_8694"),
            field_8705 = named("field_8705"),
            field_8187 = named("field_8187"),
            field_8067 = named("field_8067"),
            field_8791 = named("field_8791");

    // An item under the id minecraft:<name>.
    public static class_1792 named(String name) {
        // Builds a new item that is not registered on every call; Minecraft's items are registered
        // once.
        return new class_1792(new class_1792.class_1793().method_63686(key(name)));
    }

    public static class_5321<class_1792> key(String name) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name));
    }
}
