// Stand-in for the game: net.minecraft.tileentity.LockableLootTileEntity.
package net.minecraft.tileentity;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

/**
 * A container that may hold a loot table instead of items: the table is rolled into it (once) the
 * first time it is opened or its items are read or changed on the server.
 */
public abstract class LockableLootTileEntity extends LockableTileEntity {
    protected ResourceLocation field_184284_m;
    protected long field_184285_n;

    protected LockableLootTileEntity(TileEntityType<?> type) {
        super(type);
    }

    /** getItems */
    protected abstract NonNullList<ItemStack> func_190576_q();

    /** setItems */
    protected abstract void func_199721_a(NonNullList<ItemStack> items);

    /** setLootTable */
    public void func_189404_a(ResourceLocation table, long seed) {
        this.field_184284_m = table;
        this.field_184285_n = seed;
    }

    /** tryLoadLootTable: true when the tag holds a table (then the items are not loaded). */
    protected boolean func_184283_b(CompoundNBT tag) {
        if (tag.func_150297_b("LootTable", 8)) {
            this.field_184284_m = new ResourceLocation(tag.func_74779_i("LootTable"));
            this.field_184285_n = tag.func_74763_f("LootTableSeed");
            return true;
        }
        return false;
    }

    /** trySaveLootTable: true when a table is pending (then the items are not saved). */
    protected boolean func_184282_c(CompoundNBT tag) {
        if (field_184284_m == null) {
            return false;
        }
        tag.func_74778_a("LootTable", field_184284_m.toString());
        if (field_184285_n != 0L) {
            tag.func_74772_a("LootTableSeed", field_184285_n);
        }
        return true;
    }

    /** unpackLootTable: rolls the pending table into the items, on the server. */
    public void func_184281_d(PlayerEntity player) {
        if (field_184284_m == null || field_145850_b == null || field_145850_b.func_201670_d() || field_145850_b.func_73046_m() == null) {
            return;
        }
        LootTable table = field_145850_b.func_73046_m().func_200249_aQ().func_186521_a(field_184284_m);
        if (player instanceof ServerPlayerEntity) {
            CriteriaTriggers.field_232608_N_.func_235478_a_((ServerPlayerEntity) player, field_184284_m);
        }
        field_184284_m = null;
        LootContext.Builder builder = new LootContext.Builder((ServerWorld) field_145850_b)
                .func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(field_174879_c)).func_216016_a(field_184285_n);
        if (player != null) {
            builder.func_186469_a(player.func_184817_da()).func_216015_a(LootParameters.field_216281_a, player);
        }
        table.func_216118_a(this, builder.func_216022_a(LootParameterSets.field_216261_b));
    }

    @Override
    public void func_174888_l() {
        func_184281_d(null);
        func_190576_q().clear();
    }

    @Override
    public boolean func_191420_l() {
        func_184281_d(null);
        return func_190576_q().stream().allMatch(ItemStack::func_190926_b);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        func_184281_d(null);
        return func_190576_q().get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        func_184281_d(null);
        ItemStack stack = ItemStackHelper.func_188382_a(func_190576_q(), index, count);
        if (!stack.func_190926_b()) {
            func_70296_d();
        }
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        func_184281_d(null);
        return ItemStackHelper.func_188383_a(func_190576_q(), index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        func_184281_d(null);
        func_190576_q().set(index, stack);
        if (stack.func_190916_E() > func_70297_j_()) {
            stack.func_190920_e(func_70297_j_());
        }
        func_70296_d();
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    /** A pending table is rolled for the player who opens the container. */
    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        func_184281_d(player);
        return func_213906_a(id, playerInventory);
    }
}
