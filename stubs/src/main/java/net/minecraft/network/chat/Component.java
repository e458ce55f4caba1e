// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public final class Component {
	private final String text;
	private final Object[] args;

	private Component(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static Component literal(String text) {
		return new Component(text, null);
	}

	public static Component translatable(String key, Object... args) {
		return new Component(key, args);
	}

	public String getString() {
		// String.format throws on a bad pattern or missing argument, whereas Minecraft falls back
		// to the raw text.
		return args == null ? text : String.format(Language.get(text), args);
	}
}
