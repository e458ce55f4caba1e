// Minecraft stand-in.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
	private final Map<Holder<Attribute>, AttributeModifier> modifiers = new LinkedHashMap<>();

	/**
	 * The category and color are ignored here.
	 */
	protected MobEffect(MobEffectCategory category, int color) {
	}

	public MobEffect addAttributeModifier(Holder<Attribute> attribute, Identifier id, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new AttributeModifier(id, amount, operation));
		return this;
	}

	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return false;
	}

	/** False ends the effect. */
	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
		return true;
	}

	/**
	 * Each modifier applies at its stated amount; Minecraft scales the amount by amplifier + 1.
	 */
	public void addAttributeModifiers(LivingEntity entity) {
		modifiers.forEach((attribute, modifier) -> entity.getAttribute(attribute).addTransientModifier(modifier));
	}

	public void removeAttributeModifiers(LivingEntity entity) {
		modifiers.forEach((attribute, modifier) -> entity.getAttribute(attribute).removeModifier(modifier.id()));
	}
}
