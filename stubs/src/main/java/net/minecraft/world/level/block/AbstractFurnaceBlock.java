// Minecraft stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public abstract class AbstractFurnaceBlock extends Block {
	protected AbstractFurnaceBlock(Properties properties) {
		super(properties);
	}

	protected abstract MapCodec<? extends AbstractFurnaceBlock> codec();

	protected abstract void openContainer(Level level, BlockPos pos, Player player);

	@Override
	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		if (!level.isClientSide()) openContainer(level, pos, player);
		return InteractionResult.SUCCESS;
	}

	protected static <T extends BlockEntity> BlockEntityTicker<T> createFurnaceTicker(Level level, BlockEntityType<T> type, BlockEntityType<? extends AbstractFurnaceBlockEntity> furnaceType) {
		if (level.isClientSide() || type != furnaceType) return null;
		return (tickLevel, pos, state, furnace) -> AbstractFurnaceBlockEntity.serverTick((ServerLevel) tickLevel, pos, state, (AbstractFurnaceBlockEntity) furnace);
	}
}
