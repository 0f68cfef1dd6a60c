/*
 * Registers the katana item, adds it to a creative item group and wires the server side of the
 * dash. The client sends an empty DashPayload. The receiver then moves to the server thread and
 * checks that the sender is alive, holding the katana and not on cooldown. Only then does it push
 * the player horizontally, play effects and start a 40-tick cooldown. The static item field is
 * assigned here and read by the dash receiver, the client key handler and the item's own checks,
 * so onInitialize must run before any of them.
 */
package galreria;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import galreria.item.WaterBreathingKatanaItem;
import galreria.network.DashPayload;

public class WaterBreathingKatana implements ModInitializer {
	/**
	 * Serves as both the logger name and the item id's namespace; the translation keys in the
	 * client and item classes spell out the same string, so all of them change together.
	 */
	public static final String MOD_ID = "water-breathing-katana-yu4amcwq";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    public static class_1792 WaterBreathingKatana_ITEM;


    @Override
	public void onInitialize() {
		LOGGER.info("Initializing Water Breathing Katana Mod!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "galreria");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		
		// Register the item under its registry key
		WaterBreathingKatana_ITEM = registerItem(itemKey, 
			settings -> new WaterBreathingKatanaItem(settings.method_7889(1)), 
			new class_1792.class_1793().method_63686(itemKey).method_7889(1));

		// Add to creative item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
			.register(entries -> entries.method_45421(WaterBreathingKatana_ITEM));

		// Client-to-server dash request
		PayloadTypeRegistry.playC2S().register(DashPayload.ID, DashPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(DashPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			// The receiver's work is handed to the server thread, so player state is read and
			// changed there and not on the networking thread.
			context.server().execute(() -> {
				if (player == null) return;
				if (!player.method_5805()) return;
				// Every request is checked again here; a wrong held item or an active cooldown
				// drops it with no reply.
				if (!player.method_6047().method_31574(WaterBreathingKatana_ITEM)) return;
				if (player.method_7357().method_7904(player.method_6047())) return;

				// Only the yaw goes into the vector (the first argument is 0) and the vertical
				// push below is 0.0, so the dash stays flat whatever the pitch; e.g. a unit vector
				// along one axis becomes a push of 1.4 on that axis.
				class_243 lookDir = class_243.method_1030(0.0F, player.method_36454()).method_1029();
				double dashSpeed = 1.4;
				player.method_5762(lookDir.field_1352 * dashSpeed, 0.0, lookDir.field_1350 * dashSpeed);
				player.field_6037 = true;
				player.method_51469().method_65096(class_2398.field_11202, player.method_23317(), player.method_23318(), player.method_23321(), 20, 0.4, 0.2, 0.4, 0.1);
				player.method_37908().method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14717, class_3419.field_15248, 0.8f, 1.2f);
				// The item's right-click checks this same cooldown on the held stack, so a dash
				// holds back the beam and slash for 40 ticks, and their 60-tick cooldown holds
				// back dashes.
				player.method_7357().method_62835(player.method_6047(), 40);
			});
		});
	}
    
    /**
     * Applies the key to the settings, builds the item through the factory, then registers it
     * under that key and returns the registered instance.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, 
            Function<class_1792.class_1793, T> factory, 
            class_1792.class_1793 settings) {
        class_1792.class_1793 finalSettings = settings.method_63686(key);
        T item = factory.apply(finalSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
