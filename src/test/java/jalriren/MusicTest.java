/*
 * Opening the menu must start one repeating sound instance of the mod's music track. Escape must
 * stop it, and a reopen must start exactly one again.
 */
package jalriren;

import static example.Example.openMenu;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class MusicTest {
    @Test
    void theMenuPlaysOneLoopOfItsTrackWhileOpen() throws Exception {
        Loader.load();
        class_310 client = class_310.method_1551();
        client.join();
        // Keeps the sound manager's live list, so later plays and stops show up in it without
        // fetching it again.
        List<class_1113> playing = client.method_1483().playing;

        openMenu(client);
        class_1109 music = (class_1109) playing.get(0);
        assertEquals("super-duper-stuff-menu-gpzqp224:jeff_shop_music_made_with_voicemod_5zpmfykrd8ywegbiwugdwoljb4jhvp", music.id().toString());
        assertTrue(music.repeat());

        client.pressKey(GLFW.GLFW_KEY_ESCAPE);
        assertTrue(playing.isEmpty());
        openMenu(client);
        assertEquals(1, playing.size());
    }
}
