/*
 * Defines a furnace block that keeps the vanilla furnace's block behaviour but binds it to
 * BrickFurnaceBlockEntity. Placing the block creates that entity, and interacting with it opens
 * that entity's menu. Ticking goes through the standard furnace ticker, keyed to
 * PVRComponents.BRICK_FURNACE_ENTITY.
 */
package com.BrileTix.power_realistic.block

import com.BrileTix.power_realistic.PVRComponents
import com.mojang.serialization.MapCodec
import net.minecraft.core.BlockPos
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.AbstractFurnaceBlock
import net.minecraft.world.level.block.entity.BlockEntity
import net.minecraft.world.level.block.entity.BlockEntityTicker
import net.minecraft.world.level.block.entity.BlockEntityType
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.block.state.BlockState

class BrickFurnaceBlock(properties: BlockBehaviour.Properties) : AbstractFurnaceBlock(properties) {

    override fun codec(): MapCodec<BrickFurnaceBlock> {
        // The codec rebuilds the block from its properties alone, so the constructor must keep
        // taking just the properties.
        return simpleCodec(::BrickFurnaceBlock)
    }

    override fun newBlockEntity(pos: BlockPos, state: BlockState): BlockEntity {
        return BrickFurnaceBlockEntity(pos, state)
    }

    override fun openContainer(level: Level, pos: BlockPos, player: Player) {
        val blockEntity = level.getBlockEntity(pos)
        // The type check opens nothing if the position holds no block entity or one of another
        // kind.
        if (blockEntity is BrickFurnaceBlockEntity) {
            player.openMenu(blockEntity)
        }
    }

    override fun <T : BlockEntity> getTicker(
        level: Level,
        state: BlockState,
        type: BlockEntityType<T>
    ): BlockEntityTicker<T>? {
        // createFurnaceTicker gives no ticker when the requested type is not BRICK_FURNACE_ENTITY.
        return createFurnaceTicker(level, type, PVRComponents.BRICK_FURNACE_ENTITY)
    }
}
