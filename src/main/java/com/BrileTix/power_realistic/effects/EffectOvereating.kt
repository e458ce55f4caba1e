/*
 * Harmful effect that only slows its holder: at amplifier 0 movement speed is multiplied by 0.85,
 * so a speed of 0.1 drops to 0.085.
 */
package com.BrileTix.power_realistic.effects

import net.minecraft.resources.Identifier
import net.minecraft.world.effect.MobEffect
import net.minecraft.world.effect.MobEffectCategory
import net.minecraft.world.entity.ai.attributes.AttributeModifier
import net.minecraft.world.entity.ai.attributes.Attributes

class EffectOvereating : MobEffect(MobEffectCategory.HARMFUL, 0xFFFF00) {
    init {
        addAttributeModifier(
            Attributes.MOVEMENT_SPEED,
            Identifier.fromNamespaceAndPath("power_realistic", "overeating_slowness"),
            -0.15,
            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
        )
    }
}
