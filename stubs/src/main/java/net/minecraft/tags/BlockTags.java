// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> LOGS = create("logs");
	public static final TagKey<Block> LEAVES = create("leaves");
	public static final TagKey<Block> BASE_STONE_OVERWORLD = create("base_stone_overworld");
	public static final TagKey<Block> BASE_STONE_NETHER = create("base_stone_nether");

	private static TagKey<Block> create(String path) {
		return TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", path));
	}
}
