/*
 * Fabric client entry point whose initializer performs no setup.
 */
package com.BrileTix.power_realistic.client

import net.fabricmc.api.ClientModInitializer

class Power_realisticClient: ClientModInitializer {
    override fun onInitializeClient() {}
}
