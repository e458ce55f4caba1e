// Minecraft stand-in.
package net.minecraft.util;

public final class Mth {
	public static int ceil(float value) {
		return (int) Math.ceil(value);
	}
}
