// Stand-in for the host mod: lotr.common.tileentity.PlateTileEntity.
package lotr.common.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

/** A plate holding one stack of food. Its tile entity type (LOTRTileEntities.PLATE) is not stood in here. */
public class PlateTileEntity extends net.minecraft.tileentity.TileEntity {
    private ItemStack foodItem = ItemStack.field_190927_a;

    public PlateTileEntity() {
        super(null);
    }

    public ItemStack getFoodItem() {
        return foodItem;
    }

    public void setFoodItem(ItemStack stack) {
        this.foodItem = stack;
        func_70296_d();
    }

    private void writeFood(CompoundNBT nbt) {
        nbt.func_218657_a("FoodItem", foodItem.func_77955_b(new CompoundNBT()));
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        foodItem = ItemStack.func_199557_a(nbt.func_74775_l("FoodItem"));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        writeFood(nbt);
        return nbt;
    }
}
