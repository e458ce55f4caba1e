// Minecraft stand-in: result slot 0, grid slots 1 to 9.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;

public class CraftingMenu extends AbstractContainerMenu {
	private final Level level;
	private final SimpleContainer craftSlots = new SimpleContainer(9) {
		@Override
		public void setChanged() {
			slotsChanged(this);
		}
	};

	public CraftingMenu(int containerId, Inventory inventory) {
		super(containerId);
		level = inventory.player.level();
		addSlot(new ResultSlot(new SimpleContainer(1), 0));
		for (int i = 0; i < 9; i++) addSlot(new Slot(craftSlots, i));
	}

	public List<Slot> getInputGridSlots() {
		return slots.subList(1, 10);
	}

	/** The result slot shows what the first matching crafting recipe makes of the grid; then the base method runs. */
	@Override
	public void slotsChanged(Container container) {
		CraftingInput input = new CraftingInput(getInputGridSlots().stream().map(Slot::getItem).toList());
		// This recomputes on either side, while Minecraft's crafting menu updates the result only
		// on a server level.
		getSlot(0).set(level.recipeAccess().getRecipeFor(RecipeType.CRAFTING, input, level, null).map(recipe -> recipe.value().assemble(input)).orElse(ItemStack.EMPTY));
		super.slotsChanged(container);
	}
}
