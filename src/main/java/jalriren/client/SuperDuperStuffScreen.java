/*
 * Builds a client-side browsing panel listing every registered item outside the "minecraft"
 * namespace, grouped into type categories and one category per mod, and sends a GiveItemPayload
 * when a filled slot is left-clicked. The constructor builds the category map once; method_25426
 * then lays out the panel, rebuilds the tab buttons, computes the grid scroll limit and starts a
 * looping track. method_25420 draws the whole panel each frame: a glow whose alpha follows a pulse
 * timed from the track's start, a rainbow border, the tabs, the 9x6 item grid and a tooltip.
 * Clicks and scrolling reuse the grid geometry and the two scroll offsets, and method_25432 stops
 * the music.
 */
package jalriren.client;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import net.minecraft.class_9848;

import org.lwjgl.glfw.GLFW;

import jalriren.SuperDuperStuffMenu;
import jalriren.network.GiveItemPayload;

@Environment(EnvType.CLIENT)
public class SuperDuperStuffScreen extends class_437 {
    // Tuning knobs for music intensity and pulse strength.
    private static final float BORDER_SATURATION = 0.85f;
    private static final float BORDER_BRIGHTNESS = 1.0f;
    /**
     * Passed as the volume argument when the looping sound is created.
     */
    private static final float MUSIC_VOLUME = 1.0f;
    /**
     * Length of one pulse cycle in seconds, so one glow beat lasts 420 ms.
     */
    private static final float BEAT_CYCLE_SECONDS = 0.42f;
    private static final float GLOW_BASE_ALPHA = 0.10f;
    private static final float GLOW_PEAK_ALPHA = 0.340f;

    private static final String CAT_ALL_MODS = "All Mod Items";
    private static final String CAT_WACKY_MOBS = "⚔ Wacky Mobs";
    private static final String CAT_BUILDING = "⚔ Building Blocks";
    private static final String CAT_WEAPONS = "⚔ Cool Weapons";
    private static final String CAT_FOOD = "⚔ Tasty Treats";
    private static final String CAT_FUNNY = "⚔ Funny Items";
    private static final String CAT_MAGIC = "⚔ Magical Stuff";
    private static final String SECTION_CATEGORIES = "--- Categories ---";
    private static final String SECTION_MODS = "--- By Mod ---";

    /**
     * Insertion-ordered so categories keep the order addCategory was called in; holds only
     * non-empty lists.
     */
    private final Map<String, List<class_1799>> categories = new LinkedHashMap<>();
    /**
     * Keys of categories in the same order, indexed by position so tab scrolling can show a window
     * of them.
     */
    private final List<String> categoryNames = new ArrayList<>();
    /**
     * Starts on the all-items category even when that category is absent; lookups then fall back
     * to an empty list.
     */
    private String selectedCategory = CAT_ALL_MODS;
    /**
     * First visible grid row, kept between 0 and maxScroll by the scroll handler.
     */
    private int scrollOffset = 0;
    private int maxScroll = 0;
    /**
     * Index of the first visible tab, clamped to maxTabScroll on every rebuild.
     */
    private int tabScrollOffset = 0;
    private int maxTabScroll = 0;

    private static final int GRID_COLS = 9;
    private static final int GRID_ROWS = 6;
    private static final int SLOT_SIZE = 18;
    private static final int TAB_WIDTH = 120;
    private static final int PADDING = 8;

    /**
     * Set in method_25426; the render and click handlers both read these, so they are only valid
     * after layout.
     */
    private int gridStartX;
    private int gridStartY;
    private int panelX;
    private int panelY;
    private int panelWidth;
    private int panelHeight;

    private class_1113 loopingMusic;
    /**
     * Time the track was started; getBeatPulse measures its phase from here.
     */
    private long musicStartTimeMs;

    /**
     * Reset to field_8037 at the start of each render pass and set again only if the cursor is
     * over a filled slot.
     */
    private class_1799 hoveredStack = class_1799.field_8037;
    private int lastMouseX;
    private int lastMouseY;

    /**
     * Categories are built once here, so items registered later are not picked up by this
     * instance.
     */
    public SuperDuperStuffScreen() {
        super(class_2561.method_43470("Super Duper Cool Stuff!"));
        buildCategories();
    }

