// Stand-in for the game: net.minecraft.item.ItemStack.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    /** isEdible */
    public boolean func_222117_E() {
        return !func_190926_b() && func_77973_b().func_219971_r();
    }

    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    private final Item item;
    private int count;
    private CompoundNBT tag;
    private boolean emptyCache;

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
        updateEmptyCacheFlag();
    }

    private void updateEmptyCacheFlag() {
        this.emptyCache = false;
        this.emptyCache = func_190926_b();
    }

    /** of(tag): reads {id, Count, tag}. An unknown id gives the empty stack. */
    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null) {
            return field_190927_a;
        }
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
        if (nbt.func_150297_b("tag", 10)) {
            stack.tag = nbt.func_74775_l("tag").func_74737_b();
        }
        return stack;
    }

    /** save(tag): writes {id, Count, tag} into the given compound and returns it. */
    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation name = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) count);
        if (tag != null) {
            nbt.func_218657_a("tag", tag.func_74737_b());
        }
        return nbt;
    }

    public boolean func_190926_b() {
        if (this == field_190927_a) {
            return true;
        }
        return item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return emptyCache ? Items.field_190931_a : item;
    }

    /** getUseDuration: the item's use time for this stack. */
    public int func_77988_m() {
        return func_77973_b().func_77626_a(this);
    }

    public int func_190916_E() {
        return emptyCache ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
        updateEmptyCacheFlag();
    }

    public void func_190917_f(int n) {
        func_190920_e(count + n);
    }

    public void func_190918_g(int n) {
        func_190917_f(-n);
    }

    public ItemStack func_77979_a(int n) {
        int i = Math.min(n, count);
        ItemStack copy = func_77946_l();
        copy.func_190920_e(i);
        func_190918_g(i);
        return copy;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) {
            copy.tag = tag.func_74737_b();
        }
        return copy;
    }

    public int func_77976_d() {
        return func_77973_b().getItemStackLimit(this);
    }

    public boolean func_77985_e() {
        // The game lets a damageable item stack while it is still undamaged; here any damageable
        // item is unstackable.
        return func_77976_d() > 1 && !func_77984_f();
    }

    public boolean func_77984_f() {
        // The game also counts a stack whose tag sets Unbreakable as not damageable; that tag is
        // ignored here.
        return !func_190926_b() && func_77973_b().func_77612_l() > 0;
    }

    public int func_77952_i() {
        return tag == null ? 0 : tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage) {
        func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    public int func_77958_k() {
        return func_77973_b().func_77612_l();
    }

    /** hurtAndBreak: adds damage (not for creative players); at max damage the stack breaks and onBroken runs. */
    public <T extends net.minecraft.entity.LivingEntity> void func_222118_a(int amount, T entity, java.util.function.Consumer<T> onBroken) {
        if (!func_77984_f() || entity instanceof net.minecraft.entity.player.PlayerEntity && ((net.minecraft.entity.player.PlayerEntity) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        // Unlike the game, no Unbreaking roll cuts the damage, client worlds are not skipped and
        // no break statistic is awarded.
        func_196085_b(func_77952_i() + amount);
        if (func_77952_i() >= func_77958_k()) {
            onBroken.accept(entity);
            func_190918_g(1);
            func_196085_b(0);
        }
    }

    public boolean func_77942_o() {
        return !func_190926_b() && tag != null && !tag.isEmpty();
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public void func_77982_d(CompoundNBT tag) {
        // The game re-applies the clamped damage of a damageable item after setting its tag; here
        // the tag goes in as given.
        this.tag = tag;
    }

    /** removeTagKey: drops the key from the tag; an emptied tag goes. */
    public void func_196083_e(String key) {
        if (tag != null && tag.func_74764_b(key)) {
            tag.func_82580_o(key);
            if (tag.isEmpty()) {
                tag = null;
            }
        }
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    public CompoundNBT func_190925_c(String key) {
        CompoundNBT t = func_196082_o();
        if (!t.func_150297_b(key, 10)) {
            t.func_218657_a(key, new CompoundNBT());
        }
        return t.func_74775_l(key);
    }

    public CompoundNBT func_179543_a(String key) {
        return tag != null && tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null;
    }

    public ITextComponent func_200301_q() {
        CompoundNBT display = func_179543_a("display");
        if (display != null && display.func_150297_b("Name", 8)) {
            // The game drops a name that fails to parse or parses to null and uses the item's
            // name; here a bad name throws or returns null.
            return ITextComponent.Serializer.func_240643_a_(display.func_74779_i("Name"));
        }
        return func_77973_b().func_200295_i(this);
    }

    public ItemStack func_200302_a(ITextComponent name) {
        CompoundNBT display = func_190925_c("display");
        if (name != null) {
            display.func_74778_a("Name", ITextComponent.Serializer.func_150696_a(name));
        } else {
            display.func_82580_o("Name");
        }
        return this;
    }

    /** resetHoverName: the custom name goes. */
    public void func_135074_t() {
        CompoundNBT display = func_179543_a("display");
        if (display != null) {
            // The game also removes a display compound or tag left empty; both stay here.
            display.func_82580_o("Name");
        }
    }

    /** getBaseRepairCost: the prior-work cost ("RepairCost"). */
    public int func_82838_A() {
        return tag != null && tag.func_150297_b("RepairCost", 3) ? tag.func_74762_e("RepairCost") : 0;
    }

    /** setRepairCost */
    public void func_82841_c(int cost) {
        func_196082_o().func_74768_a("RepairCost", cost);
    }

    /** The loader's hook: whether the enchanted book may enchant this item (every item may). */
    /** hasFoil: an enchanted stack glints. */
    public boolean func_77962_s() {
        // The game asks the item, so potions and enchanted golden apples can glint, and needs a
        // non-empty Enchantments list; here any Enchantments key suffices.
        return func_77942_o() && func_77978_p().func_74764_b("Enchantments");
    }

    public boolean isBookEnchantable(ItemStack book) {
        // Forge asks the item, which may refuse; here every book may enchant every stack.
        return true;
    }

    public boolean func_82837_s() {
        CompoundNBT display = func_179543_a("display");
        return display != null && display.func_150297_b("Name", 8);
    }

    public String func_77977_a() {
        return func_77973_b().func_77667_c(this);
    }

    /** tagMatches: both tags equal (both absent counts as equal). */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b()) {
            return false;
        }
        return Objects.equals(a.tag, b.tag);
    }

    /** matches: same item, count and tag. */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        return !a.func_190926_b() && !b.func_190926_b() && a.count == b.count && a.func_77973_b() == b.func_77973_b() && func_77970_a(a, b);
    }

    /** isSame: same item. */
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        if (a == b) {
            return true;
        }
        return !a.func_190926_b() && !b.func_190926_b() && a.func_77973_b() == b.func_77973_b();
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && this.func_77973_b() == other.func_77973_b();
    }

    public static boolean func_195929_a(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && func_77970_a(a, b);
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
    public boolean hasContainerItem() {
        return !func_190926_b() && func_77973_b().hasContainerItem(this);
    }

    public ItemStack getContainerItem() {
        return func_190926_b() ? field_190927_a : func_77973_b().getContainerItem(this);
    }
}
