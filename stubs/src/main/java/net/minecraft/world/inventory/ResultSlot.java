// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

/**
 * Takes no ingredients from the grid here, unlike the game's result slot.
 */
public class ResultSlot extends Slot {
	public ResultSlot(Container container, int index) {
		super(container, index);
	}
}
