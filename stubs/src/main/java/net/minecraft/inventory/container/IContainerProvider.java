// Stand-in for the game: net.minecraft.inventory.container.IContainerProvider.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

@FunctionalInterface
public interface IContainerProvider {
    Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player);
}
