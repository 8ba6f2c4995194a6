/*
 * Builds ExtendeStoneGrinderRecipe objects from recipe JSON and moves them over the network. The
 * JSON reader supplies a default for each optional key. The network writer and reader handle
 * fields in one shared order: group, ingredient, result stack, experience, grinding time, break
 * chance, countMin, countMax.
 */
package com.github.belnetec.lotrrextended.common.recipe;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ExtendedStoneGrinderRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ExtendeStoneGrinderRecipe> {

   public ExtendeStoneGrinderRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
      String group = JSONUtils.func_151219_a(json, "group", "");
      Ingredient ingredient = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "ingredient"));
      // Both checks throw before any other field is read, so a file without a usable ingredient or
      // without a result key yields no recipe.
      if (ingredient.func_203189_d()) throw new JsonParseException("No ingredients for stone grinding recipe");
      if (!json.has("result")) throw new JsonSyntaxException("Missing result, expected to find a string or object");
      ItemStack itemstack = getItemStack(json);
      // Defaults for absent keys: experience 0, grindingtime 200, breakchance 0.
      float experience = JSONUtils.func_151221_a(json, "experience", 0.0F);
      int grindingTime = JSONUtils.func_151208_a(json, "grindingtime", 200);
      float breakChance = JSONUtils.func_151221_a(json, "breakchance", 0.0F);
      int countMin,countMax;
      // A range needs both countMin and countMax; with only one of them the code falls back to
      // count, default 1, for both bounds. Example: count 3 gives 3..3, countMin 1 with countMax 4
      // gives 1..4, and countMin 2 alone gives 1..1.
      if(json.has("countMin") && json.has("countMax")) {
          countMin = JSONUtils.func_151208_a(json, "countMin", 1);
          countMax = JSONUtils.func_151208_a(json, "countMax", 1);
      }
      else{
    	  countMin = JSONUtils.func_151208_a(json, "count", 1);
    	  countMax = countMin;
      }
      return new ExtendeStoneGrinderRecipe(recipeId, group, ingredient, itemstack,countMin,countMax, experience, grindingTime, breakChance);
   }
   
   public static ItemStack getItemStack(JsonObject json) {
      // result must be a plain item id string; the stack has count 1, since the output count comes
      // from the recipe's count range.
      String itemName = JSONUtils.func_151200_h(json, "result");
      Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemName));
      if (item == null) {
    	  throw new JsonSyntaxException("Unknown item '" + itemName + "'");
      } else {
    	  return new ItemStack(item);
      }
   }

   public ExtendeStoneGrinderRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
      // Reads in the order func_199427_a_ writes; 32767 caps the group string length.
      String group = buffer.func_150789_c(32767);
      Ingredient ingredient = Ingredient.func_199566_b(buffer);
      ItemStack itemstack = buffer.func_150791_c();
      float experience = buffer.readFloat();
      int grindingTime = buffer.func_150792_a();
      float breakChance = buffer.readFloat();
      int countMin = buffer.func_150792_a();
      int countMax = buffer.func_150792_a();
      return new ExtendeStoneGrinderRecipe(recipeId, group, ingredient, itemstack,countMin,countMax, experience, grindingTime, breakChance);
   }

   public void func_199427_a_(PacketBuffer buffer, ExtendeStoneGrinderRecipe recipe) {
      buffer.func_180714_a(recipe.group);
      recipe.ingredient.func_199564_a(buffer);
      buffer.func_150788_a(recipe.result);
      buffer.writeFloat(recipe.experience);
      buffer.func_150787_b(recipe.grindingTime);
      buffer.writeFloat(recipe.breakChance);
      buffer.func_150787_b(recipe.countMin);
      buffer.func_150787_b(recipe.countMax);
   }

}
