// Stand-in for ItemStack; EMPTY holds no item.
package net.minecraft;

public record class_1799(class_1792 item) {
    public static final class_1799 EMPTY = new class_1799(null);

    public boolean method_31574(class_1792 other) { return item != null && item == other; }
}
