/*
 * Keeps the single item shown on a rack, with a pending loot table that is rolled on the first
 * server read, as in the large pot. Every server-side set sends a block update. The update tag and
 * packet carry the full save tag, which the client loads again in onDataPacket. hasItem also reads
 * through the getter, so it can start the roll.
 */
package com.github.belnetec.lotrrextended.common.tileentity;

import com.github.belnetec.lotrrextended.common.loot.ExtendedLootTables;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Holds the one tool or weapon shown on a weapon rack. The item is saved with the block and sent
 * to clients, which draw it.
 */
public class ExtendedWeaponRackTileEntity extends TileEntity {
    /**
     * Holds a count of one at most when set through setContainedItem; loading takes the saved
     * stack as it is.
     */
    private ItemStack containedItem = ItemStack.field_190927_a;
    /** A table set by the structure helper command, rolled into the rack when it is first read on the server. */
    private ResourceLocation lootTable;
    /**
     * Used only while lootTable is set; a zero value is not saved.
     */
    private long lootTableSeed;

    public ExtendedWeaponRackTileEntity() {
        super(ExtendedTileEntities.WEAPON_RACK.get());
    }

    public boolean hasItem() {
        // Goes through the getter, so on the server this check can set off the pending loot roll.
        return !this.getContainedItem().func_190926_b();
    }

    public ItemStack getContainedItem() {
        if (this.lootTable != null && this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            ResourceLocation table = this.lootTable;
            // Cleared first so the roll runs only once and the save that follows holds the item,
            // not the table.
            this.lootTable = null;
            this.setContainedItem(ExtendedLootTables.rollOneItem(this.field_145850_b, this.field_174879_c, table, this.lootTableSeed));
        }
        return this.containedItem;
    }

    /**
     * setLootTable
     */
    public void func_189404_a(ResourceLocation table, long seed) {
        this.lootTable = table;
        this.lootTableSeed = seed;
        // Clients are not notified here; they see the change only once the rolled item is set.
        this.func_70296_d();
    }

    /**
     * A rack shows a single item, so the stored copy has a count of one at most.
     */
    public void setContainedItem(ItemStack stack) {
        ItemStack copy = stack.func_77946_l();
        // A stack of 5 is stored as 1; the caller's stack is not shrunk.
        if (copy.func_190916_E() > 1) copy.func_190920_e(1);
        this.containedItem = copy;
        this.func_70296_d();
        if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
            BlockState state = this.func_195044_w();
            // Old and new state are the same; the call is made for the update it sends, so clients
            // receive the new item.
            this.field_145850_b.func_184138_a(this.field_174879_c, state, state, 3);
        }
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // An empty item is not written, so a packet without Item clears the client's copy.
        this.containedItem = nbt.func_74764_b("Item") ? ItemStack.func_199557_a(nbt.func_74775_l("Item")) : ItemStack.field_190927_a;
        this.lootTable = nbt.func_150297_b("LootTable", 8) ? new ResourceLocation(nbt.func_74779_i("LootTable")) : null;
        this.lootTableSeed = nbt.func_74763_f("LootTableSeed");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        if (!this.containedItem.func_190926_b()) nbt.func_218657_a("Item", this.containedItem.func_77955_b(new CompoundNBT()));
        if (this.lootTable != null) {
            nbt.func_74778_a("LootTable", this.lootTable.toString());
            if (this.lootTableSeed != 0L) nbt.func_74772_a("LootTableSeed", this.lootTableSeed);
        }
        return nbt;
    }

    @Override
    public CompoundNBT func_189517_E_() {
        // The whole save tag, loot table included, is sent to clients.
        return this.func_189515_b(new CompoundNBT());
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // onDataPacket below does not check the 0 type number.
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
        // Reuses the load path with the current block state, so clients end up with the same item
        // and table fields as the server.
        this.func_230337_a_(this.func_195044_w(), packet.func_148857_g());
    }
}
