// Replacement of Power Vanilla's items, written from their callers.
package com.BrileTix.power_vanilla

import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import net.minecraft.world.item.Item

object PVItems {
    @JvmField
    val TITANIUM_NUGGET: Item = Registry.register(
        BuiltInRegistries.ITEM,
        Identifier.fromNamespaceAndPath("power_vanilla", "titanium_nugget"),
        Item(Item.Properties())
    )
}
