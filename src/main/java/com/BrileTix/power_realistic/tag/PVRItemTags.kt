/*
 * Holds item tag keys made through the shared Registers instance rather than TagKey.create.
 */
package com.BrileTix.power_realistic.tag

import com.BrileTix.power_realistic.PowerRealisticReg
import com.BrileTix.power_vanilla.AxL.Registers

import kotlin.jvm.JvmField

import net.minecraft.tags.TagKey
import net.minecraft.world.item.Item

object PVRItemTags {

    /**
     * Declared before the tag fields so it is already set when their initialisers call regTagItem.
     */
    val reg: Registers = PowerRealisticReg.reg

    @JvmField
    val FLINT_AND_STEELS: TagKey<Item> = reg.tags.regTagItem("flint_and_steels")

    @JvmField
    val STRINGS: TagKey<Item> = reg.tags.regTagItem("strings")

}
