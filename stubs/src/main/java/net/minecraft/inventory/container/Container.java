// Stand-in for the game: net.minecraft.inventory.container.Container.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    private final NonNullList<ItemStack> lastSlots = NonNullList.func_191196_a();
    public final List<Slot> field_75151_b = NonNullList.func_191196_a();
    private final ContainerType<?> menuType;
    public final int field_75152_c;
    private final List<IContainerListener> containerListeners = new ArrayList<>();

    protected Container(ContainerType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.field_75152_c = containerId;
    }

    public ContainerType<?> func_216957_a() {
        if (menuType == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return menuType;
    }

    /** The menu's type, or null for a menu made without one (the player's own inventory). */
    public ContainerType<?> getMenuTypeOrNull() {
        return menuType;
    }

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        lastSlots.add(ItemStack.field_190927_a);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public void func_75132_a(IContainerListener listener) {
        // A listener added twice is silently ignored here, while the game throws
        // IllegalArgumentException.
        if (!containerListeners.contains(listener)) {
            containerListeners.add(listener);
            listener.func_71110_a(this, func_75138_a());
            func_75142_b();
        }
    }

    public void func_82847_b(IContainerListener listener) {
        containerListeners.remove(listener);
    }

    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        for (Slot s : field_75151_b) {
            items.add(s.func_75211_c());
        }
        return items;
    }

    /** broadcastChanges: tells listeners about every slot whose stack changed since last time. */
    public void func_75142_b() {
        // Only slot stacks are compared and sent; unlike the game, which also sends changed
        // data-slot ints in this call, this stub never passes shared ints to listeners.
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            ItemStack last = lastSlots.get(i);
            if (!ItemStack.func_77989_b(last, now)) {
                ItemStack copy = now.func_77946_l();
                lastSlots.set(i, copy);
                for (IContainerListener l : new ArrayList<>(containerListeners)) {
                    l.func_71111_a(this, i, copy);
                }
            }
        }
    }

    public void func_75130_a(IInventory inventory) {
        func_75142_b();
    }

    public void func_75141_a(int slot, ItemStack stack) {
        func_75139_a(slot).func_75215_d(stack);
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    public ItemStack func_82846_b(PlayerEntity player, int index) {
        Slot slot = field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    /** clearContainer: every stack of the inventory goes back to the player's inventory (or drops when it is full). */
    protected void func_193327_a(PlayerEntity player, net.minecraft.world.World world, IInventory inventory) {
        // Unlike the game, which drops every stack when the player is dead or has left, this stub
        // always tries the player's inventory first and drops only what does not fit.
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70304_b(i);
            if (!stack.func_190926_b() && !player.field_71071_by.func_70441_a(stack)) {
                player.func_71019_a(stack, false);
            }
        }
    }

    /** removed: the cursor stack goes back to the player's inventory. */
    public void func_75134_a(PlayerEntity player) {
        PlayerInventory inv = player.field_71071_by;
        // The game drops the cursor stack here without trying the inventory first; this stub adds
        // it to the inventory and drops only what does not fit.
        if (!inv.func_70445_o().func_190926_b()) {
            if (!inv.func_70441_a(inv.func_70445_o())) {
                player.func_70099_a(inv.func_70445_o(), 0.0F);
            }
            inv.func_70437_b(ItemStack.field_190927_a);
        }
    }

    /** clicked: pick up / place / swap with the cursor, shift-move, collect all, or throw. */
    public ItemStack func_184996_a(int slotId, int button, ClickType clickType, PlayerEntity player) {
        PlayerInventory inv = player.field_71071_by;
        ItemStack result = ItemStack.field_190927_a;
        // The button is never checked here, while the game ignores pickup and quick-move clicks
        // whose button is neither 0 nor 1.
        if (clickType == ClickType.QUICK_MOVE) {
            if (slotId < 0) {
                return ItemStack.field_190927_a;
            }
            Slot slot = field_75151_b.get(slotId);
            if (slot == null || !slot.func_82869_a(player)) {
                return ItemStack.field_190927_a;
            }
            ItemStack moved = func_82846_b(player, slotId);
            while (!moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved)) {
                result = moved.func_77946_l();
                moved = func_82846_b(player, slotId);
            }
            return result;
        }
        if (clickType == ClickType.PICKUP) {
            if (slotId == -999) {
                if (!inv.func_70445_o().func_190926_b()) {
                    // The game throws this stack forward from the player; this stub spawns it at
                    // the player with no throw.
                    ItemStack drop = button == 0 ? inv.func_70445_o() : inv.func_70445_o().func_77979_a(1);
                    if (button == 0) {
                        inv.func_70437_b(ItemStack.field_190927_a);
                    }
                    player.func_70099_a(drop, 0.0F);
                }
                return ItemStack.field_190927_a;
            }
            if (slotId < 0) {
                return ItemStack.field_190927_a;
            }
            Slot slot = field_75151_b.get(slotId);
            ItemStack inSlot = slot.func_75211_c();
            ItemStack carried = inv.func_70445_o();
            if (!inSlot.func_190926_b()) {
                result = inSlot.func_77946_l();
            }
            if (inSlot.func_190926_b()) {
                if (!carried.func_190926_b() && slot.func_75214_a(carried)) {
                    int n = button == 0 ? carried.func_190916_E() : 1;
                    n = Math.min(n, slot.func_178170_b(carried));
                    slot.func_75215_d(carried.func_77979_a(n));
                }
            } else if (slot.func_82869_a(player)) {
                if (carried.func_190926_b()) {
                    int n = button == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
                    ItemStack taken = slot.func_75209_a(n);
                    inv.func_70437_b(taken);
                    if (slot.func_75211_c().func_190926_b()) {
                        slot.func_75215_d(ItemStack.field_190927_a);
                    }
                    slot.func_190901_a(player, inv.func_70445_o());
                } else if (slot.func_75214_a(carried)) {
                    if (ItemStack.func_195929_a(inSlot, carried)) {
                        int n = button == 0 ? carried.func_190916_E() : 1;
                        n = Math.min(n, slot.func_178170_b(carried) - inSlot.func_190916_E());
                        if (n > 0) {
                            carried.func_190918_g(n);
                            inSlot.func_190917_f(n);
                        }
                    } else if (carried.func_190916_E() <= slot.func_178170_b(carried)) {
                        slot.func_75215_d(carried);
                        inv.func_70437_b(inSlot);
                    }
                } else if (ItemStack.func_195929_a(inSlot, carried) && inSlot.func_190916_E() + carried.func_190916_E() <= carried.func_77976_d()) {
                    ItemStack taken = slot.func_75209_a(inSlot.func_190916_E());
                    carried.func_190917_f(taken.func_190916_E());
                    if (slot.func_75211_c().func_190926_b()) {
                        slot.func_75215_d(ItemStack.field_190927_a);
                    }
                    slot.func_190901_a(player, inv.func_70445_o());
                }
            }
            slot.func_75218_e();
            return result;
        }
        if (clickType == ClickType.PICKUP_ALL && slotId >= 0) {
            Slot slot = field_75151_b.get(slotId);
            ItemStack carried = inv.func_70445_o();
            if (!carried.func_190926_b() && (slot == null || !slot.func_75216_d() || !slot.func_82869_a(player))) {
                // A single forward pass that also takes full stacks, whatever the button; the game
                // scans in the button's direction and takes full stacks only in a second pass.
                for (Slot s : field_75151_b) {
                    if (carried.func_190916_E() >= carried.func_77976_d()) {
                        break;
                    }
                    if (s.func_75216_d() && func_94527_a(s, carried, true) && s.func_82869_a(player) && func_94530_a(carried, s)) {
                        int n = Math.min(carried.func_77976_d() - carried.func_190916_E(), s.func_75211_c().func_190916_E());
                        ItemStack taken = s.func_75209_a(n);
                        carried.func_190917_f(n);
                        s.func_190901_a(player, taken);
                    }
                }
            }
            func_75142_b();
            return result;
        }
        if (clickType == ClickType.THROW && slotId >= 0 && inv.func_70445_o().func_190926_b()) {
            Slot slot = field_75151_b.get(slotId);
            if (slot != null && slot.func_75216_d() && slot.func_82869_a(player)) {
                ItemStack thrown = slot.func_75209_a(button == 0 ? 1 : slot.func_75211_c().func_190916_E());
                slot.func_190901_a(player, thrown);
                // As with the drop at -999, the game throws the stack here rather than spawning
                // it.
                player.func_70099_a(thrown, 0.0F);
            }
        }
        // SWAP, CLONE and QUICK_CRAFT clicks reach no branch and change nothing here, while the
        // game swaps with a hotbar slot, clones in creative and spreads dragged stacks.
        return result;
    }

    /** canItemQuickReplace: the slot is empty or holds the same item with room for it. */
    public static boolean func_94527_a(Slot slot, ItemStack stack, boolean stackSizeMatters) {
        boolean empty = slot == null || !slot.func_75216_d();
        if (!empty && ItemStack.func_195929_a(slot.func_75211_c(), stack)) {
            return slot.func_75211_c().func_190916_E() + (stackSizeMatters ? 0 : stack.func_190916_E()) <= stack.func_77976_d();
        }
        return empty;
    }

    public boolean func_94530_a(ItemStack stack, Slot slot) {
        return true;
    }

    /** moveItemStackTo: merges into matching stacks in the range, then empty slots. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
                ItemStack s = slot.func_75211_c();
                if (!s.func_190926_b() && ItemStack.func_195929_a(stack, s)) {
                    int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    int n = Math.min(stack.func_190916_E(), max - s.func_190916_E());
                    if (n > 0) {
                        stack.func_190918_g(n);
                        s.func_190917_f(n);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        // Unlike the game, which stops after filling the first free slot, this loop goes on
        // filling further empty slots while the stack lasts.
        for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
            if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
                int n = Math.min(stack.func_190916_E(), slot.func_178170_b(stack));
                slot.func_75215_d(stack.func_77979_a(n));
                moved = true;
            }
        }
        return moved;
    }

    private final List<net.minecraft.util.IIntArray> dataSlots = new ArrayList<>();

    /** addDataSlots: the ints the menu shares with its screen. */
    protected void func_216961_a(net.minecraft.util.IIntArray data) {
        dataSlots.add(data);
    }

    /** addDataSlot: one shared int. */
    protected net.minecraft.util.IntReferenceHolder func_216958_a(net.minecraft.util.IntReferenceHolder holder) {
        func_216961_a(new net.minecraft.util.IIntArray() {
            @Override
            public int func_221476_a(int index) {
                return holder.func_221495_b();
            }

            @Override
            public void func_221477_a(int index, int value) {
                holder.func_221494_a(value);
            }

            @Override
            public int func_221478_a() {
                return 1;
            }
        });
        return holder;
    }

    /** setData: a shared int arriving from the server. */
    public void func_75137_b(int id, int value) {
        for (net.minecraft.util.IIntArray data : dataSlots) {
            if (id < data.func_221478_a()) {
                data.func_221477_a(id, value);
                return;
            }
            id -= data.func_221478_a();
        }
    }
    /** getRedstoneSignalFromBlockEntity: how full the block entity's inventory is, 0 to 15. */
    public static int func_178144_a(net.minecraft.tileentity.TileEntity te) {
        return te instanceof IInventory ? func_94526_b((IInventory) te) : 0;
    }

    /** getRedstoneSignalFromContainer */
    public static int func_94526_b(IInventory inventory) {
        if (inventory == null) {
            return 0;
        }
        int filled = 0;
        float fullness = 0.0F;
        for (int i = 0; i < inventory.func_70302_i_(); ++i) {
            ItemStack stack = inventory.func_70301_a(i);
            if (!stack.func_190926_b()) {
                fullness += (float) stack.func_190916_E() / (float) Math.min(inventory.func_70297_j_(), stack.func_77976_d());
                ++filled;
            }
        }
        fullness /= (float) inventory.func_70302_i_();
        return (int) Math.floor(fullness * 14.0F) + (filled > 0 ? 1 : 0);
    }
}
