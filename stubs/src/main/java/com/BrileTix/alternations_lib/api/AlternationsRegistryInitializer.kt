// Replacement of Alternations Lib's entrypoint type, written from its callers.
package com.BrileTix.alternations_lib.api

import net.fabricmc.api.ModInitializer

interface AlternationsRegistryInitializer : ModInitializer
