// Minecraft stand-in: result slot 0, grid slots 1 to 9; no crafting recipes, the result is put there.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class CraftingMenu extends AbstractContainerMenu {
	private final SimpleContainer craftSlots = new SimpleContainer(9) {
		@Override
		public void setChanged() {
			slotsChanged(this);
		}
	};

	public CraftingMenu(int containerId, Inventory inventory) {
		super(containerId);
		addSlot(new ResultSlot(new SimpleContainer(1), 0));
		for (int i = 0; i < 9; i++) addSlot(new Slot(craftSlots, i));
	}

	public List<Slot> getInputGridSlots() {
		return slots.subList(1, 10);
	}
}
