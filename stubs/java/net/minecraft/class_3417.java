// Stand-in for Minecraft's sound constants.
package net.minecraft;

public enum class_3417 {
    field_15197,
    field_15026,
    field_15126,
    field_15136
}
