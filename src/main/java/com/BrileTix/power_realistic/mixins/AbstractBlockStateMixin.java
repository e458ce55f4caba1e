/*
 * Rescales the per-tick break progress of every block state by passing vanilla's computed result
 * through MixinTools.blockBreakIf and returning that value instead.
 */
package com.BrileTix.power_realistic.mixins;

import com.BrileTix.power_realistic.MixinTools;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockBehaviour.BlockStateBase.class)
public class AbstractBlockStateMixin {

	@Inject(method = "getDestroyProgress", at = @At("RETURN"), cancellable = true)
	private void modifyMiningSpeed(Player player, BlockGetter world, BlockPos pos, CallbackInfoReturnable<Float> cir) {
		// The cast goes through Object because the mixin class is not a BlockState subtype at
		// compile time.
		BlockState state = (BlockState) (Object) this;

		cir.setReturnValue(MixinTools.blockBreakIf(cir.getReturnValue(), state));
	}
}
