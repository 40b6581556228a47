// Stand-in of Minecraft's ButtonWidget (class_4185): a label, bounds and an action; it is its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    public final class_2561 label;
    private final Consumer<class_4185> onPress;
    public int x, y, width, height;

    /**
     * The title is ignored here, while Minecraft's Screen keeps it.
     */
    private class_4185(class_2561 label, Consumer<class_4185> onPress) {
        this.label = label;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 label, Consumer<class_4185> onPress) {
        return new class_4185(label, onPress);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Gives back this same button, where Minecraft's builder makes a new one.
     */
    public class_4185 method_46431() {
        return this;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /**
     * Runs only the action, with no click sound as Minecraft's buttons play.
     */
    public void press() {
        onPress.accept(this);
    }

    public void render(class_332 context) {
        context.method_25294(x, y, x + width, y + height, 0xFF3C3C3C);
        context.method_51439(null, label, x + 4, y + (height - 8) / 2, 0xFFFFFFFF, true);
    }
}
