// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {
	public static final TagKey<Item> LOGS = create("logs");
	public static final TagKey<Item> PLANKS = create("planks");
	public static final TagKey<Item> COALS = create("coals");
	public static final TagKey<Item> LEAVES = create("leaves");
	public static final TagKey<Item> SAPLINGS = create("saplings");
	public static final TagKey<Item> WOOL = create("wool");
	public static final TagKey<Item> WOOL_CARPETS = create("wool_carpets");
	public static final TagKey<Item> WOODEN_TOOL_MATERIALS = create("wooden_tool_materials");

	private static TagKey<Item> create(String path) {
		return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", path));
	}
}
