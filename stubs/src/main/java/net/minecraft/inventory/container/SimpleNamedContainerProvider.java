// Stand-in for the game: net.minecraft.inventory.container.SimpleNamedContainerProvider.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public final class SimpleNamedContainerProvider implements INamedContainerProvider {
    private final ITextComponent title;
    private final IContainerProvider menuConstructor;

    public SimpleNamedContainerProvider(IContainerProvider menuConstructor, ITextComponent title) {
        this.menuConstructor = menuConstructor;
        this.title = title;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return title;
    }

    @Override
    public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) {
        return menuConstructor.createMenu(windowId, inventory, player);
    }
}
