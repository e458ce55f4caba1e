// Replacement of Power Vanilla's AxL.Registers, written from its callers.
package com.BrileTix.power_vanilla.AxL

import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.tags.TagKey
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.state.BlockBehaviour

class Registers(val modId: String) {
    val tags = Tags()
    private val tabItems = mutableListOf<Item>()

    private fun id(name: String) = Identifier.fromNamespaceAndPath(modId, name)

    fun regIdItem(name: String): ResourceKey<Item> = ResourceKey.create(Registries.ITEM, id(name))

    fun regIdBlock(name: String): ResourceKey<Block> = ResourceKey.create(Registries.BLOCK, id(name))

    fun regIdTab(name: String): Identifier = id(name)

    fun regItem(id: ResourceKey<Item>, factory: (Item.Properties) -> Item = ::Item): Item =
        addOtherItemInTab(Registry.register(BuiltInRegistries.ITEM, id.identifier(), factory(Item.Properties())))

    fun <T : Block> regBlock(id: ResourceKey<Block>, factory: (BlockBehaviour.Properties) -> T): T =
        Registry.register(BuiltInRegistries.BLOCK, id.identifier(), factory(BlockBehaviour.Properties.of()))

    fun addOtherItemInTab(item: Item): Item {
        tabItems += item
        return item
    }

    fun regTab(id: Identifier, icon: Item): CreativeModeTab =
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, id, CreativeModeTab(icon))

    fun addComponentsInTab(id: Identifier) {
        BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id).items += tabItems
    }

    inner class Tags {
        fun regTagItem(name: String): TagKey<Item> = TagKey.create(Registries.ITEM, id(name))
    }
}
