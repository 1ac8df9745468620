// Stand-in for Fabric API's item group events: one event per creative tab, fired when it is listed.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<?>, Event> EVENTS = new HashMap<>();

    public static Event modifyEntriesEvent(class_5321<?> tab) {
        return EVENTS.computeIfAbsent(tab, key -> new Event());
    }

    public interface ModifyEntries {
        void modifyEntries(Entries entries);
    }

    public static final class Event {
        private final List<ModifyEntries> listeners = new ArrayList<>();

        public void register(ModifyEntries listener) {
            listeners.add(listener);
        }

        public ModifyEntries invoker() {
            return entries -> listeners.forEach(listener -> listener.modifyEntries(entries));
        }
    }

    public static final class Entries {
        public final List<class_1799> stacks = new ArrayList<>();

        // Adds the item's default stack, as a creative tab does.
        public void method_45421(class_1792 item) {
            stacks.add(item.method_7854());
        }
    }
}
