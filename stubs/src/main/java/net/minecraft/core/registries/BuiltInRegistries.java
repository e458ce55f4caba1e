// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.gamerules.GameRule;

/**
 * Only these eight registries exist here; Minecraft has many more, such as entity types, sounds
 * and fluids.
 */
public final class BuiltInRegistries {
	public static final Registry<MobEffect> MOB_EFFECT = new Registry<>("mob_effect");
	public static final Registry<RecipeType<?>> RECIPE_TYPE = new Registry<>("recipe_type");
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>("recipe_serializer");
	public static final Registry<Block> BLOCK = new Registry<>("block");
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>("block_entity_type");
	public static final Registry<Item> ITEM = new Registry<>("item");
	public static final Registry<GameRule<?>> GAME_RULE = new Registry<>("game_rule");
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>("creative_mode_tab");
}