    /**
     * Scans the item registry class_7923.field_41178, skips empty stacks, entries without an id
     * and the "minecraft" namespace, and files each remaining stack into the all-items list,
     * exactly one type list and its mod's list. The same class_1799 instance is shared by those
     * three lists.
     */
    private void buildCategories() {
        categories.clear();
        categoryNames.clear();

        // Gather only mod items, no Minecraft vanilla items
        List<class_1799> allModItems = new ArrayList<>();
        List<class_1799> mobs = new ArrayList<>();
        List<class_1799> building = new ArrayList<>();
        List<class_1799> weapons = new ArrayList<>();
        List<class_1799> food = new ArrayList<>();
        List<class_1799> magic = new ArrayList<>();
        List<class_1799> funny = new ArrayList<>();

        // Per-mod category lists
        Map<String, List<class_1799>> modCategories = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        // The per-mod map is a case-insensitive TreeMap, so mod tabs come out alphabetically, and
        // two namespaces whose formatted names differ only in case share one list.
        for (class_1792 item : class_7923.field_41178) {
            class_1799 stack = new class_1799(item);
            if (stack.method_7960()) continue;

            class_2960 id = class_7923.field_41178.method_10221(item);
            if (id == null) continue;

            String namespace = id.method_12836();
            String path = id.method_12832();

            // Skip minecraft namespace - MOD ITEMS ONLY
            if (namespace.equals("minecraft")) continue;

            // All mod items
            allModItems.add(stack);

            // Categorize by type
            if (item instanceof class_1826) {
                // The tests run in order and the first match wins: class_1826 items, then
                // class_1747 items, then weapon, food and magic name checks, with everything else
                // falling into the funny list. For example a path "ruby_pickaxe" lands in weapons
                // because it contains "axe", before any food or magic test runs.
                mobs.add(stack);
            } else if (item instanceof class_1747) {
                building.add(stack);
            } else if (isWeapon(path)) {
                weapons.add(stack);
            } else if (isFood(path)) {
                food.add(stack);
            } else if (isMagical(path)) {
                magic.add(stack);
            } else {
                funny.add(stack);
            }

            // Per-mod categories
            String modName = formatModName(namespace);
            modCategories.computeIfAbsent(modName, k -> new ArrayList<>()).add(stack);
        }

        // Add main categories (empty ones are skipped)
        addCategory(CAT_ALL_MODS, allModItems);
        addCategory(CAT_WACKY_MOBS, mobs);
        addCategory(CAT_BUILDING, building);
        addCategory(CAT_WEAPONS, weapons);
        addCategory(CAT_FOOD, food);
        addCategory(CAT_MAGIC, magic);
        addCategory(CAT_FUNNY, funny);

        // Add per-mod categories
        for (Map.Entry<String, List<class_1799>> entry : modCategories.entrySet()) {
            // The "✦ " prefix marks mod tabs; the header drawing strips it again.
            addCategory("✦ " + entry.getKey(), entry.getValue());
        }
    }

    /**
     * Dropping empty lists here means every tab in categoryNames has at least one item to show.
     */
    private void addCategory(String name, List<class_1799> items) {
        if (!items.isEmpty()) {
            this.categories.put(name, items);
            this.categoryNames.add(name);
        }
    }

    /**
     * Plain substring tests on the id path, so any path containing one of these fragments anywhere
     * counts.
     */
    private boolean isWeapon(String path) {
        return path.contains("sword") || path.contains("axe") || path.contains("bow")
                || path.contains("crossbow") || path.contains("trident") || path.contains("mace")
                || path.contains("blade") || path.contains("dagger") || path.contains("spear")
                || path.contains("weapon") || path.contains("gun") || path.contains("staff");
    }

    /**
     * Because && binds tighter than ||, the "spawn" exclusion applies only to the "chicken" test;
     * a path matching any other fragment is still food.
     */
    private boolean isFood(String path) {
        return path.contains("apple") || path.contains("beef") || path.contains("pork")
                || path.contains("chicken") && !path.contains("spawn") || path.contains("bread")
                || path.contains("cookie") || path.contains("melon_slice") || path.contains("carrot")
                || path.contains("potato") || path.contains("stew") || path.contains("cake")
                || path.contains("pie") || path.contains("cod") || path.contains("salmon")
                || path.contains("rabbit") || path.contains("mutton") || path.contains("beetroot_soup")
                || path.contains("dried_kelp") || path.contains("sweet_berries") || path.contains("honey_bottle")
                || path.contains("glow_berries") || path.contains("food") || path.contains("berry")
                || path.contains("fruit") || path.contains("meal") || path.contains("snack")
                || path.contains("drink");
    }

