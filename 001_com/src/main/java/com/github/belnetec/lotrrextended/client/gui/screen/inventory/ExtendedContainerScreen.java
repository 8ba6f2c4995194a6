package com.github.belnetec.lotrrextended.client.gui.screen.inventory;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

/**
 * Base of the mod's own container screens (anvil, bookshelf): the game's container screen, whose
 * panel each screen sizes in its constructor and draws in its background pass.
 */
public abstract class ExtendedContainerScreen<T extends Container> extends ContainerScreen<T> {
    public ExtendedContainerScreen(T menu, PlayerInventory playerInventory, ITextComponent title) {
        super(menu, playerInventory, title);
    }
}
