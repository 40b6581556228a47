// Stand-in of Minecraft's Hand (class_1268): a parameter type only.
package net.minecraft;

public class class_1268 {
}
