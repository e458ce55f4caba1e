/*
 * In onInitialize, logs activation, hands the power_realistic registrar to PowerRealisticReg.init,
 * then registers a root tab with the handful-of-dirt item.
 */
package com.BrileTix.power_realistic

import com.BrileTix.alternations_lib.api.AlternationsRegistryInitializer
import com.BrileTix.power_vanilla.AxL.Registers

import org.slf4j.LoggerFactory

class PowerRealistic : AlternationsRegistryInitializer {
    val logger = LoggerFactory.getLogger("Power Realism")
    val reg = Registers("power_realistic")

    override fun onInitialize() {
        logger.info("=== Addon Activation ===")

        PowerRealisticReg.init(reg)

        val rootId = reg.regIdTab("root")
        // This is the first read of PVRItems, so its items register here, after init.
        reg.regTab(rootId, PVRItems.HANDFUL_OF_DIRT)
        reg.addComponentsInTab(rootId)
    }
}
