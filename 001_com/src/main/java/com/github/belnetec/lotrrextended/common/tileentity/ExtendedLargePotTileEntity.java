/*
 * Holds one copied ItemStack and, until the item is first read, a loot table name with its seed.
 * The first server-side read rolls the pending table once through ExtendedLootTables.rollOneItem
 * and clears it, so the roll happens lazily. Saving keeps whichever of item and table are present.
 */
package com.github.belnetec.lotrrextended.common.tileentity;

import javax.annotation.Nullable;

import com.github.belnetec.lotrrextended.common.loot.ExtendedLootTables;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * A large pot's contents: one item, and the loot table (with its seed) a structure gives it.
 */
public class ExtendedLargePotTileEntity extends TileEntity {
    /**
     * Empty by default, and saved only when not empty.
     */
    private ItemStack containedItem = ItemStack.field_190927_a;
    @Nullable
    private ResourceLocation lootTable;
    private long lootTableSeed;

    public ExtendedLargePotTileEntity() {
        super(ExtendedTileEntities.LARGE_POT.get());
    }

    /**
     * A pending loot table is rolled into the pot the first time it is read on the server.
     */
    public ItemStack getContainedItem() {
        // Reads on a client or without a world return the stored item unchanged and leave the
        // table pending.
        if (this.lootTable != null && this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            ResourceLocation table = this.lootTable;
            // The table is cleared before rolling, so the roll runs only once and the dirty mark
            // from setContainedItem saves the pot without the table.
            this.lootTable = null;
            this.setContainedItem(ExtendedLootTables.rollOneItem(this.field_145850_b, this.field_174879_c, table, this.lootTableSeed));
        }
        return this.containedItem;
    }

    public void setContainedItem(ItemStack stack) {
        // Stores a copy, so later changes to the caller's stack do not reach the pot; the count is
        // kept as it is.
        this.containedItem = stack.func_77946_l();
        this.func_70296_d();
    }

    @Nullable
    public ResourceLocation getLootTable() {
        return this.lootTable;
    }

    /**
     * setLootTable: the table the pot's contents are drawn from on first read, with its seed.
     */
    public void func_189404_a(ResourceLocation lootTable, long seed) {
        this.lootTable = lootTable;
        this.lootTableSeed = seed;
        // Any stored item stays until the next server read, when the roll replaces it.
        this.func_70296_d();
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        this.containedItem = nbt.func_74764_b("Item") ? ItemStack.func_199557_a(nbt.func_74775_l("Item")) : ItemStack.field_190927_a;
        this.lootTable = nbt.func_150297_b("LootTable", 8) ? new ResourceLocation(nbt.func_74779_i("LootTable")) : null;
        // A missing seed reads as 0, which matches the save leaving out a zero seed.
        this.lootTableSeed = nbt.func_74763_f("LootTableSeed");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        if (!this.containedItem.func_190926_b()) {
            nbt.func_218657_a("Item", this.containedItem.func_77955_b(new CompoundNBT()));
        }
        if (this.lootTable != null) {
            nbt.func_74778_a("LootTable", this.lootTable.toString());
            // A zero seed is not written; loading reads the missing key back as 0, so the value
            // still comes back the same.
            if (this.lootTableSeed != 0L) {
                nbt.func_74772_a("LootTableSeed", this.lootTableSeed);
            }
        }
        return nbt;
    }
}
