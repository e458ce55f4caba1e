// Minecraft stand-in: a registered value's holder carries its id; a direct holder (id null) is not equal to it.
package net.minecraft.core;

import net.minecraft.resources.Identifier;

public record Holder<T>(T value, Identifier id) {
	public static <T> Holder<T> direct(T value) {
		return new Holder<>(value, null);
	}
}
