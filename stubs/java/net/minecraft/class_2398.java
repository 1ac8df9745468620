// Stand-in for Minecraft's particle constants.
package net.minecraft;

public enum class_2398 {
    field_11215,
    field_11203,
    field_11202,
    field_11237,
    field_23114
}
