/*
 * Creates one instance of each of nine custom mob effects, registers each in the built-in mob
 * effect registry under the "power_realistic" namespace, and exposes a Holder wrapper of each same
 * instance for calls that take Holder<MobEffect>, such as MobEffectInstance and hasEffect in the
 * item classes. Kotlin runs property initializers and init blocks in textual order. So the effect
 * fields are built first, then registered, then wrapped. All of this runs once, when the object is
 * first touched.
 */
package com.BrileTix.power_realistic.effects

import net.minecraft.core.Holder
import net.minecraft.core.Registry
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.Identifier
import net.minecraft.world.effect.MobEffect

object PVREffects {
    /**
     * Each effect object is created once and shared, so the registry entry and the holder below
     * refer to the same instance.
     */
    @JvmField val OVEREATING: MobEffect = EffectOvereating()
    @JvmField val WOUNDED: MobEffect = EffectWounded()
    @JvmField val AT_DEATH_DOOR: MobEffect = EffectAtDeathDoor()
    @JvmField val EXHAUSTION: MobEffect = EffectExhaustion()
    @JvmField val FEAR: MobEffect = EffectFear()
    @JvmField val PANIC: MobEffect = EffectPanic()
    @JvmField val BANDAGE: MobEffect = EffectBandage()
    @JvmField val PAIN: MobEffect = EffectPain()
    @JvmField val CALMATIVE: MobEffect = EffectCalmative()

    /**
     * The holder fields are declared after this block so that they wrap instances that are already
     * registered.
     */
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

    /**
     * The empty body is intended: calling it only forces the object to initialize, which runs the
     * field setup and registration once; later calls do nothing more.
     */
    fun init() {}

    /**
     * Holder counterparts of the fields above, used where the game API wants a Holder, for example
     * PANICH in PanicPillsItem.
     */
    @JvmField val OVEREATINGH: Holder<MobEffect> = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(OVEREATING)
    @JvmField val WOUNDEDH: Holder<MobEffect> = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(WOUNDED)
    @JvmField val AT_DEATH_DOORH: Holder<MobEffect> = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(AT_DEATH_DOOR)
    @JvmField val EXHAUSTIONH: Holder<MobEffect> = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(EXHAUSTION)
    @JvmField val FEARH: Holder<MobEffect> = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(FEAR)
    @JvmField val PANICH: Holder<MobEffect> = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(PANIC)
    @JvmField val BANDAGEH: Holder<MobEffect> = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(BANDAGE)
    @JvmField val PAINH: Holder<MobEffect> = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(PAIN)
    @JvmField val CALMATIVEH: Holder<MobEffect> = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(CALMATIVE)
}
