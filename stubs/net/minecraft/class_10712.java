// Stand-in of Minecraft's TooltipDisplayComponent (class_10712): a parameter type only.
package net.minecraft;

public class class_10712 {
}
