/*
 * Checks the mod's world rules: block breaking speed, campfires that burn down a fuel count and
 * take fuel by hand, lighting a campfire with primitive flint, and crops dying on dry farmland.
 * The campfire cases read MixinTools.CAMPFIRE_FUEL_MAP, which is keyed by block position, so each
 * case uses its own positions to keep entries apart.
 */
package com.BrileTix.power_realistic

import net.minecraft.core.BlockPos
import net.minecraft.sounds.SoundEvents
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.InteractionResult
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import net.minecraft.world.level.GameType
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.CampfireBlock
import net.minecraft.world.level.block.FarmlandBlock
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class WorldRulesTest {
    @Test
    fun miningSpeedByBlockKind() {
        val player = playerIn()
        // Each value is the expected getDestroyProgress for an empty-handed player, to within
        // 1e-6; bedrock gives 0, so it makes no progress at all.
        val expected = mapOf(Blocks.SHORT_GRASS to 0.8f, Blocks.OAK_LOG to 1 / 60f / 3, Blocks.COBBLESTONE to 1 / 60f / 2.3f,
            Blocks.STONE to 1 / 45f / 2.7f, Blocks.DIRT to 1 / 15f / 3, Blocks.PUMPKIN to 1 / 30f / 3.4f, Blocks.COBWEB to 1 / 120f / 2,
            Blocks.BEDROCK to 0f, Blocks.GLASS to 1 / 9f)
        expected.forEach { (block, progress) ->
            assertEquals(progress, block.defaultBlockState().getDestroyProgress(player, player.level(), BlockPos(0, 0, 0)), 1e-6f, "$block")
        }
    }

    /**
     * Places a default, lit campfire and gives the player count fuel items; grow adds count − 1 to
     * the one item that playerIn hands out.
     */
    private fun campfire(pos: BlockPos, fuel: net.minecraft.world.item.Item, count: Int = 1) = playerIn(holding = fuel).also {
        it.level().setBlockAndUpdate(pos, Blocks.CAMPFIRE.defaultBlockState())
        it.held.grow(count - 1)
    }

    @Test
    fun fuelRefuelsALitCampfire() {
        val pos = BlockPos(1, 64, 0)
        val player = campfire(pos, Items.OAK_LOG, 2)
        // A log on a lit campfire succeeds and uses one of the two logs. A position with no entry
        // counts as 4800 before fuel is added, so the entry becomes 4800 + 1600.
        assertEquals(InteractionResult.SUCCESS, player.useItemOn(MAIN_HAND, pos))
        assertEquals(4800 + 1600, MixinTools.CAMPFIRE_FUEL_MAP[pos])
        assertEquals(1, player.held.count)
        assertEquals(listOf(SoundEvents.CAMPFIRE_CRACKLE), player.level().sounds)
    }

    @Test
    fun fuelKindsCapAndCreative() {
        // The ticks each fuel adds. Every item gets its own z, so each lands on a fresh campfire
        // at 4800 plus its value.
        val fuels = mapOf(Items.OAK_PLANKS to 400, Items.STICK to 100, Items.COAL to 3600, Items.OAK_LEAVES to 100,
            Items.OAK_SAPLING to 140, Items.WHITE_WOOL to 200, Items.WHITE_CARPET to 100)
        fuels.entries.forEachIndexed { i, (item, ticks) ->
            val pos = BlockPos(2, 64, i)
            campfire(pos, item).useItemOn(MAIN_HAND, pos)
            assertEquals(4800 + ticks, MixinTools.CAMPFIRE_FUEL_MAP[pos], "$item")
        }
        val pos = BlockPos(3, 64, 0)
        val player = campfire(pos, Items.COAL)
        player.setGameMode(GameType.CREATIVE)
        // Six creative uses would reach 4800 + 6 × 3600 = 26400, but the entry stops at 24000 and
        // no coal is spent.
        repeat(6) { player.useItemOn(MAIN_HAND, pos) }
        assertEquals(24000, MixinTools.CAMPFIRE_FUEL_MAP[pos])
        assertEquals(1, player.held.count)
    }

    @Test
    fun unlitCampfireOrNonFuelIsLeftToTheCampfire() {
        val pos = BlockPos(4, 64, 0)
        val player = campfire(pos, Items.CLAY_BALL)
        // Clay ball is no fuel, so the use passes to the campfire.
        assertEquals(InteractionResult.PASS, player.useItemOn(MAIN_HAND, pos))
        player.setItemInHand(MAIN_HAND, ItemStack(Items.COAL))
        player.level().setBlockAndUpdate(pos, Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, false))
        // Coal on an unlit campfire also passes, adding no entry and keeping the coal.
        assertEquals(InteractionResult.PASS, player.useItemOn(MAIN_HAND, pos))
        assertEquals(null, MixinTools.CAMPFIRE_FUEL_MAP[pos])
        assertEquals(1, player.held.count)
    }

    @Test
    fun campfireBurnsDownSmokesAndGoesOut() {
        val pos = BlockPos(5, 64, 0)
        val player = campfire(pos, Items.COAL)
        val level = player.level()
        // One tick on a fresh campfire leaves 599, and at that level it gives signal smoke; adding
        // coal turns the smoke off.
        player.ticks(1)
        assertEquals(599, MixinTools.CAMPFIRE_FUEL_MAP[pos])
        assertTrue(level.getBlockState(pos).getValue(CampfireBlock.SIGNAL_FIRE))
        player.useItemOn(MAIN_HAND, pos)
        player.ticks(1)
        assertFalse(level.getBlockState(pos).getValue(CampfireBlock.SIGNAL_FIRE))
        // The coal raised the count to 599 + 3600 = 4199; one tick and then 4198 more bring it to
        // 0 with the fire still lit, and the next tick puts it out.
        player.ticks(4198)
        assertTrue(level.getBlockState(pos).getValue(CampfireBlock.LIT))
        player.ticks(1)
        assertFalse(level.getBlockState(pos).getValue(CampfireBlock.LIT))
    }

    @Test
    fun primitiveFlintStrikesUntilTheCampfireLights() {
        val pos = BlockPos(6, 64, 2)
        val player = campfire(pos, PVRItems.PRIMITIVE_FLINT, 10)
        val level = player.level()
        level.setBlockAndUpdate(pos, Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, false))
        // The player stands two blocks away facing the campfire's middle; looking away ends the
        // strikes, as the last lines show.
        player.setPos(6.5, 64.0, 0.5)
        player.lookAt(6.5, 64.5, 2.5)
        assertEquals(InteractionResult.CONSUME, player.useItemOn(MAIN_HAND, pos))
        var ticks = 0
        // The 13200-tick bound is 10 flints × 132 strikes × 10 ticks.
        while (player.isUsingItem && ticks < 13200) { player.ticks(1); ticks++ }
        assertTrue(level.getBlockState(pos).getValue(CampfireBlock.LIT))
        val stack = player.held
        val strikes = level.sounds.count { it == SoundEvents.FLINTANDSTEEL_USE }
        // One strike falls every 10 ticks from the first, so 25 ticks give (25 + 9) / 10 = 3
        // strikes. Each strike costs one durability point, and each used-up flint counts as its
        // full 132.
        assertEquals((ticks + 9) / 10, strikes)
        assertEquals(strikes, (10 - stack.count) * 132 + stack.damageValue)
        assertEquals(SoundEvents.CAMPFIRE_CRACKLE, level.sounds.last())

        level.setBlockAndUpdate(pos, level.getBlockState(pos).setValue(CampfireBlock.LIT, false))
        player.useItemOn(MAIN_HAND, pos)
        // Looking up and away ends the use within one tick.
        player.lookAt(6.5, 70.0, 0.5)
        player.ticks(1)
        assertFalse(player.isUsingItem)
    }

    @Test
    fun dryFarmlandKillsItsPlant() {
        val player = playerIn()
        val level = player.level()
        // A random tick on dry farmland under wheat schedules a tick on the wheat.
        for (x in 0..1) {
            level.setBlockAndUpdate(BlockPos(x, 63, 0), Blocks.FARMLAND.defaultBlockState())
            level.setBlockAndUpdate(BlockPos(x, 64, 0), Blocks.WHEAT.defaultBlockState())
            level.randomTick(BlockPos(x, 63, 0))
            assertTrue(level.blockTicks.hasScheduledTick(BlockPos(x, 64, 0), Blocks.WHEAT))
        }
        // Only x = 1 is then watered to full moisture; x = 0 stays dry.
        level.setBlockAndUpdate(BlockPos(1, 63, 0), Blocks.FARMLAND.defaultBlockState().setValue(FarmlandBlock.MOISTURE, 7))
        // The scheduled tick fires after 3000 ticks: the dry plot's wheat turns into a dead bush,
        // and the watered plot's stays.
        player.ticks(2999)
        assertTrue(level.getBlockState(BlockPos(0, 64, 0)).`is`(Blocks.WHEAT))
        player.ticks(1)
        assertTrue(level.getBlockState(BlockPos(0, 64, 0)).`is`(Blocks.DEAD_BUSH))
        assertTrue(level.getBlockState(BlockPos(1, 64, 0)).`is`(Blocks.WHEAT))

        // Moist farmland schedules nothing on a random tick.
        level.randomTick(BlockPos(1, 63, 0))
        assertFalse(level.blockTicks.hasScheduledTick(BlockPos(1, 64, 0), Blocks.WHEAT))
    }
}
