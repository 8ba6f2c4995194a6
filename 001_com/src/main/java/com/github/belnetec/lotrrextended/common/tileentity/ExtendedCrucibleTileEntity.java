/*
 * Each server tick, the crucible looks up the crucible recipe that matches this inventory and
 * tests whether both assembled results fit their slots. It then counts meltTime up to the recipe's
 * melting time. On completion it adds both results, takes one input item and adds the recipe's
 * experience. meltTime and experience are saved with the three slots. takeExperience hands the
 * running total to its caller and resets it.
 */
package com.github.belnetec.lotrrextended.common.tileentity;

import com.github.belnetec.lotrrextended.common.recipe.ExtendedICurcibleRecipe;
import com.github.belnetec.lotrrextended.common.recipe.ExtendedRecipes;

import java.util.Optional;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;

/**
 * The crucible: the item in slot 0 melts, over its crucible recipe's melting time, into that
 * recipe's two results (slots 1 and 2), one item at a time, gathering the recipe's experience.
 * Melting waits while a result would not fit.
 */
public class ExtendedCrucibleTileEntity extends TileEntity implements IInventory, ITickableTileEntity {
    public static final int SLOT_INPUT = 0;
    public static final int SLOT_RESULT_1 = 1;
    public static final int SLOT_RESULT_2 = 2;
    /**
     * Three fixed slots indexed by the SLOT_ constants; the list is final, so loading clears it
     * rather than replacing it.
     */
    private final NonNullList<ItemStack> items = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
    /**
     * Counts ticks spent on the current input. It is reset to 0 when melting cannot go on, when an
     * item is done, and whenever the input slot is set.
     */
    private int meltTime;
    /**
     * Total gathered since the last takeExperience; a float, so fractional recipe values add up
     * across items.
     */
    private float experience;

    public ExtendedCrucibleTileEntity() {
        super(ExtendedTileEntities.CRUCIBLE.get());
    }

    @Override
    public void func_73660_a() {
        // Nothing happens on a client or without a world, so melting runs on the server only.
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
            return;
        }
        // An empty input skips the recipe lookup altogether.
        Optional<ExtendedICurcibleRecipe> recipe = this.items.get(SLOT_INPUT).func_190926_b() ? Optional.empty()
                : this.field_145850_b.func_199532_z().func_215371_a(ExtendedRecipes.CRUCIBLE, this, this.field_145850_b);
        // Both results are assembled here only to test fit and are assembled again below for
        // storing.
        if (!recipe.isPresent() || !fits(SLOT_RESULT_1, recipe.get().assemble1(this)) || !fits(SLOT_RESULT_2, recipe.get().assemble2(this))) {
            this.meltTime = 0;
            return;
        }
        // The counter is incremented before the test: with a melting time of 200, the 200th
        // qualifying tick completes and meltTime goes back to 0. A melting time of 0 or less
        // completes on every tick.
        if (++this.meltTime >= recipe.get().getMeltingTime()) {
            this.meltTime = 0;
            put(SLOT_RESULT_1, recipe.get().assemble1(this));
            put(SLOT_RESULT_2, recipe.get().assemble2(this));
            // Shrinks the input by one; once that empties the stack, the next tick finds no
            // recipe.
            this.items.get(SLOT_INPUT).func_190918_g(1);
            this.experience += recipe.get().getExperience();
        }
        // Marked dirty on every qualifying tick, not only on completion, because meltTime changed.
        this.func_70296_d();
    }

    private boolean fits(int slot, ItemStack result) {
        ItemStack held = this.items.get(slot);
        // An empty result or an empty slot always fits. Otherwise the stacks must match by
        // func_195929_a and the sum must stay within the held stack's limit. With a limit of 64,
        // 60 held plus 4 fits, but 61 plus 4 does not.
        return result.func_190926_b() || held.func_190926_b()
                || (ItemStack.func_195929_a(held, result) && held.func_190916_E() + result.func_190916_E() <= held.func_77976_d());
    }

    private void put(int slot, ItemStack result) {
        if (result.func_190926_b()) {
            return;
        }
        if (this.items.get(slot).func_190926_b()) {
            // An empty slot takes the result stack itself.
            this.items.set(slot, result);
        } else {
            // Grows the held stack by the result's count; fits tested a stack assembled the same
            // way.
            this.items.get(slot).func_190917_f(result.func_190916_E());
        }
    }

    public int getMeltTime() {
        return this.meltTime;
    }

    /** The experience gathered by melting; taking it empties it. */
    public float takeExperience() {
        float taken = this.experience;
        this.experience = 0.0F;
        return taken;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        // Clearing before reading leaves slots missing from the tag empty.
        this.items.clear();
        ItemStackHelper.func_191283_b(tag, this.items);
        // A tag without these keys gives 0 for both.
        this.meltTime = tag.func_74762_e("MeltTime");
        this.experience = tag.func_74760_g("Experience");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        ItemStackHelper.func_191282_a(tag, this.items);
        tag.func_74768_a("MeltTime", this.meltTime);
        tag.func_74776_a("Experience", this.experience);
        return tag;
    }

    @Override
    public int func_70302_i_() {
        return this.items.size();
    }

    @Override
    public boolean func_191420_l() {
        return this.items.stream().allMatch(ItemStack::func_190926_b);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return this.items.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(this.items, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.items, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.items.set(index, stack);
        // Setting the input restarts melting, even when the same item is put back.
        if (index == SLOT_INPUT) {
            this.meltTime = 0;
        }
        this.func_70296_d();
    }

    /** Only the input slot takes items from outside. */
    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Result slots refuse insertion. The stack is not checked, so any item can enter the input
        // slot and simply waits if no recipe matches.
        return index == SLOT_INPUT;
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        // Usable only while this is still the tile entity at its position and the player is within
        // 8 blocks of the block centre; 64 is the squared distance.
        return this.field_145850_b != null && this.field_145850_b.func_175625_s(this.func_174877_v()) == this
                && player.func_70092_e(this.func_174877_v().func_177958_n() + 0.5D, this.func_174877_v().func_177956_o() + 0.5D, this.func_174877_v().func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174888_l() {
        // Empties the slots only; meltTime and experience keep their values.
        this.items.clear();
    }
}
