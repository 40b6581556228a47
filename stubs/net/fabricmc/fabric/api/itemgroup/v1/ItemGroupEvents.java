// Stand-in of Fabric API's ItemGroupEvents: a listener list per item group, run when the host builds its entries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> group) {
        return EVENTS.computeIfAbsent(group, key -> new Event<>());
    }

    /**
     * Fabric API has no such method; here it runs the group's listeners into new entries.
     */
    public static class_1761.class_7704 buildEntries(class_5321<class_1761> group) {
        class_1761.class_7704 entries = new class_1761.class_7704();
        for (ModifyEntries listener : modifyEntriesEvent(group).listeners) listener.modifyEntries(entries);
        return entries;
    }

    public interface ModifyEntries {
        void modifyEntries(class_1761.class_7704 entries);
    }
}
