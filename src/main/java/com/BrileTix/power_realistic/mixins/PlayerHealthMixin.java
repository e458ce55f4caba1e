/*
 * Runs at the start of each player tick on the server and applies difficulty-scaled rules from
 * Stats: maximum health, a fear effect driven by darkness, an air supply cap and tiered injury
 * effects based on remaining health. The stats map is chosen again only when the level's
 * difficulty differs from the one last seen, so it stays cached on each player between ticks.
 * Creative or spectator mode, or the realism game rule being off, gates everything after the
 * health update; in that case the mod's effects are stripped and the tick returns early. The
 * calmative and bandage effects switch the fear and injury logic into their alternate branches.
 */
package com.BrileTix.power_realistic.mixins;

import com.BrileTix.power_realistic.PVRComponents;
import com.BrileTix.power_realistic.Stats;
import com.BrileTix.power_realistic.effects.PVREffects;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = Player.class, remap = false)
public abstract class PlayerHealthMixin {
    @Unique
    private Difficulty lastCheckedDifficulty = null;
    @Unique
    private Map<String, Integer> difficultyMap = Stats.easyStats;

    @Inject(method = "tick", at = @At("HEAD"), remap = false)
    private void onPlayerTick(CallbackInfo ci) {
        Player player = (Player) (Object) this;

        // Client-side copies of the player skip all of this, and the ServerLevel cast further down
        // depends on this early return.
        if (player.level().isClientSide()) return;
        Difficulty currentDifficulty = player.level().getDifficulty();
        // Health is read before the clamp below, so on a difficulty-change tick the injury tiers
        // still see the pre-clamp value.
        float health = player.getHealth();

        // The max health base value is rewritten once per difficulty switch rather than on every
        // tick.
        if (lastCheckedDifficulty != currentDifficulty) {
            lastCheckedDifficulty = currentDifficulty;
            AttributeInstance maxHealthAttr = player.getAttribute(Attributes.MAX_HEALTH);
            if (maxHealthAttr != null) {
                if (currentDifficulty == Difficulty.EASY) {
                    difficultyMap = Stats.easyStats;
                } else if (currentDifficulty == Difficulty.NORMAL) {
                    difficultyMap = Stats.normalStats;
                } else if (currentDifficulty == Difficulty.HARD) {
                    difficultyMap = Stats.hardStats;
                } else if (currentDifficulty == Difficulty.PEACEFUL) {
                    difficultyMap = Stats.peacefulStats;
                }
                // Current health is then clamped to the new maximum; for example, 30 health under
                // a new cap of 20 becomes 20.
                maxHealthAttr.setBaseValue(difficultyMap.get("health"));
                if (player.getHealth() > difficultyMap.get("health")) {
                    player.setHealth(difficultyMap.get("health"));
                }
            }
        }

        ServerLevel serverLevel = (ServerLevel) player.level();
        boolean isRealismEnabled = serverLevel.getGameRules().get(PVRComponents.ALLOW_REALISM_MODE);

        if (player.isCreative() || player.isSpectator() || !isRealismEnabled) {
            if (player.hasEffect(PVREffects.PANICH)) player.removeEffect(PVREffects.PANICH);
            if (player.hasEffect(PVREffects.FEARH)) player.removeEffect(PVREffects.FEARH);
            // The else-if chain removes at most one of the three injury effects per tick, in the
            // order pain, wounded, then death's door, so the others go on later ticks.
            if (player.hasEffect(PVREffects.PAINH)) player.removeEffect(PVREffects.PAINH);
            else if (player.hasEffect(PVREffects.WOUNDEDH)) player.removeEffect(PVREffects.WOUNDEDH);
            else if (player.hasEffect(PVREffects.AT_DEATH_DOORH)) player.removeEffect(PVREffects.AT_DEATH_DOORH);
            return;
        }

        if (!player.hasEffect(PVREffects.CALMATIVEH)) {
            BlockPos pos = player.blockPosition();
            // A brightness of 0 means full darkness at the player's block, which is the only case
            // that starts fear.
            int realTotalLight = player.level().getMaxLocalRawBrightness(pos);
            if (realTotalLight == 0) {
                if (!player.hasEffect(PVREffects.FEARH) && !player.hasEffect(PVREffects.PANICH)) {
                    // Peaceful never starts fear, but a fear already active still wears off in
                    // light below.
                    if (lastCheckedDifficulty != Difficulty.PEACEFUL) {
                        player.addEffect(new MobEffectInstance(PVREffects.FEARH, difficultyMap.get("fearTick"), 0, false, false, true));
                    }
                }
            } else {
                // In light, and only while no panic is active, fear wears off by raising its
                // duration toward fearTick by 2 each tick and removing it on reaching that cap.
                // For example, with a cap of 100 and 97 ticks left it is re-added at 99, and with
                // 99 left min(100, 101) = 100 removes it.
                if (player.hasEffect(PVREffects.FEARH) && !player.hasEffect(PVREffects.PANICH)) {
                    MobEffectInstance activeFear = player.getEffect(PVREffects.FEARH);
                    if (activeFear != null) {
                        int maxDuration = difficultyMap.get("fearTick");
                        int currentDuration = activeFear.getDuration();
                        if (currentDuration < maxDuration) {
                            int newDuration = Math.min(maxDuration, currentDuration + 2);
                            if (newDuration >= maxDuration) {
                                player.removeEffect(PVREffects.FEARH);
                            } else {
                                player.addEffect(new MobEffectInstance(PVREffects.FEARH, newDuration, 0, false, false, true));
                            }
                        }
                    }
                }
            }
        } else {
            // While calmative is active, both fear and panic are cleared on every tick.
            if (player.hasEffect(PVREffects.PANICH)) {
                player.removeEffect(PVREffects.PANICH);
            }
            if (player.hasEffect(PVREffects.FEARH)) {
                player.removeEffect(PVREffects.FEARH);
            }
        }

        // Air above the difficulty's maxAir is trimmed here, so after this tick the supply never
        // sits above that cap.
        int maxAirLimit = difficultyMap.get("maxAir");
        if (player.getAirSupply() > maxAirLimit) {
            player.setAirSupply(maxAirLimit);
        }

        // Without a bandage, thresholds are checked from most severe down and only the first match
        // applies.
        if (!player.hasEffect(PVREffects.BANDAGEH)) {
            boolean hasDeathShock = player.hasEffect(PVREffects.AT_DEATH_DOORH);
            boolean hasWoundedShock = player.hasEffect(PVREffects.WOUNDEDH);
            if (health <= difficultyMap.get("healthAtDeathDoor")) {
                MobEffectInstance current = player.getEffect(PVREffects.AT_DEATH_DOORH);
                // Refreshing only when fewer than 10 ticks remain avoids recreating the effect
                // every tick while keeping it continuous.
                if (current == null || current.getDuration() < 10) {
                    player.addEffect(new MobEffectInstance(PVREffects.AT_DEATH_DOORH, 60, 0, false, true, true));
                }
            } else if (health <= difficultyMap.get("healthWounded")) {
                // Wounded is held back while death's door still has 10 or more ticks left, so
                // after healing past that threshold the heavier effect finishes first.
                if (!hasDeathShock || player.getEffect(PVREffects.AT_DEATH_DOORH).getDuration() < 10) {
                    MobEffectInstance current = player.getEffect(PVREffects.WOUNDEDH);
                    if (current == null || current.getDuration() < 10) {
                        // Wounded is given only 10 ticks, so it lapses soon after health leaves
                        // this band.
                        player.addEffect(new MobEffectInstance(PVREffects.WOUNDEDH, 10, 0, false, true, true));
                    }
                }
            } else if (health <= difficultyMap.get("healthPain")) {
                // Pain likewise waits until death's door has fewer than 10 ticks and wounded fewer
                // than 5.
                if ((!hasDeathShock || player.getEffect(PVREffects.AT_DEATH_DOORH).getDuration() < 10) &&
                        (!hasWoundedShock || player.getEffect(PVREffects.WOUNDEDH).getDuration() < 5)) {
                    MobEffectInstance current = player.getEffect(PVREffects.PAINH);
                    if (current == null || current.getDuration() < 10) {
                        player.addEffect(new MobEffectInstance(PVREffects.PAINH, 60, 0, false, true, true));
                    }
                }
            }
        } else {
            // With a bandage, only pain is applied, and it uses its own healthPainToBandage
            // threshold instead of the tiers above.
            if (health <= difficultyMap.get("healthPainToBandage")) {
                MobEffectInstance current = player.getEffect(PVREffects.PAINH);
                if (current == null || current.getDuration() < 10) {
                    player.addEffect(new MobEffectInstance(PVREffects.PAINH, 60, 0, false, true, true));
                }
            }
        }
    }
}
