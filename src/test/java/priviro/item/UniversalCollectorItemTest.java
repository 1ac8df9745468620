/*
 * Calls the collector's use directly on worlds built by hand and checks what it leaves in the
 * world and in the player's inventory. JUnit makes a new instance for each test, so each test gets
 * its own server world holding only the player at (0, 64, 0). pos is the first block the eye ray
 * meets along +X, because the eye is at y 65.62. The collector is never held, so slot 0 stays
 * empty and the collected stacks fill the inventory from slot 0, which slot reads back.
 */
package priviro.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.*;

/** The rules the collector rests on, in worlds built here, with a player at (0, 64, 0) looking along +X. */
class UniversalCollectorItemTest {
    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world);
    private final class_2338 pos = new class_2338(2, 65, 0);

    UniversalCollectorItemTest() {
        at(0, player);
    }

    /**
     * Puts the entity on the ground at y 64 and adds it to the world it was built with;
     * method_8649 also sets that world on the entity.
     */
    private static class_1297 at(double x, class_1297 entity) {
        entity.x = x;
        entity.y = 64;
        entity.world.method_8649(entity);
        return entity;
    }

    /**
     * Makes a new collector on each call and uses it with the main hand.
     */
    private class_1269 use(class_1937 in) {
        return new UniversalCollectorItem(new class_1792.class_1793()).method_7836(in, player, class_1268.field_5808);
    }

    private class_1792 slot(int i) {
        return player.method_31548().main[i].method_7909();
    }

    @Test
    void theClientCallChangesNothing() {
        // In a client world (field_9236 true) the call must report SUCCESS, yet leave the entity
        // in place and slot 0 empty.
        class_1937 client = new class_1937(true);
        class_1297 entity = at(3, new class_1297(class_1299.field_6096, client));
        assertEquals(class_1269.field_5812, use(client));
        assertEquals(List.of(entity), client.entities);
        assertEquals(0, player.method_31548().main[0].count());
    }

    @Test
    void reachAndPriority() {
        // With nothing in reach, the result is PASS.
        assertEquals(class_1269.field_5811, use(world));
        class_1297 far = at(9, new class_1297(class_1299.field_6096, world));
        world.method_8501(pos, new class_2248("stone", true).method_9564());
        use(world);
        assertEquals("minecraft:stone", slot(0).toString());
        class_1297 near = at(4, new class_1297(class_1299.field_6131, world));
        world.method_8501(pos, new class_2248("dirt", true).method_9564());
        // This time the entity at x 4 is taken over the nearer dirt, so an entity in reach beats a
        // block. That means the entity at x 9 was skipped both times for range, not for priority.
        use(world);
        assertEquals(List.of(player, far), world.entities);
        assertEquals("dirt", world.method_8320(pos).method_26204().toString());
    }

    @Test
    void playersAndMobsWithoutEggsStay() {
        // Another player, and a mob whose type field_6096 has no spawn egg: neither may be
        // collected.
        List<class_1297> all = List.of(player, at(2, new class_1657(world)), at(3, new class_1308(class_1299.field_6096, world)));
        assertEquals(class_1269.field_5811, use(world));
        assertEquals(all, world.entities);
    }

    @Test
    void nonLivingTypesGiveTheirItems() {
        at(2, new class_1297(class_1299.field_54419, world));
        // The same field_6096 type on a plain entity is collected, so a missing egg only holds
        // back mobs.
        at(3, new class_1297(class_1299.field_6096, world));
        at(4, new class_1297(class_1299.field_6131, world));
        use(world);
        use(world);
        use(world);
        // Uses go nearest first. The entity at x 2 gives the item named after its type, and the
        // other two types must map to exactly these item constants.
        assertEquals("minecraft:field_54419", slot(0).toString());
        assertEquals(List.of(class_1802.field_8045, class_1802.field_8694), List.of(slot(1), slot(2)));
        assertEquals(List.of(player), world.entities);
    }

    @Test
    void blocksWithNothingToGiveStay() {
        // Glass does not drop itself, so there is nothing to give and it stays in place.
        world.method_8501(pos, new class_2248("glass", false).method_9564());
        assertEquals(class_1269.field_5811, use(world));
        // A fluid block whose fluid is neither water's nor lava's also gives PASS and stays in
        // place.
        class_2248 milk = new class_2404("milk", new class_3611());
        world.method_8501(pos, milk.method_9564());
        assertEquals(class_1269.field_5811, use(world));
        assertEquals(milk, world.method_8320(pos).method_26204());
    }
}
