// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<SingleRecipeInput> {
	private final Ingredient input;
	private final ItemStack result;
	private final int cookingTime;

	/**
	 * Group, category and experience are not kept, unlike Minecraft.
	 */
	protected AbstractCookingRecipe(String group, CookingBookCategory category, Ingredient input, ItemStack result, float experience, int cookingTime) {
		this.input = input;
		this.result = result;
		this.cookingTime = cookingTime;
	}

	@Override
	public boolean matches(SingleRecipeInput recipeInput, Level level) {
		return input.test(recipeInput.item());
	}

	public ItemStack result() {
		return result;
	}

	public int cookingTime() {
		return cookingTime;
	}

	public static <T extends AbstractCookingRecipe> MapCodec<T> cookingMapCodec(Factory<T> factory, int defaultCookingTime) {
		// defaultCookingTime is unused here, where Minecraft fills in a missing cookingtime with
		// it.
		return new MapCodec<>(factory);
	}

	public static <T extends AbstractCookingRecipe> StreamCodec<T> cookingStreamCodec(Factory<T> factory) {
		return new StreamCodec<>(factory);
	}

	public interface Factory<T extends AbstractCookingRecipe> {
		T create(String group, CookingBookCategory category, Ingredient input, ItemStack result, float experience, int cookingTime);
	}
}