    /**
     * Only reached for items that failed the class, weapon and food checks.
     */
    private boolean isMagical(String path) {
        return path.contains("potion") || path.contains("enchanted") || path.contains("ender")
                || path.contains("totem") || path.contains("nether_star") || path.contains("experience")
                || path.contains("brewing") || path.contains("blaze") || path.contains("magic")
                || path.contains("wand") || path.contains("spell") || path.contains("rune")
                || path.contains("soul") || path.contains("arcane") || path.contains("mystic");
    }

    /**
     * Turns a namespace into a title-cased label, e.g. "cool_mod-extras" becomes "Cool Mod
     * Extras".
     */
    private String formatModName(String namespace) {
        // Split on hyphens and underscores, capitalize words
        String[] parts = namespace.split("[-_]");
        StringBuilder sb = new StringBuilder();
        // A part is dropped only when it is 8 or more characters and matches lowercase letters
        // with at least one digit, e.g. "mod_12345678" gives "Mod"; a part like "mod2" survives
        // because it is shorter than 8.
        for (String part : parts) {
            // Skip random generated IDs (8 or more letters and digits, with a digit), but keep readable words
            if (!part.isEmpty() && (part.length() < 8 || !part.matches("[a-z]*[0-9][a-z0-9]*"))) {
                if (sb.length() > 0) sb.append(" ");
                sb.append(Character.toUpperCase(part.charAt(0)));
                if (part.length() > 1) {
                    sb.append(part.substring(1));
                }
            }
        }
        // If every part was dropped, the raw namespace is returned so a tab label is never empty.
        return sb.length() > 0 ? sb.toString() : namespace;
    }

    /**
     * Lays out a fixed 320x170 panel, then rebuilds the tab buttons, computes the grid scroll
     * limit and restarts the music.
     */
    @Override
    protected void method_25426() {
        super.method_25426();

        this.panelWidth = 320;
        this.panelHeight = 170;
        // Centers the panel using field_22789 and field_22790, with integer halves.
        this.panelX = (this.field_22789 - this.panelWidth) / 2;
        this.panelY = (this.field_22790 - this.panelHeight) / 2;

        // The grid starts right of the tab column plus two paddings (panelX + 136) and its
        // 162-pixel width ends at panelX + 298, leaving room for the 4-pixel scroll bar before the
        // 320-pixel edge.
        this.gridStartX = panelX + TAB_WIDTH + PADDING * 2;
        this.gridStartY = panelY + 30;

        // Tab buttons and maxScroll both read the panel coordinates just computed, so they must
        // come after them.
        rebuildTabButtons();
        updateMaxScroll();
        startLoopingMusic();
    }

    /**
     * Without a client nothing plays and musicStartTimeMs is left unchanged.
     */
    private void startLoopingMusic() {
        class_310 client = this.field_22787;
        if (client == null) return;

        // Stops any earlier instance first so repeated calls never leave two copies of the loop
        // running.
        stopLoopingMusic();

        // Recorded right before playback so the glow pulse lines up with the start of the track.
        this.musicStartTimeMs = System.currentTimeMillis();
        loopingMusic = new class_1109(
                class_2960.method_60655(SuperDuperStuffMenu.MOD_ID,
                        "jeff_shop_music_made_with_voicemod_5zpmfykrd8ywegbiwugdwoljb4jhvp"),
            class_3419.field_15250,
            MUSIC_VOLUME,
            1.0f,
            class_1113.method_43221(),
            true, // looping
            0,
            class_1113.class_1114.field_5478,
            0.0,
            0.0,
            0.0,
            true
        );
        // The sound object is kept in loopingMusic so stopLoopingMusic can pass the same instance
        // to method_4870.
        client.method_1483().method_4873(loopingMusic);
    }

    /**
     * Clears loopingMusic even when there is no client, so a later start never tries to stop a
     * stale sound.
     */
    private void stopLoopingMusic() {
        if (this.field_22787 != null && loopingMusic != null) {
            this.field_22787.method_1483().method_4870(loopingMusic);
        }
        loopingMusic = null;
    }

