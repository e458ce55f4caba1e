// Minecraft stand-in: recipes arrive through add (decoding recipe JSON is DataFixerUpper's, not rebuilt).
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class RecipeManager {
	private final List<RecipeHolder<?>> recipes = new ArrayList<>();

	public void add(RecipeHolder<?> recipe) {
		recipes.add(recipe);
	}

	public List<RecipeHolder<?>> getRecipes() {
		return recipes;
	}

	/** The first recipe of that type that matches. */
	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level, ResourceKey<Recipe<?>> lastRecipe) {
		for (RecipeHolder<?> holder : recipes) {
			if (holder.value().getType() == type && ((T) holder.value()).matches(input, level)) return Optional.of((RecipeHolder<T>) holder);
		}
		return Optional.empty();
	}

	public interface CachedCheck<I, T> {
	}
}
