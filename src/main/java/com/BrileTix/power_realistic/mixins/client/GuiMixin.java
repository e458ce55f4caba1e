/*
 * Adjusts two parts of the client HUD to the current difficulty's Stats values: the number of food
 * icons, and the air bubble row. The air bubble row is redrawn here in full in place of the game's
 * own drawing. The bubble count and scale come from maxAir, with one bubble per 30 ticks of air.
 * The shadowed sprites, random source, tick counter, bubble-Y helper and pop sound method let the
 * replacement match the game's look and sound.
 */
package com.BrileTix.power_realistic.mixins.client;

import com.BrileTix.power_realistic.Stats;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Hud.class, remap = false)
public abstract class GuiMixin {
    /**
     * The HUD tick counter, used here to wobble empty bubbles only on even ticks.
     */
    @Shadow(remap = false)
    private int tickCount;

    @Final
    @Shadow(remap = false)
    private RandomSource random;

    /**
     * Set to 0 whenever the player's eyes are out of water.
     */
    @Shadow(remap = false)
    private int lastBubblePopSoundPlayed;

    @Final
    @Shadow(remap = false)
    private static Identifier AIR_SPRITE;
    @Final
    @Shadow(remap = false)
    private static Identifier AIR_POPPING_SPRITE;
    @Final
    @Shadow(remap = false)
    private static Identifier AIR_EMPTY_SPRITE;
    @Shadow(remap = false)
    protected abstract int getAirBubbleYLine(int vehicleHearts, int yLine);
    @Shadow(remap = false)
    protected abstract void playAirBubblePoppedSound(int airBubble, Player player, int emptyAirBubbles);

    /**
     * Replaces the int constant 10 in extractFood with the difficulty's hungerGui value, and
     * leaves 10 in place when there is no client level.
     */
    @ModifyConstant(method = "extractFood", constant = @Constant(intValue = 10), remap = false)
    private int modifyMaxFoodIcons(int original) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level != null) {
            Difficulty difficulty = mc.level.getDifficulty();
            if (difficulty == Difficulty.PEACEFUL) return Stats.peacefulStats.get("hungerGui");
            if (difficulty == Difficulty.EASY) return Stats.easyStats.get("hungerGui");
            if (difficulty == Difficulty.NORMAL) return Stats.normalStats.get("hungerGui");
            if (difficulty == Difficulty.HARD) return Stats.hardStats.get("hungerGui");
        }
        return original;
    }

    @Inject(method = "extractAirBubbles", at = @At("HEAD"), cancellable = true, remap = false)
    private void pvr$customAirBubbles(GuiGraphicsExtractor graphics, Player player, int vehicleHearts, int yLineAir, int xRight, CallbackInfo ci) {
        Difficulty difficulty = player.level().getDifficulty();
        Map<String, Integer> currentStats;

        // In this switch, peaceful shares the easy values.
        switch (difficulty) {
            case EASY:
            case PEACEFUL:
                currentStats = Stats.easyStats;
                break;
            case NORMAL:
                currentStats = Stats.normalStats;
                break;
            case HARD:
                currentStats = Stats.hardStats;
                break;
            default:
                currentStats = Stats.easyStats;
                break;
        }
        // Each bubble stands for 30 ticks of air, so a maxAir of 300 gives 10 bubbles and 450
        // gives 15.
        int maxBubbles = currentStats.get("maxAir") / 30;
        int maxAirSupplyTicks = currentStats.get("maxAir");
        // Clamping holds negative air while drowning at 0 and any excess at the cap, so bubble
        // counts stay between 0 and maxBubbles.
        int currentAirSupplyTicks = Math.clamp(player.getAirSupply(), 0, maxAirSupplyTicks);
        boolean isUnderWater = player.isEyeInFluid(FluidTags.WATER);

        // The row is drawn only underwater or while air is below the cap.
        if (isUnderWater || currentAirSupplyTicks < maxAirSupplyTicks) {
            yLineAir = this.getAirBubbleYLine(vehicleHearts, yLineAir);
            // Example with maxAir 300 and 151 air: full = ceil(149 × 10 / 300) = 5 and popping =
            // ceil(1510 / 300) = 6, so bubble 6 pops. At 155 air both values are 6 and nothing
            // pops.
            int fullAirBubbles = Mth.ceil((float)((currentAirSupplyTicks - 2) * maxBubbles) / maxAirSupplyTicks);
            int poppingAirBubblePosition = Mth.ceil((float)(currentAirSupplyTicks * maxBubbles) / maxAirSupplyTicks);
            // Underwater with air left, one extra tick counts toward the empty total; for 151 air,
            // ceil(152 × 10 / 300) = 6, which leaves 4 empty bubbles, numbers 7 to 10.
            int delay = (currentAirSupplyTicks != 0) && isUnderWater ? 1 : 0;
            int emptyAirBubbles = maxBubbles - Mth.ceil((float)((currentAirSupplyTicks + delay) * maxBubbles) / maxAirSupplyTicks);
            boolean isPoppingBubble = fullAirBubbles != poppingAirBubblePosition;
            if (!isUnderWater) {
                this.lastBubblePopSoundPlayed = 0;
            }
            for(int airBubble = 1; airBubble <= maxBubbles; ++airBubble) {
                // Bubbles run right to left, 8 pixels apart, with the first one 9 pixels left of
                // xRight.
                int airBubbleXPos = xRight - (airBubble - 1) * 8 - 9;
                if (airBubble <= fullAirBubbles) {
                    graphics.blitSprite(RenderPipelines.GUI_TEXTURED, AIR_SPRITE, airBubbleXPos, yLineAir, 9, 9);
                } else if (isPoppingBubble && airBubble == poppingAirBubblePosition && isUnderWater) {
                    graphics.blitSprite(RenderPipelines.GUI_TEXTURED, AIR_POPPING_SPRITE, airBubbleXPos, yLineAir, 9, 9);
                    this.playAirBubblePoppedSound(airBubble, player, emptyAirBubbles);
                } else if (airBubble > maxBubbles - emptyAirBubbles) {
                    // Only when every bubble is empty, and only on even ticks, each empty bubble
                    // shifts down by a random 0 or 1 pixel.
                    int wobbleYOffset = (emptyAirBubbles == maxBubbles) && (this.tickCount % 2 == 0) ? this.random.nextInt(2) : 0;
                    graphics.blitSprite(RenderPipelines.GUI_TEXTURED, AIR_EMPTY_SPRITE, airBubbleXPos, yLineAir + wobbleYOffset, 9, 9);
                }
            }
        }
        // Cancelling always skips the game's own bubble drawing, even when this method drew
        // nothing.
        ci.cancel();
    }
}
