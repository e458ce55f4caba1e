/*
 * Lets a held bandage item heal over time. use starts the hold. onUseTick counts held ticks, and
 * once Tools.secToTicks(4) of them have passed it grants the BANDAGE effect for effectTicks at
 * amplifier 0, wears the stack by one except in instabuild mode, and ends the use.
 */
package com.BrileTix.power_realistic.items

import com.BrileTix.power_realistic.effects.PVREffects
import com.BrileTix.power_vanilla.AxL.Tools
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.ItemUseAnimation
import net.minecraft.world.level.Level

class BandageItem(properties: Properties, private val effectTicks: Int) : Item(properties) {
    override fun getUseAnimation(stack: ItemStack): ItemUseAnimation = ItemUseAnimation.BOW
    /**
     * The long duration keeps the use from finishing by itself; onUseTick ends it.
     */
    override fun getUseDuration(stack: ItemStack, entity: LivingEntity): Int = 72000

    override fun use(level: Level, player: Player, hand: InteractionHand): InteractionResult {
        player.startUsingItem(hand)
        return if (level.isClientSide) InteractionResult.SUCCESS else InteractionResult.CONSUME
    }

    override fun onUseTick(level: Level, entity: LivingEntity, stack: ItemStack, count: Int) {
        if (entity !is Player) return
        // count counts down from the use duration, so elapsed time is the difference: count 71990
        // gives 10 ticks held.
        val ticksUsed = getUseDuration(stack, entity) - count
        val targetTicks = Tools.secToTicks(4)

        if (ticksUsed >= targetTicks) {
            // The effect and the damage happen only on the server, while stopUsingItem below runs
            // on both sides so the client's bow animation also ends.
            if (!level.isClientSide) {
                entity.addEffect(MobEffectInstance(PVREffects.BANDAGEH, effectTicks, 0))
                if (!entity.abilities.instabuild) {
                    // Damages the slot of the hand actually holding the stack.
                    val slot = if (entity.usedItemHand == InteractionHand.OFF_HAND) EquipmentSlot.OFFHAND else EquipmentSlot.MAINHAND
                    stack.hurtAndBreak(1, entity, slot)
                }
            }
            entity.stopUsingItem()
        }
    }
}
