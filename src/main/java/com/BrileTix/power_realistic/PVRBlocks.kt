/*
 * Registers the brick furnace block under its PVRIds id through the shared registrar, with a
 * destroy time of 5.5.
 */
package com.BrileTix.power_realistic

import com.BrileTix.power_realistic.block.BrickFurnaceBlock

object PVRBlocks {
    @JvmField
    val reg = PowerRealisticReg.reg

    fun load() {}

    @JvmField
    val BRICK_FURNACE_BLOCK = reg.regBlock(PVRIds.brickFurnace) { BrickFurnaceBlock(it.destroyTime(5.5f)) }
}
