// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Unlike Minecraft, getTicker gives no ticker to an unlit or client-side campfire, where Minecraft
 * supplies cooldown and particle tickers, and cookTick gets null in place of a recipe check.
 */
public class CampfireBlock extends Block {
	public static final Property<Boolean> LIT = new Property<>("lit");
	public static final Property<Boolean> SIGNAL_FIRE = new Property<>("signal_fire");

	public CampfireBlock(Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(LIT, true).setValue(SIGNAL_FIRE, false));
	}

	/** The stand-in's campfire has no cooking recipes, so it takes no item. */
	@Override
	public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.TRY_WITH_EMPTY_HAND;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new CampfireBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		if (level.isClientSide() || !state.getValue(LIT)) return null;
		return (tickLevel, pos, tickState, campfire) -> CampfireBlockEntity.cookTick((ServerLevel) tickLevel, pos, tickState, (CampfireBlockEntity) campfire, null);
	}
}
