// Stand-in of Minecraft's ItemStack (class_1799): an item and a count.
package net.minecraft;

public class class_1799 {
    /**
     * The empty stack holds null here, where Minecraft holds air.
     */
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    public int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }
}
