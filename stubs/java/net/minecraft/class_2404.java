// Stand-in for Minecraft's fluid block.
package net.minecraft;

public class class_2404 extends class_2248 {
    public final class_3611 fluid;

    public class_2404(String name, class_3611 fluid) {
        super(name, false);
        this.fluid = fluid;
    }
}
