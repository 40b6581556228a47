// Stand-in of Minecraft's PlayerEntity (class_1657): a parameter type only.
package net.minecraft;

public class class_1657 {
}
