// Stand-in for the game: net.minecraft.inventory.container.SmithingTableContainer.
package net.minecraft.inventory.container;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.SmithingRecipe;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.world.World;

/** The smithing table's menu: the first smithing recipe matching the two inputs makes the result; taking it uses up one of each input. */
public class SmithingTableContainer extends AbstractRepairContainer {
    private final World field_234651_g_;
    private SmithingRecipe field_234652_h_;
    private List<SmithingRecipe> field_241443_i_;

    public SmithingTableContainer(int id, PlayerInventory inventory) {
        this(id, inventory, IWorldPosCallable.field_221489_a);
    }

    public SmithingTableContainer(int id, PlayerInventory inventory, IWorldPosCallable access) {
        // This stub passes a null menu type, where the game passes the smithing table's type.
        super(null, id, inventory, access);
        this.field_234651_g_ = inventory.field_70458_d.field_70170_p;
    }

    @Override
    protected boolean func_230302_a_(BlockState state) {
        // Any block state keeps this stub's menu open, unlike the game, which accepts only the
        // smithing table.
        return true;
    }

    @Override
    protected boolean func_230303_b_(PlayerEntity player, boolean hasItem) {
        return field_234652_h_ != null && field_234652_h_.func_77569_a(field_234643_d_, field_234651_g_);
    }

    @Override
    protected ItemStack func_230301_a_(PlayerEntity player, ItemStack stack) {
        // The game first reports the taken result as crafted, to the stack and to the result
        // inventory; this stub skips that.
        func_234654_d_(0);
        func_234654_d_(1);
        field_234644_e_.func_221486_a((world, pos) -> world.func_217379_c(1044, pos, 0));
        return stack;
    }

    /** shrinkStackInSlot: one item fewer. */
    private void func_234654_d_(int index) {
        ItemStack stack = field_234643_d_.func_70301_a(index);
        stack.func_190918_g(1);
        field_234643_d_.func_70299_a(index, stack);
    }

    @Override
    public void func_82848_d() {
        field_241443_i_ = field_234651_g_.func_199532_z().func_215370_b(IRecipeType.field_234827_g_, field_234643_d_, field_234651_g_);
        if (field_241443_i_.isEmpty()) {
            field_234652_h_ = null;
            field_234642_c_.func_70299_a(0, ItemStack.field_190927_a);
        } else {
            // The game also records the chosen recipe as used on the result inventory; this stub
            // does not.
            field_234652_h_ = field_241443_i_.get(0);
            field_234642_c_.func_70299_a(0, field_234652_h_.func_77572_b(field_234643_d_));
        }
    }
}
