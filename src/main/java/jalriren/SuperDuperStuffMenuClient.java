/*
 * Client-only setup that opens the stuff menu screen from a key binding. A binding that defaults
 * to the M key is registered once. At the end of every client tick, while a player exists, each
 * queued press is consumed, and the screen opens only if either shift key is held at that moment.
 */
package jalriren;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import jalriren.client.SuperDuperStuffScreen;

@Environment(EnvType.CLIENT)
public class SuperDuperStuffMenuClient implements ClientModInitializer {
    private static class_304 OPEN_MENU_KEY;

    @Override
    public void onInitializeClient() {
        OPEN_MENU_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.super-duper-stuff-menu-gpzqp224.open_menu",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_M,
                "category.super-duper-stuff-menu-gpzqp224.controls"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Returning before the loop leaves presses unconsumed, so they are handled on the
            // first tick that has a player.
            if (client.field_1724 == null) return;

            // Drains every press queued this tick; a press without shift held is still consumed
            // and dropped.
            while (OPEN_MENU_KEY.method_1436()) {
                if (hasShiftDown()) {
                    openStuffMenu(client);
                }
            }
        });
    }

    private static boolean hasShiftDown() {
        // Polls the live key state through the window handle, so shift must be down when the tick
        // processes the press.
        var handle = class_310.method_1551().method_22683().method_4490();
        return class_3675.method_15987(handle, GLFW.GLFW_KEY_LEFT_SHIFT) ||
               class_3675.method_15987(handle, GLFW.GLFW_KEY_RIGHT_SHIFT);
    }

    private static void openStuffMenu(class_310 client) {
        // Creates a fresh screen on every open, replacing whatever screen is currently shown.
        client.method_1507(new SuperDuperStuffScreen());
    }
}
