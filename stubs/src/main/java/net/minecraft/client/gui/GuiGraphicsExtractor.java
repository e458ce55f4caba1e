// Minecraft stand-in.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	public final List<Blit> blits = new ArrayList<>();

	/**
	 * Records only the sprite and position, where Minecraft draws the sprite.
	 */
	public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height) {
		blits.add(new Blit(sprite, x, y));
	}

	public record Blit(Identifier sprite, int x, int y) {
	}
}
