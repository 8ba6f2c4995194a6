// Stand-in for the game: net.minecraft.inventory.Inventory.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
    private final int size;
    private final NonNullList<ItemStack> items;
    private List<IInventoryChangedListener> listeners;

    public Inventory(int size) {
        this.size = size;
        this.items = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    public Inventory(ItemStack... stacks) {
        this.size = stacks.length;
        this.items = NonNullList.func_193580_a(ItemStack.field_190927_a, stacks);
    }

    public void func_110134_a(IInventoryChangedListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void func_110132_b(IInventoryChangedListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack s = ItemStackHelper.func_188382_a(items, index, count);
        if (!s.func_190926_b()) {
            func_70296_d();
        }
        return s;
    }

    /** removeItemType: takes up to count of the item, across slots. */
    public ItemStack func_223374_a(Item item, int count) {
        ItemStack out = new ItemStack(item, 0);
        for (int i = size - 1; i >= 0; i--) {
            ItemStack s = func_70301_a(i);
            if (s.func_77973_b().equals(item)) {
                int need = count - out.func_190916_E();
                ItemStack taken = s.func_77979_a(need);
                out.func_190917_f(taken.func_190916_E());
                if (out.func_190916_E() == count) {
                    break;
                }
            }
        }
        if (!out.func_190926_b()) {
            func_70296_d();
        }
        return out;
    }

    /** addItem: merges into matching stacks, then empty slots; returns what did not fit. */
    public ItemStack func_174894_a(ItemStack stack) {
        ItemStack rest = stack.func_77946_l();
        for (int i = 0; i < size && !rest.func_190926_b(); i++) {
            ItemStack s = func_70301_a(i);
            if (ItemStack.func_195929_a(s, rest) && !s.func_190926_b()) {
                int max = Math.min(func_70297_j_(), s.func_77976_d());
                int move = Math.min(rest.func_190916_E(), max - s.func_190916_E());
                if (move > 0) {
                    s.func_190917_f(move);
                    rest.func_190918_g(move);
                    func_70296_d();
                }
            }
        }
        for (int i = 0; i < size && !rest.func_190926_b(); i++) {
            if (func_70301_a(i).func_190926_b()) {
                func_70299_a(i, rest.func_77946_l());
                rest.func_190920_e(0);
            }
        }
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    /** canAddItem: whether some of the stack fits. */
    public boolean func_233541_b_(ItemStack stack) {
        for (ItemStack s : items) {
            if (s.func_190926_b() || (ItemStack.func_195929_a(s, stack) && s.func_190916_E() < s.func_77976_d())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack s = items.get(index);
        if (s.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        items.set(index, ItemStack.field_190927_a);
        return s;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        items.set(index, stack);
        if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_()) {
            stack.func_190920_e(func_70297_j_());
        }
        func_70296_d();
    }

    @Override
    public int func_70302_i_() {
        return size;
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack s : items) {
            if (!s.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void func_70296_d() {
        if (listeners != null) {
            for (IInventoryChangedListener l : new ArrayList<>(listeners)) {
                l.func_76316_a(this);
            }
        }
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    @Override
    public void func_174888_l() {
        items.clear();
        func_70296_d();
    }

    /** fromTag: fills slots in order from a list of stack tags. */
    public void func_70486_a(ListNBT list) {
        for (int i = 0; i < list.size(); i++) {
            ItemStack s = ItemStack.func_199557_a(list.func_150305_b(i));
            if (!s.func_190926_b()) {
                func_174894_a(s);
            }
        }
    }

    /** createTag: the non-empty stacks as a list of stack tags. */
    public ListNBT func_70487_g() {
        ListNBT list = new ListNBT();
        for (ItemStack s : items) {
            if (!s.func_190926_b()) {
                list.add(s.func_77955_b(new CompoundNBT()));
            }
        }
        return list;
    }

    @Override
    public String toString() {
        // The game lists only the non-empty stacks here, while this stub prints every slot, empty
        // ones too.
        return items.toString();
    }
}
