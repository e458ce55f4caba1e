// Fabric API stand-in.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.gamerules.*;

public final class GameRuleBuilder<T> {
	private final T defaultValue;
	private GameRuleCategory category;

	private GameRuleBuilder(T defaultValue) {
		this.defaultValue = defaultValue;
	}

	public static GameRuleBuilder<Boolean> forBoolean(boolean defaultValue) {
		return new GameRuleBuilder<>(defaultValue);
	}

	public GameRuleBuilder<T> category(GameRuleCategory category) {
		this.category = category;
		return this;
	}

	public GameRule<T> buildAndRegister(Identifier id) {
		return Registry.register(BuiltInRegistries.GAME_RULE, id, new GameRule<>(id, category, defaultValue));
	}
}
