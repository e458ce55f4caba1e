/*
 * Registers a brick smelting recipe type and its serializer, the brick furnace block entity type
 * and a boolean game rule, all when this object is first initialized. The serializer builds
 * smelting recipes whose type is overridden to the brick smelting type, so recipes it reads are
 * filed under that type instead of vanilla smelting. The block entity type reads
 * PVRBlocks.BRICK_FURNACE_BLOCK, so PVRBlocks is initialized first if it has not been already.
 */
package com.BrileTix.power_realistic

import com.BrileTix.power_realistic.block.BrickFurnaceBlockEntity

import net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder
import net.fabricmc.fabric.api.`object`.builder.v1.block.entity.FabricBlockEntityTypeBuilder
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import net.minecraft.world.item.crafting.AbstractCookingRecipe
import net.minecraft.world.item.crafting.RecipeSerializer
import net.minecraft.world.item.crafting.RecipeType
import net.minecraft.world.item.crafting.SmeltingRecipe
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.gamerules.GameRule
import net.minecraft.world.level.gamerules.GameRuleCategory

object PVRComponents {
    @JvmField
    val reg = PowerRealisticReg.reg

    /**
     * The anonymous type only overrides toString; the same id is reused below for the serializer,
     * which lives in a different registry.
     */
    @JvmField
    val BRICK_SMELTING_TYPE: RecipeType<SmeltingRecipe> = Registry.register(
        BuiltInRegistries.RECIPE_TYPE,
        Identifier.fromNamespaceAndPath("power_realistic", "brick_smelting"),
        object : RecipeType<SmeltingRecipe> {
            override fun toString(): String {
                return "brick_smelting"
            }
        }
    )

    /**
     * Both codecs must build the same anonymous subclass. The map codec decodes recipe data and
     * uses 200 ticks when no cooking time is given. The stream codec sends recipes over the
     * network.
     */
    @JvmField
    val BRICK_SMELTING_SERIALIZER : RecipeSerializer<SmeltingRecipe> = Registry.register(
        BuiltInRegistries.RECIPE_SERIALIZER,
        Identifier.fromNamespaceAndPath("power_realistic", "brick_smelting"),
        RecipeSerializer(
            AbstractCookingRecipe.cookingMapCodec({ group, cat, ing, res, exp, time -> object : SmeltingRecipe(group, cat, ing, res, exp, time) { override fun getType() = BRICK_SMELTING_TYPE } }, 200),
            AbstractCookingRecipe.cookingStreamCodec { group, cat, ing, res, exp, time -> object : SmeltingRecipe(group, cat, ing, res, exp, time) { override fun getType() = BRICK_SMELTING_TYPE } }
        )
    )

    /**
     * The constructor reference must match the factory shape the builder expects, and the type is
     * valid only for the one block passed here.
     */
    @JvmField
    val BRICK_FURNACE_ENTITY: BlockEntityType<BrickFurnaceBlockEntity> = Registry.register(
        BuiltInRegistries.BLOCK_ENTITY_TYPE,
        Identifier.fromNamespaceAndPath("power_realistic", "brick_furnace_entity"),
        FabricBlockEntityTypeBuilder.create(
            ::BrickFurnaceBlockEntity,
            PVRBlocks.BRICK_FURNACE_BLOCK
        ).build()
    )

    /**
     * A boolean game rule, power_realistic:allow_realism_mode, that is true by default and listed
     * under the mobs category.
     */
    @JvmField
    val ALLOW_REALISM_MODE: GameRule<Boolean> = GameRuleBuilder.forBoolean(true)
        .category(GameRuleCategory.MOBS)
        .buildAndRegister(
            Identifier.fromNamespaceAndPath("power_realistic", "allow_realism_mode")
        )

    /**
     * Empty; calling it only forces the initializers above to run.
     */
    fun load() {}
}
