/*
 * Implements the katana item. Its constructor fixes attack damage and speed. While the katana is
 * in the main hand, the per-tick inventory callback renews an effect and emits particles. A
 * right-click on the server runs the slash when sneaking, otherwise the beam, then plays a sound
 * and sets a 60-tick cooldown that it shares with the dash. Melee hits add particles, a sound and
 * an effect on the target, and the tooltip builder supplies translated lines plus two extra lines
 * for one tooltip type.
 */
package galreria.item;

import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class WaterBreathingKatanaItem extends class_1792 {
    /**
     * Both values are handed to the settings call in the constructor together with the material
     * constant.
     */
    private static final float EXTRA_DAMAGE = 12.0f;
    private static final float ATTACK_SPEED = -2.0f;

    public WaterBreathingKatanaItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) { return true; }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // This callback fires for each slot holding the item, but it only acts when the player's
        // main-hand stack is this item, so carrying the katana elsewhere gives nothing.
        if (!(entity instanceof class_1657 player)) return;
        if (!player.method_6047().method_31574(this)) return;
        // Give water breathing while held
        player.method_6092(new class_1293(class_1294.field_5923, 40, 0, true, false));
        // Runs on the server only, so particles are spawned through the server world.
        if (!world.field_9236) {
            // Game time drives the cadence: t % 20 fires once a second at 20 ticks per second, and
            // t % 4 fires five times a second.
            long t = world.method_8510();
            if (t % 20 == 0) {
                world.method_65096(class_2398.field_11232, player.method_23317(), player.method_23318() + 1.5, player.method_23321(), 3, 0.5, 0.5, 0.5, 0.02);
            }
            // Trail particles along the look direction
            if (t % 4 == 0) {
                class_243 eye = player.method_33571();
                class_243 look = player.method_5828(1.0F).method_1029();
                for (int i = 0; i < 3; i++) {
                    // Three points at 0.4, 0.58 and 0.76 blocks along the look vector, each drawn
                    // 0.2 below it.
                    double d = 0.4 + i * 0.18;
                    class_243 p = eye.method_1019(look.method_1021(d));
                    world.method_65096(class_2398.field_11241, p.field_1352, p.field_1351 - 0.2, p.field_1350, 1, 0.02, 0.02, 0.02, 0.0);
                    world.method_65096(class_2398.field_18306, p.field_1352, p.field_1351 - 0.2, p.field_1350, 1, 0.0, 0.0, 0.0, 0.0);
                }
            }
        }
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // While on cooldown the use returns without any ability, sound or new cooldown.
        if (user.method_7357().method_7904(stack)) return class_1269.field_5814;

        // Abilities, sounds and the cooldown run only on the server; the client skips the block
        // but still returns the same result.
        if (!world.field_9236) {
            if (user.method_5715()) {
                // Slash around the player: radius 4.5, 110° arc centered at look dir
                performWaterSlash(world, user);
                world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14806, class_3419.field_15248, 1.0f, 1.0f);
            } else {
                // Water breathing beam: long-range piercing damage and a short status effect
                performWaterBreathingBeam(world, user);
                world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14606, class_3419.field_15248, 1.0f, 1.2f);
            }
            // The 60-tick cooldown is set after either ability, on the same store the dash checks.
            user.method_7357().method_62835(stack, 60);
        }
        return class_1269.field_5812;
    }

    /**
     * Marches from the eye along the normalized look in 0.5-block steps up to 10 blocks, which
     * gives 20 samples. At each sample it draws particles and searches a 0.8-block cube for living
     * entities other than the user. Each entity found is damaged for 5.0 once per beam and given a
     * 60-tick effect at amplifier 0. The march stops early at the first solid block.
     */
    private void performWaterBreathingBeam(class_1937 world, class_1657 player) {
        if (!(world instanceof class_3218 serverWorld)) return;
        double maxRange = 10.0;
        class_243 start = player.method_33571();
        class_243 dir = player.method_5828(1.0F).method_1029();
        // Pierce through entities in a ray: check collisions along the path
        HashSet<class_1309> hit = new HashSet<>();
        double step = 0.5;
        for (double t = step; t <= maxRange; t += step) {
            class_243 pos = start.method_1019(dir.method_1021(t));
            // Stop at non-air blocks without fluid to avoid hitting through walls
            class_2338 bpos = class_2338.method_49638(pos);
            // A block stops the beam only if it is not air and holds no fluid, so the beam passes
            // through water but stops at the first wall sample.
            if (!world.method_8320(bpos).method_26215() && world.method_8320(bpos).method_26227().method_15769()) break;
            // Visual blade projection
            serverWorld.method_65096(class_2398.field_11202, pos.field_1352, pos.field_1351, pos.field_1350, 3, 0.02, 0.02, 0.02, 0.0);
            serverWorld.method_65096(class_2398.field_11247, pos.field_1352, pos.field_1351, pos.field_1350, 2, 0.01, 0.01, 0.01, 0.0);
            // Entity collision at this slice
            class_238 box = new class_238(pos.field_1352 - 0.4, pos.field_1351 - 0.4, pos.field_1350 - 0.4, pos.field_1352 + 0.4, pos.field_1351 + 0.4, pos.field_1350 + 0.4);
            List<class_1309> targets = world.method_8390(class_1309.class, box, e -> e != player && e.method_5805());
            for (class_1309 target : targets) {
                // Cubes 0.8 wide spaced 0.5 apart overlap, so one entity can appear in several
                // slices; add returns false for repeats, so each target is damaged only once.
                if (hit.add(target)) {
                    target.method_64397(serverWorld, player.method_48923().method_48802(player), 5.0f);
                    target.method_6092(new class_1293(class_1294.field_5909, 60, 0));
                }
            }
        }
    }

    /**
     * Damages every living entity whose horizontal offset from the player lies within 4.5 blocks
     * and within 55° either side of the flattened look direction. Each one takes 6.0 damage and is
     * knocked back, and then an arc of particles is drawn.
     */
    private void performWaterSlash(class_1937 world, class_1657 player) {
        if (!(world instanceof class_3218 serverWorld)) return;
        double reach = 4.5;
        double halfAngleRad = Math.toRadians(55.0); // ~110° cone
        class_243 forward = player.method_5828(1.0F).method_1029();
        // Dropping the vertical part makes the cone test ignore pitch, so looking down does not
        // narrow the slash.
        class_243 forwardFlat = new class_243(forward.field_1352, 0.0, forward.field_1350).method_1029();

        // Damage all targets inside the cone
        List<class_1309> candidates = world.method_8390(class_1309.class,
                player.method_5829().method_1009(reach, 1.5, reach), e -> e != player && e.method_5805());
        for (class_1309 target : candidates) {
            class_243 to = target.method_19538().method_1020(player.method_19538());
            class_243 toFlat = new class_243(to.field_1352, 0.0, to.field_1350);
            double distSq = toFlat.method_1027();
            // Targets directly above or below the player (flat distance squared under 1e-4) are
            // skipped, since a near-zero vector has no usable direction.
            if (distSq > reach * reach || distSq < 1.0e-4) continue;
            class_243 toNorm = toFlat.method_1029();
            double dot = forwardFlat.method_1026(toNorm);
            // Rounding can push the dot product slightly past ±1, where acos returns NaN; clamping
            // keeps the angle defined.
            dot = Math.max(-1.0, Math.min(1.0, dot));
            double angle = Math.acos(dot);
            // E.g. a target straight ahead gives dot 1 and angle 0, so it is hit; a target to the
            // side gives dot 0 and angle ≈1.571 rad, above the ≈0.960 rad limit, so it is skipped.
            if (angle <= halfAngleRad) {
                target.method_64397(serverWorld, player.method_48923().method_48802(player), 6.0f);
                // Small knockback away from player
                class_243 kb = toNorm.method_1021(0.6).method_1031(0.0, 0.15, 0.0);
                target.method_5762(kb.field_1352, kb.field_1351, kb.field_1350);
                target.field_6037 = true;
                serverWorld.method_65096(class_2398.field_11202, target.method_23317(), target.method_23323(0.5), target.method_23321(), 8, 0.3, 0.3, 0.3, 0.1);
            }
        }

        // Visualize a horizontal arc in front of the player
        class_243 eye = player.method_33571();
        double y = eye.field_1351 - 0.2;
        // Draws 13 rays from -55° to +55°, each ≈9.17° apart.
        for (int i = -6; i <= 6; i++) {
            double t = i / 6.0; // -1..1
            double ang = t * halfAngleRad;
            double cos = Math.cos(ang);
            double sin = Math.sin(ang);
            // Rotate forwardFlat around Y axis by 'ang'
            double rx = forwardFlat.field_1352 * cos - forwardFlat.field_1350 * sin;
            double rz = forwardFlat.field_1352 * sin + forwardFlat.field_1350 * cos;
            class_243 dir = new class_243(rx, 0.0, rz).method_1029();
            // Draw a thin curve along the ray at different radii to paint the arc
            for (double r = 1.2; r <= reach; r += 0.6) {
                class_243 p = player.method_19538().method_1031(0, 1.0, 0).method_1019(dir.method_1021(r));
                // Only the x and z of p are used; the height is the shared eye-minus-0.2 value, so
                // the arc stays level.
                serverWorld.method_65096(class_2398.field_11202, p.field_1352, y, p.field_1350, 1, 0.02, 0.02, 0.02, 0.0);
                serverWorld.method_65096(class_2398.field_11241, p.field_1352, y, p.field_1350, 1, 0.01, 0.01, 0.01, 0.0);
            }
        }
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Particles, sound and the effect are applied only in a server world; the superclass hit
        // handling runs afterwards on either side.
        if (attacker.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_65096(class_2398.field_11202, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 12, 0.5, 0.5, 0.5, 0.2);
            serverWorld.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_14756, class_3419.field_15248, 0.8f, 1.5f);
            // Short on-hit effect on the target
            target.method_6092(new class_1293(class_1294.field_5923, 60, 0));
        }
        super.method_7873(stack, target, attacker);
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.water-breathing-katana-yu4amcwq.galreria.tooltip")
                .method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43471("item.water-breathing-katana-yu4amcwq.galreria.tooltip.detail1")
                .method_27692(class_124.field_1078));
        textConsumer.accept(class_2561.method_43471("item.water-breathing-katana-yu4amcwq.galreria.tooltip.detail2")
                .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.water-breathing-katana-yu4amcwq.galreria.tooltip.detail3")
                .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.water-breathing-katana-yu4amcwq.galreria.tooltip.detail4")
                .method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1070));
        textConsumer.accept(class_2561.method_43471("tooltip.water-breathing-katana-yu4amcwq.abilities")
                .method_27692(class_124.field_1065));
        
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Water Breathing: Active").method_27692(class_124.field_1062));
            textConsumer.accept(class_2561.method_43470("Attack Range: 10 blocks").method_27692(class_124.field_1064));
        }
    }
}
