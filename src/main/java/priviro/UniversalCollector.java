/*
 * Registers one item when the loader calls onInitialize: a registry key is built from MOD_ID and a
 * fixed path, registerItem creates and registers a UniversalCollectorItem under it, and the result
 * is kept in a static field. An item-group listener then adds that item to the group's entries.
 */
package priviro;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import priviro.item.UniversalCollectorItem;

public class UniversalCollector implements ModInitializer {
	public static final String MOD_ID = "universal-collector-6fbh63kz";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize has run.
     */
    public static class_1792 UniversalCollector_ITEM;

	@Override
    public void onInitialize() {
        LOGGER.info("Initializing Universal Collector Mod!");
        // The path repeats the mod id, so the full id is
        // "universal-collector-6fbh63kz:priviro". Changing either string
        // changes the item's registry id.
        class_2960 itemId = class_2960.method_60655(MOD_ID, "priviro");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        
        UniversalCollector_ITEM = registerItem(itemKey, settings -> new UniversalCollectorItem(settings.method_7889(1)), new class_1792.class_1793().method_63686(itemKey).method_7889(1));
        // The listener reads the static field when the event fires, after registration has already
        // assigned it.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> entries.method_45421(UniversalCollector_ITEM));
    }

	/**
	 * Puts the key into the settings, builds the item from them with the factory, and returns what
	 * the registry call hands back for that key.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
