// Stand-in for the host mod: lotr.common.tileentity.KegTileEntity.
package lotr.common.tileentity;

import lotr.common.inv.KegContainer;
import lotr.common.recipe.DrinkBrewingRecipe;
import lotr.common.recipe.LOTRRecipes;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IIntArray;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * A keg: ingredient slots 0-5, water slots 6-8 and the result slot 9. While empty, the result
 * slot previews what the ingredients would brew; a brewed or filled keg holds its drink there.
 * Its tile entity type (the host's LOTRTileEntities.KEG) is not stood in here.
 */
public class KegTileEntity extends net.minecraft.tileentity.LockableTileEntity {
    private static final int[] SLOTS_INGREDIENT = new int[] {0, 1, 2, 3, 4, 5};
    private static final int[] SLOTS_WATER = new int[] {6, 7, 8};
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(10, ItemStack.field_190927_a);
    private KegMode kegMode = KegMode.EMPTY;
    private ResourceLocation currentBrewingRecipe;
    private int brewTimeTotal;
    /**
     * Nothing here advances brewProgress or sets BREWING, since this keg has no tick. It only
     * becomes full through fillBrewedWith, whereas the host's keg brews its drink over time.
     */
    private int brewProgress;
    private final IIntArray kegData = new IIntArray() {
        @Override
        public int func_221476_a(int index) {
            return index == 0 ? kegMode.ordinal() : index == 1 ? brewProgress : brewTimeTotal;
        }

        @Override
        public void func_221477_a(int index, int value) {
            if (index == 0) {
                kegMode = KegMode.values()[value];
            } else if (index == 1) {
                brewProgress = value;
            } else {
                brewTimeTotal = value;
            }
        }

        @Override
        public int func_221478_a() {
            return 3;
        }
    };

    public KegTileEntity() {
        super(null);
    }

    public KegMode getKegMode() {
        return kegMode;
    }

    /** Fills the keg with a finished drink: the ingredients and water are gone, the drink waits in the result slot. */
    public void fillBrewedWith(ItemStack drink) {
        for (int i = 0; i < 9; i++) {
            inventory.set(i, ItemStack.field_190927_a);
        }
        inventory.set(9, drink);
        kegMode = KegMode.FULL;
        currentBrewingRecipe = null;
        brewTimeTotal = 0;
        brewProgress = 0;
        func_70296_d();
    }

    /** Sends the slots to the players with the keg open; there are no clients here to send to. */
    private void resendKegInventoryToPlayers() {
    }

    private boolean isIngredientOrWaterSlot(int index) {
        return index >= 0 && index < 9;
    }

    /** While empty: the result slot shows what the ingredients and water would brew. */
    private void updateBrewingRecipe() {
        if (kegMode != KegMode.EMPTY || field_145850_b == null) {
            return;
        }
        IInventory proxy = new Inventory(9);
        for (int i = 0; i < 9; i++) {
            proxy.func_70299_a(i, inventory.get(i));
        }
        DrinkBrewingRecipe recipe = field_145850_b.func_199532_z().func_215371_a(LOTRRecipes.DRINK_BREWING, proxy, field_145850_b).orElse(null);
        currentBrewingRecipe = recipe == null ? null : recipe.func_199560_c();
        inventory.set(9, recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(proxy));
        brewTimeTotal = recipe == null ? 0 : recipe.getBrewTime();
        resendKegInventoryToPlayers();
    }

    @Override
    protected ITextComponent func_213907_g() {
        return new TranslationTextComponent("container.lotr.keg");
    }

    @Override
    protected Container func_213906_a(int id, PlayerInventory playerInventory) {
        return new KegContainer(id, playerInventory, this, kegData);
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
        ItemStack taken = ItemStackHelper.func_188382_a(inventory, index, count);
        if (isIngredientOrWaterSlot(index)) {
            updateBrewingRecipe();
        }
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack taken = ItemStackHelper.func_188383_a(inventory, index);
        if (isIngredientOrWaterSlot(index)) {
            updateBrewingRecipe();
        }
        return taken;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        inventory.set(index, stack);
        if (isIngredientOrWaterSlot(index)) {
            updateBrewingRecipe();
        }
    }

    @Override
    public void func_174888_l() {
        inventory.clear();
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        inventory = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(tag, inventory);
        kegMode = KegMode.values()[tag.func_74771_c("KegMode")];
        brewTimeTotal = tag.func_74762_e("BrewTimeTotal");
        brewProgress = tag.func_74762_e("BrewProgress");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        super.func_189515_b(tag);
        ItemStackHelper.func_191282_a(tag, inventory);
        tag.func_74774_a("KegMode", (byte) kegMode.ordinal());
        tag.func_74768_a("BrewTimeTotal", brewTimeTotal);
        tag.func_74768_a("BrewProgress", brewProgress);
        return tag;
    }

    public enum KegMode {
        EMPTY, BREWING, FULL
    }
}
