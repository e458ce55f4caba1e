/*
 * Reworks a server player's hunger using per-difficulty thresholds from Stats. The head hook
 * applies exhaustion at low food and turns food above the cap into an overeating effect. When food
 * sits at the cap, the head hook raises it to 20 for the body of tick. The tail hook then restores
 * the cap value, minus whatever the tick consumed, and sends the client the corrected level.
 */
package com.BrileTix.power_realistic.mixins;

import com.BrileTix.power_realistic.Stats;
import com.BrileTix.power_realistic.effects.PVREffects;

import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetHealthPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = FoodData.class, remap = false)
public abstract class FoodDataMixin {

	@Shadow(remap = false) private int foodLevel;

	@Shadow(remap = false) private float saturationLevel;

	/**
	 * -1 means the head hook did not raise food to 20, so the tail hook leaves food alone.
	 */
	@Unique private int pvr$originalFoodBeforeTick = -1;

	@Unique private boolean pvr$hasSentHungerMessage = false;

	@Unique private Map<String, Integer> difficultyMap = Stats.easyStats;

	/**
	 * Starts in step with easyStats, so the map is only swapped when the level's difficulty
	 * differs from the cached one.
	 */
	@Unique private Difficulty difficultyCurrent = Difficulty.EASY;

	@Inject(
			method = "tick",
			at = @At("HEAD"),
			remap = false
	)
	private void onFoodTickHead(ServerPlayer player, CallbackInfo ci) {
		if (player.level().isClientSide()) return;
		
		final var difficulty = player.level().getDifficulty();
		if (difficultyCurrent != difficulty) {
			difficultyCurrent = difficulty;
			if (difficulty == Difficulty.PEACEFUL) difficultyMap = Stats.peacefulStats;
			else if (difficulty == Difficulty.EASY) difficultyMap = Stats.easyStats;
			else if (difficulty == Difficulty.NORMAL) difficultyMap = Stats.normalStats;
			else if (difficulty == Difficulty.HARD) difficultyMap = Stats.hardStats;
		}

		// The 10-tick effect is reapplied on each tick while food stays at or below the threshold,
		// and the message is sent once until food rises above it again. Both Stats keys must
		// exist, because the Integer returned by get is unboxed.
		if (this.foodLevel <= difficultyMap.get("hungerExhaustion")) {
			player.addEffect(new MobEffectInstance(PVREffects.EXHAUSTIONH, 10, 0, false, true, true));

			if (!pvr$hasSentHungerMessage) {
				player.sendSystemMessage(Component.translatable("effect.power_realistic.exhaustion.message"), true);
				pvr$hasSentHungerMessage = true;
			}
		} else {
			pvr$hasSentHungerMessage = false;
		}

		if (this.foodLevel > difficultyMap.get("hunger")) {
			int excessFood = this.foodLevel - difficultyMap.get("hunger");
			this.foodLevel = difficultyMap.get("hunger");
			// Each excess point adds 100 ticks to any running effect, e.g. cap 16, food 19 and 140
			// ticks left gives 440 ticks, shown as ceil(440 / 20) = 22 seconds.
			int durationInTicks = excessFood * 100;

			MobEffectInstance currentEffect = player.getEffect(PVREffects.OVEREATINGH);
			int finalDuration = durationInTicks;

			if (currentEffect != null) {
				finalDuration = currentEffect.getDuration() + durationInTicks;
			}

			player.addEffect(new MobEffectInstance(PVREffects.OVEREATINGH, finalDuration, 0, false, true, true));

			int secondsLeft = (int) Math.ceil(finalDuration / 20.0);
			player.sendSystemMessage(Component.translatable("effect.power_realistic.overeating.message", secondsLeft), true);
		}

		if (this.foodLevel >= difficultyMap.get("hunger")) {
			pvr$originalFoodBeforeTick = this.foodLevel;
			this.foodLevel = 20;
		} else {
			pvr$originalFoodBeforeTick = -1;
		}
	}

	@Inject(
			method = "tick",
			at = @At("TAIL"),
			remap = false
	)
	private void onFoodTickTail(ServerPlayer player, CallbackInfo ci) {
		if (player.level().isClientSide()) return;

		if (pvr$originalFoodBeforeTick != -1) {
			if (this.foodLevel < 20) {
				// Only the drop below 20 is carried over, e.g. a saved value of 16 and a tick that
				// leaves 19 gives 15.
				this.foodLevel = pvr$originalFoodBeforeTick - (20 - this.foodLevel);
			} else {
				this.foodLevel = pvr$originalFoodBeforeTick;
			}

			pvr$originalFoodBeforeTick = -1;

			player.connection.send(new ClientboundSetHealthPacket(player.getHealth(), this.foodLevel, this.saturationLevel));
		}
	}
}
