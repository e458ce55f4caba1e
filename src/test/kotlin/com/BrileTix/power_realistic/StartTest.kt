/*
 * Boots the game and checks what the mod registered: its effects, the brick_smelting recipe type
 * and serializer, the brick furnace block entity, the realism game rule's default, item
 * durabilities and the contents of its creative tab.
 */
package com.BrileTix.power_realistic

import host.Launcher
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import net.minecraft.world.item.ItemStack
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class StartTest {
    /**
     * Builds an identifier in the power_realistic namespace.
     */
    private fun id(path: String) = Identifier.fromNamespaceAndPath("power_realistic", path)

    @Test
    fun bootRegistersTheModsParts() {
        Launcher.boot()
        val effects = "overeating wounded at_death_door exhaustion fear panic bandage pain calmative".split(" ")
        // Compared as lists, so the namespace must hold exactly these effects, registered in this
        // order.
        assertEquals(effects.map(::id), BuiltInRegistries.MOB_EFFECT.keySet().filter { it.namespace == "power_realistic" })
        assertEquals("brick_smelting", BuiltInRegistries.RECIPE_TYPE.getValue(id("brick_smelting")).toString())
        assertEquals(true, BuiltInRegistries.RECIPE_SERIALIZER.keySet().contains(id("brick_smelting")))
        // The furnace block entity type accepts exactly one block, the brick furnace.
        assertEquals(setOf(BuiltInRegistries.BLOCK.getValue(id("brick_furnace"))), BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id("brick_furnace_entity")).validBlocks())
        assertEquals(true, BuiltInRegistries.GAME_RULE.getValue(id("allow_realism_mode")).defaultValue())
        // Each pair is an item path and its maximum damage, read from a fresh stack.
        val durabilities = mapOf("primitive_flint" to 132, "copper_flint_and_steel" to 16, "diamond_flint_and_steel" to 64, "herbal_bandage" to 5, "bandage" to 10, "panic_pills" to 6)
        durabilities.forEach { (path, durability) -> assertEquals(durability, ItemStack(BuiltInRegistries.ITEM.getValue(id(path))).maxDamage, path) }
        val tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("root"))
        assertEquals(BuiltInRegistries.ITEM.getValue(id("handful_of_dirt")), tab.icon)
        // Entries with a colon name another namespace, minecraft or power_vanilla; bare ones are
        // the mod's. The tab's items must match this list item for item and in order.
        val expected = "weak_string weak_rope minecraft:string iron_string gold_string diamond_string netherite_string titanium_string " +
            "copper_plate iron_plate gold_plate diamond_plate netherite_plate titanium_plate minecraft:copper_nugget minecraft:iron_nugget " +
            "minecraft:gold_nugget diamond_nugget netherite_nugget power_vanilla:titanium_nugget handful_of_dirt handful_of_sand " +
            "handful_of_red_sand handful_of_gravel minecraft:clay_ball handful_of_mud primitive_flint copper_flint_and_steel " +
            "minecraft:flint_and_steel diamond_flint_and_steel piece_of_stone herbal_bandage bandage panic_pills improved_leather brick_furnace"
        assertEquals(expected.split(" ").map { if (":" in it) Identifier.parse(it) else id(it) }, tab.items.map(BuiltInRegistries.ITEM::getKey))
    }
}
