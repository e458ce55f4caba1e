/*
 * Harmful marker effect with no attribute modifiers or tick behaviour.
 */
package com.BrileTix.power_realistic.effects

import net.minecraft.world.effect.MobEffect
import net.minecraft.world.effect.MobEffectCategory

class EffectBandage : MobEffect(MobEffectCategory.HARMFUL, 0x5A0000)
