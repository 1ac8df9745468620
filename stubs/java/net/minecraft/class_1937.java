// Stand-in for Minecraft's world: blocks (air where none was set) and entities; sounds are printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();

    public class_1937(boolean client) {
        field_9236 = client;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    // The block entity: there are none here.
    public Object method_8321(class_2338 pos) {
        return null;
    }

    // The other entities whose upright line, from the feet to the height, meets the box.
    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return entities.stream().filter(e -> e != except && box.intersects(new class_238(new class_243(e.x, e.y, e.z), new class_243(e.x, e.y + e.height, e.z)))).toList();
    }

    // The first non-air block, fluids included, crossed by the segment, else a miss.
    public class_3965 method_17742(class_3959 context) {
        class_243 step = context.end().method_1019(context.start().method_1021(-1)).method_1021(0.001);
        for (int i = 0; i <= 1000; i++) {
            class_2338 pos = class_2338.of(context.start().method_1019(step.method_1021(i)));
            if (!method_8320(pos).method_26215()) {
                return new class_3965(class_239.class_240.field_1332, pos);
            }
        }
        return new class_3965(class_239.class_240.field_1333, class_2338.of(context.end()));
    }

    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        return entities.add(entity);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        System.out.printf("sound %s %s at %.2f %.2f %.2f%n", sound, category, x, y, z);
    }
}
