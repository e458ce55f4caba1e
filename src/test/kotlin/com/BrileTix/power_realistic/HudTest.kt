/*
 * Renders the client HUD once per case and counts the sprites it draws, to check how many hunger
 * icons and air bubbles show per difficulty and whether bubbles burst under water. hud boots the
 * game, installs a fresh client level of the given difficulty and a player with the given air,
 * marks water at the eyes when asked, and collects the blits from one extractRenderState call.
 */
package com.BrileTix.power_realistic

import host.Launcher
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphicsExtractor
import net.minecraft.resources.Identifier
import net.minecraft.world.Difficulty
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class HudTest {
    /** The sprites the HUD draws for a client player, counted by name. */
    private fun hud(difficulty: Difficulty, air: Int, underWater: Boolean = false): Map<String, Int> {
        Launcher.boot()
        val minecraft = Minecraft.getInstance()
        minecraft.level = Level(true).also { it.difficulty = difficulty }
        minecraft.player = Player(minecraft.level).also { it.airSupply = air }
        if (underWater) minecraft.player.fluidOnEyes = Identifier.parse("water")
        val graphics = GuiGraphicsExtractor()
        minecraft.hud.extractRenderState(graphics)
        return graphics.blits.groupingBy { it.sprite.path.removePrefix("hud/") }.eachCount()
    }

    @Test
    fun foodIconsAndAirBubblesFollowDifficulty() {
        // Food icons go 10 on easy, 9 on normal, 8 on hard and none on peaceful; with zero air as
        // many empty bubbles appear as food icons, or 10 on peaceful.
        assertEquals(mapOf("food_full" to 9, "air_empty" to 9), hud(Difficulty.NORMAL, 0))
        assertEquals(10, hud(Difficulty.EASY, 300)["food_full"])
        assertEquals(mapOf("food_full" to 8, "air_empty" to 8), hud(Difficulty.HARD, 0))
        assertEquals(mapOf("air_empty" to 10), hud(Difficulty.PEACEFUL, 0))
    }

    @Test
    fun bubblesPopUnderWater() {
        // At 152 air under water, normal shows 9 bubbles: 5 full, 1 bursting and 3 empty, and the
        // burst plays one sound.
        assertEquals(mapOf("food_full" to 9, "air" to 5, "air_bursting" to 1, "air_empty" to 3), hud(Difficulty.NORMAL, 152, true))
        assertEquals(1, Minecraft.getInstance().level.sounds.size)
        // At 270 air nine full bubbles show under water and none out of it.
        assertEquals(mapOf("food_full" to 9, "air" to 9), hud(Difficulty.NORMAL, 270, true))
        assertEquals(mapOf("food_full" to 9), hud(Difficulty.NORMAL, 270))
    }
}
