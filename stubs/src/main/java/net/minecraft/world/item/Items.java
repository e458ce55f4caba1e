// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
	public static final Item STRING = register("string");
	public static final Item COPPER_NUGGET = register("copper_nugget");
	public static final Item IRON_NUGGET = register("iron_nugget");
	public static final Item GOLD_NUGGET = register("gold_nugget");
	public static final Item CLAY_BALL = register("clay_ball");
	public static final Item STICK = register("stick");
	/**
	 * Logs, planks, leaves, sapling, wool and carpet are plain Items here, not BlockItems as in
	 * Minecraft, so they place nothing.
	 */
	public static final Item OAK_LOG = register("oak_log");
	public static final Item OAK_PLANKS = register("oak_planks");
	public static final Item COAL = register("coal");
	public static final Item OAK_LEAVES = register("oak_leaves");
	public static final Item OAK_SAPLING = register("oak_sapling");
	public static final Item WHITE_WOOL = register("white_wool");
	public static final Item WHITE_CARPET = register("white_carpet");
	public static final Item FLINT_AND_STEEL = register("flint_and_steel", new FlintAndSteelItem(new Item.Properties().durability(64)));

	private static Item register(String name) {
		return register(name, new Item(new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("minecraft", name), item);
	}
}
