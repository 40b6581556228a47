// Stand-in of Minecraft's TextRenderer (class_327): a parameter type only.
package net.minecraft;

public class class_327 {
}
