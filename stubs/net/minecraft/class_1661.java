// Stand-in of Minecraft's PlayerInventory (class_1661): 36 slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] slots = new class_1799[36];

    public class_1661() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    /** Merges into stacks of the same item, then fills empty slots; false when some is left in the stack. */
    public boolean method_7394(class_1799 stack) {
        int max = stack.method_7909().method_7882();
        for (class_1799 slot : slots) {
            if (!slot.method_7960() && slot.method_7909() == stack.method_7909()) {
                int moved = Math.min(stack.count, max - slot.count);
                slot.count += moved;
                stack.count -= moved;
            }
        }
        for (int i = 0; i < slots.length && stack.count > 0; i++) {
            if (slots[i].method_7960()) {
                int moved = Math.min(stack.count, max);
                slots[i] = new class_1799(stack.method_7909(), moved);
                stack.count -= moved;
            }
        }
        return stack.count == 0;
    }
}
