/*
 * Harmful effect that runs every tick and hands off to panic as it ends. On a player's final tick
 * of FEARH, it grants PANICH for 1200 ticks at amplifier 0. Non-player holders get no follow-up
 * effect.
 */
package com.BrileTix.power_realistic.effects

import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.damagesource.DamageType
import net.minecraft.world.effect.MobEffect
import net.minecraft.world.effect.MobEffectCategory
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player

class EffectFear() : MobEffect(MobEffectCategory.HARMFUL, 0x3A3A3A) {
    companion object {
        private val FEAR_DAMAGE_KEY: ResourceKey<DamageType> = ResourceKey.create(
            Registries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath("power_realistic", "fear")
        )
    }

    /**
     * Returning true makes applyEffectTick run on every tick rather than at intervals, so the
     * final tick is never skipped.
     */
    override fun shouldApplyEffectTickThisTick(duration: Int, amplifier: Int): Boolean = true

    /**
     * 当恐惧效果即将结束时（duration 1 是最后一 tick），
     * 自动给予 1200 tick 的惊恐效果。
     */
    override fun applyEffectTick(serverLevel: ServerLevel, mob: LivingEntity, amplification: Int): Boolean {
        if (!serverLevel.isClientSide() && mob is Player) {
            val current = mob.getEffect(PVREffects.FEARH)
            // A duration of 1 or less marks the final tick. The null check covers the case where
            // FEARH is not present on the player.
            if (current != null && current.duration <= 1) {
                mob.addEffect(MobEffectInstance(PVREffects.PANICH, 1200, 0))
            }
        }
        return true
    }
}
