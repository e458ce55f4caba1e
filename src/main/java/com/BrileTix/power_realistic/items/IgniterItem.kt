/*
 * Lights unlit campfires by repeated striking. useOn starts the hold only when the clicked block
 * is an unlit campfire. onUseTick then checks each tick the block the player is looking at within
 * 5 blocks, and cancels as soon as that is not an unlit campfire. Every 10 held ticks the client
 * shows smoke, and the server plays a strike sound, wears the item by one and rolls a 1% chance to
 * light the campfire, which also tires the player and ends the use.
 */
package com.BrileTix.power_realistic.items

import net.minecraft.core.particles.ParticleTypes
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.minecraft.sounds.SoundEvents
import net.minecraft.sounds.SoundSource
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.ItemUseAnimation
import net.minecraft.world.item.context.UseOnContext
import net.minecraft.world.level.Level
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.CampfireBlock
import net.minecraft.world.phys.BlockHitResult
import kotlin.random.Random

class IgniterItem(properties: Properties) : Item(properties) {
    override fun getUseAnimation(stack: ItemStack): ItemUseAnimation = ItemUseAnimation.BOW
    override fun getUseDuration(stack: ItemStack, entity: LivingEntity): Int = 72000

    override fun useOn(context: UseOnContext): InteractionResult {
        // context.player is nullable; with no player the item passes and nothing starts.
        val player = context.player ?: return InteractionResult.PASS
        val level = context.level
        val pos = context.clickedPos
        val state = level.getBlockState(pos)

        if (state.`is`(Blocks.CAMPFIRE) && !state.getValue(CampfireBlock.LIT)) {
            player.startUsingItem(context.hand)
            return if (level.isClientSide) InteractionResult.SUCCESS else InteractionResult.CONSUME
        }
        return InteractionResult.PASS
    }

    override fun onUseTick(level: Level, entity: LivingEntity, stack: ItemStack, count: Int) {
        if (entity !is Player) return

        // Any pick result that is not a BlockHitResult just skips this tick without stopping the
        // use.
        val hitResult = entity.pick(5.0, 0.0f, false) as? BlockHitResult ?: return
        val pos = hitResult.blockPos
        val state = level.getBlockState(pos)

        // This re-checks the looked-at block, not the originally clicked one, so looking away or
        // the campfire being lit by other means cancels striking.
        if (!state.`is`(Blocks.CAMPFIRE) || state.getValue(CampfireBlock.LIT)) {
            entity.stopUsingItem()
            return
        }

        // Same countdown arithmetic as the bandage: count 71990 gives ticksUsed 10, which is a
        // strike tick.
        val ticksUsed = getUseDuration(stack, entity) - count
        if (ticksUsed % 10 == 0) {
            if (level.isClientSide) {
                level.addParticle(ParticleTypes.SMOKE, pos.x + 0.5, pos.y + 0.3, pos.z + 0.5, 0.0, 0.1, 0.0)
            } else {
                level.playSound(null, pos, SoundEvents.FLINTANDSTEEL_USE, SoundSource.BLOCKS, 0.5f, 1.5f)
                // This hurtAndBreak overload takes the server level and server player, hence the
                // type checks; the empty lambda is its on-break callback.
                if (level is ServerLevel && entity is ServerPlayer) {
                    stack.hurtAndBreak(1, level, entity) {}
                }

                // 1% chance per strike to light the campfire
                if (Random.nextFloat() < 0.01f) {
                    // setValue returns a copy of the state with LIT true, which setBlockAndUpdate
                    // writes back.
                    level.setBlockAndUpdate(pos, state.setValue(CampfireBlock.LIT, true))
                    level.playSound(null, pos, SoundEvents.CAMPFIRE_CRACKLE, SoundSource.BLOCKS, 1.0f, 1.0f)
                    // Exhaustion is added only on a successful light, not per strike.
                    entity.foodData.addExhaustion(3.0f)
                    entity.stopUsingItem()
                }
            }
        }
    }
}
