/*
 * Harmful effect that kills a player when it runs out. Each tick it reads PANICH's remaining
 * duration. On the final tick it deals Float.MAX_VALUE damage of the power_realistic:fear damage
 * type, looked up in the server's registry. Fear hands off to this effect, so panic expiring ends
 * that chain.
 */
package com.BrileTix.power_realistic.effects

import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.server.level.ServerLevel
import net.minecraft.world.damagesource.DamageSource
import net.minecraft.world.damagesource.DamageType
import net.minecraft.world.effect.MobEffect
import net.minecraft.world.effect.MobEffectCategory
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.player.Player

class EffectPanic : MobEffect(MobEffectCategory.HARMFUL, 0xB6B6B6) {
    companion object {
        private val FEAR_DAMAGE_KEY: ResourceKey<DamageType> = ResourceKey.create(
            Registries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath("power_realistic", "fear")
        )
    }

    /**
     * Returning true makes every tick run applyEffectTick, so the expiry check cannot miss the
     * last tick.
     */
    override fun shouldApplyEffectTickThisTick(duration: Int, amplifier: Int): Boolean = true

    override fun applyEffectTick(serverLevel: ServerLevel, mob: LivingEntity, amplification: Int): Boolean {
        if (!serverLevel.isClientSide() && mob is Player) {
            val current = mob.getEffect(PVREffects.PANICH)
            if (current != null && current.duration <= 1) {
                // lookupOrThrow and getOrThrow throw if the fear damage type is not present in the
                // data-driven registry when the final tick arrives.
                val damageType = serverLevel.registryAccess()
                    .lookupOrThrow(Registries.DAMAGE_TYPE)
                    .getOrThrow(FEAR_DAMAGE_KEY)
                // Float.MAX_VALUE is larger than any finite health, so the hit is lethal unless
                // something cancels the damage.
                mob.hurt(DamageSource(damageType), Float.MAX_VALUE)
            }
        }
        return true
    }
}
