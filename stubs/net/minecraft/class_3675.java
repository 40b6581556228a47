// Stand-in of Minecraft's InputUtil (class_3675): the keys that the host holds down, in its one window.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public final class class_3675 {
    public static final Set<Integer> HELD = new HashSet<>();

    public static boolean method_15987(long handle, int code) {
        return HELD.contains(code);
    }

    public enum class_307 {
        field_1668
    }
}
