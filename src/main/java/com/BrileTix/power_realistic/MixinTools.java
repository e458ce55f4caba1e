/*
 * Holds the tag-driven rules the mixins share: a divisor for block break progress, a campfire fuel
 * amount per item, and the map of remaining fuel per campfire position that the campfire click and
 * tick hooks both read and write.
 */
package com.BrileTix.power_realistic;

import com.BrileTix.power_realistic.tag.PVRBlockTags;
import com.BrileTix.power_vanilla.AxL.Tools;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

public class MixinTools {
	/**
	 * Keys are held weakly, so an entry can vanish once the BlockPos object first used as its key
	 * is no longer referenced; while it lives, lookups match any equal position.
	 */
	public static final Map<BlockPos, Integer> CAMPFIRE_FUEL_MAP = new WeakHashMap<>();

	public static float blockBreakIf(float original, BlockState state) {
		// This check comes before the non-positive guard, so herbs always return 0.8 per tick,
		// even where the original progress was zero. Otherwise the first matching tag wins, e.g. a
		// log at 0.27 becomes 0.09.
		if (state.is(PVRBlockTags.HERBS)) {
			return 0.8f;
		}
		if (original <= 0) return original;
		if (state.is(BlockTags.LOGS) || state.is(BlockTags.LEAVES)) {
			return original / 3;
		}
		if (state.is(PVRBlockTags.SPECIAL_STONES)) {
			return original / 2.3f;
		}
		if (state.is(BlockTags.BASE_STONE_OVERWORLD) || state.is(BlockTags.BASE_STONE_NETHER)) {
			return original / 2.7f;
		}
		if (state.is(PVRBlockTags.ALL_DIRTS)) {
			return original / 3;
		}
		if (state.is(PVRBlockTags.GOURDS)) {
			return original / 3.4f;
		}
		if (state.is(PVRBlockTags.COBWEBS)) {
			return original / 2;
		}
		return original;
	}

	/**
	 * The first matching tag wins, and 0 means the item is not fuel; callers only act on a
	 * positive result.
	 */
	public static int getItemFuelCampfire(ItemStack stack) {
		if (stack.is(ItemTags.LOGS)) {
			return Tools.INSTANCE.secToTicks(80);
		} else if (stack.is(ItemTags.PLANKS)) {
			return Tools.INSTANCE.secToTicks(20);
		} else if (stack.is(Items.STICK)) {
			return Tools.INSTANCE.secToTicks(5);
		} else if (stack.is(ItemTags.COALS)) {
			return Tools.INSTANCE.secToTicks(180);
		} else if (stack.is(ItemTags.LEAVES)) {
			return Tools.INSTANCE.secToTicks(5);
		} else if (stack.is(ItemTags.SAPLINGS)) {
			return Tools.INSTANCE.secToTicks(7);
		} else if (stack.is(ItemTags.WOOL)) {
			return Tools.INSTANCE.secToTicks(10);
		} else if (stack.is(ItemTags.WOOL_CARPETS)) {
			return Tools.INSTANCE.secToTicks(5);
		} else if (stack.is(ItemTags.WOODEN_TOOL_MATERIALS)) {
			return Tools.INSTANCE.secToTicks(100);
		} else return 0;
	}
}
