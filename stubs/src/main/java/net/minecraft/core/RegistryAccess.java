// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	private final Registry<DamageType> damageTypes = new Registry<>("damage_type", json -> new DamageType(json.get("message_id").getAsString()));

	@SuppressWarnings("unchecked")
	public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) {
		// Only the damage type registry exists here, so any other key throws.
		if (!key.equals(Registries.DAMAGE_TYPE)) throw new IllegalStateException("Missing registry " + key.identifier());
		return (Registry<T>) damageTypes;
	}
}
