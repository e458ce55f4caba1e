// Minecraft stand-in: places its block above the clicked one.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// Always above, whatever face was clicked; Minecraft places against the clicked face.
		BlockPos pos = context.getClickedPos().above();
		if (!context.getLevel().getBlockState(pos).isAir()) return InteractionResult.PASS;
		context.getLevel().setBlockAndUpdate(pos, block.defaultBlockState());
		if (!context.player().isCreative()) context.player().getItemInHand(context.hand()).shrink(1);
		return InteractionResult.SUCCESS;
	}
}
