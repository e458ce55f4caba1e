// Minecraft stand-in: the food row and air bubbles.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.*;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.Player;

public class Hud {
	private static final Identifier FOOD_FULL_SPRITE = sprite("food_full");
	private static final Identifier FOOD_HALF_SPRITE = sprite("food_half");
	private static final Identifier FOOD_EMPTY_SPRITE = sprite("food_empty");
	private static final Identifier AIR_SPRITE = sprite("air");
	private static final Identifier AIR_POPPING_SPRITE = sprite("air_bursting");
	private static final Identifier AIR_EMPTY_SPRITE = sprite("air_empty");
	private final Minecraft minecraft;
	private final RandomSource random = new RandomSource();
	private int tickCount;
	private int lastBubblePopSoundPlayed;

	public Hud(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	private static Identifier sprite(String name) {
		return Identifier.fromNamespaceAndPath("minecraft", "hud/" + name);
	}

	/** The host's call each frame. */
	public void extractRenderState(GuiGraphicsExtractor graphics) {
		tickCount++;
		extractFood(graphics, minecraft.player, 201, 251);
		extractAirBubbles(graphics, minecraft.player, 0, 191, 251);
	}

	private void extractFood(GuiGraphicsExtractor graphics, Player player, int yLine, int xRight) {
		int food = player.getFoodData().getFoodLevel();
		for (int icon = 0; icon < 10; icon++) {
			int value = icon * 2 + 1;
			// Food icons never shake and the hunger-effect sprites are not used, unlike Minecraft.
			Identifier sprite = value < food ? FOOD_FULL_SPRITE : value == food ? FOOD_HALF_SPRITE : FOOD_EMPTY_SPRITE;
			graphics.blitSprite(RenderPipelines.GUI_TEXTURED, sprite, xRight - icon * 8 - 9, yLine, 9, 9);
		}
	}

	private void extractAirBubbles(GuiGraphicsExtractor graphics, Player player, int vehicleHearts, int yLine, int xRight) {
		int air = player.getAirSupply(), maxAir = player.getMaxAirSupply();
		if (!player.isEyeInFluid(FluidTags.WATER) && air >= maxAir) return;
		for (int bubble = 1; bubble <= 10; bubble++) {
			// No bursting bubble or pop sound here, unlike Minecraft, which shows popping bubbles
			// and plays the sound as air drops.
			Identifier sprite = bubble <= Mth.ceil(air * 10f / maxAir) ? AIR_SPRITE : AIR_EMPTY_SPRITE;
			graphics.blitSprite(RenderPipelines.GUI_TEXTURED, sprite, xRight - (bubble - 1) * 8 - 9, getAirBubbleYLine(vehicleHearts, yLine), 9, 9);
		}
	}

	protected int getAirBubbleYLine(int vehicleHearts, int yLine) {
		return yLine - Math.max(0, vehicleHearts - 1) / 10 * 10;
	}

	protected void playAirBubblePoppedSound(int bubble, Player player, int emptyBubbles) {
		if (lastBubblePopSoundPlayed == bubble) return;
		lastBubblePopSoundPlayed = bubble;
		player.level().playSound(player, player.blockPosition(), SoundEvents.BUBBLE_POP, SoundSource.PLAYERS, 1, 1);
	}
}
