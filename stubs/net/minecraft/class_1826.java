// Stand-in of Minecraft's SpawnEggItem (class_1826): an item that spawns a mob.
package net.minecraft;

public class class_1826 extends class_1792 {
    public class_1826(class_1793 settings) {
        super(settings);
    }
}
