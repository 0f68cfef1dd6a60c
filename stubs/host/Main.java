// Host launcher, a stand-in for Fabric Loader and the game: loads the mod from fabric.mod.json, then plays typed player actions.
package host;

import java.io.*;
import java.util.*;

import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.glfw.GLFW;

public class Main {
    static final String USAGE = "commands: give | select N | look YAW PITCH | sneak on|off | spawn X Y Z | block X Y Z stone|water|air"
            + " | use | attack N | press KEY | tick N | tooltip [advanced] | status\n";
    static boolean loaded;
    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = new class_3218();
    public final class_3222 player = new class_3222(world);
    public final List<class_1309> mobs = new ArrayList<>();
    final class_310 client = new class_310();

    public Main() {
        load();
        world.entities.add(player);
        client.field_1724 = player;
        ClientPlayNetworking.connection = new ServerPlayNetworking.Context(player, server);
    }

    /** Once, as Fabric Loader does: the lang file, then fabric.mod.json's "main" and "client" entrypoints. */
    static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            JsonObject mod = read("/fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
            // Only the mod's own en_us lang file is loaded, whereas the game also loads the
            // vanilla and other mods' lang files.
            read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                    .forEach(e -> class_2561.LANG.put(e.getKey(), e.getValue().getAsString()));
            // Each entrypoint must be a plain class name with a no-argument constructor; Fabric
            // Loader also accepts method references and adapter objects, which fail here.
            for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
            for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        } catch (Exception e) {
            throw new IllegalStateException("cannot load the mod", e);
        }
    }

    static JsonObject read(String path) throws IOException {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream(path), "UTF-8")).getAsJsonObject();
    }

    static Object create(JsonElement name) throws Exception { return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance(); }

    public static void main(String[] args) throws Exception {
        Main host = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) System.out.print(host.run(line));
    }

    /** Runs one command; returns its output, every changed entity, the particles and the sounds. */
    public String run(String line) {
        StringBuilder out = new StringBuilder();
        Map<class_1309, String> before = new HashMap<>();
        Map<class_1309, Float> healthBefore = new HashMap<>();
        for (class_1309 e : living()) { before.put(e, state(e)); healthBefore.put(e, e.health); }
        String[] a = line.trim().split("\\s+");
        class_1799 held = player.method_6047();
        try {
            switch (a[0]) {
                case "give" -> {
                    var tab = new ItemGroupEvents.FabricItemGroupEntries();
                    ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(l -> l.modifyEntries(tab));
                    held = player.hotbar[player.selected] = tab.stacks.get(0);
                    out.append("gave " + name(held) + " (" + held.item().key.value() + ") from the Combat tab\n");
                }
                case "select" -> player.selected = Objects.checkIndex(Integer.parseInt(a[1]), 9);
                case "look" -> { player.yaw = Float.parseFloat(a[1]); player.pitch = Float.parseFloat(a[2]); }
                case "sneak" -> player.sneaking = switch (a[1]) { case "on" -> true; case "off" -> false; default -> throw new IllegalArgumentException(); };
                case "spawn" -> {
                    class_1309 mob = new class_1309(world);
                    mob.x = Double.parseDouble(a[1]); mob.y = Double.parseDouble(a[2]); mob.z = Double.parseDouble(a[3]);
                    world.entities.add(mob);
                    mobs.add(mob);
                }
                case "block" -> world.blocks.put(new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])),
                        class_2680.valueOf(a[4].toUpperCase()));
                // Calls the item's use directly, with no cooldown check, unlike the game, which
                // skips using an item whose cooldown is running.
                case "use" -> out.append(held.item() == null ? "nothing in hand\n" : "use: " + held.item().method_7836(world, player, class_1268.field_5808) + "\n");
                case "attack" -> player.attack(mobs.get(Integer.parseInt(a[1]) - 1));
                case "press" -> {
                    if (!a[1].matches("[A-Za-z]")) throw new IllegalArgumentException();
                    class_304.press(GLFW.GLFW_KEY_A + Character.toUpperCase(a[1].charAt(0)) - 'A');
                    // End-of-client-tick listeners fire only here, after a press, not on every
                    // tick as they do in the game.
                    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
                }
                case "tick" -> {
                    for (int i = Integer.parseInt(a[1]); i > 0; i--) {
                        for (Runnable task; (task = server.tasks.poll()) != null; ) task.run();
                        world.time++;
                        new ArrayList<>(world.entities).forEach(class_1297::tick);
                    }
                }
                case "tooltip" -> {
                    if (held.item() == null) { out.append("nothing in hand\n"); break; }
                    boolean advanced = line.endsWith("advanced");
                    out.append(name(held) + (held.item().method_7886(held) ? " (enchantment glint)\n" : "\n"));
                    held.item().method_67187(held, null, new class_10712(), t -> out.append("  " + t.getString() + "\n"), () -> advanced);
                    out.append("  " + player.attackDamage() + " Attack Damage, " + (4 + held.item().attackSpeed) + " Attack Speed\n");
                }
                case "status" -> before.clear();
                default -> out.append(USAGE);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            out.append("cannot read '" + line.trim() + "'; " + USAGE);
        }
        for (class_1309 e : living()) {
            String now = state(e);
            float lost = healthBefore.getOrDefault(e, e.health) - e.health;
            if (!now.equals(before.get(e))) out.append((e == player ? "player" : "mob " + (mobs.indexOf(e) + 1)) + ": "
                    + (lost > 0 ? "took " + lost + " damage, " : "") + now + "\n");
        }
        world.particles.forEach((type, count) -> out.append("particles: " + type + " x" + count + "\n"));
        world.sounds.forEach(sound -> out.append("sound: " + sound + "\n"));
        world.particles.clear();
        world.sounds.clear();
        return out.toString();
    }

    List<class_1309> living() {
        List<class_1309> all = new ArrayList<>(List.of(player));
        all.addAll(mobs);
        return all;
    }

    static String name(class_1799 stack) { return stack.item() == null ? "empty" : class_2561.method_43471(stack.item().getTranslationKey()).getString(); }

    static String state(class_1309 e) {
        StringBuilder s = new StringBuilder("health " + e.health + ", velocity " + e.velocity + ", effects");
        e.effects.values().forEach(f -> s.append(" " + f.effect() + " " + f.duration() + " ticks level " + f.amplifier()));
        if (e instanceof class_3222 p) s.append(", yaw " + p.yaw + ", pitch " + p.pitch + ", sneaking " + p.sneaking
                + ", slot " + p.selected + " (" + name(p.method_6047()) + "), cooldowns " + p.method_7357().ticksLeft.values());
        return s.toString();
    }
}
