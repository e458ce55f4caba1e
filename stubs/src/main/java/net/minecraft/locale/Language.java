// Minecraft stand-in: translations from assets/<ns>/lang/en_us.json.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.util.Util;

public final class Language {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();

	public static void load(String namespace) {
		// Only en_us is read here, while the game loads the selected language on top of it.
		for (JsonObject file : Util.readJson("assets/" + namespace + "/lang/en_us.json")) {
			file.entrySet().forEach(entry -> TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString()));
		}
	}

	public static String get(String key) {
		return TRANSLATIONS.getOrDefault(key, key);
	}
}
