// Stand-in of the Fabric loader's part: reads fabric.mod.json, creates its entrypoints and calls them, main first.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Loader {
    public static void load() throws Exception {
        JsonObject entrypoints;
        try (InputStream in = Loader.class.getResourceAsStream("/fabric.mod.json")) {
            entrypoints = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
    }

    private static Object create(JsonElement className) throws Exception {
        // Only plain class names with no-argument constructors work; Fabric also accepts adapter
        // objects and Class::member references.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