    /**
     * Returns a 0..1 beat value: the elapsed time is turned into a phase within the 420 ms cycle,
     * folded into a triangle peaking at mid-cycle, then raised to 1.8 to sharpen the peak. At 105
     * ms the phase is 0.25, the triangle 0.5 and the result about 0.287; at 210 ms it is 1.
     */
    private float getBeatPulse() {
        long elapsedMs = Math.max(0L, System.currentTimeMillis() - musicStartTimeMs);
        float cycle = elapsedMs / (BEAT_CYCLE_SECONDS * 1000f);
        float phase = cycle - (float) Math.floor(cycle);
        float triangle = 1f - Math.abs(phase * 2f - 1f);
        return (float) Math.pow(triangle, 1.8);
    }

    /**
     * Replaces the top byte with alpha scaled to 0..255 and clamped, e.g. 0.44 gives round(112.2)
     * = 112; any alpha the input had is discarded.
     */
    private int withAlpha(int rgbColor, float alpha) {
        int a = Math.max(0, Math.min(255, Math.round(alpha * 255f)));
        return (a << 24) | (rgbColor & 0x00FFFFFF);
    }

    /**
     * Fills four bands from the panel edge out to the inset at 65% of the given alpha, then a
     * 1-pixel ring hugging the panel at full alpha.
     */
    private void drawGlowLayer(class_332 context, int inset, int color, float alpha) {
        int left = panelX - inset;
        int top = panelY - inset;
        int right = panelX + panelWidth + inset;
        int bottom = panelY + panelHeight + inset;

        context.method_25294(left, top, right, panelY, withAlpha(color, alpha * 0.65f));
        context.method_25294(left, panelY + panelHeight, right, bottom, withAlpha(color, alpha * 0.65f));
        context.method_25294(left, panelY, panelX, panelY + panelHeight, withAlpha(color, alpha * 0.65f));
        context.method_25294(panelX + panelWidth, panelY, right, panelY + panelHeight, withAlpha(color, alpha * 0.65f));

        // The ring overlaps the outer bands by one pixel, so the edge right next to the panel is
        // always the strongest part of a layer.
        context.method_25294(panelX - 1, panelY - 1, panelX + panelWidth + 1, panelY, withAlpha(color, alpha));
        context.method_25294(panelX - 1, panelY + panelHeight, panelX + panelWidth + 1, panelY + panelHeight + 1, withAlpha(color, alpha));
        context.method_25294(panelX - 1, panelY, panelX, panelY + panelHeight, withAlpha(color, alpha));
        context.method_25294(panelX + panelWidth, panelY, panelX + panelWidth + 1, panelY + panelHeight, withAlpha(color, alpha));
    }

    /**
     * The three layers stack, so nearer the panel more translucent fills overlap; the hue shifts
     * by up to 0.12 at the peak of the beat.
     */
    private void drawBeatGlow(class_332 context) {
        float pulse = getBeatPulse();
        int glowColor = getRainbowColor(pulse * 0.12f);
        drawGlowLayer(context, 8, glowColor, GLOW_BASE_ALPHA + pulse * 0.10f);
        drawGlowLayer(context, 5, glowColor, GLOW_BASE_ALPHA + pulse * 0.16f);
        // At a trough every layer uses alpha 0.10; at a full beat the layers reach 0.20, 0.26 and
        // 0.44.
        drawGlowLayer(context, 3, glowColor, GLOW_BASE_ALPHA + pulse * GLOW_PEAK_ALPHA);
    }

    /**
     * The hue runs a full circle every 4 seconds; the offset shifts it, e.g. at 1000 ms with
     * offset 0.5 the hue is 0.75.
     */
    private int getRainbowColor(float offset) {
        long timeMs = System.currentTimeMillis();
        float hue = ((timeMs % 4000L) / 4000f + offset) % 1f;
        int rgb = Color.HSBtoRGB(hue, BORDER_SATURATION, BORDER_BRIGHTNESS);
        return class_9848.method_61334(rgb);
    }

