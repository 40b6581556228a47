// Stand-in of Minecraft's DrawContext (class_332): paints on a BufferedImage and keeps the strings and items it drew.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final BufferedImage image;
    private final Graphics2D graphics;
    public final List<String> texts = new ArrayList<>();
    public final List<class_1799> items = new ArrayList<>();

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.setFont(graphics.getFont().deriveFont(8f));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int argb, boolean shadow) {
        texts.add(text.string);
        graphics.setColor(new Color(text.color(argb), true));
        graphics.drawString(text.string, x, y + 8);
    }

    /** Items have no art here: a square in a colour of their id. */
    public void method_51427(class_1799 stack, int x, int y) {
        items.add(stack);
        method_25294(x, y, x + 16, y + 16, class_9848.method_61334(class_7923.field_41178.method_10221(stack.method_7909()).hashCode()));
    }

    /** The item's id, then the lines that its item adds, in a box beside the pointer. */
    public void method_51446(class_327 textRenderer, class_1799 stack, int x, int y) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43470(class_7923.field_41178.method_10221(stack.method_7909()).toString()));
        stack.method_7909().method_67187(stack, null, null, lines::add, null);
        method_25294(x + 8, y - 12, x + 200, y - 8 + lines.size() * 10, 0xF0100010);
        for (int i = 0; i < lines.size(); i++) {
            method_51439(textRenderer, lines.get(i), x + 12, y - 10 + i * 10, 0xFFFFFFFF, true);
        }
    }
}
