/*
 * Harmful effect that, from construction, lowers movement speed by 27.5%, mining efficiency by 15%
 * and attack damage by 30%. ADD_MULTIPLIED_TOTAL multiplies the final value by (1 + amount), so at
 * amplifier 0 a speed of 0.1 becomes 0.0725.
 */
package com.BrileTix.power_realistic.effects

import net.minecraft.resources.Identifier
import net.minecraft.world.effect.MobEffect
import net.minecraft.world.effect.MobEffectCategory
import net.minecraft.world.entity.ai.attributes.AttributeModifier
import net.minecraft.world.entity.ai.attributes.Attributes

class EffectAtDeathDoor() : MobEffect(MobEffectCategory.HARMFUL, 0x5A0000) {

    init {
        // Each modifier needs its own identifier so the game can remove exactly that modifier when
        // the effect ends.
        addAttributeModifier(
            Attributes.MOVEMENT_SPEED,
            Identifier.fromNamespaceAndPath("power_realistic", "at_death_door_slowness"),
            -0.275,
            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
        )
        addAttributeModifier(
            Attributes.MINING_EFFICIENCY,
            Identifier.fromNamespaceAndPath("power_realistic", "at_death_door_mining"),
            -0.15,
            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
        )
        addAttributeModifier(
            Attributes.ATTACK_DAMAGE,
            Identifier.fromNamespaceAndPath("power_realistic", "at_death_door_damage"),
            -0.3,
            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
        )
    }
}
