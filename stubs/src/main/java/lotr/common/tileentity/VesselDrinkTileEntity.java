// Stand-in for the host mod: lotr.common.tileentity.VesselDrinkTileEntity.
package lotr.common.tileentity;

import lotr.common.item.VesselDrinkItem;
import lotr.common.item.VesselType;
import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

/**
 * A placed drink vessel (mug, goblet ...): the drink it holds and its vessel type. Its tile
 * entity type (LOTRTileEntities.VESSEL_DRINK) is not stood in here.
 */
public class VesselDrinkTileEntity extends net.minecraft.tileentity.TileEntity {
    private ItemStack drinkItem = ItemStack.field_190927_a;
    private VesselType vesselType = VesselType.WOODEN_MUG;

    public VesselDrinkTileEntity() {
        super(null);
    }

    /** The held drink in this vessel, one of it; or the empty vessel. */
    public ItemStack getVesselItem() {
        if (drinkItem.func_190926_b()) {
            return vesselType.createEmpty();
        }
        ItemStack copy = drinkItem.func_77946_l();
        VesselDrinkItem.setVessel(copy, vesselType);
        copy.func_190920_e(1);
        return copy;
    }

    /** Holds the stack: a drink (its vessel becomes this one's type) or an empty vessel. */
    public void setVesselItem(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("Vessel")) {
            vesselType = VesselDrinkItem.getVessel(stack);
        }
        drinkItem = stack.func_77946_l();
        func_70296_d();
    }

    public void setEmpty() {
        drinkItem = ItemStack.field_190927_a;
        func_70296_d();
    }

    public boolean isEmpty() {
        return drinkItem.func_190926_b();
    }

    private void writeVessel(CompoundNBT nbt) {
        nbt.func_218657_a("DrinkItem", drinkItem.func_77955_b(new CompoundNBT()));
        nbt.func_74778_a("Vessel", vesselType.getCodeName());
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        drinkItem = ItemStack.func_199557_a(nbt.func_74775_l("DrinkItem"));
        vesselType = VesselType.forName(nbt.func_74779_i("Vessel"));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        writeVessel(nbt);
        return nbt;
    }
}
