// Stand-in for Minecraft's block position.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    // The block that holds the point.
    public static class_2338 of(class_243 point) {
        return new class_2338((int) Math.floor(point.x()), (int) Math.floor(point.y()), (int) Math.floor(point.z()));
    }
}
