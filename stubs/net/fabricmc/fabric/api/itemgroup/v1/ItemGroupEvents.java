// Stand-in for ItemGroupEvents, with FabricItemGroupEntries nested.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class ItemGroupEvents {
    static final Map<class_5321<?>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<?> tab) { return EVENTS.computeIfAbsent(tab, k -> new Event<>()); }

    public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }

    public static class FabricItemGroupEntries {
        public final List<class_1799> stacks = new ArrayList<>();

        public void method_45421(class_1792 item) { stacks.add(new class_1799(item)); }
    }
}
