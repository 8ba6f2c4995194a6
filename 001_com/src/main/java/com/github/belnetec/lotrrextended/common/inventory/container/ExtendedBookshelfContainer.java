/*
 * Builds the bookshelf menu over a 27-slot shelf inventory and the player's inventory, and moves
 * stacks between them on shift-click. Slots 0 to 26 are the shelf, 27 to 53 the player's main
 * inventory and 54 to 62 the hotbar, and the transfer ranges rely on that order. Opening and
 * closing are reported to the shelf inventory.
 */
package com.github.belnetec.lotrrextended.common.inventory.container;

import com.github.belnetec.lotrrextended.common.inv.ExtendedBookshelfSlot;

import lotr.common.init.ExtendedContainers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/**
 * The bookshelf's menu: three rows of nine book slots (ExtendedBookshelfSlot), then the player's
 * inventory.
 */
public class ExtendedBookshelfContainer extends Container {
    public static final int SLOTS = 27;
    private final IInventory shelf;

    /**
     * The client's menu, filled by the server's updates.
     */
    public ExtendedBookshelfContainer(int id, PlayerInventory playerInventory) {
        this(id, playerInventory, new Inventory(SLOTS));
    }

    public ExtendedBookshelfContainer(int id, PlayerInventory playerInventory, IInventory shelf) {
        super(ExtendedContainers.BOOKSHELF.get(), id);
        this.shelf = shelf;
        // Tells the shelf inventory it is being opened; the close call when the menu ends pairs
        // with this.
        shelf.func_174889_b(playerInventory.field_70458_d);
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Shelf indices run row by row: row 1, column 2 is 2 + 1 * 9 = 11, drawn at x 44,
                // y 36.
                this.func_75146_a(new ExtendedBookshelfSlot(shelf, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Player indices 9 to 35 are the main inventory; 0 to 8, added next, are the
                // hotbar.
                this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 85 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 143));
        }
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return this.shelf.func_70300_a(player);
    }

    /**
     * Shift-click: shelf stacks go to the player, books from the player go onto the shelf.
     */
    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack copy = stack.func_77946_l();
        if (index < SLOTS) {
            // Shelf stacks fill the player's slots from the last one backwards, so the hotbar is
            // tried first.
            if (!this.func_75135_a(stack, SLOTS, this.field_75151_b.size(), true)) {
                return ItemStack.field_190927_a;
            }
        } else if (!ExtendedBookshelfSlot.isItemValidForPouchSlot(stack) || !this.func_75135_a(stack, 0, SLOTS, false)) {
            return ItemStack.field_190927_a;
        }
        // An emptied slot is cleared; otherwise it is marked changed so its inventory records the
        // smaller stack.
        if (stack.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        return copy;
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        this.shelf.func_174886_c(player);
    }
}
