/*
 * Stores the shared Registers instance first, then runs the content loaders in a fixed order:
 * effects, components, ids, blocks, then items.
 */
package com.BrileTix.power_realistic

import com.BrileTix.power_realistic.effects.PVREffects
import com.BrileTix.power_vanilla.AxL.Registers

object PowerRealisticReg {
    lateinit var reg: Registers

    fun init(regNonNull: Registers) {
        reg = regNonNull
        PVREffects.init()
        PVRComponents.load()
        PVRIds.load()
        PVRBlocks.load()
        PVRItems.load()
    }

}
