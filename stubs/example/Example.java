// The example host: plays the game's part for the mod (load, join, keys, a frame, a click) and prints what it sees.
package example;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_7923;
import org.lwjgl.glfw.GLFW;

public final class Example {
    /** The middle of the menu's first slot on the 854 by 480 screen. */
    public static final int FIRST_SLOT_X = 412;
    public static final int FIRST_SLOT_Y = 194;

    public static void main(String[] args) throws Exception {
        Loader.load();
        for (String arg : args) registerItem(arg);
        class_310 client = class_310.method_1551();
        client.join();
        client.serverPlayer.creative = true;
        openMenu(client);
        System.out.println("Screen open: " + client.screen.getClass().getName());
        System.out.println("Music playing: " + !client.method_1483().playing.isEmpty());

        class_332 frame = client.render(FIRST_SLOT_X, FIRST_SLOT_Y);
        File png = new File("target/menu.png");
        ImageIO.write(frame.image, "png", png);
        System.out.println("Frame: " + png.getAbsolutePath());
        System.out.println("Drawn: " + frame.texts);
        System.out.println("Tabs: " + client.screen.children.stream().map(button -> button.label.string).toList());

        client.click(FIRST_SLOT_X, FIRST_SLOT_Y);
        List<String> inventory = Arrays.stream(client.serverPlayer.method_31548().slots).filter(stack -> !stack.method_7960())
                .map(stack -> stack.count + " " + class_7923.field_41178.method_10221(stack.method_7909())).toList();
        System.out.println("Inventory: " + inventory);

        client.pressKey(GLFW.GLFW_KEY_ESCAPE);
        System.out.println("Screen open after Escape: " + (client.screen != null));
        System.out.println("Music playing after Escape: " + !client.method_1483().playing.isEmpty());
    }

    /** Holds Shift, presses M and ticks. */
    public static void openMenu(class_310 client) {
        class_3675.HELD.add(GLFW.GLFW_KEY_LEFT_SHIFT);
        client.pressKey(GLFW.GLFW_KEY_M);
        client.tick();
        class_3675.HELD.clear();
    }

    /** Another mod's item: "ns:path", "block:ns:path" for a block item, "egg:ns:path" for a spawn egg. */
    public static void registerItem(String arg) {
        String[] parts = arg.split(":");
        String kind = parts.length == 3 ? parts[0] : "";
        class_1792.class_1793 settings = new class_1792.class_1793();
        class_1792 item = kind.equals("block") ? new class_1747(settings) : kind.equals("egg") ? new class_1826(settings) : new class_1792(settings);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(parts[parts.length - 2], parts[parts.length - 1]), item);
    }
}
