// Minecraft stand-in: slots input, fuel, result; burns coal 1600 ticks, logs and planks 300.
package net.minecraft.world.level.block.entity;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Minecraft, serverTick does not check the result's stack limit before cooking, keeps
 * cooking progress while unlit where Minecraft winds it back by two a tick, and never sets a lit
 * block state.
 */
public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity {
	private final RecipeType<? extends AbstractCookingRecipe> recipeType;
	private int litTime, litDuration, cookingProgress, cookingTotalTime;
	protected final ContainerData dataAccess = index -> switch (index) {
		case 0 -> litTime;
		case 1 -> litDuration;
		case 2 -> cookingProgress;
		default -> cookingTotalTime;
	};

	protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, RecipeType<? extends AbstractCookingRecipe> recipeType) {
		super(type, pos, state, 3);
		this.recipeType = recipeType;
	}

	@SuppressWarnings("unchecked")
	public static void serverTick(ServerLevel level, BlockPos pos, BlockState state, AbstractFurnaceBlockEntity furnace) {
		if (furnace.litTime > 0) furnace.litTime--;
		ItemStack input = furnace.getItem(0), fuel = furnace.getItem(1), result = furnace.getItem(2);
		Optional<RecipeHolder<AbstractCookingRecipe>> holder = input.isEmpty() ? Optional.empty()
				: level.recipeAccess().getRecipeFor((RecipeType<AbstractCookingRecipe>) furnace.recipeType, new SingleRecipeInput(input), level, null);
		AbstractCookingRecipe recipe = holder.map(RecipeHolder::value).orElse(null);
		if (recipe == null || !result.isEmpty() && !result.is(recipe.result().getItem())) {
			furnace.cookingProgress = 0;
			return;
		}
		int burnTime = furnace.litTime > 0 ? 0 : fuel.is(ItemTags.COALS) ? 1600 : fuel.is(ItemTags.LOGS) || fuel.is(ItemTags.PLANKS) ? 300 : 0;
		if (burnTime > 0) {
			furnace.litTime = furnace.litDuration = burnTime;
			fuel.shrink(1);
		}
		if (furnace.litTime == 0) return;
		furnace.cookingTotalTime = recipe.cookingTime();
		if (++furnace.cookingProgress < furnace.cookingTotalTime) return;
		furnace.cookingProgress = 0;
		if (result.isEmpty()) furnace.setItem(2, recipe.result().copy());
		else result.grow(recipe.result().getCount());
		input.shrink(1);
	}
}
