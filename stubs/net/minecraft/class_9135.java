// Stand-in of Minecraft's PacketCodecs (class_9135): a string as its length, then its UTF-8 bytes.
package net.minecraft;

import java.nio.charset.StandardCharsets;

public final class class_9135 {
    public static final class_9139<class_9129, String> field_48554 = new class_9139<>() {
        public String decode(class_9129 buf) {
            byte[] bytes = new byte[buf.data.getInt()];
            buf.data.get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }

        public void encode(class_9129 buf, String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            buf.data.putInt(bytes.length).put(bytes);
        }
    };
}
