// The host's part (Fabric Loader's in a game): calls every mod's main, then client entrypoints; as a program it then
// prints the mixins applied and what the mods registered.
package host;

import com.google.gson.*;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Util;
import net.minecraft.world.item.*;
import net.minecraft.world.level.gamerules.GameRule;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import org.spongepowered.asm.mixin.transformer.Config;

public final class Launcher {
	private static final List<String> MOD_IDS = new ArrayList<>();

	public static synchronized void boot() throws ReflectiveOperationException {
		if (!MOD_IDS.isEmpty()) return;
		List<JsonObject> mods = Util.readJson("fabric.mod.json");
		for (JsonObject mod : mods) {
			MOD_IDS.add(mod.get("id").getAsString());
			Language.load(mod.get("id").getAsString());
		}
		for (JsonObject mod : mods) {
			for (Object entrypoint : entrypoints(mod, "main")) ((ModInitializer) entrypoint).onInitialize();
		}
		for (JsonObject mod : mods) {
			for (Object entrypoint : entrypoints(mod, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
		}
	}

	private static List<Object> entrypoints(JsonObject mod, String kind) throws ReflectiveOperationException {
		List<Object> entrypoints = new ArrayList<>();
		JsonObject all = mod.getAsJsonObject("entrypoints");
		if (all == null || !all.has(kind)) return entrypoints;
		// Each name is loaded as a class and built with its no-argument constructor; Fabric Loader
		// also accepts Class::method and Class::field references and other language adapters,
		// which fail here.
		for (JsonElement name : all.getAsJsonArray(kind)) entrypoints.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
		return entrypoints;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		boot();
		for (Config config : MixinAgent.CONFIGS) {
			for (String target : config.getConfig().getTargets()) {
				Set<String> mixins = new TreeSet<>();
				for (Method method : Class.forName(target).getDeclaredMethods()) {
					if (method.isAnnotationPresent(MixinMerged.class)) mixins.add(method.getAnnotation(MixinMerged.class).mixin());
				}
				System.out.println("mixins " + target + " " + mixins);
			}
		}
		List<Registry<?>> registries = List.of(BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.RECIPE_TYPE, BuiltInRegistries.RECIPE_SERIALIZER,
				BuiltInRegistries.BLOCK, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.GAME_RULE, BuiltInRegistries.CREATIVE_MODE_TAB);
		for (Registry<?> registry : registries) {
			for (Identifier id : registry.keySet()) {
				if (MOD_IDS.contains(id.getNamespace())) System.out.println(registry.path + " " + id + describe(registry.getValue(id)));
			}
		}
	}

	private static String describe(Object value) {
		return switch (value) {
			case Item item when new ItemStack(item).getMaxDamage() > 0 -> " durability " + new ItemStack(item).getMaxDamage();
			case GameRule<?> rule -> " default " + rule.defaultValue();
			case CreativeModeTab tab -> " items " + tab.items.stream().map(BuiltInRegistries.ITEM::getKey).toList();
			default -> "";
		};
	}
}
