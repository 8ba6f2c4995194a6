// Stand-in for the game: net.minecraft.tileentity.LockableTileEntity.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;

/** A tile entity with an inventory and a menu, under its own or a custom name. */
public abstract class LockableTileEntity extends TileEntity implements IInventory, INamedContainerProvider {
    private ITextComponent customName;

    protected LockableTileEntity(TileEntityType<?> type) {
        super(type);
    }

    public void func_213903_a(ITextComponent name) {
        this.customName = name;
    }

    /** getName: the custom name, else the default one. */
    public ITextComponent func_200200_C_() {
        return customName != null ? customName : func_213907_g();
    }

    @Override
    public ITextComponent func_145748_c_() {
        return func_200200_C_();
    }

    protected abstract ITextComponent func_213907_g();

    /** createMenu(id, inventory): the menu of this container. */
    protected abstract Container func_213906_a(int id, PlayerInventory playerInventory);

    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        // No lock check here, unlike the game, whose createMenu gives null when the lock refuses
        // the player.
        return func_213906_a(id, playerInventory);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        if (tag.func_150297_b("CustomName", 8)) {
            // Plain text here; the game reads and writes CustomName as a JSON text component.
            this.customName = new net.minecraft.util.text.StringTextComponent(tag.func_74779_i("CustomName"));
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        if (customName != null) {
            tag.func_74778_a("CustomName", customName.getString());
        }
        return tag;
    }
}
