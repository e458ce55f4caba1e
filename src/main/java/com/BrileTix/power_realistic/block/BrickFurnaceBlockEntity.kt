/*
 * Block entity that inherits all smelting, fuel and slot handling from AbstractFurnaceBlockEntity.
 * It registers under BRICK_FURNACE_ENTITY and cooks only recipes of BRICK_SMELTING_TYPE.
 */
package com.BrileTix.power_realistic.block

import com.BrileTix.power_realistic.PVRComponents
import net.minecraft.core.BlockPos
import net.minecraft.network.chat.Component
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.FurnaceMenu
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity
import net.minecraft.world.level.block.state.BlockState

class BrickFurnaceBlockEntity(pos: BlockPos, state: BlockState) :
    AbstractFurnaceBlockEntity(
        PVRComponents.BRICK_FURNACE_ENTITY,
        pos,
        state,
        PVRComponents.BRICK_SMELTING_TYPE
    ) {

    override fun getDefaultName(): Component {
        return Component.translatable("container.brick_furnace")
    }

    override fun createMenu(containerId: Int, playerInventory: Inventory): AbstractContainerMenu {
        // Reuses the vanilla furnace menu; dataAccess carries burn and cook progress into the menu
        // so the screen can show it.
        return FurnaceMenu(containerId, playerInventory, this, this.dataAccess)
    }
}
