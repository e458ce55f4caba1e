/*
 * Turns crops on dry farmland into dead bushes. When a random tick leaves farmland at moisture 0,
 * a tick is scheduled 3000 ticks later for the non-air block above it. When the injected tick
 * method runs on a block whose farmland below is still at moisture 0, that block becomes a dead
 * bush and the normal tick is skipped.
 */
package com.BrileTix.power_realistic.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({FarmlandBlock.class, BlockBehaviour.class})
public class FarmlandMixin {

	@Inject(method = "randomTick", at = @At("TAIL"))
	private void randomTickMixined(BlockState state, ServerLevel level, BlockPos pos, RandomSource random, CallbackInfo ci) {
		// The state is read again because the random tick that just ran may have changed the block
		// at pos.
		BlockState currentState = level.getBlockState(pos);
		if (currentState.is(Blocks.FARMLAND)) {
			int moisture = currentState.getValue(FarmlandBlock.MOISTURE);

			if (moisture == 0) {
				BlockPos plantPos = pos.above();
				BlockState plantState = level.getBlockState(plantPos);

				// Plants that already have a tick pending are skipped, so repeated random ticks do
				// not schedule them again.
				if (!plantState.isAir() && !plantState.is(Blocks.DEAD_BUSH) &&
						!level.getBlockTicks().hasScheduledTick(plantPos, plantState.getBlock())) {
					level.scheduleTick(plantPos, plantState.getBlock(), 3000);
				}
			}
		}
	}

	@Inject(
			method = "tick",
			at = @At("HEAD"),
			cancellable = true
	)
	private void onScheduledTick(BlockState state, ServerLevel level, BlockPos plantPos, RandomSource random, CallbackInfo ci) {
		BlockPos farmlandPos = plantPos.below();
		BlockState farmlandState = level.getBlockState(farmlandPos);

		if (farmlandState.is(Blocks.FARMLAND)) {
			int moisture = farmlandState.getValue(FarmlandBlock.MOISTURE);

			if (moisture == 0) {
				level.setBlockAndUpdate(plantPos, Blocks.DEAD_BUSH.defaultBlockState());
				ci.cancel();
			}
		}
	}
}
