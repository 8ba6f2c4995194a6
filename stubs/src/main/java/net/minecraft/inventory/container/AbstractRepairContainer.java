// Stand-in for the game: net.minecraft.inventory.container.AbstractRepairContainer.
package net.minecraft.inventory.container;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftResultInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;

/**
 * A two-input workstation menu (anvil, smithing table): slots 0 and 1 take the inputs, slot 2 shows the result that
 * createResult makes, then the player's inventory. Taking the result runs onTake.
 */
public abstract class AbstractRepairContainer extends Container {
    protected final CraftResultInventory field_234642_c_ = new CraftResultInventory();
    protected final IInventory field_234643_d_ = new Inventory(2) {
        @Override
        public void func_70296_d() {
            super.func_70296_d();
            AbstractRepairContainer.this.func_75130_a(this);
        }
    };
    protected final IWorldPosCallable field_234644_e_;
    protected final PlayerEntity field_234645_f_;

    public AbstractRepairContainer(ContainerType<?> type, int id, PlayerInventory inventory, IWorldPosCallable access) {
        super(type, id);
        this.field_234644_e_ = access;
        this.field_234645_f_ = inventory.field_70458_d;
        this.func_75146_a(new Slot(field_234643_d_, 0, 27, 47));
        this.func_75146_a(new Slot(field_234643_d_, 1, 76, 47));
        this.func_75146_a(new Slot(field_234642_c_, 2, 134, 47) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }

            @Override
            public boolean func_82869_a(PlayerEntity player) {
                return AbstractRepairContainer.this.func_230303_b_(player, this.func_75216_d());
            }

            @Override
            public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
                return AbstractRepairContainer.this.func_230301_a_(player, stack);
            }
        });
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.func_75146_a(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            this.func_75146_a(new Slot(inventory, col, 8 + col * 18, 142));
        }
    }

    /** mayPickup */
    protected abstract boolean func_230303_b_(PlayerEntity player, boolean hasItem);

    /** onTake */
    protected abstract ItemStack func_230301_a_(PlayerEntity player, ItemStack stack);

    /** isValidBlock */
    protected abstract boolean func_230302_a_(BlockState state);

    /** createResult */
    public abstract void func_82848_d();

    @Override
    public void func_75130_a(IInventory inventory) {
        super.func_75130_a(inventory);
        if (inventory == field_234643_d_) {
            func_82848_d();
        }
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        field_234644_e_.func_221486_a((world, pos) -> func_193327_a(player, world, field_234643_d_));
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return field_234644_e_.func_221485_a((world, pos) -> func_230302_a_(world.func_180495_p(pos)) && player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D, true);
    }
}
