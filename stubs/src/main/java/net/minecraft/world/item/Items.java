// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
	public static final Item STRING = register("string", new Item(new Item.Properties()));
	public static final Item COPPER_NUGGET = register("copper_nugget", new Item(new Item.Properties()));
	public static final Item IRON_NUGGET = register("iron_nugget", new Item(new Item.Properties()));
	public static final Item GOLD_NUGGET = register("gold_nugget", new Item(new Item.Properties()));
	public static final Item CLAY_BALL = register("clay_ball", new Item(new Item.Properties()));
	public static final Item STICK = register("stick", new Item(new Item.Properties()));
	public static final Item OAK_LOG = register("oak_log", new Item(new Item.Properties()));
	public static final Item OAK_PLANKS = register("oak_planks", new Item(new Item.Properties()));
	public static final Item COAL = register("coal", new Item(new Item.Properties()));
	public static final Item OAK_LEAVES = register("oak_leaves", new Item(new Item.Properties()));
	public static final Item OAK_SAPLING = register("oak_sapling", new Item(new Item.Properties()));
	public static final Item WHITE_WOOL = register("white_wool", new Item(new Item.Properties()));
	public static final Item WHITE_CARPET = register("white_carpet", new Item(new Item.Properties()));
	public static final Item FLINT_AND_STEEL = register("flint_and_steel", new FlintAndSteelItem(new Item.Properties().durability(64)));

	private static Item register(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("minecraft", name), item);
	}
}
