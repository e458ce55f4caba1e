/*
 * Intercepts recipe lookups before the manager's own search. It answers brick-smelting and plain
 * smelting requests with the first smelting recipe in the power_realistic namespace that matches
 * the input. Recipe types are told apart by their string form, and when no recipe from that
 * namespace matches, the normal lookup carries on.
 */
package com.BrileTix.power_realistic.mixins;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RecipeManager.class)
public class RecipeManagerMixin {

    // Brick and vanilla smelting lookups return this mod's matching smelting recipe first
    @Inject(method = "getRecipeFor", at = @At("HEAD"), cancellable = true)
    private void supportBrickRecipes(RecipeType type, RecipeInput input, Level level, ResourceKey recipeKey, CallbackInfoReturnable<Optional> cir) {
        RecipeManager manager = (RecipeManager) (Object) this;
        String typeStr = type.toString();
        // The contains check catches any type whose text includes brick_smelting, while the second
        // check needs the exact text smelting, so the two never both apply to one call.
        if (typeStr.contains("brick_smelting")) {
            // Recipes are scanned in the manager's iteration order and the first match wins, so
            // when two mod recipes match, the earlier one is returned.
            for (RecipeHolder<?> holder : manager.getRecipes()) {
                if (holder.id().identifier().getNamespace().equals("power_realistic")) {
                    if (holder.value() instanceof SmeltingRecipe recipe) {
                        // The raw cast lets matches accept the generic RecipeInput.
                        if (((Recipe) recipe).matches(input, level)) {
                            // Setting a return value cancels the rest of getRecipeFor, so other
                            // recipes for the same input are not consulted.
                            cir.setReturnValue(Optional.of(holder));
                            return;
                        }
                    }
                }
            }
        }
        if (typeStr.equals("smelting")) {
            for (RecipeHolder<?> holder : manager.getRecipes()) {
                if (holder.id().identifier().getNamespace().equals("power_realistic")) {
                    if (holder.value() instanceof SmeltingRecipe recipe) {
                        if (((Recipe) recipe).matches(input, level)) {
                            cir.setReturnValue(Optional.of(holder));
                            return;
                        }
                    }
                }
            }
        }
    }
}
