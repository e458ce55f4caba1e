// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record Ingredient(Item item) {
	public boolean test(ItemStack stack) {
		// Matches one item only; Minecraft's can hold many items or a tag.
		return stack.is(item);
	}
}
