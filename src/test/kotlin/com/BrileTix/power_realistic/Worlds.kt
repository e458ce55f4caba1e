/*
 * Shared helpers for the tests. playerIn boots the game and returns a server player in a new
 * server level of the given difficulty, easy by default, holding one of the given item in the main
 * hand if one is named. ticks advances that level, held reads the main-hand stack, and add gives
 * an effect at amplifier 0.
 */
package com.BrileTix.power_realistic

import host.Launcher
import net.minecraft.core.Holder
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.world.Difficulty
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.effect.MobEffect
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack

/** A server level after the launcher's boot, with a player holding that item. */
fun playerIn(difficulty: Difficulty = Difficulty.EASY, holding: Item? = null): ServerPlayer {
    Launcher.boot()
    val player = ServerPlayer(ServerLevel())
    player.level().difficulty = difficulty
    if (holding != null) player.setItemInHand(MAIN_HAND, ItemStack(holding))
    return player
}

fun ServerPlayer.ticks(count: Int) = repeat(count) { level().tick() }

val ServerPlayer.held: ItemStack get() = getItemInHand(MAIN_HAND)

fun ServerPlayer.add(effect: Holder<MobEffect>, ticks: Int) = addEffect(MobEffectInstance(effect, ticks, 0))
