// Stand-in for Minecraft's item stack.
package net.minecraft;

public record class_1799(class_1792 method_7909, int count) {
    public static final class_1799 field_8037 = new class_1799(class_1802.named("air"), 0);

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    // A separate stack with the same item and count.
    public class_1799 method_7972() {
        return new class_1799(method_7909, count);
    }
}
