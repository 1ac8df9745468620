// Stand-in for Minecraft's block.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 {
    private final String name;
    private final boolean dropsItself;
    private final class_2680 state = new class_2680(this);
    private final class_1792 item;

    public class_2248(String name, boolean dropsItself) {
        this.name = name;
        this.dropsItself = dropsItself;
        item = class_1802.named(name);
    }

    public class_2680 method_9564() {
        return state;
    }

    public class_1792 method_8389() {
        return item;
    }

    // The drops when broken: the block's own item, or none.
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, Object blockEntity, class_1297 breaker, class_1799 tool) {
        // Ignores the world, position, block entity, breaker and tool, which Minecraft feeds into
        // the block's loot table.
        List<class_1799> drops = new ArrayList<>();
        if (state.method_26204().dropsItself) {
            drops.add(new class_1799(state.method_26204().item));
        }
        return drops;
    }

    @Override
    public String toString() {
        return name;
    }
}