    /**
     * Draws a 2-pixel frame cut into short segments, each a step further along the hue circle, so
     * colours run along each edge.
     */
    private void drawRainbowBorder(class_332 context) {
        int borderThickness = 2;
        // For the 320-pixel width this gives 26 segments; at least 12 are always used.
        int segments = Math.max(12, panelWidth / 12);

        for (int i = 0; i < segments; i++) {
            // Bounds come from integer division of the running total, so segment i ends exactly
            // where i+1 starts and no gaps appear, e.g. 0-12, 12-24, 24-36.
            int startX = panelX + (panelWidth * i / segments);
            int endX = panelX + (panelWidth * (i + 1) / segments);
            int color = getRainbowColor((float) i / segments);

            context.method_25294(startX, panelY, endX, panelY + borderThickness, color);
            context.method_25294(startX, panelY + panelHeight - borderThickness, endX, panelY + panelHeight, color);
        }

        // With height 170 this gives 14 vertical segments; their colours start a quarter turn
        // later than the top and bottom edges.
        int verticalSegments = Math.max(12, panelHeight / 12);
        for (int i = 0; i < verticalSegments; i++) {
            int startY = panelY + (panelHeight * i / verticalSegments);
            int endY = panelY + (panelHeight * (i + 1) / verticalSegments);
            int color = getRainbowColor((float) i / verticalSegments + 0.25f);

            context.method_25294(panelX, startY, panelX + borderThickness, endY, color);
            context.method_25294(panelX + panelWidth - borderThickness, startY, panelX + panelWidth, endY, color);
        }
    }

    /**
     * Rebuilds every tab and arrow button from tabScrollOffset and selectedCategory, which is why
     * each handler that changes either value calls this again.
     */
    private void rebuildTabButtons() {
        this.method_37067();

        int btnHeight = 16;
        int btnSpacing = 2;
        // 108 pixels of tab area at 18 pixels per row gives 6 visible tabs; with 10 categories
        // maxTabScroll becomes 4.
        int tabAreaHeight = panelHeight - 62;
        int maxVisible = tabAreaHeight / (btnHeight + btnSpacing);

        this.maxTabScroll = Math.max(0, categoryNames.size() - maxVisible);
        // Clamps the offset in case the limit has shrunk since the last rebuild.
        this.tabScrollOffset = Math.min(tabScrollOffset, maxTabScroll);

        int startIdx = tabScrollOffset;
        int endIdx = Math.min(categoryNames.size(), startIdx + maxVisible);

        int tabAreaY = panelY + 30;

        // The up arrow sits 14 pixels above the first tab and moves the window three tabs at a
        // time, never below 0.
        if (tabScrollOffset > 0) {
            this.method_37063(class_4185.method_46430(class_2561.method_43470("▲ More"), button -> {
                tabScrollOffset = Math.max(0, tabScrollOffset - 3);
                rebuildTabButtons();
            }).method_46434(panelX + PADDING, tabAreaY - 14, TAB_WIDTH - PADDING, 12).method_46431());
        }

        for (int i = startIdx; i < endIdx; i++) {
            String catName = categoryNames.get(i);
            String displayName = catName;
            if (displayName.length() > 16) {
                // Names longer than 16 characters are cut to 15 plus "..", giving 17 characters.
                displayName = displayName.substring(0, 15) + "..";
            }

            int btnY = tabAreaY + (i - startIdx) * (btnHeight + btnSpacing);
            boolean isSelected = catName.equals(selectedCategory);

            class_4185 btn = class_4185.method_46430(
                    class_2561.method_43470(displayName).method_27692(isSelected ? class_124.field_1054 : class_124.field_1068),
                    button -> {
                        // The captured catName selects the tab; grid scrolling resets to the top
                        // and its limit is recomputed for the new item count before the buttons
                        // are redrawn with the new highlight.
                        selectedCategory = catName;
                        scrollOffset = 0;
                        updateMaxScroll();
                        rebuildTabButtons();
                    }
            ).method_46434(panelX + PADDING, btnY, TAB_WIDTH - PADDING, btnHeight).method_46431();

            this.method_37063(btn);
        }

        if (tabScrollOffset < maxTabScroll) {
            // Placed just past the last visible tab slot, at tabAreaY + 108.
            int downBtnY = tabAreaY + maxVisible * (btnHeight + btnSpacing);
            this.method_37063(class_4185.method_46430(class_2561.method_43470("▼ More"), button -> {
                tabScrollOffset = Math.min(maxTabScroll, tabScrollOffset + 3);
                rebuildTabButtons();
            }).method_46434(panelX + PADDING, downBtnY, TAB_WIDTH - PADDING, 12).method_46431());
        }
    }

