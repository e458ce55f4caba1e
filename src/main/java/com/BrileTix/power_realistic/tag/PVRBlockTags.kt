/*
 * Declares block tag keys in the power_realistic namespace, each built once when the object
 * initialises by pairing the block registry with a path; @JvmField exposes every key as a static
 * field to Java callers.
 */
package com.BrileTix.power_realistic.tag

import kotlin.jvm.JvmField

import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.tags.TagKey
import net.minecraft.world.level.block.Block

object PVRBlockTags {

    /**
     * A key only names a tag: which blocks belong to it comes from tag data the game loads, so the
     * path must match that data's file name.
     */
    @JvmField
    val SPECIAL_STONES: TagKey<Block> = TagKey.create(
        Registries.BLOCK,
        Identifier.fromNamespaceAndPath("power_realistic", "special_stones")
    )

    @JvmField
    val ALL_DIRTS: TagKey<Block> = TagKey.create(
        Registries.BLOCK,
        Identifier.fromNamespaceAndPath("power_realistic", "all_dirts")
    )

    @JvmField
    val GOURDS: TagKey<Block> = TagKey.create(
        Registries.BLOCK,
        Identifier.fromNamespaceAndPath("power_realistic", "gourds")
    )

    @JvmField
    val HERBS: TagKey<Block> = TagKey.create(
        Registries.BLOCK,
        Identifier.fromNamespaceAndPath("power_realistic", "herbs")
    )

    @JvmField
    val COBWEBS: TagKey<Block> = TagKey.create(
        Registries.BLOCK,
        Identifier.fromNamespaceAndPath("power_realistic", "cobwebs")
    )

}
