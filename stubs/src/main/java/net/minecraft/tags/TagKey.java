// Minecraft stand-in: members read from every data/<ns>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.util.Util;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
	private static final Map<TagKey<?>, Set<Identifier>> MEMBERS = new HashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
		return new TagKey<>(registry, location);
	}

	public boolean contains(Identifier id) {
		return MEMBERS.computeIfAbsent(this, tag -> {
			Set<Identifier> members = new HashSet<>();
			for (JsonObject file : Util.readJson("data/" + location.namespace() + "/tags/" + registry.identifier().path() + "/" + location.path() + ".json")) {
				// Each value is read as a plain id; Minecraft also resolves #tag references and
				// objects with id and required.
				for (JsonElement value : file.getAsJsonArray("values")) members.add(Identifier.parse(value.getAsString()));
			}
			return members;
		}).contains(id);
	}
}
