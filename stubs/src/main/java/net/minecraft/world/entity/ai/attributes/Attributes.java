// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
	/**
	 * These are unregistered direct holders here, while the game's are registry references.
	 */
	public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute("max_health", 20));
	public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute("movement_speed", 0.1));
	public static final Holder<Attribute> MINING_EFFICIENCY = Holder.direct(new Attribute("mining_efficiency", 0));
	public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute("attack_damage", 1));
}
