// Stand-in for Minecraft's block state.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
    public boolean method_26215() {
        return method_26204 == class_2246.field_10124;
    }

    public class_3610 method_26227() {
        // Gives a null fluid for blocks that are not fluids, where Minecraft gives the empty
        // fluid.
        return new class_3610(method_26204 instanceof class_2404 fluidBlock ? fluidBlock.fluid : null);
    }
}
