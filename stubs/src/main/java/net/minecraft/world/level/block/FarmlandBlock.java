// Minecraft stand-in: no water or rain here; a random tick dries farmland by one.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * A random tick only lowers moisture; Minecraft also turns dry, unplanted farmland into dirt,
 * which never happens here.
 */
public class FarmlandBlock extends Block {
	public static final Property<Integer> MOISTURE = new Property<>("moisture");

	public FarmlandBlock(Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(MOISTURE, 0));
	}

	@Override
	public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		int moisture = state.getValue(MOISTURE);
		if (moisture > 0) level.setBlockAndUpdate(pos, state.setValue(MOISTURE, moisture - 1));
	}

	@Override
	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}
}
