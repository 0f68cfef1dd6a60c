// Stand-in for LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final Map<String, class_1293> effects = new TreeMap<>();

    public class_1309(class_1937 world) { super(world); }

    @Override
    public boolean method_5805() { return health > 0; }

    @Override
    public boolean method_64397(class_3218 world, class_1297 source, float amount) {
        // Every hit lands in full here; the game also applies armor and a short invulnerability
        // after each hit.
        if (!method_5805()) return false;
        health = Math.max(0, health - amount);
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.effect());
        if (old != null && (old.amplifier() > effect.amplifier()
                || old.amplifier() == effect.amplifier() && old.duration() >= effect.duration())) return false;
        effects.put(effect.effect(), effect);
        return true;
    }

    public class_1799 method_6047() { return class_1799.EMPTY; }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : class_1799.EMPTY; }

    @Override
    public void tick() {
        effects.replaceAll((k, e) -> new class_1293(k, e.duration() - 1, e.amplifier(), e.ambient(), e.showParticles()));
        effects.values().removeIf(e -> e.duration() <= 0);
    }
}
