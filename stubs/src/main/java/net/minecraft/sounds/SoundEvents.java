// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
	public static final SoundEvent FLINTANDSTEEL_USE = create("item.flintandsteel.use");
	public static final SoundEvent CAMPFIRE_CRACKLE = create("block.campfire.crackle");
	public static final SoundEvent BUBBLE_POP = create("entity.player.breath");

	private static SoundEvent create(String path) {
		return new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", path));
	}
}
