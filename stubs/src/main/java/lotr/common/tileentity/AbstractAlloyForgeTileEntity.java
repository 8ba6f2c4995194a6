// Stand-in for the host mod: lotr.common.tileentity.AbstractAlloyForgeTileEntity.
package lotr.common.tileentity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.NonNullList;

/** The host's forges: a tile entity holding its slots (the kinds of forge are subclasses). */
public abstract class AbstractAlloyForgeTileEntity extends TileEntity implements IInventory {
    protected final NonNullList<ItemStack> inventory;

    protected AbstractAlloyForgeTileEntity(TileEntityType<?> type, int size) {
        super(type);
        this.inventory = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    @Override
    public int func_70302_i_() {
        return inventory.size();
    }

    @Override
    public boolean func_191420_l() {
        return inventory.stream().allMatch(ItemStack::func_190926_b);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return inventory.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(inventory, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(inventory, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        inventory.set(index, stack);
    }

    /**
     * This stub lets any player use the forge from any distance, whereas vanilla's furnace allows
     * it only while its tile entity is still in place and the player is within 8 blocks.
     */
    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    @Override
    public void func_174888_l() {
        inventory.clear();
    }
}
