/*
 * Makes crafting tables wait five seconds after the input grid changes before the result can be
 * taken. The slotsChanged hook fingerprints the grid, restarts a timer when the fingerprint
 * differs, and empties the result slot while the timer runs. The click hook refuses result-slot
 * clicks within that window and restarts the timer after each allowed one. Both hooks share two
 * static maps keyed by the menu's hash code times 31, and no code here removes their entries.
 */
package com.BrileTix.power_realistic.mixins;

import java.util.HashMap;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Util;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.ResultSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = AbstractContainerMenu.class, remap = false)
public abstract class CraftingMenuMixin {

    @Unique private static final HashMap<Long, Long> craftStartTimes = new HashMap<>();

    @Unique private static final HashMap<Long, Long> lastGridHashes = new HashMap<>();

    @Inject(method = "clicked", at = @At("HEAD"), cancellable = true, remap = false)
    private void onSlotClick(int slotId, int button, ContainerInput containerInput, Player player, CallbackInfo ci) {
        AbstractContainerMenu menu = (AbstractContainerMenu) (Object) this;

        // The mixin applies to every container menu, so only crafting menus with an in-range slot
        // id go further.
        if (!(menu instanceof CraftingMenu)) return;
        if (slotId < 0 || slotId >= menu.slots.size()) return;

        Slot clickedSlot = menu.getSlot(slotId);

        if (clickedSlot instanceof ResultSlot) {
            long menuKey = menu.hashCode() * 31L;
            long startTime = craftStartTimes.getOrDefault(menuKey, 0L);
            long timePassed = Util.getMillis() - startTime;

            if (timePassed < 5000) {
                // E.g. 1800 ms passed gives (5000 - 1800) / 1000 = 3.2 seconds in the red chat
                // message, and the click is cancelled before vanilla handles it.
                double timeLeft = (5000 - timePassed) / 1000.0;
                player.sendSystemMessage(Component.literal(String.format("§cСоздание предмета... Подождите %.1f сек.§r", timeLeft)));
                ci.cancel();
                return;
            }

            // After an allowed click the timer restarts, so if the grid still holds items after
            // the take, the next take waits another five seconds.
            menu.slotsChanged(clickedSlot.container);
            craftStartTimes.put(menuKey, Util.getMillis());
        }
    }

    @Inject(method = "slotsChanged", at = @At("TAIL"), remap = false)
    private void onSlotsChanged(Container container, CallbackInfo ci) {
        AbstractContainerMenu menu = (AbstractContainerMenu) (Object) this;

        if (menu instanceof CraftingMenu craftingMenu) {
            List<Slot> craftSlots = craftingMenu.getInputGridSlots();

            long currentHash = 0;
            for (int i = 0; i < craftSlots.size(); i++) {
                Slot slot = craftSlots.get(i);
                if (slot != null) {
                    ItemStack stack = slot.getItem();
                    if (!stack.isEmpty()) {
                        // Each item's hash is weighted by its slot index plus one, and the stack
                        // count is added. An empty grid sums to 0, and two different grids with
                        // the same sum count as unchanged.
                        currentHash += (long) stack.getItem().hashCode() * (i + 1) + stack.getCount();
                    }
                }
            }

            long menuKey = craftingMenu.hashCode() * 31L;
            long lastHash = lastGridHashes.getOrDefault(menuKey, 0L);

            if (currentHash != lastHash) {
                lastGridHashes.put(menuKey, currentHash);
                craftStartTimes.put(menuKey, Util.getMillis());
            }

            long startTime = craftStartTimes.getOrDefault(menuKey, 0L);
            long timePassed = Util.getMillis() - startTime;

            if (timePassed < 5000 && currentHash != 0) {
                for (Slot slot : menu.slots) {
                    if (slot instanceof ResultSlot) {
                        slot.set(ItemStack.EMPTY);
                        break;
                    }
                }
            }
        }
    }
}
