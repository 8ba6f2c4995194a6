/*
 * Defines a stone grinder recipe. It matches when its single ingredient accepts the stack in slot
 * 0 of the inventory, and yields a copy of one result item. Callers read the output count from a
 * configured range, plus experience, grinding time and a break chance, through getters. The nested
 * serializer builds recipes from JSON, checking the ingredient and result. It writes and reads the
 * same fields over the network in one fixed order, so both sides rebuild the same recipe. The
 * recipe type, serializer and icon are looked up in registries held elsewhere.
 */
package com.github.belnetec.lotrrextended.common.recipe;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.util.Random;

import lotr.common.init.ExtendedBlocks;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ExtendeStoneGrinderRecipe implements IRecipe<IInventory> {

    private final ResourceLocation id;
    protected final String group;

    protected final Ingredient ingredient;
    protected final ItemStack result;
    protected final float experience;
    protected final int grindingTime;
    /**
     * Taken as given from the JSON key breakchance, default 0; no range is enforced here.
     */
    protected final float breakChance;
    /**
     * Inclusive lower bound for getCount; the serializer sets countMin and countMax to the same
     * value when the JSON gives a single count.
     */
    protected final int countMin;
    protected final int countMax;

    /**
     * The count bounds come before experience in the parameter list, unlike the field order, and
     * both serializers pass arguments in this order.
     */
    public ExtendeStoneGrinderRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, int countMin, int countMax, float experience, int grindingTime, float breakChance) {
        this.id = id;
        this.group = group;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.grindingTime = grindingTime;
        this.breakChance = breakChance;
        this.countMin = countMin;
        this.countMax = countMax;
        
    }

    @Override
    public boolean func_77569_a(IInventory inventory, World world) {
        // Only slot 0 is tested, so anything in other slots does not affect matching.
        return this.ingredient.test(inventory.func_70301_a(0));
    }

    @Override
    public ItemStack func_77572_b(IInventory inventory) {
        // Returns a copy so the caller can change or consume it without altering the stored
        // result; the count range is not applied here, since getCount supplies it separately.
        return this.result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // Accepts any grid size.
        return true;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        NonNullList<Ingredient> nonnulllist = NonNullList.func_191196_a();
        nonnulllist.add(this.ingredient);
        return nonnulllist;
    }

    public float getExperience() {
        return this.experience;
    }
    
    public float getBreakChance() {
        return this.breakChance;
    }
    
    /**
     * Rolls a count in countMin..countMax inclusive and never returns less than 1. With countMin 2
     * and countMax 4, nextInt(3) yields 0 to 2, giving 2 to 4. With both bounds 0, the
     * equal-bounds branch returns 1. With bounds -2 and 1, rolls of -2 to 0 are raised to 1.
     */
    public int getCount(Random rand) {
        if (this.countMin == this.countMax) { //same
        	return (this.countMin > 0 ? this.countMin : 1);
        }
        
        int returning = this.countMin + rand.nextInt((this.countMax - this.countMin) + 1);
        return  (returning > 0 ? returning : 1);
    }

    /**
     * Returns the stored stack itself, not a copy, so callers must not modify it.
     */
    public ItemStack func_77571_b() {
        return this.result;
    }

    @Override
    public String func_193358_e() {
        return this.group;
    }

    /**
     * Returns the grinding time, which is 200 when the JSON omits grindingtime.
     */
    public int getMillingTime() {
        return this.grindingTime;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return this.id;
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return ExtendedRecipes.MILLSTONE;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return ExtendedRecipes.STONE_GRINDING_SERIALIZER.get();
    }

    @Override
    public ItemStack func_222128_h() {
        // The icon shown for this recipe is a fresh stack of the stone grinder block.
        return new ItemStack(ExtendedBlocks.STONE_GRINDER.get());
    }

    public static class ExtendedStoneGrinderRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ExtendeStoneGrinderRecipe> {

        @Override
        public ExtendeStoneGrinderRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            String group = JSONUtils.func_151219_a(json, "group", "");
            // The ingredient must be a JSON object under the key ingredient; an ingredient that
            // tests as empty is rejected just below.
            Ingredient ingredient = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "ingredient"));

            if (ingredient.func_203189_d()) {
                throw new JsonParseException("No ingredients for stone grinding recipe");
            }
            else if (!json.has("result")) {
                throw new JsonSyntaxException("Missing result, expected to find a string or object");
            }
            else {
                // The result key is read as an item id string, giving a stack of one.
                ItemStack result = this.getItemStack(json);
                float experience = JSONUtils.func_151221_a(json, "experience", 0.0F);
                int grindingtime = JSONUtils.func_151208_a(json, "grindingtime", 200);
                float breakChance = JSONUtils.func_151221_a(json, "breakchance", 0.0F);
                
                int countMin = 0;
                int countMax = 0;
                // A range is used only if both keys are present. If only one is present, both are
                // ignored and count is used instead, so countMin 3 alone gives a fixed count of 1.
                if (json.has("countMin") && json.has("countMax")) { //separate min and max
                	countMin = JSONUtils.func_151208_a(json, "countMin", 1);
                	countMax = JSONUtils.func_151208_a(json, "countMax", 1);
                }
                else{ //single fixed count
                	countMin = countMax = JSONUtils.func_151208_a(json, "count", 1);
                }

                return new ExtendeStoneGrinderRecipe(recipeId, group, ingredient, result, countMin, countMax, experience, grindingtime, breakChance);
            }
        }

        public ItemStack getItemStack(JsonObject json) {
            // Requires result to be a string; when the registry returns no item for the id,
            // parsing fails with JsonSyntaxException rather than giving an empty stack.
            String itemName = JSONUtils.func_151200_h(json, "result");
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemName));

            if (item == null) {
                throw new JsonSyntaxException("Unknown item '" + itemName + "'");
            }
            else {
                return new ItemStack(item);
            }
        }

        @Override
        public ExtendeStoneGrinderRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            // Reads fields in exactly the order the write method below emits them; changing one
            // side without the other shifts every later field. Group text is capped at 32767
            // characters.
            String group = buffer.func_150789_c(32767);
            Ingredient ingredient = Ingredient.func_199566_b(buffer);
            ItemStack result = buffer.func_150791_c();
            float experience = buffer.readFloat();
            int grindingtime = buffer.func_150792_a();
            float breakChance =  buffer.readFloat();
            
            int countMin = buffer.func_150792_a();
            int countMax = buffer.func_150792_a();

            return new ExtendeStoneGrinderRecipe(recipeId, group, ingredient, result, countMin, countMax, experience, grindingtime, breakChance);
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, ExtendeStoneGrinderRecipe recipe) {
            buffer.func_180714_a(recipe.group);
            recipe.ingredient.func_199564_a(buffer);
            buffer.func_150788_a(recipe.result);
            buffer.writeFloat(recipe.experience);
            // Integers go out as variable-length ints, matching the reads above.
            buffer.func_150787_b(recipe.grindingTime);
            buffer.writeFloat(recipe.breakChance);
            
            buffer.func_150787_b(recipe.countMin);
            buffer.func_150787_b(recipe.countMax);
        }
    }
}
