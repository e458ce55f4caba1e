// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;

public class LivingEntity {
	private final Level level;
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private double x, y, z, lookX, lookY, lookZ = 1;
	private float health;
	private int airSupply = 300;
	private DamageSource lastDamageSource;
	private ItemStack useItem = ItemStack.EMPTY;
	private InteractionHand usedItemHand;
	private int useItemRemaining;
	/** The fluid the eyes are in, if any. */
	public Identifier fluidOnEyes;

	public LivingEntity(Level level) {
		this.level = level;
		health = getMaxHealth();
	}

	public Level level() {
		return level;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Turns the eyes towards that point. */
	public void lookAt(double x, double y, double z) {
		// The eye height is fixed at 1.62 for every entity, unlike Minecraft, where it depends on
		// the entity and pose.
		double dx = x - this.x, dy = y - this.y - 1.62, dz = z - this.z, length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		lookX = dx / length;
		lookY = dy / length;
		lookZ = dz / length;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	/** The first block that the look meets within that distance, or the air where it ends. */
	public BlockHitResult pick(double distance, float partialTick, boolean hitFluids) {
		BlockPos pos = blockPosition();
		// Steps of 0.05 that ignore hitFluids and give the last air position on a miss; Minecraft
		// casts an exact ray and returns a miss result.
		for (double step = 0; step <= distance; step += 0.05) {
			pos = BlockPos.containing(x + lookX * step, y + 1.62 + lookY * step, z + lookZ * step);
			if (!level.getBlockState(pos).isAir()) break;
		}
		return new BlockHitResult(pos);
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.computeIfAbsent(attribute, key -> new AttributeInstance(key.value()));
	}

	public float getHealth() {
		return health;
	}

	public float getMaxHealth() {
		return (float) getAttribute(Attributes.MAX_HEALTH).getValue();
	}

	public void setHealth(float health) {
		this.health = Math.clamp(health, 0, getMaxHealth());
	}

	public boolean hurt(DamageSource source, float amount) {
		// No armor, invulnerability time or death handling here, unlike Minecraft.
		if (health <= 0) return false;
		lastDamageSource = source;
		setHealth(health - amount);
		return true;
	}

	public DamageSource getLastDamageSource() {
		return lastDamageSource;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int airSupply) {
		this.airSupply = airSupply;
	}

	public int getMaxAirSupply() {
		return 300;
	}

	public boolean isEyeInFluid(TagKey<Fluid> fluid) {
		return fluidOnEyes != null && fluid.contains(fluidOnEyes);
	}

	/** Adds the effect, or replaces the one of its kind. */
	public boolean addEffect(MobEffectInstance effect) {
		// A new instance replaces the old one outright, where Minecraft merges them, keeping the
		// longer or stronger one.
		if (activeEffects.put(effect.getEffect(), effect) == null) effect.getEffect().value().addAttributeModifiers(this);
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect);
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		if (activeEffects.remove(effect) == null) return false;
		effect.value().removeAttributeModifiers(this);
		return true;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands.getOrDefault(hand, ItemStack.EMPTY);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || isUsingItem()) return;
		useItem = stack;
		usedItemHand = hand;
		useItemRemaining = stack.getItem().getUseDuration(stack, this);
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public InteractionHand getUsedItemHand() {
		return usedItemHand;
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	/** On the server the effects tick and count down; then the item in use ticks and, when its time runs out, is finished. */
	public void tick() {
		if (level instanceof ServerLevel server) {
			for (MobEffectInstance effect : List.copyOf(activeEffects.values())) {
				if (!effect.tick(server, this) && activeEffects.get(effect.getEffect()) == effect) removeEffect(effect.getEffect());
			}
		}
		if (!isUsingItem()) return;
		useItem.getItem().onUseTick(level, this, useItem, useItemRemaining);
		if (isUsingItem() && --useItemRemaining == 0) {
			setItemInHand(usedItemHand, useItem.getItem().finishUsingItem(useItem, level, this));
			stopUsingItem();
		}
	}
}
