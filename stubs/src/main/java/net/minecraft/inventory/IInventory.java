// Stand-in for the game: net.minecraft.inventory.IInventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IInventory extends IClearable {
    int func_70302_i_();

    boolean func_191420_l();

    ItemStack func_70301_a(int index);

    ItemStack func_70298_a(int index, int count);

    ItemStack func_70304_b(int index);

    void func_70299_a(int index, ItemStack stack);

    default int func_70297_j_() {
        return 64;
    }

    void func_70296_d();

    boolean func_70300_a(PlayerEntity player);

    default void func_174889_b(PlayerEntity player) {
    }

    default void func_174886_c(PlayerEntity player) {
    }

    default boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    default int func_213901_a(Item item) {
        int n = 0;
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack s = func_70301_a(i);
            if (s.func_77973_b() == item) {
                n += s.func_190916_E();
            }
        }
        return n;
    }
}
