/*
 * Drives the brick furnace, smelting lookups and crafting menu through a booted server level and
 * player from playerIn, asserting on slots, block states and recipe holders. The smelting helper
 * builds a five-tick smelting recipe, adds it to the level's recipe access and returns its holder.
 * lookup asks that access for the recipe matching one item under a given type, so one call covers
 * both vanilla smelting and the brick type. The crafting case swaps Util.timeSource for a fake
 * clock counted in milliseconds, set before the player and menu are made.
 */
package com.BrileTix.power_realistic

import net.minecraft.core.BlockPos
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.util.Util
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.inventory.ContainerInput
import net.minecraft.world.inventory.CraftingMenu
import net.minecraft.world.inventory.FurnaceMenu
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import net.minecraft.world.item.crafting.*
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class FurnaceAndCraftingTest {
    /**
     * The key's path is the input item's path in the given namespace, so stick gives
     * minecraft:stick or power_realistic:stick: two recipes for one input that differ only by
     * namespace. The recipe gives no experience and cooks in 5 ticks.
     */
    private fun Level.smelting(namespace: String, input: Item, result: Item) = RecipeHolder(
        ResourceKey.create(Registries.RECIPE, Identifier.fromNamespaceAndPath(namespace, BuiltInRegistries.ITEM.getKey(input).path)),
        SmeltingRecipe("", CookingBookCategory.MISC, Ingredient(input), ItemStack(result), 0f, 5)
    ).also { recipeAccess().add(it) }

    /**
     * The unchecked cast lets BRICK_SMELTING_TYPE go through the same call as RecipeType.SMELTING;
     * orElse turns no match into null, which the lookups below assert on.
     */
    private fun Level.lookup(type: RecipeType<*>, input: Item) =
        recipeAccess().getRecipeFor(type as RecipeType<SmeltingRecipe>, SingleRecipeInput(ItemStack(input)), this, null).orElse(null)

    @Test
    fun brickFurnaceIsPlacedOpenedAndCooks() {
        val player = playerIn(holding = PVRItems.BRICK_FURNACE_ITEM)
        val level = player.level()
        level.setBlockAndUpdate(BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState())
        // Used on the stone at y 63, the item should place the furnace one block up, at y 64.
        player.useItemOn(MAIN_HAND, BlockPos(0, 63, 0))
        val pos = BlockPos(0, 64, 0)
        assertTrue(level.getBlockState(pos).`is`(PVRBlocks.BRICK_FURNACE_BLOCK))
        // Placing takes the only furnace item, so the hand is left empty.
        assertTrue(player.held.isEmpty)
        // Using the placed block opens its menu; the cast below throws if it is not a furnace
        // menu.
        player.useItemOn(MAIN_HAND, pos)
        val menu = player.containerMenu as FurnaceMenu
        assertEquals("Brick Furnace", (level.getBlockEntity(pos) as BaseContainerBlockEntity).displayName.string)

        // The recipe sits in the mod's namespace, which the brick furnace is shown below to look
        // up.
        level.smelting("power_realistic", Items.CLAY_BALL, Items.IRON_NUGGET)
        // Slot 0 takes the input, slot 1 the fuel and slot 2 the output.
        menu.getSlot(0).set(ItemStack(Items.CLAY_BALL))
        menu.getSlot(1).set(ItemStack(Items.COAL))
        // With the 5-tick cook time, four ticks leave the output empty and the fifth produces the
        // nugget.
        player.ticks(4)
        assertTrue(menu.getSlot(2).item.isEmpty)
        player.ticks(1)
        assertTrue(menu.getSlot(2).item.`is`(Items.IRON_NUGGET))
        // Both the single clay ball and the single coal are used up.
        assertTrue(menu.getSlot(0).item.isEmpty && menu.getSlot(1).item.isEmpty)
    }

    @Test
    fun smeltingLookupsPreferTheModsRecipes() {
        val level = playerIn().level()
        // Two minecraft-namespace recipes and one of the mod's for the same stick input: the mod's
        // must win for both recipe types.
        level.smelting("minecraft", Items.STICK, Items.COAL)
        level.smelting("minecraft", Items.OAK_LOG, Items.COAL)
        val mods = level.smelting("power_realistic", Items.STICK, Items.STRING)
        assertEquals(mods, level.lookup(RecipeType.SMELTING, Items.STICK))
        assertEquals(mods, level.lookup(PVRComponents.BRICK_SMELTING_TYPE, Items.STICK))
        // Oak log has only a minecraft recipe: plain smelting finds it, but the brick type finds
        // nothing, so brick lookups do not fall back to vanilla smelting recipes.
        assertEquals("minecraft", level.lookup(RecipeType.SMELTING, Items.OAK_LOG).id.identifier().namespace)
        assertEquals(null, level.lookup(PVRComponents.BRICK_SMELTING_TYPE, Items.OAK_LOG))

        // a datapack's brick_smelting recipe, in its own namespace, is made by the mod's serializer
        val factory = PVRComponents.BRICK_SMELTING_SERIALIZER.codec().factory() as AbstractCookingRecipe.Factory<*>
        val key = ResourceKey.create(Registries.RECIPE, Identifier.fromNamespaceAndPath("pack", "nugget"))
        val brick = RecipeHolder(key, factory.create("", CookingBookCategory.MISC, Ingredient(Items.CLAY_BALL), ItemStack(Items.IRON_NUGGET), 0f, 5))
        level.recipeAccess().add(brick)
        assertEquals(brick, level.lookup(PVRComponents.BRICK_SMELTING_TYPE, Items.CLAY_BALL))
    }

    @Test
    fun craftingWaitsFiveSecondsAfterAGridChange() {
        var now = 0L
        // The clock reports now milliseconds as nanoseconds (1000 becomes 1,000,000,000 ns, one
        // second), so assigning now below moves time without waiting.
        Util.timeSource = java.util.function.LongSupplier { now * 1_000_000 }
        val player = playerIn()
        // Identifier.parse without a namespace gives minecraft:stick; the recipe matches whenever
        // the first grid item is oak planks and yields one stick.
        player.level().recipeAccess().add(RecipeHolder(ResourceKey.create(Registries.RECIPE, Identifier.parse("stick")), object : CraftingRecipe {
            override fun matches(input: CraftingInput, level: Level) = input.items()[0].`is`(Items.OAK_PLANKS)
            override fun assemble(input: CraftingInput) = ItemStack(Items.STICK)
        }))
        val menu = CraftingMenu(1, player.inventory)
        // Slot 1 is the first grid cell and slot 0 the result; filling the grid at time 0 is the
        // change the wait counts from.
        menu.getSlot(1).set(ItemStack(Items.OAK_PLANKS))
        assertTrue(menu.getSlot(0).item.isEmpty)

        // One second after the change a click on the result takes nothing, and the message reports
        // 4 seconds left (5 − 1).
        now = 1000
        menu.clicked(0, 0, ContainerInput.PICKUP, player)
        assertTrue(menu.carried.isEmpty)
        assertTrue(player.messages.last().string.contains("Подождите 4"))
        // At exactly 5000 ms the same click succeeds, so the wait ends at five seconds, not after.
        now = 5000
        menu.clicked(0, 0, ContainerInput.PICKUP, player)
        assertTrue(menu.carried.`is`(Items.STICK))

        // A furnace menu over a plain three-slot container: its output is taken at once, so the
        // wait does not hold for the furnace.
        val furnace = FurnaceMenu(2, player.inventory, net.minecraft.world.SimpleContainer(3)) { 0 }
        furnace.getSlot(2).set(ItemStack(Items.COAL))
        furnace.clicked(2, 0, ContainerInput.PICKUP, player)
        assertTrue(furnace.carried.`is`(Items.COAL))
    }
}
