/*
 * Registers the mod's content at startup and serves client requests for item stacks. A sound event
 * is registered from a static field initializer when the class loads. onInitialize then registers
 * the menu item, adds it to an item group's entries, registers the client-to-server
 * GiveItemPayload type and installs its receiver. The receiver checks the sending player's
 * permission, looks up the requested identifier in the item registry and hands over one stack of
 * that item. registerItem is the shared helper that attaches the registry key to the settings
 * before building the item.
 */
package jalriren;

import java.util.Optional;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import jalriren.item.SuperDuperStuffMenuItem;
import jalriren.network.GiveItemPayload;

public class SuperDuperStuffMenu implements ModInitializer {
    public static final String MOD_ID = "super-duper-stuff-menu-gpzqp224";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Runs during class loading, before onInitialize, so the sound is registered as soon as the
     * class is first used.
     */
    public static final class_3414 JEFF_SHOP_MUSIC = register("jeff_shop_music_made_with_voicemod_5zpmfykrd8ywegbiwugdwoljb4jhvp");
    
    @SuppressWarnings("null")
    private static class_3414 register(String id) {
        class_2960 identifier = class_2960.method_60655(MOD_ID, id);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }

    /**
     * Assigned once in onInitialize and null before that, so anything reading it must run after
     * initialization.
     */
    public static class_1792 SuperDuperStuffMenu_ITEM;

    @Override
    @SuppressWarnings("null")
    public void onInitialize() {
        LOGGER.info("Initializing Super Duper Stuff Menu Mod!");

        class_2960 itemId = class_2960.method_60655(MOD_ID, "jalriren");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        // registerItem gives the factory settings that already carry itemKey, so
        // SuperDuperStuffMenuItem is constructed with its registry key in place.
        SuperDuperStuffMenu_ITEM = registerItem(itemKey, SuperDuperStuffMenuItem::new, new class_1792.class_1793().method_63686(itemKey).method_7889(1));


        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> {
                    entries.method_45421(SuperDuperStuffMenu_ITEM);
                });

        // Register the network payload
        PayloadTypeRegistry.playC2S().register(GiveItemPayload.ID, GiveItemPayload.CODEC);

        // Register the server-side handler
        ServerPlayNetworking.registerGlobalReceiver(GiveItemPayload.ID, (payload, context) -> {
            // The work is scheduled as a server task; any exception inside it is caught below, so
            // a malformed request only logs an error.
            context.server().execute(() -> {
                try {
                    class_3222 player = context.player();
                    // Only a player in creative mode or an operator may take items
                    if (player == null || !(player.method_7337() || player.method_5687(2))) return;

                    class_2960 id = class_2960.method_60654(payload.itemId());
                    // The lookup returns an Optional, so an id that matches no registered item is
                    // ignored without any log entry.
                    Optional<class_1792> itemOpt = class_7923.field_41178.method_17966(id);
                    if (itemOpt.isPresent()) {
                        class_1792 item = itemOpt.get();
                        // The count comes from the item itself and not from the payload, so the
                        // client can choose only which item it gets, never how many.
                        class_1799 stack = new class_1799(item, item.method_7882());
                        // Drop the stack if it does not fit into the inventory
                        if (!player.method_31548().method_7394(stack)) {
                            player.method_7328(stack, false);
                        }
                    }
                } catch (Exception e) {
                    LOGGER.error("Error giving item to player", e);
                }
            });
        });
    }

    /**
     * The factory gets the key-tagged settings, and the result is registered under that same key;
     * the generic return keeps the caller's subclass type.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
