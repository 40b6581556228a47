// Stand-in of Minecraft's Formatting (class_124): the text colours (RGB) and bold.
package net.minecraft;

public enum class_124 {
    field_1054(0xFFFF55), field_1068(0xFFFFFF), field_1065(0xFFAA00), field_1076(0xFF55FF),
    field_1080(0xAAAAAA), field_1063(0x555555), field_1075(0x55FFFF), field_1067(null);

    public final Integer rgb;

    class_124(Integer rgb) {
        this.rgb = rgb;
    }
}
