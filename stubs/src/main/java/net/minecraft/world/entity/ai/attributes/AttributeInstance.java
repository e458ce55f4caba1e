// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.resources.Identifier;

public class AttributeInstance {
	private final Map<Identifier, AttributeModifier> modifiers = new HashMap<>();
	private double baseValue;

	public AttributeInstance(Attribute attribute) {
		baseValue = attribute.defaultValue();
	}

	public void setBaseValue(double value) {
		baseValue = value;
	}

	public void addTransientModifier(AttributeModifier modifier) {
		modifiers.put(modifier.id(), modifier);
	}

	public void removeModifier(Identifier id) {
		modifiers.remove(id);
	}

	public double getValue() {
		double value = baseValue;
		// Every modifier multiplies, whatever its operation; Minecraft adds, multiplies the base
		// or multiplies the total, by operation.
		for (AttributeModifier modifier : modifiers.values()) value *= 1 + modifier.amount();
		return value;
	}
}
