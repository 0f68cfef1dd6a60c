// Stand-in for Item with its Settings and TooltipContext.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    public final class_5321<class_1792> key;
    public final float attackDamage, attackSpeed;

    public class_1792(class_1793 settings) {
        key = settings.key;
        attackDamage = settings.attackDamage;
        attackSpeed = settings.attackSpeed;
    }

    public String getTranslationKey() { return "item." + key.value().namespace() + "." + key.value().path(); }

    public boolean method_7886(class_1799 stack) { return false; }
    public class_1799 method_7854() { return new class_1799(this); }
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {}
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {}
    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> text, class_1836 type) {}

    public static class class_1793 {
        class_5321<class_1792> key;
        float attackDamage, attackSpeed;

        /**
         * Max count is ignored, and stacks here carry no count.
         */
        public class_1793 method_7889(int maxCount) { return this; }
        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }

        public class_1793 method_66333(class_9886 material, float damage, float speed) {
            attackDamage = damage + material.attackDamageBonus();
            attackSpeed = speed;
            return this;
        }
    }

    public interface class_9635 {}
}
