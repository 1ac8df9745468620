// Stand-in for Minecraft's entity.
package net.minecraft;

public class class_1297 {
    private static int lastId;

    public final int id = ++lastId;
    private final class_1299<?> type;
    public class_1937 world;
    public double x, y, z;
    /**
     * Every type gets this height here, while Minecraft takes it from the type's dimensions.
     */
    public float height = 1.0f;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_17682() {
        return height;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    // The picked stack: the item under its type's id.
    public class_1799 method_31480() {
        return new class_1799(class_1802.named(type.toString()));
    }

    public class_1937 method_37908() {
        return world;
    }

    // Removes it from its world.
    public void method_31472() {
        world.entities.remove(this);
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }
}
