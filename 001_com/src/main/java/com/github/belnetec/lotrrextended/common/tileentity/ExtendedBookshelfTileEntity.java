/*
 * Stores the bookshelf's slots in a NonNullList sized by ExtendedBookshelfContainer.SLOTS and
 * opens an ExtendedBookshelfContainer over itself. The base class reads and swaps that list
 * through the two list accessors. Saving and loading write the list to NBT only when the base
 * class's loot checks do not take over.
 */
package com.github.belnetec.lotrrextended.common.tileentity;

import com.github.belnetec.lotrrextended.common.inv.ExtendedBookshelfSlot;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedBookshelfContainer;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * A bookshelf that holds 27 books (what ExtendedBookshelfSlot takes), with an optional loot table.
 */
public class ExtendedBookshelfTileEntity extends LockableLootTileEntity {
    /**
     * Replaced whole by the setter and on load, so a reference taken earlier can go stale.
     */
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(ExtendedBookshelfContainer.SLOTS, ItemStack.field_190927_a);

    public ExtendedBookshelfTileEntity() {
        super(ExtendedTileEntities.BOOKSHELF.get());
    }

    @Override
    public int func_70302_i_() {
        return ExtendedBookshelfContainer.SLOTS;
    }

    @Override
    protected NonNullList<ItemStack> func_190576_q() {
        return this.items;
    }

    @Override
    protected void func_199721_a(NonNullList<ItemStack> items) {
        // Keeps the given list itself, not a copy.
        this.items = items;
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // The index is ignored: every slot accepts the same items, whatever ExtendedBookshelfSlot
        // allows.
        return ExtendedBookshelfSlot.isItemValidForPouchSlot(stack);
    }

    @Override
    protected ITextComponent func_213907_g() {
        return new TranslationTextComponent("container.lotrextended.bookshelf");
    }

    @Override
    protected Container func_213906_a(int id, PlayerInventory playerInventory) {
        return new ExtendedBookshelfContainer(id, playerInventory, this);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // A fresh empty list comes first, so slots missing from the tag load as empty instead of
        // keeping earlier stacks.
        this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        // Items are read only when func_184283_b returns false; when it returns true the list
        // stays empty.
        if (!this.func_184283_b(nbt)) {
            ItemStackHelper.func_191283_b(nbt, this.items);
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        // This mirrors the load check: items are written only when func_184282_c returns false.
        if (!this.func_184282_c(nbt)) {
            ItemStackHelper.func_191282_a(nbt, this.items);
        }
        return nbt;
    }
}