    /**
     * Ceiling division of items into 9-column rows, minus the 6 visible rows: 25 items give 3 rows
     * and maxScroll 0, 60 items give 7 rows and maxScroll 1.
     */
    private void updateMaxScroll() {
        List<class_1799> items = categories.getOrDefault(selectedCategory, Collections.emptyList());
        int totalRows = (items.size() + GRID_COLS - 1) / GRID_COLS;
        this.maxScroll = Math.max(0, totalRows - GRID_ROWS);
    }

    /**
     * Draws the entire panel in this override, back to front, and records which slot the cursor is
     * over for the tooltip drawn last.
     */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        // A translucent dim over the whole screen, then the opaque panel fill that the glow and
        // border are drawn around and onto.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x88000000);
        context.method_25294(panelX, panelY, panelX + panelWidth, panelY + panelHeight, 0xEE1A1A2E);

        drawBeatGlow(context);
        drawRainbowBorder(context);

        int sepX = panelX + TAB_WIDTH + PADDING;
        context.method_25294(sepX, panelY + 26, sepX + 1, panelY + panelHeight - PADDING, getRainbowColor(0.5f));

        context.method_51439(this.field_22793,
                class_2561.method_43470("⭐ Super Duper Cool Stuff! ⭐").method_27692(class_124.field_1065),
                panelX + PADDING, panelY + PADDING, 0xFFFFD700, true);

        context.method_51439(this.field_22793,
                class_2561.method_43470("Mod Items Only - No Vanilla!").method_27692(class_124.field_1076),
                panelX + PADDING + 140, panelY + PADDING, 0xFFFF55FF, true);

        List<class_1799> items = categories.getOrDefault(selectedCategory, Collections.emptyList());
        // Remove emoji prefix if present
        String cleanCatName = selectedCategory.replaceAll("^[⚔✦] ", "");
        // The count shown is the size of the selected list, or 0 when the selection has no entry.
        String headerText = cleanCatName + " (" + items.size() + " items)";
        context.method_51439(this.field_22793,
                class_2561.method_43470(headerText).method_27692(class_124.field_1054),
                gridStartX, panelY + 18, 0xFFFFFF55, true);

        // Reset every frame so the tooltip disappears as soon as the cursor leaves a filled slot.
        hoveredStack = class_1799.field_8037;
        lastMouseX = mouseX;
        lastMouseY = mouseY;

        // scrollOffset counts rows, so the first visible index is offset times 9.
        int startIndex = scrollOffset * GRID_COLS;
        for (int row = 0; row < GRID_ROWS; row++) {
            for (int col = 0; col < GRID_COLS; col++) {
                int idx = startIndex + row * GRID_COLS + col;
                int slotX = gridStartX + col * SLOT_SIZE;
                int slotY = gridStartY + row * SLOT_SIZE;

                boolean isHovered = mouseX >= slotX && mouseX < slotX + SLOT_SIZE
                        && mouseY >= slotY && mouseY < slotY + SLOT_SIZE;

                context.method_25294(slotX, slotY, slotX + SLOT_SIZE, slotY + SLOT_SIZE,
                        isHovered ? 0xFF555566 : 0xFF2D2D44);
                context.method_25294(slotX, slotY, slotX + SLOT_SIZE, slotY + 1, 0xFF3A3A55);
                context.method_25294(slotX, slotY, slotX + 1, slotY + SLOT_SIZE, 0xFF3A3A55);

                // All 54 slot backgrounds are drawn; an item only where the index falls inside the
                // list.
                if (idx >= 0 && idx < items.size()) {
                    class_1799 stack = items.get(idx);
                    context.method_51427(stack, slotX + 1, slotY + 1);

                    if (isHovered) {
                        hoveredStack = stack;
                        context.method_25294(slotX, slotY, slotX + SLOT_SIZE, slotY + SLOT_SIZE, 0x44FFFFFF);
                    }
                }
            }
        }

        // Bar height is the 108-pixel grid; the thumb shrinks with more rows but never below 10
        // pixels, e.g. maxScroll 4 and offset 2 give a 10-pixel thumb starting 49 pixels down.
        if (maxScroll > 0) {
            int scrollBarX = gridStartX + GRID_COLS * SLOT_SIZE + 3;
            int scrollBarY = gridStartY;
            int scrollBarHeight = GRID_ROWS * SLOT_SIZE;

            context.method_25294(scrollBarX, scrollBarY, scrollBarX + 4, scrollBarY + scrollBarHeight, 0xFF111122);

            float scrollPct = (float) scrollOffset / maxScroll;
            int thumbHeight = Math.max(10, scrollBarHeight / (maxScroll + GRID_ROWS));
            int thumbY = scrollBarY + (int) ((scrollBarHeight - thumbHeight) * scrollPct);
            context.method_25294(scrollBarX, thumbY, scrollBarX + 4, thumbY + thumbHeight, 0xFFFFD700);
        }

