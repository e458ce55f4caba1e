// Minecraft stand-in: the campfire here cooks nothing.
package net.minecraft.world.item.crafting;

public class CampfireCookingRecipe {
}
