// Stand-in of Minecraft's World (class_1937): a parameter type only.
package net.minecraft;

public class class_1937 {
}
