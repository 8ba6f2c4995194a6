/*
 * Keeps a loot-capable inventory for a reed basket and drives the block's OPEN property from a
 * count of viewers. Each opening raises openCount, sets OPEN with a sound if it was false, and
 * schedules a block tick five ticks out. Closing only lowers the count. The count that decides is
 * rebuilt by recheckOpen, which recounts nearby viewers and then either reschedules itself or
 * shuts the basket.
 */
package com.github.belnetec.lotrrextended.common.tileentity.chests;

import com.github.belnetec.lotrrextended.common.block.ExtendedReedBasketBlock;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * A reed basket: 27 slots shown in a chest menu. The block's OPEN state follows whether anyone
 * has the basket open; it is rechecked five ticks after each opening (the block's scheduled tick
 * calls recheckOpen).
 */
public class ExtendedReedBasketTileEntity extends LockableLootTileEntity {
    /**
     * Sized to match the 27 returned by the slot-count method; the load path rebuilds the list
     * from that method, so the two must change together.
     */
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
    /**
     * Running count of viewers: raised on each open, lowered on each close, and replaced by an
     * exact recount in recheckOpen; it can drop below zero between recounts.
     */
    private int openCount;

    public ExtendedReedBasketTileEntity() {
        super(ExtendedTileEntities.REED_BASKET.get());
    }

    @Override
    public int func_70302_i_() {
        return 27;
    }

    @Override
    protected NonNullList<ItemStack> func_190576_q() {
        return this.items;
    }

    @Override
    protected void func_199721_a(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected ITextComponent func_213907_g() {
        return new TranslationTextComponent("container.lotrextended.reed_basket");
    }

    @Override
    protected Container func_213906_a(int id, PlayerInventory playerInventory) {
        return ChestContainer.func_216992_a(id, playerInventory, this);
    }

    @Override
    public void func_174889_b(PlayerEntity player) {
        if (!player.func_175149_v()) {
            // A close with no matching open can leave the count negative, so it is clamped before
            // this opener is added; one open then always gives at least one.
            if (this.openCount < 0) {
                this.openCount = 0;
            }
            ++this.openCount;
            BlockState state = this.func_195044_w();
            // Only the opener who finds the basket shut plays the sound and sets OPEN; later
            // openers just add to the count.
            if (!state.func_177229_b(ExtendedReedBasketBlock.OPEN)) {
                this.playSound(SoundEvents.field_219602_O);
                this.setOpen(state, true);
            }
            // Scheduled on every open; the block's tick then calls recheckOpen, which takes over
            // from this running count.
            this.field_145850_b.func_205220_G_().func_205360_a(this.field_174879_c, state.func_177230_c(), 5);
        }
    }

    @Override
    public void func_174886_c(PlayerEntity player) {
        if (!player.func_175149_v()) {
            // Closing leaves the block state alone: the basket stays shown open until a recheck
            // finds no viewer.
            --this.openCount;
        }
    }

    /**
     * Counts the players within five blocks whose open menu shows this basket; when none is left,
     * the basket closes, else it is checked again in five ticks.
     */
    public void recheckOpen() {
        int x = this.field_174879_c.func_177958_n();
        int y = this.field_174879_c.func_177956_o();
        int z = this.field_174879_c.func_177952_p();
        // The running count is discarded and rebuilt from who is actually looking, so a lost close
        // call cannot keep the basket open.
        this.openCount = 0;
        // The box runs from five below to six above each coordinate, e.g. a basket at x = 10
        // searches x from 5 to 16.
        for (PlayerEntity player : this.field_145850_b.func_217357_a(PlayerEntity.class, new AxisAlignedBB(x - 5, y - 5, z - 5, x + 6, y + 6, z + 6))) {
            // A player counts only if their open menu is a chest menu whose inventory is this very
            // tile entity.
            if (player.field_71070_bA instanceof ChestContainer && ((ChestContainer) player.field_71070_bA).func_85151_d() == this) {
                ++this.openCount;
            }
        }
        BlockState state = this.func_195044_w();
        // While anyone still views it, polling continues every five ticks; the schedule stops once
        // the count reaches zero.
        if (this.openCount > 0) {
            this.field_145850_b.func_205220_G_().func_205360_a(this.field_174879_c, state.func_177230_c(), 5);
        } else if (state.func_177230_c() instanceof ExtendedReedBasketBlock && state.func_177229_b(ExtendedReedBasketBlock.OPEN)) {
            this.playSound(SoundEvents.field_219601_N);
            this.setOpen(state, false);
        }
    }

    private void setOpen(BlockState state, boolean open) {
        // Flag 3 both notifies neighbours and sends the new state to clients.
        this.field_145850_b.func_180501_a(this.field_174879_c, state.func_206870_a(ExtendedReedBasketBlock.OPEN, open), 3);
    }

    private void playSound(SoundEvent sound) {
        // Plays at the block's centre with a pitch from 0.9 to 1.0; e.g. a roll of 0.5 gives 0.95.
        this.field_145850_b.func_184148_a(null, this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D, sound, SoundCategory.BLOCKS, 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // The list is rebuilt empty before reading, so slots absent from the tag end up empty.
        // When func_184283_b reports true, no stacks are read and the basket stays empty here.
        this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        if (!this.func_184283_b(nbt)) {
            ItemStackHelper.func_191283_b(nbt, this.items);
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        // Stacks are written only when func_184282_c returns false, which mirrors the read path.
        if (!this.func_184282_c(nbt)) {
            ItemStackHelper.func_191282_a(nbt, this.items);
        }
        return nbt;
    }
}
