// Stand-in for Minecraft's server world: particles are printed.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public int method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf("particles %s x%d at %.2f %.2f %.2f%n", particle, count, x, y, z);
        // Returns the count asked for, while Minecraft returns how many players it reached.
        return count;
    }
}
