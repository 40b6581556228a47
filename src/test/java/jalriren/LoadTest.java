/*
 * Runs the mod's entrypoints once and checks what they register: a SuperDuperStuffMenuItem with
 * max count 1, the music sound event, the item as the only entry in class_7706.field_41060, the
 * codec for the client-to-server give payload, and a key binding on M with its translation key.
 */
package jalriren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalriren.item.SuperDuperStuffMenuItem;
import jalriren.network.GiveItemPayload;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class LoadTest {
    @Test
    void loadingRegistersTheItemSoundGroupEntryPayloadAndKey() throws Exception {
        // Runs every main entrypoint named in fabric.mod.json, then every client entrypoint.
        Loader.load();

        class_1792 item = class_7923.field_41178.method_17966(class_2960.method_60654("super-duper-stuff-menu-gpzqp224:jalriren")).orElseThrow();
        assertInstanceOf(SuperDuperStuffMenuItem.class, item);
        assertEquals(1, item.method_7882());
        assertTrue(class_7923.field_41172.method_17966(class_2960.method_60655("super-duper-stuff-menu-gpzqp224",
                "jeff_shop_music_made_with_voicemod_5zpmfykrd8ywegbiwugdwoljb4jhvp")).isPresent());
        // Runs the group's listeners into a fresh entry list, which must hold only the menu item.
        assertEquals(java.util.List.of(item), ItemGroupEvents.buildEntries(class_7706.field_41060).items);
        assertTrue(PayloadTypeRegistry.playC2S().codecs.containsKey(GiveItemPayload.ID));

        // Index 0 expects the mod's binding to be the first registered in this JVM.
        class_304 key = KeyBindingHelper.BINDINGS.get(0);
        assertEquals(GLFW.GLFW_KEY_M, key.code);
        assertEquals("key.super-duper-stuff-menu-gpzqp224.open_menu", key.translationKey);
    }
}
