// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

public class CreativeModeTab {
	public final Item icon;
	public final List<Item> items = new ArrayList<>();

	public CreativeModeTab(Item icon) {
		this.icon = icon;
	}
}
