// Stand-in for Minecraft's player: the main hand is the inventory's first slot.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public class_243 look = new class_243(1, 0, 0);

    public class_1657(class_1937 world) {
        super(new class_1299<>("player"), world);
        height = 1.8f;
    }

    // The stack in the hand, the empty stack when there is none.
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.main[0] : class_1799.field_8037;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_243 method_33571() {
        return new class_243(x, y + 1.62, z);
    }

    // The unit look vector.
    public class_243 method_5828(float tickDelta) {
        return look.method_1021(1 / Math.sqrt(look.x() * look.x() + look.y() * look.y() + look.z() * look.z()));
    }

    // The vanilla interaction with an entity: nothing here has one, so it passes.
    public class_1269 interact(class_1297 entity, class_1268 hand) {
        return class_1269.field_5811;
    }
}
