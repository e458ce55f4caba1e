// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<CraftingRecipe> CRAFTING = register("crafting");
	RecipeType<SmeltingRecipe> SMELTING = register("smelting");

	static <T extends Recipe<?>> RecipeType<T> register(String name) {
		return Registry.register(BuiltInRegistries.RECIPE_TYPE, Identifier.fromNamespaceAndPath("minecraft", name), new RecipeType<T>() {
			@Override
			public String toString() {
				return name;
			}
		});
	}
}
