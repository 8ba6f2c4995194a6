/*
 * Serves the stone grinder's screen on both sides. With a real grinder inventory and data array it
 * mirrors a working grinder, while the client constructor uses a blank three-slot inventory and
 * three-value array that the game's sync fills. The three grinder slots are added first and the 36
 * player slots after them, so shift-click logic can tell the two groups apart by slot index alone.
 * The output slot's take hook turns ground recipes into experience, and the open, close and
 * still-valid checks are all handed to the grinder inventory.
 */
package com.github.belnetec.lotrrextended.common.inventory.container;

import com.github.belnetec.lotrrextended.common.tileentity.ExtendedStoneGrinderTileEntity;

import javax.annotation.Nullable;

import lotr.common.init.ExtendedContainers;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;
import net.minecraft.util.IntArray;

/**
 * The stone grinder's menu: input (slot 0), lubricant (1) and output (2), then the player's
 * inventory. The grinder's data (progress, total time, lubricated flag) is tracked for the screen.
 * Taking the output hands out the experience of the recipes ground.
 */
public class ExtendedStoneGrinderContainer extends Container {
    /**
     * Either the grinder tile entity or the blank three-slot Inventory built for the client;
     * slots, validity checks and open/close notices all go through it.
     */
    private final IInventory grinder;
    /**
     * Index 0 is the current progress, 1 the total time and 2 is nonzero while lubricated, as read
     * by isMilling, getMillingProgress and isLubed.
     */
    private final IIntArray data;
    @Nullable
    private final ExtendedStoneGrinderTileEntity tileEntity;

    /**
     * The client's menu, filled by the server's updates.
     */
    public ExtendedStoneGrinderContainer(int id, PlayerInventory playerInventory) {
        this(id, playerInventory, new Inventory(3), new IntArray(3), null);
    }

    /**
     * tileEntity may be null: the grinder inventory is then used when it is the tile entity.
     */
    public ExtendedStoneGrinderContainer(int id, PlayerInventory playerInventory, IInventory grinder, IIntArray data, @Nullable ExtendedStoneGrinderTileEntity tileEntity) {
        super(ExtendedContainers.STONE_GRINDER.get(), id);
        this.grinder = grinder;
        this.data = data;
        // Falls back to the grinder inventory when it is itself the tile entity, so the output
        // slot can still award experience when only the inventory was passed.
        this.tileEntity = tileEntity != null ? tileEntity : grinder instanceof ExtendedStoneGrinderTileEntity ? (ExtendedStoneGrinderTileEntity) grinder : null;
        // Tells the grinder a player opened it; the matching close notice is sent when the menu
        // closes.
        grinder.func_174889_b(playerInventory.field_70458_d);
        // The input and lubricant slots accept only what the grinder accepts for that index, so
        // placing by hand follows the same rule as shift-clicking.
        this.func_75146_a(new Slot(grinder, 0, 56, 17) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return grinder.func_94041_b(0, stack);
            }
        });
        this.func_75146_a(new Slot(grinder, 1, 56, 53) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return grinder.func_94041_b(1, stack);
            }
        });
        // Output slot: nothing can be placed in it, it can only be taken from.
        this.func_75146_a(new Slot(grinder, 2, 116, 35) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }

            @Override
            public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
                // Experience is awarded only on the server and only when a tile entity is known;
                // on the client, where tileEntity is null, taking the output does nothing extra.
                if (!player.field_70170_p.field_72995_K && ExtendedStoneGrinderContainer.this.tileEntity != null) {
                    ExtendedStoneGrinderContainer.this.tileEntity.awardUsedRecipesAndPopExperience(player);
                }
                return super.func_190901_a(player, stack);
            }
        });
        // The player's main inventory (indices 9 to 35) becomes container slots 3 to 29, then the
        // hotbar (0 to 8) becomes slots 30 to 38; shift-click relies on this 3 to 39 range.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
        // Tracks the three values so the server's changes reach the client's IntArray, which the
        // getters below read.
        this.func_216961_a(data);
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return this.grinder.func_70300_a(player);
    }

    /**
     * Shift-click: the grinder's slots go to the player; the player's stacks go to the slot that
     * takes them (lubricant or input).
     */
    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        Slot slot = this.field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack copy = stack.func_77946_l();
        // Grinder slots 0 to 2 move into player slots 3 to 38, filling from the end, so the hotbar
        // comes first.
        if (index < 3) {
            if (!this.func_75135_a(stack, 3, 39, true)) {
                return ItemStack.field_190927_a;
            }
        } else if (this.grinder.func_94041_b(1, stack)) {
            if (!this.func_75135_a(stack, 1, 2, false)) {
                return ItemStack.field_190927_a;
            }
        } else if (!this.func_75135_a(stack, 0, 1, false)) {
            return ItemStack.field_190927_a;
        }
        // An emptied slot is cleared; otherwise it is marked changed so the new count syncs.
        if (stack.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        // Runs the slot's take hook, so shift-clicking the output also awards experience.
        slot.func_190901_a(player, stack);
        return copy;
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        this.grinder.func_174886_c(player);
    }

    public boolean isLubed() {
        return this.data.func_221476_a(2) != 0;
    }

    public boolean isMilling() {
        return this.data.func_221476_a(0) > 0;
    }

    /**
     * The height of the screen's progress bar, 0 to 17 pixels.
     */
    public int getMillingProgress() {
        int progress = this.data.func_221476_a(0);
        int total = this.data.func_221476_a(1);
        // Multiplying before dividing keeps integer precision: progress 100 of a total of 200
        // gives 1700 / 200 = 8 pixels. A zero total skips the division.
        return total != 0 && progress != 0 ? progress * 17 / total : 0;
    }
}
