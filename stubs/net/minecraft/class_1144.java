// Stand-in of Minecraft's SoundManager (class_1144): finds a sound through assets/<ns>/sounds.json and keeps what plays.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_1144 {
    private static final Logger LOGGER = LoggerFactory.getLogger("SoundManager");
    public final List<class_1113> playing = new ArrayList<>();

    public void method_4873(class_1113 sound) {
        class_2960 id = sound.id();
        // Reads sounds.json on every call and only records the sound in playing; Minecraft loads
        // sound events at resource reload and actually plays audio.
        try (InputStream in = getClass().getResourceAsStream("/assets/" + id.method_12836() + "/sounds.json")) {
            JsonObject event = in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject(id.method_12832());
            if (event != null) {
                for (JsonElement entry : event.getAsJsonArray("sounds")) {
                    class_2960 file = class_2960.method_60654(entry.isJsonObject()
                            ? entry.getAsJsonObject().get("name").getAsString() : entry.getAsString());
                    if (getClass().getResource("/assets/" + file.method_12836() + "/sounds/" + file.method_12832() + ".ogg") != null) {
                        playing.add(sound);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.error("Could not read the sounds of {}", id, e);
        }
        LOGGER.warn("Unable to play unknown soundEvent: {}", id);
    }

    public void method_4870(class_1113 sound) {
        playing.remove(sound);
    }
}
