// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Except for farmland and campfire, each block here is a plain Block that holds only a destroy
 * time, so wheat, for one, has none of Minecraft's crop behaviour.
 */
public final class Blocks {
	public static final Block AIR = register("air", 0);
	public static final Block STONE = register("stone", 1.5f);
	public static final Block COBBLESTONE = register("cobblestone", 2);
	public static final Block DIRT = register("dirt", 0.5f);
	public static final Block OAK_LOG = register("oak_log", 2);
	public static final Block PUMPKIN = register("pumpkin", 1);
	public static final Block COBWEB = register("cobweb", 4);
	public static final Block SHORT_GRASS = register("short_grass", 0);
	public static final Block GLASS = register("glass", 0.3f);
	public static final Block BEDROCK = register("bedrock", -1);
	public static final Block WHEAT = register("wheat", 0);
	public static final Block DEAD_BUSH = register("dead_bush", 0);
	public static final Block FARMLAND = register("farmland", new FarmlandBlock(Properties.of().destroyTime(0.6f)));
	public static final Block CAMPFIRE = register("campfire", new CampfireBlock(Properties.of().destroyTime(2)));

	private static Block register(String name, float destroyTime) {
		return register(name, new Block(Properties.of().destroyTime(destroyTime)));
	}

	private static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", name), block);
	}
}
