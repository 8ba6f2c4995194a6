// Stand-in for the game: net.minecraft.item.Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** Block to its item, filled by BlockItem. */
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    /** The random source items share. */
    protected static final java.util.Random field_77697_d = new java.util.Random();

    protected final ItemGroup field_77701_a;
    private final int maxStackSize;
    private final int maxDamage;
    private final Item craftingRemainingItem;
    private final Rarity rarity;
    private final boolean fireResistant;
    private final Food foodProperties;

    public Item(Item.Properties properties) {
        this.field_77701_a = properties.category;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.craftingRemainingItem = properties.craftingRemainingItem;
        this.rarity = properties.rarity;
        this.fireResistant = properties.isFireResistant;
        this.foodProperties = properties.foodProperties;
    }

    /** isEdible */
    public boolean func_219971_r() {
        return foodProperties != null;
    }

    /** getFoodProperties: null for items that are not eaten. */
    public Food func_219967_s() {
        return foodProperties;
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    /** The loader's IForgeItem#getItem: this item. */
    public Item getItem() {
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public boolean func_77645_m() {
        return maxDamage > 0;
    }

    public int getItemStackLimit(ItemStack stack) {
        return func_77639_j();
    }

    public Item func_77668_q() {
        return craftingRemainingItem;
    }

    public boolean func_77634_r() {
        return craftingRemainingItem != null;
    }

    public ItemGroup func_77640_w() {
        return field_77701_a;
    }

    public boolean func_234687_u_() {
        return fireResistant;
    }

    public Rarity func_77613_e(ItemStack stack) {
        return rarity;
    }

    public String func_77658_a() {
        return getRegistryName() == null ? "item.unregistered" : "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.');
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public ITextComponent func_200295_i(ItemStack stack) {
        return new TranslationTextComponent(func_77667_c(stack));
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    @Override
    public String toString() {
        return getRegistryName() == null ? super.toString() : getRegistryName().func_110623_a();
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private Item craftingRemainingItem;
        private ItemGroup category;
        private Rarity rarity = Rarity.COMMON;
        private boolean isFireResistant;
        private Food foodProperties;

        public Properties func_200917_a(int max) {
            if (maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = max;
            return this;
        }

        public Properties func_200915_b(int durability) {
            return maxDamage == 0 ? func_200918_c(durability) : this;
        }

        public Properties func_200918_c(int durability) {
            this.maxDamage = durability;
            this.maxStackSize = 1;
            return this;
        }

        public Properties func_200919_a(Item remainder) {
            this.craftingRemainingItem = remainder;
            return this;
        }

        public Properties func_200916_a(ItemGroup group) {
            this.category = group;
            return this;
        }

        public Properties func_208103_a(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        /** food */
        public Properties func_221540_a(Food food) {
            this.foodProperties = food;
            return this;
        }

        public Properties func_234689_a_() {
            this.isFireResistant = true;
            return this;
        }
    }

    /** getUseDuration: how many ticks the item can be used for; 0 for items that are not used. */
    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    /** finishUsingItem: the stack as it is by default. */
    public ItemStack func_77654_b(ItemStack stack, World world, net.minecraft.entity.LivingEntity entity) {
        return stack;
    }

    /** appendHoverText: an item adds no lines to its tooltip by default. */
    public void func_77624_a(ItemStack stack, World world, java.util.List<ITextComponent> tooltip, net.minecraft.client.util.ITooltipFlag flag) {
    }

    /** releaseUsing: nothing by default. */
    public void func_77615_a(ItemStack stack, World world, net.minecraft.entity.LivingEntity entity, int timeLeft) {
    }

    /** hurtEnemy: nothing by default. */
    /** isValidRepairItem: whether repair mends toRepair (no item has a repair material unless it says so). */
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public boolean func_77644_a(ItemStack stack, net.minecraft.entity.LivingEntity target, net.minecraft.entity.LivingEntity attacker) {
        return false;
    }

    /** interactLivingEntity: passes by default. */
    public net.minecraft.util.ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, net.minecraft.entity.LivingEntity target, Hand hand) {
        return net.minecraft.util.ActionResultType.PASS;
    }

    /** is(tag): whether the tag holds this item. */
    public boolean func_206844_a(net.minecraft.tags.ITag<Item> tag) {
        return tag.func_230235_a_(this);
    }
    /** The loader's container-item hooks: the stack left behind when this one is used up (none by default). */
    public boolean hasContainerItem(ItemStack stack) {
        return false;
    }

    public ItemStack getContainerItem(ItemStack stack) {
        return ItemStack.field_190927_a;
    }
    /** useOn: an item used on a block does nothing by default. */
    public net.minecraft.util.ActionResultType func_195939_a(ItemUseContext context) {
        return net.minecraft.util.ActionResultType.PASS;
    }
}
