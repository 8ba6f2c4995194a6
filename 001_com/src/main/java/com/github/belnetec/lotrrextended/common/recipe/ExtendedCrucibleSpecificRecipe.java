/*
 * Defines a crucible recipe that tests only the crucible's input slot against one ingredient and
 * yields new copies of its one or two fixed results. The nested Serializer builds the recipe from
 * a JSON data file. It also writes and reads the recipe on the network for clients, in the order
 * group, ingredient, result1, result2, experience, melting time in both directions.
 */
package com.github.belnetec.lotrrextended.common.recipe;

import com.github.belnetec.lotrrextended.common.tileentity.ExtendedCrucibleTileEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Crucible recipe for one named input (its "ingredient"): it melts into "result1" and, if given,
 * "result2", each {"item": id, "count": n}.
 */
public class ExtendedCrucibleSpecificRecipe extends ExtendedCrucibleRecipe {
    protected final Ingredient ingredient;

    public ExtendedCrucibleSpecificRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result1, ItemStack result2, float experience, int meltingTime) {
        super(id, group, result1, result2, experience, meltingTime);
        this.ingredient = ingredient;
    }

    @Override
    public boolean func_77569_a(IInventory inventory, World world) {
        // Other crucible slots are not looked at; only the stack in SLOT_INPUT decides a match.
        return this.ingredient.test(inventory.func_70301_a(ExtendedCrucibleTileEntity.SLOT_INPUT));
    }

    @Override
    public ItemStack assemble1(IInventory inventory) {
        // Returns a copy, so a caller that grows or shrinks the returned stack leaves the stored
        // result unchanged.
        return this.result1.func_77946_l();
    }

    @Override
    public ItemStack assemble2(IInventory inventory) {
        // When the JSON had no result2 this is the empty stack, and its copy is empty too.
        return this.result2.func_77946_l();
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        // Gives a one-element list holding the ingredient, with the empty ingredient as the list's
        // default value.
        return NonNullList.func_193580_a(Ingredient.field_193370_a, this.ingredient);
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return ExtendedRecipeSerializers.CRUCIBLE_SPECIFIC_SERIALIZER.get();
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ExtendedCrucibleSpecificRecipe> {
        /** "ingredient" and "result1" are required; "melting_time" defaults to 200 and "experience" to 0. */
        @Override
        public ExtendedCrucibleSpecificRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            Ingredient ingredient = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "ingredient"));
            // An ingredient that matches no item, such as a tag with no entries, stops this recipe
            // from loading.
            if (ingredient.func_203189_d()) {
                throw new JsonParseException("No ingredients for crucible recipe");
            }
            ItemStack result1 = readStack(JSONUtils.func_152754_s(json, "result1"));
            // An absent result2 key leaves the empty stack instead of failing the parse.
            ItemStack result2 = json.has("result2") ? readStack(JSONUtils.func_152754_s(json, "result2")) : ItemStack.field_190927_a;
            return new ExtendedCrucibleSpecificRecipe(recipeId, JSONUtils.func_151219_a(json, "group", ""), ingredient, result1, result2,
                    JSONUtils.func_151221_a(json, "experience", 0.0F), JSONUtils.func_151208_a(json, "melting_time", 200));
        }

        private static ItemStack readStack(JsonObject json) {
            String name = JSONUtils.func_151200_h(json, "item");
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
            if (item == null) {
                throw new JsonSyntaxException("Unknown item '" + name + "'");
            }
            // count defaults to 1, so {"item": id} alone gives a one-item stack.
            return new ItemStack(item, JSONUtils.func_151208_a(json, "count", 1));
        }

        @Override
        public ExtendedCrucibleSpecificRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            // The read order must match the write order in func_199427_a_ exactly; the group
            // string is capped at 32767 characters on read.
            String group = buffer.func_150789_c(32767);
            Ingredient ingredient = Ingredient.func_199566_b(buffer);
            ItemStack result1 = buffer.func_150791_c();
            ItemStack result2 = buffer.func_150791_c();
            // Experience is a float and melting time a variable-length int, matching writeFloat
            // and func_150787_b below.
            return new ExtendedCrucibleSpecificRecipe(recipeId, group, ingredient, result1, result2, buffer.readFloat(), buffer.func_150792_a());
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, ExtendedCrucibleSpecificRecipe recipe) {
            buffer.func_180714_a(recipe.group);
            recipe.ingredient.func_199564_a(buffer);
            buffer.func_150788_a(recipe.result1);
            buffer.func_150788_a(recipe.result2);
            buffer.writeFloat(recipe.experience);
            buffer.func_150787_b(recipe.meltingTime);
        }
    }
}
