// Minecraft stand-in: hands are on the entity; menus show no inventory slots.
package net.minecraft.world.entity.player;

public class Inventory {
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}
}
