// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(int containerId) {
		this.containerId = containerId;
	}

	protected void addSlot(Slot slot) {
		slots.add(slot);
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public ItemStack getCarried() {
		return carried;
	}

	public void clicked(int slotId, int button, ContainerInput input, Player player) {
		// Only picks up a whole stack into an empty cursor; the button, the input, placing and
		// quick-move are ignored.
		if (slotId < 0 || slotId >= slots.size() || !carried.isEmpty()) return;
		carried = slots.get(slotId).getItem();
		slots.get(slotId).set(ItemStack.EMPTY);
	}

	/** Called when a container of this menu's slots changes. */
	public void slotsChanged(Container container) {
	}
}
