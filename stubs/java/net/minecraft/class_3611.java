// Stand-in for Minecraft's fluid.
package net.minecraft;

public class class_3611 {
}
