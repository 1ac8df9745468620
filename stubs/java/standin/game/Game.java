// Stand-in for Minecraft's game (not the real one): one server world, all air, a client world beside
// it and one player, played through typed commands, one a line, in place of a screen and a mouse.
package standin.game;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class Game {
    private final class_3218 server = new class_3218();
    private final class_1937 client = new class_1937(true);
    private final class_1657 player = new class_1657(server);
    private final Map<String, class_2248> blocks = new HashMap<>();
    private final Map<String, class_1299<?>> types = new HashMap<>();

    private Game() {
        player.y = 64;
        server.method_8649(player);
    }

    public static void play(BufferedReader in) throws IOException {
        Game game = new Game();
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                game.run(words);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private void run(String[] w) {
        switch (w[0]) {
            case "" -> { }
            case "block" -> server.method_8501(new class_2338(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), block(w[4]).method_9564());
            case "summon" -> summon(w);
            case "move" -> {
                player.x = Double.parseDouble(w[1]);
                player.y = Double.parseDouble(w[2]);
                player.z = Double.parseDouble(w[3]);
                player.look = new class_243(Double.parseDouble(w[4]), Double.parseDouble(w[5]), Double.parseDouble(w[6]));
            }
            case "give" -> {
                String[] id = w[1].split(":", 2);
                class_1792 item = class_7923.field_41178.get(class_2960.method_60655(id[0], id[1]));
                if (item == null) {
                    throw new IllegalArgumentException("no item " + w[1]);
                }
                // Overwrites slot 0, while Minecraft's /give inserts into the inventory and drops
                // what does not fit.
                player.method_31548().main[0] = item.method_7854();
            }
            case "tab" -> {
                ItemGroupEvents.Entries entries = new ItemGroupEvents.Entries();
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(entries);
                entries.stacks.forEach(stack -> System.out.println("tab: " + describe(stack)));
            }
            case "use" -> {
                class_1792 item = player.method_5998(class_1268.field_5808).method_7909();
                System.out.println("use: client " + item.method_7836(client, player, class_1268.field_5808));
                System.out.println("use: server " + item.method_7836(server, player, class_1268.field_5808));
            }
            case "interact" -> {
                int id = Integer.parseInt(w[1]);
                class_1297 entity = server.entities.stream().filter(e -> e.id == id).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("no entity #" + id));
                System.out.println("interact: " + player.interact(entity, class_1268.field_5808));
            }
            case "show" -> show();
            default -> throw new IllegalArgumentException("unknown command " + w[0]);
        }
    }

    private void summon(String[] w) {
        class_1297 entity = switch (w[1]) {
            case "item" -> new class_1542(server, 0, 0, 0, new class_1799(item(w[5]), Integer.parseInt(w[6])));
            case "wither" -> new class_1528(type("wither"), server);
            case "mob" -> new class_1308(type(w[5]), server);
            case "living" -> new class_1309(type(w[5]), server);
            case "player" -> new class_1657(server);
            case "entity" -> new class_1297(type(w[5]), server);
            default -> throw new IllegalArgumentException("unknown kind " + w[1]);
        };
        entity.x = Double.parseDouble(w[2]);
        entity.y = Double.parseDouble(w[3]);
        entity.z = Double.parseDouble(w[4]);
        server.method_8649(entity);
        System.out.println("summoned #" + entity.id + " " + entity.method_5864());
    }

    private void show() {
        server.blocks.forEach((pos, state) -> {
            if (!state.method_26215()) {
                System.out.printf("block %d %d %d %s%n", pos.method_10263(), pos.method_10264(), pos.method_10260(), state.method_26204());
            }
        });
        for (class_1297 e : server.entities) {
            System.out.printf("entity #%d %s at %.2f %.2f %.2f%s%n", e.id, e.method_5864(), e.x, e.y, e.z,
                    e instanceof class_1542 item ? " holding " + describe(item.method_6983()) : "");
        }
        class_1799[] slots = player.method_31548().main;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i].count() > 0) {
                System.out.println("slot " + i + ": " + describe(slots[i]));
            }
        }
    }

    private static String describe(class_1799 stack) {
        class_1792 item = stack.method_7909();
        return stack.count() + " x " + item + " (max " + item.maxCount + ", glint " + item.method_7886(stack) + ")";
    }

    // water, lava, a field of class_2246, or else an ordinary block that drops itself
    private class_2248 block(String name) {
        // An unknown name makes a new block that drops itself, while Minecraft rejects unknown
        // block ids.
        return blocks.computeIfAbsent(name, n -> switch (n) {
            case "water" -> new class_2404(n, class_3612.field_15910);
            case "lava" -> new class_2404(n, class_3612.field_15908);
            default -> field(class_2246.class, n) instanceof class_2248 block ? block : new class_2248(n, true);
        });
    }

    private static class_1792 item(String name) {
        return field(class_1802.class, name) instanceof class_1792 item ? item : class_1802.named(name);
    }

    // a field of class_1299, which has no spawn egg, or else a new type with one
    private class_1299<?> type(String name) {
        return types.computeIfAbsent(name, n -> {
            if (field(class_1299.class, n) instanceof class_1299<?> type) {
                return type;
            }
            class_1299<?> type = new class_1299<>(n);
            // Every made-up type gets a spawn egg here, while in Minecraft only some entity types
            // have one.
            new class_1826(type, new class_1792.class_1793().method_63686(class_1802.key(n + "_spawn_egg")));
            return type;
        });
    }

    private static Object field(Class<?> owner, String name) {
        try {
            return owner.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
