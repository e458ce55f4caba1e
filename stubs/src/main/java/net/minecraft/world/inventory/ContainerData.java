// Minecraft stand-in.
package net.minecraft.world.inventory;

@FunctionalInterface
public interface ContainerData {
	/**
	 * Only get here; Minecraft's interface also has set and getCount.
	 */
	int get(int index);
}
