// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;

public class Player extends LivingEntity {
	public final Abilities abilities = new Abilities();
	public final List<Component> messages = new ArrayList<>();
	public AbstractContainerMenu containerMenu;
	private final FoodData foodData = new FoodData();
	private final Inventory inventory = new Inventory(this);
	private GameType gameMode = GameType.SURVIVAL;
	private int containerCounter;

	public Player(Level level) {
		super(level);
		// Adds itself to the level's player list, which the game's Player constructor does not do.
		level.players.add(this);
	}

	@Override
	public void tick() {
		super.tick();
		if (this instanceof ServerPlayer player) foodData.tick(player);
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
		// Only instabuild follows the mode here, while the game also updates flying and
		// invulnerability.
		abilities.instabuild = gameMode == GameType.CREATIVE;
	}

	public boolean isCreative() {
		return gameMode == GameType.CREATIVE;
	}

	public boolean isSpectator() {
		return gameMode == GameType.SPECTATOR;
	}

	public void sendSystemMessage(Component message) {
		sendSystemMessage(message, false);
	}

	/**
	 * The overlay flag is ignored here, while the game shows overlay messages above the hotbar.
	 */
	public void sendSystemMessage(Component message, boolean overlay) {
		messages.add(message);
	}

	public void openMenu(BaseContainerBlockEntity menuProvider) {
		containerMenu = menuProvider.createMenu(++containerCounter, inventory, this);
	}

	public static class Abilities {
		public boolean instabuild;
	}
}
