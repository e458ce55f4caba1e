// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	private BlockState defaultState = new BlockState(this, Map.of());

	public Block(Properties properties) {
		super(properties);
	}

	protected final void registerDefaultState(BlockState state) {
		defaultState = state;
	}

	public final BlockState defaultBlockState() {
		return defaultState;
	}

	/**
	 * Declared on every block here, while in the game these belong to EntityBlock.
	 */
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return null;
	}

	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		return null;
	}
}
