/*
 * Holds one read-only table of integer tuning values per difficulty, and all four tables use the
 * same ten keys. @JvmField exposes each map as a plain static field, so Java callers can read it
 * without a getter.
 */
package com.BrileTix.power_realistic

import kotlin.jvm.JvmField

object Stats {
    // Keys: health, healthWounded, healthAtDeathDoor, healthPain, healthPainToBandage,
    // hunger, hungerGui, hungerExhaustion, fearTick, maxAir
    @JvmField
    val easyStats: Map<String, Int> = mapOf("health" to 20, "healthWounded" to 6, "healthAtDeathDoor" to 3, "healthPain" to 10, "healthPainToBandage" to 4, "hunger" to 20, "hungerGui" to 10, "hungerExhaustion" to 6, "fearTick" to 7200, "maxAir" to 300)
    /**
     * Normal lowers the health and hunger caps from 20 to 18, hungerGui from 10 to 9 and maxAir
     * from 300 to 270.
     */
    @JvmField
    val normalStats: Map<String, Int> = mapOf("health" to 18, "healthWounded" to 6, "healthAtDeathDoor" to 3, "healthPain" to 10, "healthPainToBandage" to 4, "hunger" to 18, "hungerGui" to 9, "hungerExhaustion" to 8, "fearTick" to 4800, "maxAir" to 270)
    /**
     * Each harder table takes 2400 off fearTick (7200, 4800, 2400) and 30 off maxAir (300, 270,
     * 240).
     */
    @JvmField
    val hardStats: Map<String, Int> = mapOf("health" to 16, "healthWounded" to 6, "healthAtDeathDoor" to 3, "healthPain" to 10, "healthPainToBandage" to 4, "hunger" to 16, "hungerGui" to 8, "hungerExhaustion" to 8, "fearTick" to 2400, "maxAir" to 240)
    /**
     * Peaceful keeps easy's caps but sets healthWounded, healthAtDeathDoor, healthPainToBandage,
     * hungerGui and fearTick to 0.
     */
    @JvmField
    val peacefulStats: Map<String, Int> = mapOf("health" to 20, "healthWounded" to 0, "healthAtDeathDoor" to 0, "healthPain" to 10, "healthPainToBandage" to 0, "hunger" to 20, "hungerGui" to 0, "hungerExhaustion" to 6, "fearTick" to 0, "maxAir" to 300)
}
