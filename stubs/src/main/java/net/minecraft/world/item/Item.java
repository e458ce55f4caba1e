// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Item {
	final int maxDamage;
	private final FoodProperties food;

	public Item(Properties properties) {
		maxDamage = properties.maxDamage;
		food = properties.food;
	}

	/** Food is eaten: its use starts; other items do nothing. */
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		if (food == null) return InteractionResult.PASS;
		// Ignores whether the player can eat, unlike Minecraft.
		player.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public ItemUseAnimation getUseAnimation(ItemStack stack) {
		return food == null ? ItemUseAnimation.NONE : ItemUseAnimation.EAT;
	}

	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return food == null ? 0 : 32;
	}

	public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
	}

	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		// Food is not eaten here: the stack comes back whole, where Minecraft shrinks it and feeds
		// the player.
		return stack;
	}

	public static class Properties {
		private int maxDamage;
		private FoodProperties food;

		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}

		public Properties food(FoodProperties food) {
			this.food = food;
			return this;
		}
	}
}
