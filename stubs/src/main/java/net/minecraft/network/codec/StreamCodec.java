// Minecraft stand-in: holds what would send a T (no networking here).
package net.minecraft.network.codec;

public record StreamCodec<T>(Object factory) {
}
