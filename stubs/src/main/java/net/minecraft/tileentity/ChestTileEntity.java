// Stand-in for the game: net.minecraft.tileentity.ChestTileEntity.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/** A chest: 27 slots (or a loot table) shown in a chest menu, with a lid that opens. */
public class ChestTileEntity extends LockableLootTileEntity implements IChestLid {
    /** openness now and one tick before, 0 (shut) to 1 (open). */
    protected float field_145989_m;
    protected float field_145986_n;
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

    protected ChestTileEntity(TileEntityType<?> type) {
        super(type);
    }

    /** getOpenNess: between last tick's and this tick's openness. */
    @Override
    public float func_195480_a(float partialTicks) {
        // Nothing in this stub updates the two openness fields, so this stays 0 unless a subclass
        // sets them; the game's chest ticks them as players open and close it.
        return field_145986_n + (field_145989_m - field_145986_n) * partialTicks;
    }

    @Override
    public int func_70302_i_() {
        return 27;
    }

    @Override
    protected NonNullList<ItemStack> func_190576_q() {
        return items;
    }

    @Override
    protected void func_199721_a(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected ITextComponent func_213907_g() {
        return new TranslationTextComponent("container.chest");
    }

    @Override
    protected Container func_213906_a(int id, PlayerInventory playerInventory) {
        return ChestContainer.func_216992_a(id, playerInventory, this);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        this.items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
        if (!this.func_184283_b(tag)) {
            ItemStackHelper.func_191283_b(tag, this.items);
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        if (!this.func_184282_c(tag)) {
            ItemStackHelper.func_191282_a(tag, this.items);
        }
        return tag;
    }
}
