package com.BrileTix.power_realistic

import host.Launcher
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.Difficulty
import net.minecraft.world.InteractionHand
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack

/** A server level after the launcher's boot, with a player holding that item. */
fun playerIn(difficulty: Difficulty = Difficulty.EASY, holding: Item? = null): ServerPlayer {
    Launcher.boot()
    val level = ServerLevel()
    level.difficulty = difficulty
    val player = ServerPlayer(level)
    if (holding != null) player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack(holding))
    return player
}

fun ServerPlayer.ticks(count: Int) = repeat(count) { level().tick() }
