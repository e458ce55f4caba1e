// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(BiFunction<BlockPos, BlockState, ? extends T> factory, Set<Block> validBlocks) {
	/**
	 * Built directly, whereas Minecraft registers its CAMPFIRE type.
	 */
	public static final BlockEntityType<CampfireBlockEntity> CAMPFIRE = new BlockEntityType<>(CampfireBlockEntity::new, Set.of(Blocks.CAMPFIRE));
}
