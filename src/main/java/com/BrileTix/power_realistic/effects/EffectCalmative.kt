/*
 * Harmful marker effect defining no modifiers or per-tick behaviour itself.
 */
package com.BrileTix.power_realistic.effects

import net.minecraft.world.effect.MobEffect
import net.minecraft.world.effect.MobEffectCategory

class EffectCalmative() : MobEffect(MobEffectCategory.HARMFUL, 0xFF0000)
