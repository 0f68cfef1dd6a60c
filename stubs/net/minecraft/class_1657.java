// Stand-in for PlayerEntity.
package net.minecraft;

import java.util.Arrays;

public class class_1657 extends class_1309 {
    public final class_1799[] hotbar = new class_1799[9];
    public int selected;
    final class_1796 cooldowns = new class_1796();

    public class_1657(class_1937 world) { super(world); Arrays.fill(hotbar, class_1799.EMPTY); }

    public class_1796 method_7357() { return cooldowns; }

    @Override
    public class_1799 method_6047() { return hotbar[selected]; }

    public float attackDamage() { return 1 + (method_6047().item() == null ? 0 : method_6047().item().attackDamage); }

    /**
     * Always full damage here, with no swing charge, crits, sweep or knockback as in the game.
     */
    public void attack(class_1309 target) {
        class_1799 stack = method_6047();
        if (target.method_64397((class_3218) world, this, attackDamage()) && stack.item() != null) stack.item().method_7873(stack, target, this);
    }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
        for (int i = 0; i < hotbar.length; i++) {
            if (hotbar[i].item() != null) hotbar[i].item().method_7888(hotbar[i], (class_3218) world, this, i == selected ? class_1304.field_6173 : null);
        }
    }
}
