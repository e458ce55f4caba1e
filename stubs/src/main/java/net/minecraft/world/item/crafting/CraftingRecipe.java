// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public interface CraftingRecipe extends Recipe<CraftingInput> {
	ItemStack assemble(CraftingInput input);

	@Override
	default RecipeType<CraftingRecipe> getType() {
		return RecipeType.CRAFTING;
	}
}
