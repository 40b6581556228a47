/*
 * Checks the item-giving path. A click on a filled slot of the open menu should put a full stack
 * of that item into the server player's inventory, or drop the stack when no slot can take it.
 * load runs once: it runs the mod's entrypoints, registers another mod's sword and fetches that
 * sword by id. join runs before each test: it closes any screen, joins a world as a creative
 * player and opens the menu with Shift+M. The assertions on slot 0 expect each join to begin with
 * an empty inventory.
 */
package jalriren;

import static example.Example.FIRST_SLOT_X;
import static example.Example.FIRST_SLOT_Y;
import static example.Example.openMenu;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Example;
import jalriren.network.GiveItemPayload;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GiveItemTest {
    /**
     * Static, so every test and the inventory helper act on this one client and its server player.
     */
    static final class_310 CLIENT = class_310.method_1551();
    static class_1792 sword;

    @BeforeAll
    static void load() throws Exception {
        Loader.load();
        Example.registerItem("cool-mod:ruby_sword");
        // Fetched after registration so that assertSame can compare against the exact registered
        // object; orElseThrow fails the setup if the sword was not registered.
        sword = class_7923.field_41178.method_17966(class_2960.method_60654("cool-mod:ruby_sword")).orElseThrow();
    }

    @BeforeEach
    void join() {
        // Closes any screen the previous test left open, so that openMenu starts from no screen.
        CLIENT.method_1507(null);
        CLIENT.join();
        CLIENT.serverPlayer.creative = true;
        openMenu(CLIENT);
    }

    static class_1661 inventory() {
        // Reads the server player's inventory, so the checks see what was really given.
        return CLIENT.serverPlayer.method_31548();
    }

    @Test
    void clickingAFilledSlotGivesAFullStackOrDropsItWhenTheInventoryIsFull() {
        // The second slot holds the sword, after the mod's own item.
        CLIENT.click(FIRST_SLOT_X + 18, FIRST_SLOT_Y);
        assertSame(sword, inventory().slots[0].method_7909());
        // 64 is the default max count of class_1793, which registerItem uses for the sword.
        assertEquals(64, inventory().slots[0].count);
        // Exactly one sound, that of class_3417.field_15015, is played on the client player.
        assertEquals(List.of(class_3417.field_15015.comp_349()), CLIENT.field_1724.played);

        // Fills all 36 slots with the menu item, whose max count is 1 and which differs from the
        // sword, so nothing can merge and the sword has nowhere to go.
        Arrays.fill(inventory().slots, new class_1799(SuperDuperStuffMenu.SuperDuperStuffMenu_ITEM, 1));
        CLIENT.click(FIRST_SLOT_X + 18, FIRST_SLOT_Y);
        // The whole 64-stack lands in dropped as its first entry.
        assertSame(sword, CLIENT.serverPlayer.dropped.get(0).method_7909());
        assertEquals(64, CLIENT.serverPlayer.dropped.get(0).count);
    }

    @Test
    void onlyCreativePlayersAndOperatorsAreGivenItems() {
        CLIENT.serverPlayer.creative = false;
        CLIENT.click(FIRST_SLOT_X + 18, FIRST_SLOT_Y);
        assertTrue(inventory().slots[0].method_7960());

        // Permission level 2 is enough without creative mode.
        CLIENT.serverPlayer.permissionLevel = 2;
        CLIENT.click(FIRST_SLOT_X + 18, FIRST_SLOT_Y);
        assertSame(sword, inventory().slots[0].method_7909());
    }

    @Test
    void clickingAnEmptySlotSendsNothing() {
        // The third slot, 36 pixels (two slots of 18) right of the first, is empty because only
        // two mod items exist here.
        CLIENT.click(FIRST_SLOT_X + 36, FIRST_SLOT_Y);
        assertTrue(inventory().slots[0].method_7960());
        assertTrue(CLIENT.field_1724.played.isEmpty());
    }

    @Test
    void unknownOrMalformedIdsGiveNothingAndTheNextPayloadStillWorks() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Redirects stderr so that the logged error can be checked; autoflush pushes each printed
        // line into log.
        System.setErr(new PrintStream(log, true));
        try {
            ClientPlayNetworking.send(new GiveItemPayload("cool-mod:no_such_item"));
            // Not even a valid identifier, which allows no capitals, spaces or '!'.
            ClientPlayNetworking.send(new GiveItemPayload("Cool Mod:Ruby Sword!"));
        } finally {
            // Restored in finally, so later output still reaches the console if send throws.
            System.setErr(err);
        }
        assertTrue(Arrays.stream(inventory().slots).allMatch(class_1799::method_7960));
        // Passing log as the message shows what was logged when the check fails.
        assertTrue(log.toString().contains("ERROR super-duper-stuff-menu-gpzqp224 - Error giving item to player"), log.toString());

        // A valid payload after the two bad ones must still work.
        ClientPlayNetworking.send(new GiveItemPayload("cool-mod:ruby_sword"));
        assertSame(sword, inventory().slots[0].method_7909());
    }
}
