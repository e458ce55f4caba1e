// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final float destroyTime;

	protected BlockBehaviour(Properties properties) {
		destroyTime = properties.destroyTime;
	}

	protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
		return new MapCodec<>(factory);
	}

	public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.TRY_WITH_EMPTY_HAND;
	}

	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public static class Properties {
		private float destroyTime;

		public static Properties of() {
			return new Properties();
		}

		public Properties destroyTime(float destroyTime) {
			this.destroyTime = destroyTime;
			return this;
		}
	}

	public abstract static class BlockStateBase {
		private final Block block;
		protected final Map<Property<?>, Comparable<?>> values;

		protected BlockStateBase(Block block, Map<Property<?>, Comparable<?>> values) {
			this.block = block;
			this.values = values;
		}

		public Block getBlock() {
			return block;
		}

		public boolean is(Block block) {
			return this.block == block;
		}

		public boolean is(TagKey<Block> tag) {
			return tag.contains(BuiltInRegistries.BLOCK.getKey(block));
		}

		public boolean isAir() {
			// Minecraft also counts cave air and void air as air.
			return block == Blocks.AIR;
		}

		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T getValue(Property<T> property) {
			if (!values.containsKey(property)) throw new IllegalArgumentException("No " + property.name() + " on " + BuiltInRegistries.BLOCK.getKey(block));
			return (T) values.get(property);
		}

		/** The share of the block broken each tick by a bare hand; 0 for an unbreakable block. */
		public float getDestroyProgress(Player player, BlockGetter level, BlockPos pos) {
			float time = ((BlockBehaviour) block).destroyTime;
			// Minecraft scales this by the player's dig speed and divides by 100, not 30, when a
			// block such as stone needs a tool the player lacks; here every breakable block
			// divides by 30.
			return time < 0 ? 0 : 1 / time / 30;
		}
	}
}
