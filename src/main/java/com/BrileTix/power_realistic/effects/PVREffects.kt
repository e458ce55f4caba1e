package com.BrileTix.power_realistic.effects

import net.minecraft.core.Holder
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import net.minecraft.world.effect.MobEffect

object PVREffects {
    @JvmField val OVEREATING: MobEffect = EffectOvereating()
    @JvmField val WOUNDED: MobEffect = EffectWounded()
    @JvmField val AT_DEATH_DOOR: MobEffect = EffectAtDeathDoor()
    @JvmField val EXHAUSTION: MobEffect = EffectExhaustion()
    @JvmField val FEAR: MobEffect = EffectFear()
    @JvmField val PANIC: MobEffect = EffectPanic()
    @JvmField val BANDAGE: MobEffect = EffectBandage()
    @JvmField val PAIN: MobEffect = EffectPain()
    @JvmField val CALMATIVE: MobEffect = EffectCalmative()

    init {
        Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("power_realistic", "overeating"), OVEREATING)
        Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("power_realistic", "wounded"), WOUNDED)
        Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("power_realistic", "at_death_door"), AT_DEATH_DOOR)
        Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("power_realistic", "exhaustion"), EXHAUSTION)
        Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("power_realistic", "fear"), FEAR)
        Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("power_realistic", "panic"), PANIC)
        Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("power_realistic", "bandage"), BANDAGE)
        Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("power_realistic", "pain"), PAIN)
        Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("power_realistic", "calmative"), CALMATIVE)
    }

    fun init() {}

    @JvmField val OVEREATINGH: Holder<MobEffect> = Holder.direct(OVEREATING)
    @JvmField val WOUNDEDH: Holder<MobEffect> = Holder.direct(WOUNDED)
    @JvmField val AT_DEATH_DOORH: Holder<MobEffect> = Holder.direct(AT_DEATH_DOOR)
    @JvmField val EXHAUSTIONH: Holder<MobEffect> = Holder.direct(EXHAUSTION)
    @JvmField val FEARH: Holder<MobEffect> = Holder.direct(FEAR)
    @JvmField val PANICH: Holder<MobEffect> = Holder.direct(PANIC)
    @JvmField val BANDAGEH: Holder<MobEffect> = Holder.direct(BANDAGE)
    @JvmField val PAINH: Holder<MobEffect> = Holder.direct(PAIN)
    @JvmField val CALMATIVEH: Holder<MobEffect> = Holder.direct(CALMATIVE)
}
