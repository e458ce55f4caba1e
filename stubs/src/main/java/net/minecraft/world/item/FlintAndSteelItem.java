// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * Lights nothing here, while the game's item overrides useOn to start fires.
 */
public class FlintAndSteelItem extends Item {
	public FlintAndSteelItem(Properties properties) {
		super(properties);
	}
}
