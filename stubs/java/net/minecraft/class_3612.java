// Stand-in for Minecraft's fluid constants.
package net.minecraft;

public final class class_3612 {
    public static final class_3611 field_15910 = new class_3611();
    public static final class_3611 field_15908 = new class_3611();
}
