// Stand-in for Minecraft's box.
package net.minecraft;

public record class_238(class_243 min, class_243 max) {
    // The box with these two corners.
    public class_238 {
        class_243 low = new class_243(Math.min(min.x(), max.x()), Math.min(min.y(), max.y()), Math.min(min.z(), max.z()));
        max = new class_243(Math.max(min.x(), max.x()), Math.max(min.y(), max.y()), Math.max(min.z(), max.z()));
        min = low;
    }

    // Grown by the amount on every side.
    public class_238 method_1014(double amount) {
        return new class_238(min.method_1019(new class_243(-amount, -amount, -amount)), max.method_1019(new class_243(amount, amount, amount)));
    }

    public boolean intersects(class_238 other) {
        return other.max.x() >= min.x() && other.min.x() <= max.x() && other.max.y() >= min.y() && other.min.y() <= max.y()
                && other.max.z() >= min.z() && other.min.z() <= max.z();
    }
}
