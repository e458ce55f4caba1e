// Minecraft stand-in: exhaustion wears saturation, then food; a fed player heals.
package net.minecraft.world.food;

import net.minecraft.server.level.ServerPlayer;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5;
	private float exhaustionLevel;
	private int tickTimer;

	public void tick(ServerPlayer player) {
		if (exhaustionLevel > 4) {
			exhaustionLevel -= 4;
			if (saturationLevel > 0) saturationLevel = Math.max(saturationLevel - 1, 0);
			else foodLevel = Math.max(foodLevel - 1, 0);
		}
		// No starvation damage at food 0 and no naturalRegeneration check here, unlike Minecraft.
		int healEvery = foodLevel >= 20 && saturationLevel > 0 ? 10 : foodLevel >= 18 ? 80 : 0;
		if (healEvery > 0 && player.getHealth() < player.getMaxHealth()) {
			if (++tickTimer >= healEvery) {
				player.setHealth(player.getHealth() + 1);
				addExhaustion(6);
				tickTimer = 0;
			}
		} else {
			tickTimer = 0;
		}
	}

	public void addExhaustion(float exhaustion) {
		exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float getSaturationLevel() {
		return saturationLevel;
	}

	public void setSaturation(float saturationLevel) {
		this.saturationLevel = saturationLevel;
	}
}
