/*
 * Holds the ids for the addon's own items and for the brick furnace block, each made by the shared
 * registrar from a path string. PVRItems and PVRBlocks read these fields, so the first read runs
 * every regId call here in declaration order.
 */
package com.BrileTix.power_realistic

object PVRIds {
    @JvmField
    val reg = PowerRealisticReg.reg

    /**
     * Empty; calling it only forces the initializers below to run.
     */
    fun load() {}

    @JvmField
    val weakString = reg.regIdItem("weak_string")

    @JvmField
    val weakRope = reg.regIdItem("weak_rope")

    @JvmField
    val ironString = reg.regIdItem("iron_string")

    @JvmField
    val goldString = reg.regIdItem("gold_string")

    @JvmField
    val diamondString = reg.regIdItem("diamond_string")

    @JvmField
    val netheriteString = reg.regIdItem("netherite_string")

    @JvmField
    val titaniumString = reg.regIdItem("titanium_string")

    @JvmField
    val copperPlate = reg.regIdItem("copper_plate")

    @JvmField
    val ironPlate = reg.regIdItem("iron_plate")

    @JvmField
    val goldPlate = reg.regIdItem("gold_plate")

    @JvmField
    val diamondPlate = reg.regIdItem("diamond_plate")

    @JvmField
    val netheritePlate = reg.regIdItem("netherite_plate")

    @JvmField
    val titaniumPlate = reg.regIdItem("titanium_plate")

    @JvmField
    val diamondNugget = reg.regIdItem("diamond_nugget")

    @JvmField
    val netheriteNugget = reg.regIdItem("netherite_nugget")

    /**
     * Ids for handfuls of loose material; PVRItems puts the vanilla clay ball among these items
     * instead of an id from here.
     */
    @JvmField
    val handfulOfDirt = reg.regIdItem("handful_of_dirt")
    @JvmField
    val handfulOfSand = reg.regIdItem("handful_of_sand")
    @JvmField
    val handfulOfRedSand = reg.regIdItem("handful_of_red_sand")
    @JvmField
    val handfulOfGravel = reg.regIdItem("handful_of_gravel")
    @JvmField
    val handfulOfMud= reg.regIdItem("handful_of_mud")

    @JvmField
    val primitiveFlint = reg.regIdItem("primitive_flint")
    @JvmField
    val copperFlintAndSteel = reg.regIdItem("copper_flint_and_steel")
    @JvmField
    val diamondFlintAndSteel = reg.regIdItem("diamond_flint_and_steel")

    @JvmField
    val pieceOfStone = reg.regIdItem("piece_of_stone")

    @JvmField
    val improvedLeather = reg.regIdItem("improved_leather")

    @JvmField
    val herbalBandage = reg.regIdItem("herbal_bandage")
    @JvmField
    val bandage = reg.regIdItem("bandage")
    @JvmField
    val panicPills = reg.regIdItem("panic_pills")

    /**
     * The path brick_furnace is used twice: through regIdBlock here and through regIdItem below,
     * for the block and for its BlockItem in PVRItems.
     */
    @JvmField
    val brickFurnace = reg.regIdBlock("brick_furnace")
    @JvmField
    val brickFurnaceItem = reg.regIdItem("brick_furnace")
}
