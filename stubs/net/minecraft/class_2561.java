// Stand-in of Minecraft's Text (class_2561): a string and its formats.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    public final String string;
    public final List<class_124> formats = new ArrayList<>();

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    public class_2561 method_27692(class_124 formatting) {
        formats.add(formatting);
        return this;
    }

    public class_2561 method_27695(class_124... formattings) {
        formats.addAll(List.of(formattings));
        return this;
    }

    /** The colour of its formats, with the given colour's alpha; the given colour when it has none. */
    public int color(int argb) {
        for (class_124 f : formats) {
            if (f.rgb != null) return (argb & 0xFF000000) | f.rgb;
        }
        return argb;
    }
}
