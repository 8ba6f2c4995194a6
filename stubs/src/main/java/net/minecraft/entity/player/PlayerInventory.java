// Stand-in for the game: net.minecraft.entity.player.PlayerInventory.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

/** Slots 0-35 main (0-8 hotbar), 36-39 armour, 40 off hand; plus the stack carried by the cursor. */
public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> compartments = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;
    private ItemStack carried = ItemStack.field_190927_a;

    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
    }

    /** getDisplayName */
    public net.minecraft.util.text.ITextComponent func_145748_c_() {
        return new net.minecraft.util.text.TranslationTextComponent("container.inventory");
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    public ItemStack func_70445_o() {
        return carried;
    }

    public void func_70437_b(ItemStack stack) {
        this.carried = stack;
    }

    /** getFreeSlot: first empty main slot, or -1. */
    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                return i;
            }
        }
        return -1;
    }

    public int func_184429_b(ItemStack stack) {
        // Only main slots are searched in this stub. The game first tries the selected hotbar slot
        // and then the off-hand slot (40).
        for (int i = 0; i < field_70462_a.size(); i++) {
            ItemStack s = field_70462_a.get(i);
            if (!s.func_190926_b() && ItemStack.func_195929_a(s, stack) && s.func_190916_E() < Math.min(s.func_77976_d(), func_70297_j_())) {
                return i;
            }
        }
        return -1;
    }

    /** add: merges into partly filled stacks, then free slots; the stack shrinks by what fit. The player's inventory-changed criteria are then checked. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        while (!stack.func_190926_b()) {
            int slot = func_184429_b(stack);
            if (slot == -1) {
                slot = func_70447_i();
                if (slot == -1) {
                    return false;
                }
                field_70462_a.set(slot, stack.func_77946_l());
                stack.func_190920_e(0);
                break;
            }
            ItemStack s = field_70462_a.get(slot);
            int move = Math.min(stack.func_190916_E(), Math.min(s.func_77976_d(), func_70297_j_()) - s.func_190916_E());
            s.func_190917_f(move);
            stack.func_190918_g(move);
        }
        if (field_70458_d instanceof ServerPlayerEntity) {
            net.minecraft.advancements.CriteriaTriggers.field_192125_e.func_234803_a_((ServerPlayerEntity) field_70458_d, this);
        }
        return true;
    }

    private NonNullList<ItemStack> compartmentOf(int[] index) {
        for (NonNullList<ItemStack> c : compartments) {
            if (index[0] < c.size()) {
                return c;
            }
            index[0] -= c.size();
        }
        return null;
    }

    /** removeItem: takes that very stack out of the inventory. */
    public void func_184437_d(ItemStack stack) {
        for (NonNullList<ItemStack> list : java.util.Arrays.asList(field_70462_a, field_70460_b, field_184439_c)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == stack) {
                    list.set(i, ItemStack.field_190927_a);
                }
            }
        }
    }

    /** hurtArmor: each armour piece worn takes a quarter of the damage (at least 1) as wear. */
    public void func_234563_a_(net.minecraft.util.DamageSource source, float damage) {
        // A damage of 0 or less still wears each piece by 1 in this stub, while the game skips
        // wear for such damage.
        int wear = Math.max(1, (int) (damage / 4.0F));
        for (ItemStack stack : field_70460_b) {
            if (stack.func_77973_b() instanceof net.minecraft.item.ArmorItem) {
                // Wear is added straight to the damage value, so a piece never breaks here and
                // enchantments cannot reduce its wear. The game applies wear through its
                // item-breaking damage path.
                stack.func_196085_b(stack.func_77952_i() + wear);
            }
        }
    }

    @Override
    public ItemStack func_70301_a(int index) {
        int[] i = {index};
        NonNullList<ItemStack> c = compartmentOf(i);
        return c == null ? ItemStack.field_190927_a : c.get(i[0]);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        int[] i = {index};
        NonNullList<ItemStack> c = compartmentOf(i);
        return c != null && !c.get(i[0]).func_190926_b() ? c.get(i[0]).func_77979_a(count) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        int[] i = {index};
        NonNullList<ItemStack> c = compartmentOf(i);
        if (c == null) {
            return ItemStack.field_190927_a;
        }
        ItemStack s = c.get(i[0]);
        c.set(i[0], ItemStack.field_190927_a);
        return s;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        int[] i = {index};
        NonNullList<ItemStack> c = compartmentOf(i);
        if (c != null) {
            c.set(i[0], stack);
        }
    }

    @Override
    public int func_70302_i_() {
        return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
    }

    @Override
    public boolean func_191420_l() {
        for (NonNullList<ItemStack> c : compartments) {
            for (ItemStack s : c) {
                if (!s.func_190926_b()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Does nothing in this stub, while the game counts each change to the inventory.
     */
    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        // In this stub only identity is checked. The game ignores which player it is and requires
        // this inventory's player to be present and within eight blocks (squared distance 64).
        return player == field_70458_d;
    }

    @Override
    public void func_174888_l() {
        for (NonNullList<ItemStack> c : compartments) {
            c.clear();
        }
    }

    public ListNBT func_70442_a(ListNBT list) {
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack s = func_70301_a(i);
            if (!s.func_190926_b()) {
                CompoundNBT c = new CompoundNBT();
                // Slots are saved by flat index 0-40. The game stores armour from slot 100 and the
                // off hand from slot 150, so this layout does not match the game's saved data.
                c.func_74774_a("Slot", (byte) i);
                s.func_77955_b(c);
                list.add(c);
            }
        }
        return list;
    }

    public void func_70443_b(ListNBT list) {
        func_174888_l();
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT c = list.func_150305_b(i);
            func_70299_a(c.func_74771_c("Slot") & 255, ItemStack.func_199557_a(c));
        }
    }

    /** findSlotMatchingUnusedItem: a main slot holding the same unnamed item, or -1. */
    public int func_70432_d(ItemStack stack) {
        for (int i = 0; i < field_70462_a.size(); i++) {
            ItemStack s = field_70462_a.get(i);
            if (!s.func_190926_b() && ItemStack.func_195929_a(s, stack) && !s.func_82837_s()) {
                return i;
            }
        }
        return -1;
    }
}
