// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class FurnaceMenu extends AbstractContainerMenu {
	public final ContainerData data;

	public FurnaceMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
		super(containerId);
		// The inventory is ignored: there are no player slots, unlike Minecraft.
		for (int i = 0; i < 3; i++) addSlot(new Slot(container, i));
		this.data = data;
	}
}
