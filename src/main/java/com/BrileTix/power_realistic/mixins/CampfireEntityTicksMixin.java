/*
 * Drains campfire fuel by one on each cookTick call, before vanilla cooking runs. Low fuel is
 * marked through the SIGNAL_FIRE property, and the fire is put out when fuel reaches zero; entries
 * are dropped once the campfire is unlit.
 */
package com.BrileTix.power_realistic.mixins;

import com.BrileTix.power_realistic.MixinTools;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CampfireBlockEntity.class, remap = false)
public class CampfireEntityTicksMixin {

	@Inject(
			method = "cookTick",
			at = @At("HEAD"),
			remap = false
	)
	private static void tickCampfireFuel(
			ServerLevel level,
			BlockPos pos,
			BlockState state,
			CampfireBlockEntity entity,
			RecipeManager.CachedCheck<SingleRecipeInput, CampfireCookingRecipe> recipeCache,
			CallbackInfo ci) {

		if (!state.getValue(CampfireBlock.LIT)) {
			MixinTools.CAMPFIRE_FUEL_MAP.remove(pos);
			return;
		}

		// A lit campfire with no entry starts at 600, so it counts down to 0 over 600 calls and
		// goes out on the 601st. Its first stored value, 599, is already below 1200, so such a
		// fire shows SIGNAL_FIRE at once.
		int currentFuel = MixinTools.CAMPFIRE_FUEL_MAP.getOrDefault(pos, 600);

		if (currentFuel > 0) {
			int newFuel = currentFuel - 1;
			MixinTools.CAMPFIRE_FUEL_MAP.put(pos, newFuel);

			boolean isDying = newFuel < 1200;
			// The block is only rewritten when the flag changes, not on every call.
			if (state.getValue(CampfireBlock.SIGNAL_FIRE) != isDying) {
				level.setBlockAndUpdate(pos, state.setValue(CampfireBlock.SIGNAL_FIRE, isDying));
			}
		} else {
			level.setBlockAndUpdate(pos, state.setValue(CampfireBlock.LIT, false).setValue(CampfireBlock.SIGNAL_FIRE, false));
			MixinTools.CAMPFIRE_FUEL_MAP.remove(pos);
		}
	}
}
