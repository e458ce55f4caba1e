/*
 * Harmful effect that only lowers movement speed, by 10%. That is the mildest slowdown among these
 * effects; at amplifier 0 a speed of 0.1 becomes 0.09.
 */
package com.BrileTix.power_realistic.effects

import net.minecraft.resources.Identifier
import net.minecraft.world.effect.MobEffect
import net.minecraft.world.effect.MobEffectCategory
import net.minecraft.world.entity.ai.attributes.AttributeModifier
import net.minecraft.world.entity.ai.attributes.Attributes

class EffectPain() : MobEffect(MobEffectCategory.HARMFUL, 0xFF0000){

    init {
        addAttributeModifier(
            Attributes.MOVEMENT_SPEED,
            Identifier.fromNamespaceAndPath("power_realistic", "pain_slowness"),
            -0.1,
            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL,
        )
    }

}
