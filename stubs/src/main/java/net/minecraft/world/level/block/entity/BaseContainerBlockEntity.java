// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Minecraft, the display name ignores any custom name, and createMenu opens even a locked
 * container, where Minecraft returns null.
 */
public abstract class BaseContainerBlockEntity extends BlockEntity implements Container {
	private final SimpleContainer items;

	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
		super(type, pos, state);
		items = new SimpleContainer(size);
	}

	protected abstract Component getDefaultName();

	protected abstract AbstractContainerMenu createMenu(int containerId, Inventory inventory);

	public Component getDisplayName() {
		return getDefaultName();
	}

	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
		return createMenu(containerId, inventory);
	}

	@Override
	public ItemStack getItem(int slot) {
		return items.getItem(slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items.setItem(slot, stack);
	}
}
