/*
 * Drives the mod end to end through Main's text commands and checks both the text a command prints
 * and the health, velocity, effects and cooldowns it leaves behind. Each play call builds a fresh
 * Main, so the world, mobs and hotbar start empty, and it returns only the last command's output.
 * The mod itself is loaded only once per JVM, so its registrations carry over between tests.
 * Unless a look command turns it, the player stands at the origin facing +z, which is why the
 * spawn positions put targets along z.
 */
package galreria;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import galreria.network.DashPayload;
import host.Main;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

// Starts the mod from fabric.mod.json through the host launcher and plays it with the launcher's commands.
class WaterBreathingKatanaTest {
    Main host;

    String play(String... commands) {
        host = new Main();
        String out = "";
        for (String command : commands) out = host.run(command);
        return out;
    }

    /**
     * Healths come back in spawn order, which matches the mob numbers in Main's output.
     */
    List<Float> healths() { return host.mobs.stream().map(mob -> mob.health).toList(); }

    @Test
    void registersTheItemInTheCombatTabWithItsLangName() {
        assertTrue(play("give").contains("Water Breathing Katana (water-breathing-katana-yu4amcwq:galreria) from the Combat tab"));
        assertSame(class_7923.field_41178.get(class_2960.method_60655(WaterBreathingKatana.MOD_ID, "galreria")), host.player.method_6047().item());
    }

    @Test
    void waterBreathingAndParticlesOnlyWhileInTheMainHand() {
        String out = play("give", "tick 20");
        assertEquals(40, host.player.effects.get("water_breathing").duration());
        assertTrue(out.contains("dripping_water x3") && out.contains("falling_water x15"), out);
        // With slot 1 selected, the katana sits in slot 0 and is ticked with a null slot, so it
        // must give no effect and no particles.
        assertFalse(play("give", "select 1", "tick 20").contains("particles"));
        assertTrue(host.player.effects.isEmpty());
    }

    @Test
    void beamPiercesMobsOnTheRayThenWaitsForTheCooldown() {
        String out = play("give", "spawn 0 0 3", "spawn 0 0 9", "spawn 1.5 0 3", "use");
        assertTrue(out.startsWith("use: SUCCESS") && out.contains("cooldowns [60]"), out);
        assertEquals(List.of(15f, 15f, 20f), healths());
        assertEquals(60, host.mobs.get(0).effects.get("slowness").duration());
        // Use sets the cooldown to 60, and 59 ticks bring it down to 1, so the second use still
        // fails.
        assertTrue(play("give", "spawn 0 0 3", "use", "tick 59", "use").startsWith("use: FAIL"));
        assertEquals(List.of(15f), healths());
    }

    @Test
    void beamPassesWaterButStopsAtSolidBlocksAndTenBlocks() {
        // The block at y 1 lies on the eye-height ray (eye at 1.62), so the water there must not
        // stop the beam.
        play("give", "block 0 1 2 water", "spawn 0 0 3", "spawn 0 0 10.5", "spawn 0 0 11", "use");
        assertEquals(List.of(15f, 15f, 20f), healths());
        play("give", "block 0 1 2 stone", "spawn 0 0 3", "use");
        assertEquals(List.of(20f), healths());
    }

    @Test
    void sneakUseSlashesInsideTheConeOnly() {
        play("give", "sneak on", "spawn 0 0 3", "spawn 1 0 1", "spawn 2 0 1", "spawn 0 0 5", "spawn 0 0 -2", "use");
        assertEquals(List.of(14f, 14f, 20f, 20f, 20f), healths());
        assertEquals("(0.00, 0.15, 0.60)", host.mobs.get(0).velocity.toString());
    }

    @Test
    void meleeHitDealsTheSwordDamageAndItsOnHitEffect() {
        String out = play("give", "spawn 0 0 1", "attack 1");
        // player.attackDamage() is 17.0, the same figure the tooltip prints, so 20 - 17 leaves 3.
        assertEquals(List.of(3f), healths());
        assertEquals(60, host.mobs.get(0).effects.get("water_breathing").duration());
        assertTrue(out.contains("particles: splash x12") && out.contains("sound: ambient.underwater.enter"), out);
    }

    @Test
    void tooltipShowsTheLangLinesAndTwoMoreWhenAdvanced() {
        String plain = play("give", "tooltip");
        assertTrue(plain.startsWith("Water Breathing Katana (enchantment glint)\n  A blade with the breath"), plain);
        // Attack speed is printed as 4 plus the item's speed, so 2.0 means an item speed of -2.
        assertTrue(plain.contains("17.0 Attack Damage, 2.0 Attack Speed"));
        assertEquals(plain.lines().count() + 2, host.run("tooltip advanced").lines().count());
    }

    @Test
    void pressingGDashesAlongTheYawOncePerCooldown() {
        assertTrue(play("give", "look 90 30", "press G", "tick 1", "press G", "tick 1").contains("cooldowns [38]"));
        // Yaw 90 gives the direction (-sin 90, 0, cos 90) = (-1, 0, 0), so the push is 1.4 along
        // it, and the 30 degree pitch plays no part.
        assertEquals("(-1.40, 0.00, 0.00)", host.player.velocity.toString());
    }

    @Test
    void dashNeedsTheKatanaInHandOnBothSides() {
        play("give", "select 1", "press G");
        // An empty task queue shows that the client side sent nothing.
        assertTrue(host.server.tasks.isEmpty());
        // Sends the payload directly, skipping the client-side check, so the server side is tested
        // alone.
        ClientPlayNetworking.send(new DashPayload());
        host.run("tick 1");
        assertEquals("(0.00, 0.00, 0.00)", host.player.velocity.toString());
    }
}
