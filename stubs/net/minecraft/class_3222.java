// Stand-in of Minecraft's ServerPlayerEntity (class_3222): the player on the server, its inventory, what it dropped, its game mode and operator level.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 {
    private final class_1661 inventory = new class_1661();
    public final List<class_1799> dropped = new ArrayList<>();
    public boolean creative;
    public int permissionLevel;

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_7337() {
        return creative;
    }

    public boolean method_5687(int level) {
        return permissionLevel >= level;
    }

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        dropped.add(stack);
    }
}
