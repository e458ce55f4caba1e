// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count, damage;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() {
		return item;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public boolean is(Item item) {
		return !isEmpty() && this.item == item;
	}

	public boolean is(TagKey<Item> tag) {
		return !isEmpty() && tag.contains(BuiltInRegistries.ITEM.getKey(item));
	}

	public int getCount() {
		return count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		return copy;
	}

	public int getDamageValue() {
		return damage;
	}

	public int getMaxDamage() {
		// An empty stack's null item throws here, where Minecraft's empty stack gives 0.
		return item.maxDamage;
	}

	/** Damages a damageable stack (not a creative player's); at its durability one item breaks. */
	public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<Item> onBreak) {
		// No Unbreaking or other enchantment reduces the damage here, unlike Minecraft.
		if (getMaxDamage() == 0 || player != null && player.isCreative()) return;
		damage += amount;
		if (damage < getMaxDamage()) return;
		shrink(1);
		damage = 0;
		onBreak.accept(item);
	}

	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		if (entity.level() instanceof ServerLevel level) hurtAndBreak(amount, level, entity instanceof ServerPlayer player ? player : null, broken -> {});
	}

	public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) {
		hurtAndBreak(amount, entity, hand == InteractionHand.OFF_HAND ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND);
	}
}
