// Stand-in for Minecraft's block constants: air, and the blocks the mod lists, which drop nothing.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", false);
    /**
     * Each listed block here is a bare named block that drops nothing; in Minecraft each has its
     * own settings and loot table.
     */
    public static final class_2248
        field_10033 = listed("field_10033"), field_10087 = listed("field_10087"), field_10227 = listed("field_10227"),
        field_10574 = listed("field_10574"), field_10271 = listed("field_10271"), field_10049 = listed("field_10049"),
        field_10157 = listed("field_10157"), field_10317 = listed("field_10317"), field_10555 = listed("field_10555"),
        field_9996 = listed("field_9996"), field_10248 = listed("field_10248"), field_10399 = listed("field_10399"),
        field_10060 = listed("field_10060"), field_10073 = listed("field_10073"), field_10357 = listed("field_10357"),
        field_10272 = listed("field_10272"), field_9997 = listed("field_9997"), field_27115 = listed("field_27115"),
        field_10285 = listed("field_10285"), field_9991 = listed("field_9991"), field_10496 = listed("field_10496"),
        field_10469 = listed("field_10469"), field_10193 = listed("field_10193"), field_10578 = listed("field_10578"),
        field_10305 = listed("field_10305"), field_10565 = listed("field_10565"), field_10077 = listed("field_10077"),
        field_10129 = listed("field_10129"), field_10355 = listed("field_10355"), field_10152 = listed("field_10152"),
        field_9982 = listed("field_9982"), field_10163 = listed("field_10163"), field_10419 = listed("field_10419"),
        field_10118 = listed("field_10118"), field_10070 = listed("field_10070"), field_10503 = listed("field_10503"),
        field_10539 = listed("field_10539"), field_9988 = listed("field_9988"), field_10335 = listed("field_10335"),
        field_10098 = listed("field_10098"), field_10035 = listed("field_10035"), field_42731 = listed("field_42731"),
        field_37551 = listed("field_37551"), field_28673 = listed("field_28673"), field_28674 = listed("field_28674");

    private static class_2248 listed(String name) {
        return new class_2248(name, false);
    }
}