        // Because empty categories are never added, this only shows when selectedCategory has no
        // entry, such as when no mod items were found at all.
        if (items.isEmpty()) {
            context.method_51439(this.field_22793,
                    class_2561.method_43470("No mod items found in this category!").method_27692(class_124.field_1080),
                    gridStartX + 10, gridStartY + 40, 0xFF888888, true);
            context.method_51439(this.field_22793,
                    class_2561.method_43470("Install more mods to see items here.").method_27692(class_124.field_1063),
                    gridStartX + 10, gridStartY + 55, 0xFF555555, true);
        }

        context.method_51439(this.field_22793,
                class_2561.method_43470("Click item to add to inventory | Scroll to browse").method_27692(class_124.field_1080),
                panelX + PADDING, panelY + panelHeight - 14, 0xFF666666, true);

        // Drawn last so the tooltip sits above everything else.
        if (!hoveredStack.method_7960()) {
            context.method_51446(this.field_22793, hoveredStack, mouseX, mouseY);
        }
    }

    /**
     * Left clicks repeat the render pass's slot geometry, so a change to layout in one must be
     * mirrored in the other.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            List<class_1799> items = categories.getOrDefault(selectedCategory, Collections.emptyList());
            int startIndex = scrollOffset * GRID_COLS;

            for (int row = 0; row < GRID_ROWS; row++) {
                for (int col = 0; col < GRID_COLS; col++) {
                    int idx = startIndex + row * GRID_COLS + col;
                    int slotX = gridStartX + col * SLOT_SIZE;
                    int slotY = gridStartY + row * SLOT_SIZE;

                    if (mouseX >= slotX && mouseX < slotX + SLOT_SIZE
                            && mouseY >= slotY && mouseY < slotY + SLOT_SIZE) {
                        if (idx >= 0 && idx < items.size()) {
                            class_1799 clicked = items.get(idx);
                            class_2960 id = class_7923.field_41178.method_10221(clicked.method_7909());
                            if (id != null) {
                                // Sends the item's full id string to the server, then plays a
                                // quiet click sound on the client player if one exists.
                                ClientPlayNetworking.send(new GiveItemPayload(id.toString()));
                                if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                                    this.field_22787.field_1724.method_5783(class_3417.field_15015.comp_349(), 0.25f, 1.2f);
                                }
                            }
                            // A click on a filled slot is consumed even if no id was found, so it
                            // never reaches the buttons underneath.
                            return true;
                        }
                    }
                }
            }
        }
        // Clicks on empty slots, outside the grid or with other buttons fall through, which is how
        // the tab buttons receive theirs.
        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * Always consumes the scroll; direction is taken from the sign only, one step per event.
     */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Over the tab column (panelX up to panelX + 128) the wheel moves the tab window by one
        // and rebuilds the buttons, even when the offset did not change.
        if (mouseX >= panelX && mouseX < panelX + TAB_WIDTH + PADDING) {
            if (verticalAmount > 0) {
                tabScrollOffset = Math.max(0, tabScrollOffset - 1);
            } else if (verticalAmount < 0) {
                tabScrollOffset = Math.min(maxTabScroll, tabScrollOffset + 1);
            }
            rebuildTabButtons();
            return true;
        }

        // Anywhere else the grid scrolls one row, clamped to 0..maxScroll; positive amounts move
        // toward the top.
        if (verticalAmount > 0) {
            scrollOffset = Math.max(0, scrollOffset - 1);
        } else if (verticalAmount < 0) {
            scrollOffset = Math.min(maxScroll, scrollOffset + 1);
        }
        return true;
    }

    /**
     * Escape or M calls method_25419 and consumes the key; other keys go to the superclass.
     */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_ESCAPE || keyCode == GLFW.GLFW_KEY_M) {
            method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    /**
     * The music is stopped before the superclass runs, so the loop does not outlive the screen.
     */
    @Override
    public void method_25432() {
        stopLoopingMusic();
        super.method_25432();
    }
}
