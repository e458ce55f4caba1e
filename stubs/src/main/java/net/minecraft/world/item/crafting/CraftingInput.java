// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only the item list, with no grid width or height as in the game.
 */
public record CraftingInput(List<ItemStack> items) implements RecipeInput {
}
