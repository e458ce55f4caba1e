/*
 * Creates the addon's items from the PVRIds ids through the shared registrar. It also passes six
 * vanilla items and one Power Vanilla item to addOtherItemInTab. Calls without a lambda make plain
 * items. Calls with one build a specific item class from the properties they receive, and all of
 * those but the brick furnace item set a durability. Reading BRICK_FURNACE_ITEM touches PVRBlocks,
 * which initializes that object first if needed.
 */
package com.BrileTix.power_realistic

import com.BrileTix.power_realistic.items.BandageItem
import com.BrileTix.power_realistic.items.IgniterItem
import com.BrileTix.power_realistic.items.PanicPillsItem
import com.BrileTix.power_vanilla.AxL.Tools
import com.BrileTix.power_vanilla.PVItems

import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.FlintAndSteelItem
import net.minecraft.world.item.Items

object PVRItems {
    @JvmField
    val reg = PowerRealisticReg.reg

    /**
     * Empty; calling it forces every field below to initialize, in declaration order.
     */
    fun load() {}

    @JvmField
    val WEAK_STRING = reg.regItem(PVRIds.weakString)

    @JvmField
    val WEAK_ROPE = reg.regItem(PVRIds.weakRope)

    /**
     * Passes the vanilla string item itself, not a PVRIds id.
     */
    @JvmField
    val STRING = reg.addOtherItemInTab(Items.STRING)

    @JvmField
    val IRON_STRING = reg.regItem(PVRIds.ironString)

    @JvmField
    val GOLD_STRING = reg.regItem(PVRIds.goldString)

    @JvmField
    val DIAMOND_STRING = reg.regItem(PVRIds.diamondString)

    @JvmField
    val NETHERITE_STRING = reg.regItem(PVRIds.netheriteString)

    @JvmField
    val TITANIUM_STRING = reg.regItem(PVRIds.titaniumString)

    @JvmField
    val COPPER_PLATE = reg.regItem(PVRIds.copperPlate)

    @JvmField
    val IRON_PLATE = reg.regItem(PVRIds.ironPlate)

    @JvmField
    val GOLD_PLATE = reg.regItem(PVRIds.goldPlate)

    @JvmField
    val DIAMOND_PLATE = reg.regItem(PVRIds.diamondPlate)

    @JvmField
    val NETHERITE_PLATE = reg.regItem(PVRIds.netheritePlate)

    @JvmField
    val TITANIUM_PLATE = reg.regItem(PVRIds.titaniumPlate)

    /**
     * The nugget set mixes vanilla copper, iron and gold nuggets with the addon's own diamond and
     * netherite ids.
     */
    @JvmField
    val COPPER_NUGGET = reg.addOtherItemInTab(Items.COPPER_NUGGET)
    @JvmField
    val IRON_NUGGET = reg.addOtherItemInTab(Items.IRON_NUGGET)
    @JvmField
    val GOLD_NUGGET = reg.addOtherItemInTab(Items.GOLD_NUGGET)
    @JvmField
    val DIAMOND_NUGGET = reg.regItem(PVRIds.diamondNugget)
    @JvmField
    val NETHERITE_NUGGET = reg.regItem(PVRIds.netheriteNugget)

    // Titanium nugget is registered by Power Vanilla
    @JvmField
    val TITANIUM_NUGGET = reg.addOtherItemInTab(PVItems.TITANIUM_NUGGET)

    @JvmField
    val HANDFUL_OF_DIRT = reg.regItem(PVRIds.handfulOfDirt)
    @JvmField
    val HANDFUL_OF_SAND = reg.regItem(PVRIds.handfulOfSand)
    @JvmField
    val HANDFUL_OF_RED_SAND = reg.regItem(PVRIds.handfulOfRedSand)
    @JvmField
    val HANDFUL_OF_GRAVEL = reg.regItem(PVRIds.handfulOfGravel)
    @JvmField
    val CLAY_BALL = reg.addOtherItemInTab(Items.CLAY_BALL)
    @JvmField
    val HANDFUL_OF_MUD = reg.regItem(PVRIds.handfulOfMud)

    /**
     * Item.Properties.durability sets the maximum damage: 132 uses here, 16 for copper and 64 for
     * diamond below.
     */
    @JvmField
    val PRIMITIVE_FLINT = reg.regItem(PVRIds.primitiveFlint) { IgniterItem(it.durability(132)) }
    @JvmField
    val COPPER_FLINT_AND_STEEL = reg.regItem(PVRIds.copperFlintAndSteel) { FlintAndSteelItem(it.durability(16)) }
    @JvmField
    val FLINT_AND_STEEL = reg.addOtherItemInTab(Items.FLINT_AND_STEEL)
    @JvmField
    val DIAMOND_FLINT_AND_STEEL = reg.regItem(PVRIds.diamondFlintAndSteel) { FlintAndSteelItem(it.durability(64)) }

    @JvmField
    val PIECE_OF_STONE = reg.regItem(PVRIds.pieceOfStone)

    /**
     * Both bandages pass a duration through Tools.secToTicks: 90 for the herbal one with 5 uses,
     * and 230 for the plain one with 10 uses.
     */
    @JvmField
    val HERBAL_BANDAGE = reg.regItem(PVRIds.herbalBandage) { BandageItem(it.durability(5), Tools.secToTicks(90)) }
    @JvmField
    val BANDAGE = reg.regItem(PVRIds.bandage) { BandageItem(it.durability(10), Tools.secToTicks(230)) }
    @JvmField
    val PANIC_PILLS = reg.regItem(PVRIds.panicPills) { PanicPillsItem(it.durability(6)) }

    @JvmField
    val IMPROVED_LEATHER = reg.regItem(PVRIds.improvedLeather)

    /**
     * Wraps the block instance that PVRBlocks registered, so the item places that exact block.
     */
    @JvmField
    val BRICK_FURNACE_ITEM = reg.regItem(PVRIds.brickFurnaceItem) { BlockItem(PVRBlocks.BRICK_FURNACE_BLOCK, it) }
}
