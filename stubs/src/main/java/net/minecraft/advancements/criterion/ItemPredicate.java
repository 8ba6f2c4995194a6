// Stand-in for the game: net.minecraft.advancements.criterion.ItemPredicate.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Matches a stack by tag, item, count, durability and tag data. */
public class ItemPredicate {
    public static final ItemPredicate field_192495_a = new ItemPredicate();

    private final ITag<Item> tag;
    private final Item item;
    private final MinMaxBounds.IntBound count;
    private final MinMaxBounds.IntBound durability;
    private final EnchantmentPredicate[] enchantments;
    private final EnchantmentPredicate[] storedEnchantments;
    private final Potion potion;
    private final NBTPredicate nbt;

    public ItemPredicate() {
        this(null, null, MinMaxBounds.IntBound.field_211347_e, MinMaxBounds.IntBound.field_211347_e, EnchantmentPredicate.field_226534_b_,
                EnchantmentPredicate.field_226534_b_, null, NBTPredicate.field_193479_a);
    }

    public ItemPredicate(ITag<Item> tag, Item item, MinMaxBounds.IntBound count, MinMaxBounds.IntBound durability, EnchantmentPredicate[] enchantments,
            EnchantmentPredicate[] storedEnchantments, Potion potion, NBTPredicate nbt) {
        this.tag = tag;
        this.item = item;
        this.count = count;
        this.durability = durability;
        this.enchantments = enchantments;
        this.storedEnchantments = storedEnchantments;
        this.potion = potion;
        this.nbt = nbt;
    }

    public boolean func_192493_a(ItemStack stack) {
        if (this == field_192495_a) {
            return true;
        }
        if (tag != null && !tag.func_230235_a_(stack.func_77973_b())) {
            return false;
        }
        if (item != null && stack.func_77973_b() != item) {
            return false;
        }
        if (!count.func_211339_d(stack.func_190916_E())) {
            return false;
        }
        if (!durability.func_211335_c() && (!stack.func_77984_f() || !durability.func_211339_d(stack.func_77958_k() - stack.func_77952_i()))) {
            return false;
        }
        // Enchantments, stored enchantments and potion are stored but never tested here, while the
        // game checks all three.
        return nbt.func_193478_a(stack);
    }

    public JsonElement func_200319_a() {
        if (this == field_192495_a) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = new JsonObject();
        if (item != null) {
            o.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        }
        if (tag instanceof ITag.INamedTag) {
            o.addProperty("tag", ((ITag.INamedTag<Item>) tag).func_230234_a_().toString());
        }
        o.add("count", count.func_200321_c());
        o.add("durability", durability.func_200321_c());
        // Enchantments, stored enchantments and potion are not written, though the game writes
        // them when they are set.
        o.add("nbt", nbt.func_200322_a());
        return o;
    }

    /**
     * Only item, tag, count and durability are read. "nbt", "enchantments", "stored_enchantments"
     * and "potion", which the game also parses, are ignored here.
     */
    public static ItemPredicate func_192492_a(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return field_192495_a;
        }
        JsonObject o = json.getAsJsonObject();
        MinMaxBounds.IntBound count = MinMaxBounds.IntBound.func_211344_a(o.get("count"));
        MinMaxBounds.IntBound durability = MinMaxBounds.IntBound.func_211344_a(o.get("durability"));
        Item item = null;
        if (o.has("item")) {
            ResourceLocation id = new ResourceLocation(o.get("item").getAsString());
            item = ForgeRegistries.ITEMS.getValue(id);
            if (item == null) {
                throw new JsonSyntaxException("Unknown item id '" + id + "'");
            }
        }
        ITag<Item> tag = null;
        if (o.has("tag")) {
            // The game throws for an unknown item tag, but here the lookup's result goes
            // unchecked.
            tag = ItemTags.REGISTRY.get(new ResourceLocation(o.get("tag").getAsString()));
        }
        return new ItemPredicate(tag, item, count, durability, EnchantmentPredicate.field_226534_b_, EnchantmentPredicate.field_226534_b_, null, NBTPredicate.field_193479_a);
    }

    public static class Builder {
        private Item item;

        /** item */
        public static Builder func_200309_a() {
            return new Builder();
        }

        /** of */
        public Builder func_200308_a(net.minecraft.util.IItemProvider item) {
            this.item = item.func_199767_j();
            return this;
        }

        /** build */
        public ItemPredicate func_200310_b() {
            return new ItemPredicate(null, item, MinMaxBounds.IntBound.field_211347_e, MinMaxBounds.IntBound.field_211347_e, EnchantmentPredicate.field_226534_b_,
                    EnchantmentPredicate.field_226534_b_, null, NBTPredicate.field_193479_a);
        }
    }
}
