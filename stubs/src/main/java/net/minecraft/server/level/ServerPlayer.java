// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayer extends Player {
	public final Connection connection = new Connection();

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	/** A right-click in the air with the item in that hand. */
	public InteractionResult useItem(InteractionHand hand) {
		return getItemInHand(hand).getItem().use(level(), this, hand);
	}

	/** A right-click on a block: the block answers first (with an empty hand when it takes no item), then the item. */
	public InteractionResult useItemOn(InteractionHand hand, BlockPos pos) {
		BlockHitResult hit = new BlockHitResult(pos);
		BlockState state = level().getBlockState(pos);
		ItemStack stack = getItemInHand(hand);
		InteractionResult result = state.getBlock().useItemOn(stack, state, level(), pos, this, hand, hit);
		if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND) {
			result = state.getBlock().useWithoutItem(state, level(), pos, this, hit);
		}
		if (result != InteractionResult.PASS && result != InteractionResult.TRY_WITH_EMPTY_HAND) return result;
		return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new UseOnContext(this, hand, hit));
	}

	public static class Connection {
		public final List<Object> sent = new ArrayList<>();

		public void send(Object packet) {
			sent.add(packet);
		}
	}
}
