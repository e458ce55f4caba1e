// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.Hud;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Built eagerly as a singleton here, while the game's client assigns its instance when it is
 * constructed.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Hud hud = new Hud(this);
	public Level level;
	public Player player;

	public static Minecraft getInstance() {
		return INSTANCE;
	}
}
