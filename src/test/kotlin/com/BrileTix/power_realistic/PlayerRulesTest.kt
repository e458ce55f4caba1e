/*
 * Checks the mod's survival rules on a server player from playerIn by ticking its level and then
 * reading effects, attributes, food, health and chat messages. It covers using bandages and panic
 * pills, a food cap and maximum health and air per difficulty, wound effects chosen by health, and
 * fear and panic from darkness. It also checks how creative mode, the realism game rule, peaceful
 * difficulty and calmative turn these rules off.
 */
package com.BrileTix.power_realistic

import com.BrileTix.power_realistic.effects.PVREffects
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.network.protocol.game.ClientboundSetHealthPacket
import net.minecraft.world.Difficulty
import net.minecraft.world.InteractionHand.MAIN_HAND
import net.minecraft.world.entity.ai.attributes.Attributes
import net.minecraft.world.level.GameType
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class PlayerRulesTest {
    @Test
    fun bandageTakesFourSecondsAndADurability() {
        val player = playerIn(holding = PVRItems.BANDAGE)
        player.useItem(MAIN_HAND)
        // Eighty ticks (four seconds) of use are not enough; the effect lands on the 81st tick,
        // which also costs one durability point and ends the use.
        player.ticks(80)
        assertFalse(player.hasEffect(PVREffects.BANDAGEH))
        player.ticks(1)
        assertEquals(4600, player.getEffect(PVREffects.BANDAGEH).duration)
        assertEquals(1, player.held.damageValue)
        assertFalse(player.isUsingItem)

        // A herbal bandage used in creative gives a shorter effect, 1800 ticks against 4600, and
        // loses no durability.
        val creative = playerIn(holding = PVRItems.HERBAL_BANDAGE)
        creative.setGameMode(GameType.CREATIVE)
        creative.useItem(MAIN_HAND)
        creative.ticks(81)
        assertEquals(1800, creative.getEffect(PVREffects.BANDAGEH).duration)
        assertEquals(0, creative.held.damageValue)
    }

    @Test
    fun panicPillsCalmPanicOrElseFear() {
        val player = playerIn(holding = PVRItems.PANIC_PILLS)
        // With both panic and fear active, one use removes panic and adds 2400 ticks of calmative
        // for one durability point.
        player.add(PVREffects.PANICH, 1000)
        player.add(PVREffects.FEARH, 1000)
        player.useItem(MAIN_HAND)
        player.ticks(32)
        assertFalse(player.hasEffect(PVREffects.PANICH))
        assertEquals(2400, player.getEffect(PVREffects.CALMATIVEH).duration)
        assertEquals(1, player.held.damageValue)

        // With calmative gone and only fear active, a second use removes fear.
        player.removeEffect(PVREffects.CALMATIVEH)
        player.add(PVREffects.FEARH, 1000)
        player.useItem(MAIN_HAND)
        player.ticks(32)
        assertFalse(player.hasEffect(PVREffects.FEARH))
    }

    @Test
    fun hungerCapsFoodByDifficulty() {
        val player = playerIn(Difficulty.NORMAL)
        // Normal caps food at 18: a level of 20 is cut to 18 on the next tick, with a 200-tick (10
        // s) overeating effect, a chat message and a health packet that reports 18 to the client.
        player.foodData.foodLevel = 20
        player.ticks(1)
        assertEquals(18, player.foodData.foodLevel)
        assertEquals(200, player.getEffect(PVREffects.OVEREATINGH).duration)
        assertEquals("You have overeaten: 10 s until it passes", player.messages.last().string)
        assertEquals(18, (player.connection.sent.last() as ClientboundSetHealthPacket).food)
        // A second overshoot of one point while overeating runs lengthens the running effect to
        // 299 ticks.
        player.foodData.foodLevel = 19
        player.ticks(1)
        assertEquals(299, player.getEffect(PVREffects.OVEREATINGH).duration)

        // at the cap the food tick sees 20: exhaustion takes one point from it, and the point is taken from the capped level
        player.foodData.setSaturation(0f)
        player.foodData.addExhaustion(5f)
        player.ticks(1)
        assertEquals(17, player.foodData.foodLevel)

        // At food 8 the exhaustion effect appears within two ticks, and its message is sent once
        // although the low food lasts both ticks.
        player.foodData.foodLevel = 8
        player.ticks(2)
        assertTrue(player.hasEffect(PVREffects.EXHAUSTIONH))
        assertEquals(1, player.messages.count { it.string == "You are exhausted with hunger" })
    }

    @Test
    fun healthAndAirFollowDifficulty() {
        // Hard difficulty lowers maximum health to 16, clamps current health to it and sets air to
        // 240, all within one tick.
        val player = playerIn(Difficulty.HARD)
        player.ticks(1)
        assertEquals(16f, player.maxHealth)
        assertEquals(16f, player.health)
        assertEquals(240, player.airSupply)
    }

    @Test
    fun woundsByHealthThresholds() {
        // Each threshold is checked on a fresh player: 3 health gives at-death's-door, 6 gives
        // wounded and 10 gives pain, while 11 gives no pain.
        val expected = mapOf(3f to PVREffects.AT_DEATH_DOORH, 6f to PVREffects.WOUNDEDH, 10f to PVREffects.PAINH)
        expected.forEach { (health, effect) ->
            val player = playerIn()
            player.health = health
            player.ticks(1)
            assertTrue(player.hasEffect(effect), "$health")
        }
        val healthy = playerIn()
        healthy.health = 11f
        healthy.ticks(1)
        assertFalse(healthy.hasEffect(PVREffects.PAINH))

        // A bandage effect holds pain off at 5 health but not at 4.
        val bandaged = playerIn()
        bandaged.add(PVREffects.BANDAGEH, 100)
        bandaged.health = 5f
        bandaged.ticks(1)
        assertFalse(bandaged.hasEffect(PVREffects.PAINH))
        bandaged.health = 4f
        bandaged.ticks(1)
        assertTrue(bandaged.hasEffect(PVREffects.PAINH))

        // Fear and panic together still leave pain on at 10 health.
        val panicking = playerIn()
        panicking.add(PVREffects.FEARH, 100)
        panicking.add(PVREffects.PANICH, 100)
        panicking.health = 10f
        panicking.ticks(1)
        assertTrue(panicking.hasEffect(PVREffects.PAINH))
    }

    @Test
    fun creativeOrRealismOffClearsFearPanicAndTheFirstWound() {
        val creative = playerIn()
        creative.setGameMode(GameType.CREATIVE)
        val realismOff = playerIn()
        realismOff.level().gameRules.set(PVRComponents.ALLOW_REALISM_MODE, false)
        for (player in listOf(creative, realismOff)) {
            listOf(PVREffects.FEARH, PVREffects.PANICH, PVREffects.PAINH, PVREffects.WOUNDEDH).forEach { player.add(it, 100) }
            player.ticks(1)
            assertFalse(player.hasEffect(PVREffects.FEARH) || player.hasEffect(PVREffects.PANICH) || player.hasEffect(PVREffects.PAINH))
            assertTrue(player.hasEffect(PVREffects.WOUNDEDH))
        }
    }

    @Test
    fun darknessBringsFearThenPanicThenDeath() {
        val player = playerIn(Difficulty.HARD)
        // On hard in total darkness, fear reads 2390 ticks after ten dark ticks; in full light it
        // reads 2391 a tick later and is gone eight ticks after that.
        player.level().setLight(0)
        player.ticks(10)
        assertEquals(2390, player.getEffect(PVREffects.FEARH).duration)

        player.level().setLight(15)
        player.ticks(1)
        assertEquals(2391, player.getEffect(PVREffects.FEARH).duration)
        player.ticks(8)
        assertFalse(player.hasEffect(PVREffects.FEARH))

        player.level().setLight(0)
        // Fear near its end in the dark turns into 1200 ticks of panic and fear goes; when panic
        // runs out the player dies from a damage source whose message id is fear.
        player.add(PVREffects.FEARH, 2)
        player.ticks(2)
        assertEquals(1200, player.getEffect(PVREffects.PANICH).duration)
        assertFalse(player.hasEffect(PVREffects.FEARH))
        player.ticks(1200)
        assertEquals(0f, player.health)
        assertEquals("fear", player.lastDamageSource.typeHolder().value().msgId())
    }

    @Test
    fun calmativeStopsFearAndPanic() {
        // Calmative added through a plain registry holder, not PVREffects' own, still clears panic
        // and keeps fear from starting in the dark.
        val player = playerIn()
        player.level().setLight(0)
        player.add(PVREffects.PANICH, 100)
        player.add(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(PVREffects.CALMATIVE), 100) // as /effect gives it
        player.ticks(1)
        assertFalse(player.hasEffect(PVREffects.PANICH) || player.hasEffect(PVREffects.FEARH))

        // Peaceful gives no fear even in darkness.
        val peaceful = playerIn(Difficulty.PEACEFUL)
        peaceful.level().setLight(0)
        peaceful.ticks(1)
        assertFalse(peaceful.hasEffect(PVREffects.FEARH))
    }

    @Test
    fun effectPenaltiesHoldWhileActive() {
        val player = playerIn()
        // Exhaustion lowers movement speed from 0.1 to 0.07 and attack damage from 1.0 to 0.65 as
        // soon as it is added; both return once its two ticks run out.
        player.add(PVREffects.EXHAUSTIONH, 2)
        assertEquals(0.07, player.getAttribute(Attributes.MOVEMENT_SPEED).value, 1e-9)
        assertEquals(0.65, player.getAttribute(Attributes.ATTACK_DAMAGE).value, 1e-9)
        player.ticks(2)
        assertEquals(0.1, player.getAttribute(Attributes.MOVEMENT_SPEED).value, 1e-9)
        assertEquals(1.0, player.getAttribute(Attributes.ATTACK_DAMAGE).value, 1e-9)
    }
}
