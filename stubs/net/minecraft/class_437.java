// Stand-in of Minecraft's Screen (class_437): size, client, buttons and the input that the host hands it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    protected class_310 field_22787;
    public final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    public final void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        this.field_22793 = new class_327();
        method_37067();
        method_25426();
    }

    protected void method_25426() {
    }

    public void render(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        method_25420(context, mouseX, mouseY, deltaTicks);
        for (class_4185 child : children) child.render(context);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_4185 child : children) {
            if (button == 0 && child.isMouseOver(mouseX, mouseY)) {
                child.press();
                return true;
            }
        }
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    /**
     * Always false here, so Escape never closes the screen, unlike Minecraft, which closes it when
     * method_25421 gives true.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25432() {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_37067() {
        children.clear();
    }
}
