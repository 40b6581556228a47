/*
 * Tests the menu screen. It covers opening with Shift+M only when a player exists, sorting items
 * into category tabs and per-mod tabs, scrolling the tab column and the item grid within their
 * limits, the menu item's tooltip, glint and use, and closing without pausing. load registers
 * vanilla stone, items from other namespaces as plain items, block items or spawn eggs, and 55
 * bulk items. The helpers find tab buttons by label among the screen's children, click inside
 * them, wheel the tab column until a label appears, and render frames. The tests then check each
 * frame's drawn texts, stacks and pixels.
 */
package jalriren;

import static example.Example.FIRST_SLOT_X;
import static example.Example.FIRST_SLOT_Y;
import static example.Example.openMenu;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Example;
import jalriren.client.SuperDuperStuffScreen;
import java.util.List;
import net.fabricmc.loader.Loader;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class MenuTest {
    static final class_310 CLIENT = class_310.method_1551();
    /**
     * The x at which a wheel scroll moves the tab column; scrolling at the first slot moves the
     * item grid instead.
     */
    static final int TAB_COLUMN_X = 300;

    @BeforeAll
    static void load() throws Exception {
        Loader.load();
        // All Mod Items expects 62 items: the six non-minecraft items here, the 55 bulk items and
        // the menu item, so minecraft:stone is left out.
        for (String item : List.of("minecraft:stone", "cool-mod:ruby_sword", "cool_mod:ruby_apple",
                "egg:cool-mod:sword_spawn_egg", "block:cool-mod:apple_block", "magic-gpzqp224:wand", "zz:thing")) {
            Example.registerItem(item);
        }
        // 55 items are more than one screen of the grid shows, so the Bulk tab gets a scroll bar.
        for (int i = 0; i < 55; i++) Example.registerItem("bulk:item_" + i);
    }

    @BeforeEach
    void join() {
        CLIENT.method_1507(null);
        CLIENT.join();
    }

    static List<String> tabs() {
        return CLIENT.screen.children.stream().map(button -> button.label.string).toList();
    }

    static class_4185 button(String label) {
        // Null when no child has the label, which show takes as the signal to scroll further.
        return CLIENT.screen.children.stream().filter(button -> button.label.string.equals(label)).findFirst().orElse(null);
    }

    static void click(String label) {
        class_4185 button = button(label);
        // One pixel inside the top-left corner lands on the button.
        CLIENT.click(button.x + 1, button.y + 1);
    }

    /** Wheels the tab column down until the tab shows, clicks it and renders a frame. */
    static class_332 show(String label) {
        for (int i = 0; button(label) == null; i++) {
            // Allows at most 12 wheel steps; the label is the failure message if the tab never
            // appears.
            assertTrue(i < 12, label);
            CLIENT.scroll(TAB_COLUMN_X, 0, -1);
        }
        click(label);
        // Renders with the mouse at the corner, away from the grid, so no tooltip text is
        // recorded.
        return CLIENT.render(0, 0);
    }

    static List<String> ids(class_332 frame) {
        // Registry ids of the drawn stacks, in draw order.
        return frame.items.stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).toString()).toList();
    }

    @Test
    void shiftMOpensTheMenuButMAloneOrNoPlayerDoesNot() {
        // With no player, Shift+M must not open a screen.
        CLIENT.field_1724 = null;
        openMenu(CLIENT);
        assertNull(CLIENT.screen);

        CLIENT.join();
        // M without Shift.
        CLIENT.pressKey(GLFW.GLFW_KEY_M);
        CLIENT.tick();
        assertNull(CLIENT.screen);

        openMenu(CLIENT);
        assertInstanceOf(SuperDuperStuffScreen.class, CLIENT.screen);
    }

    @Test
    void itemsLandInTheFirstTabThatMatchesAndInTheirModsTab() {
        openMenu(CLIENT);
        // Names longer than 13 characters are cut to their first 13 plus "..": "Building Blocks"
        // becomes "Building Bloc..", while "Magical Stuff" (13) stays whole.
        assertEquals(List.of("All Mod Items", "⚔ Wacky Mobs", "⚔ Building Bloc..", "⚔ Cool Weapons", "⚔ Tasty Treats",
                "⚔ Magical Stuff", "▼ More"), tabs());
        // Each row holds a label, the header drawn as the third text and, when given, the ids in
        // draw order. sword_spawn_egg goes to Wacky Mobs, not Cool Weapons, because the first
        // matching tab wins. Funny Items holds the 57 items no other category matched: 55 bulk
        // items, zz:thing and the menu item. cool-mod and cool_mod share one mod tab. Titles drop
        // the "-gpzqp224" ending and capitalise each word.
        String[][] expected = {
            {"All Mod Items", "All Mod Items (62 items)"},
            {"⚔ Wacky Mobs", "Wacky Mobs (1 items)", "cool-mod:sword_spawn_egg"},
            {"⚔ Building Bloc..", "Building Blocks (1 items)", "cool-mod:apple_block"},
            {"⚔ Cool Weapons", "Cool Weapons (1 items)", "cool-mod:ruby_sword"},
            {"⚔ Tasty Treats", "Tasty Treats (1 items)", "cool_mod:ruby_apple"},
            {"⚔ Magical Stuff", "Magical Stuff (1 items)", "magic-gpzqp224:wand"},
            {"⚔ Funny Items", "Funny Items (57 items)"},
            {"✦ Bulk", "Bulk (55 items)"},
            {"✦ Cool Mod", "Cool Mod (4 items)", "cool-mod:ruby_sword", "cool_mod:ruby_apple", "cool-mod:sword_spawn_egg", "cool-mod:apple_block"},
            {"✦ Magic", "Magic (1 items)", "magic-gpzqp224:wand"},
            {"✦ Super Duper S..", "Super Duper Stuff Menu (1 items)", "super-duper-stuff-menu-gpzqp224:jalriren"},
            {"✦ Zz", "Zz (1 items)", "zz:thing"},
        };
        for (String[] tab : expected) {
            class_332 frame = show(tab[0]);
            assertEquals(tab[1], frame.texts.get(2));
            if (tab.length > 2) assertEquals(List.of(tab).subList(2, tab.length), ids(frame));
        }
        // No tab follows the alphabetically last mod.
        assertEquals("✦ Zz", tabs().get(tabs().size() - 1));
    }

    @Test
    void tabsAndTheGridScrollWithinTheirLimits() {
        openMenu(CLIENT);
        click("▼ More");
        assertEquals("⚔ Cool Weapons", tabs().get(1));
        // One wheel step down at the tab column moves the tabs by one: Cool Weapons to Tasty
        // Treats.
        CLIENT.scroll(TAB_COLUMN_X, 400, -1);
        assertEquals("⚔ Tasty Treats", tabs().get(1));
        click("▼ More");
        // At the end of the column the ▼ More button is gone and ▲ More leads.
        assertEquals(List.of("▲ More", "⚔ Funny Items", "✦ Bulk", "✦ Cool Mod", "✦ Magic", "✦ Super Duper S..", "✦ Zz"), tabs());
        click("▲ More");
        assertEquals("⚔ Cool Weapons", tabs().get(1));

        assertEquals("Bulk (55 items)", show("✦ Bulk").texts.get(2));
        // The shown tab's label carries field_1054, while another mod tab keeps field_1068.
        assertEquals(List.of(class_124.field_1054), button("✦ Bulk").label.formats);
        assertEquals(List.of(class_124.field_1068), button("✦ Cool Mod").label.formats);
        // Three steps down, more than the grid needs.
        for (int i = 0; i < 3; i++) CLIENT.scroll(FIRST_SLOT_X, FIRST_SLOT_Y, -1);
        class_332 frame = CLIENT.render(0, 0);
        assertEquals(46, frame.items.size());
        // The scroll stops at its limit: only the first 9 of the 55 bulk items are passed, leaving
        // 46 drawn.
        assertEquals("bulk:item_9", ids(frame).get(0));
        assertEquals(0xFFFFD700, frame.image.getRGB(569, 290), "scroll bar thumb at the bottom");

        CLIENT.scroll(FIRST_SLOT_X, FIRST_SLOT_Y, 1);
        // One step back up returns to the top.
        assertEquals("bulk:item_0", ids(CLIENT.render(0, 0)).get(0));
        // Zz has one item, so no scroll bar is drawn.
        assertNotEquals(0xFFFFD700, show("✦ Zz").image.getRGB(569, 290), "no scroll bar");
    }

    @Test
    void hoveringTheMenuItemShowsItsTooltipAndItGlintsAndUses() {
        openMenu(CLIENT);
        // Renders with the mouse over the first slot, which holds the menu item, so its tooltip
        // texts are recorded after its id.
        List<String> texts = CLIENT.render(FIRST_SLOT_X, FIRST_SLOT_Y).texts;
        int at = texts.indexOf("super-duper-stuff-menu-gpzqp224:jalriren");
        assertEquals(List.of("* Super Duper Cool Stuff! *", "Press Shift+M to open the menu!",
                "Browse mod items only - organized by mod!", "Auto-scans installed mods & categories"), texts.subList(at + 1, at + 5));

        class_1792 item = SuperDuperStuffMenu.SuperDuperStuffMenu_ITEM;
        assertTrue(item.method_7886(new class_1799(item)));
        // Use gives field_5812, whereas the base class_1792 shown returns field_5811.
        assertEquals(class_1269.field_5812, item.method_7836(null, null, null));
    }

    @Test
    void escapeOrMClosesTheMenuWhichDoesNotPause() {
        openMenu(CLIENT);
        // The open menu must not pause the game.
        assertFalse(CLIENT.screen.method_25421());
        CLIENT.pressKey(GLFW.GLFW_KEY_ESCAPE);
        assertNull(CLIENT.screen);

        openMenu(CLIENT);
        CLIENT.pressKey(GLFW.GLFW_KEY_M);
        assertNull(CLIENT.screen);
    }
}
