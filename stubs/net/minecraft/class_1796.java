// Stand-in for ItemCooldownManager.
package net.minecraft;

import java.util.*;

public class class_1796 {
    /**
     * Keyed by item, not by cooldown group.
     */
    public final Map<class_1792, Integer> ticksLeft = new HashMap<>();

    public boolean method_7904(class_1799 stack) { return ticksLeft.containsKey(stack.item()); }
    public void method_62835(class_1799 stack, int ticks) { ticksLeft.put(stack.item(), ticks); }

    public void tick() {
        ticksLeft.replaceAll((item, left) -> left - 1);
        ticksLeft.values().removeIf(left -> left <= 0);
    }
}
