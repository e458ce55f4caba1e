/*
 * Lets a player feed a lit campfire by using a fuel item on it. Once vanilla's useItemOn result is
 * computed, a fuel item adds ticks to the shared per-position fuel map, costs one item outside
 * creative mode, and reports success.
 */
package com.BrileTix.power_realistic.mixins;

import com.BrileTix.power_realistic.MixinTools;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = CampfireBlock.class, remap = false)
public class CampfireBlockInteractionMixin {

	@ModifyReturnValue(method = "useItemOn", at = @At("RETURN"))
	private static InteractionResult addFuelOnRightClick(
			InteractionResult original,
			ItemStack stack,
			BlockState state,
			Level level,
			BlockPos pos,
			Player player,
			InteractionHand hand,
			BlockHitResult hitResult) {
		// Unlit campfires and empty hands keep vanilla's result, so those interactions behave as
		// before.
		if (!state.getValue(CampfireBlock.LIT) || stack.isEmpty()) {
			return original;
		}

		int fuelToAdd = MixinTools.getItemFuelCampfire(stack);
		if (fuelToAdd > 0) {
			if (!level.isClientSide()) {
				// An unknown position starts at 4800 here, whereas the tick hook starts one at
				// 600. The sum is capped at 24000, e.g. 23000 plus 2000 stores 24000.
				int currentFuel = MixinTools.CAMPFIRE_FUEL_MAP.getOrDefault(pos, 4800);
				int newFuel = Math.min(24000, currentFuel + fuelToAdd);

				MixinTools.CAMPFIRE_FUEL_MAP.put(pos, newFuel);

				if (!player.isCreative()) {
					stack.shrink(1);
				}

				level.playSound(null, pos, SoundEvents.CAMPFIRE_CRACKLE, SoundSource.BLOCKS, 1.0F, 1.0F);
				level.getChunkSource().getLightEngine().checkBlock(pos);
			}
			// Returned on both sides so the client also treats the use as handled, while only the
			// server changes the fuel and the stack.
			return InteractionResult.SUCCESS;
		}
		return original;
	}
}
