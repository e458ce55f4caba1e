// Minecraft stand-in. A data-driven registry reads a missing element from data/<ns>/<path>/<name>.json.
package net.minecraft.core;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.*;
import net.minecraft.util.Util;

public class Registry<T> {
	public final String path;
	private final Function<JsonObject, T> loader;
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> keys = new IdentityHashMap<>();

	public Registry(String path) {
		this(path, null);
	}

	public Registry(String path, Function<JsonObject, T> loader) {
		this.path = path;
		this.loader = loader;
	}

	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate " + registry.path + " " + id);
		registry.keys.put(value, id);
		return value;
	}

	public Identifier getKey(T value) {
		return keys.get(value);
	}

	public T getValue(Identifier id) {
		return byId.get(id);
	}

	public Holder<T> wrapAsHolder(T value) {
		return new Holder<>(value, keys.get(value));
	}

	public Set<Identifier> keySet() {
		return byId.keySet();
	}

	public Holder<T> getOrThrow(ResourceKey<T> key) {
		Identifier id = key.identifier();
		// The game loads data-driven entries when datapacks load, but here the JSON is read on the
		// first lookup and then registered.
		if (!byId.containsKey(id) && loader != null) {
			List<JsonObject> data = Util.readJson("data/" + id.namespace() + "/" + path + "/" + id.path() + ".json");
			if (!data.isEmpty()) register(this, id, loader.apply(data.get(0)));
		}
		if (!byId.containsKey(id)) throw new IllegalStateException("Missing " + path + " " + id);
		return wrapAsHolder(byId.get(id));
	}
}
