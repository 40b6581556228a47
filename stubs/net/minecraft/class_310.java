// Stand-in of Minecraft's MinecraftClient (class_310) with its integrated server's player; the host drives it.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    private final class_1041 window = new class_1041();
    private final class_1144 soundManager = new class_1144();
    public class_746 field_1724;
    public class_3222 serverPlayer;
    public class_437 screen;
    public int width = 854;
    public int height = 480;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public void method_1507(class_437 screen) {
        if (this.screen != null) this.screen.method_25432();
        this.screen = screen;
        if (screen != null) screen.init(this, width, height);
    }

    /** A player joins the world, on the client and on the integrated server. */
    public void join() {
        field_1724 = new class_746();
        serverPlayer = new class_3222();
    }

    /** A key press goes to the open screen, else to the key bindings on that key. */
    public void pressKey(int code) {
        if (screen != null) {
            screen.method_25404(code, 0, 0);
            return;
        }
        for (class_304 binding : KeyBindingHelper.BINDINGS) {
            if (binding.code == code) binding.presses++;
        }
    }

    public void tick() {
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(this);
    }

    public void click(double mouseX, double mouseY) {
        if (screen != null) screen.method_25402(mouseX, mouseY, 0);
    }

    public void scroll(double mouseX, double mouseY, double amount) {
        if (screen != null) screen.method_25401(mouseX, mouseY, 0, amount);
    }

    public class_332 render(int mouseX, int mouseY) {
        class_332 context = new class_332(width, height);
        if (screen != null) screen.render(context, mouseX, mouseY, 0);
        return context;
    }
}
