/*
 * Binds a dash key (G by default) and, at the end of each client tick, sends an empty DashPayload
 * for every buffered press while the local player holds the katana; the server decides whether a
 * dash actually happens.
 */
package galreria;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import galreria.network.DashPayload;

@Environment(EnvType.CLIENT)
public class WaterBreathingKatanaClient implements ClientModInitializer {
    public static class_304 DASH_KEY;

    @Override
    public void onInitializeClient() {
        DASH_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.water-breathing-katana-yu4amcwq.dash",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.water-breathing-katana-yu4amcwq.controls"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping drains every press queued since the last tick, so two quick presses within
            // one tick send two payloads.
            while (DASH_KEY.method_1436()) {
                // The player is null when no world is loaded; this check only saves useless
                // packets, since the server validates again.
                if (client.field_1724 != null && client.field_1724.method_6047().method_31574(WaterBreathingKatana.WaterBreathingKatana_ITEM)) {
                    ClientPlayNetworking.send(new DashPayload());
                }
            }
        });
    }
}
