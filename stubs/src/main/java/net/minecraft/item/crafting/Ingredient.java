// Stand-in for the game: net.minecraft.item.crafting.Ingredient.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Matches a stack whose item is one of the listed items or a member of one of the listed tags. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ArrayList<>(), new ArrayList<>());

    private final List<ItemStack> stacks;
    private final List<ITag<Item>> tags;

    protected Ingredient(List<ItemStack> stacks, List<ITag<Item>> tags) {
        this.stacks = stacks;
        this.tags = tags;
    }

    public static Ingredient func_199804_a(IItemProvider... items) {
        List<ItemStack> l = new ArrayList<>();
        for (IItemProvider i : items) {
            l.add(new ItemStack(i));
        }
        return new Ingredient(l, new ArrayList<>());
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        return new Ingredient(new ArrayList<>(Arrays.asList(stacks)), new ArrayList<>());
    }

    public static Ingredient func_199805_a(ITag<Item> tag) {
        List<ITag<Item>> t = new ArrayList<>();
        t.add(tag);
        return new Ingredient(new ArrayList<>(), t);
    }

    /** The listed items plus the current members of the listed tags. */
    public ItemStack[] func_193365_a() {
        List<ItemStack> out = new ArrayList<>();
        for (ItemStack s : stacks) {
            out.add(s);
        }
        for (ITag<Item> t : tags) {
            for (Item i : t.func_230236_b_()) {
                out.add(new ItemStack(i));
            }
        }
        return out.toArray(new ItemStack[0]);
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        // Only an Ingredient with no items and no tags matches an empty stack here; the game
        // checks its resolved stacks, so there one whose tags have no members also matches an
        // empty stack.
        if (stacks.isEmpty() && tags.isEmpty()) {
            return stack.func_190926_b();
        }
        for (ItemStack s : stacks) {
            if (s.func_77973_b() == stack.func_77973_b()) {
                return true;
            }
        }
        for (ITag<Item> t : tags) {
            if (t.func_230235_a_(stack.func_77973_b())) {
                return true;
            }
        }
        return false;
    }

    /** hasNoItems */
    public boolean func_203189_d() {
        return func_193365_a().length == 0;
    }

    public void func_199564_a(PacketBuffer buffer) {
        ItemStack[] items = func_193365_a();
        buffer.func_150787_b(items.length);
        for (ItemStack s : items) {
            buffer.func_150788_a(s);
        }
    }

    public static Ingredient func_199566_b(PacketBuffer buffer) {
        int n = buffer.func_150792_a();
        List<ItemStack> l = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            l.add(buffer.func_150791_c());
        }
        return new Ingredient(l, new ArrayList<>());
    }

    public JsonElement func_200304_c() {
        JsonArray arr = new JsonArray();
        for (ItemStack s : stacks) {
            JsonObject o = new JsonObject();
            o.addProperty("item", String.valueOf(s.func_77973_b().getRegistryName()));
            arr.add(o);
        }
        for (ITag<Item> t : tags) {
            JsonObject o = new JsonObject();
            o.addProperty("tag", t instanceof ITag.INamedTag ? ((ITag.INamedTag<Item>) t).func_230234_a_().toString() : String.valueOf(t));
            arr.add(o);
        }
        return arr.size() == 1 ? arr.get(0) : arr;
    }

    /** fromJson: an {"item": id} or {"tag": id} object, or an array of them. */
    public static Ingredient func_199802_a(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        List<ItemStack> l = new ArrayList<>();
        List<ITag<Item>> t = new ArrayList<>();
        if (json.isJsonObject()) {
            readValue(json.getAsJsonObject(), l, t);
        } else if (json.isJsonArray()) {
            JsonArray arr = json.getAsJsonArray();
            if (arr.size() == 0) {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            }
            for (JsonElement e : arr) {
                // A non-object entry fails with Gson's IllegalStateException here, where the game
                // reports a JsonSyntaxException.
                readValue(e.getAsJsonObject(), l, t);
            }
        } else {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        return new Ingredient(l, t);
    }

    private static void readValue(JsonObject json, List<ItemStack> stacks, List<ITag<Item>> tags) {
        if (json.has("item") && json.has("tag")) {
            throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        }
        if (json.has("item")) {
            ResourceLocation id = new ResourceLocation(json.get("item").getAsString());
            Item item = ForgeRegistries.ITEMS.getValue(id);
            if (item == null) {
                throw new JsonSyntaxException("Unknown item '" + id + "'");
            }
            stacks.add(new ItemStack(item));
        } else if (json.has("tag")) {
            tags.add(ItemTags.REGISTRY.get(new ResourceLocation(json.get("tag").getAsString())));
        } else {
            throw new JsonParseException("An ingredient entry needs either a tag or an item");
        }
    }
}
