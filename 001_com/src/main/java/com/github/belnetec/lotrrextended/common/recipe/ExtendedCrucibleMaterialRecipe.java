/*
 * Crucible recipe that matches an input whose own item accepts the recipe's full or fraction
 * result as repair material, and that yields copies of those two results. It also carries
 * experience, a melting time and a split value. The nested serializer builds it from JSON,
 * requiring a non-empty ingredient and a result_full key. It writes and reads every field except
 * the ingredient over the network in a fixed order. Matching does not go through an Ingredient, so
 * the recipe reports an empty ingredient list.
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

public class ExtendedCrucibleMaterialRecipe extends ExtendedCrucibleRecipe {
	
	/**
	 * Read from the JSON key split_size, default 0, and sent over the network with the other
	 * fields.
	 */
	protected final int itemSplitValue;
	
    public ExtendedCrucibleMaterialRecipe(ResourceLocation id, String group, ItemStack resultFull, ItemStack resultFraction, float experience, int meltingTime, int itemSplitValue) {
        super(id, group, resultFull, resultFraction , experience, meltingTime);
        this.itemSplitValue = itemSplitValue;
    }

    @Override
    public boolean func_77569_a(IInventory inventory, World world) {
    	// Reads the slot whose index the crucible tile entity defines as its input; a null or
    	// empty stack never matches.
    	ItemStack input = inventory.func_70301_a(ExtendedCrucibleTileEntity.SLOT_INPUT);
    	if (input != null && !input.func_190926_b()) {
    		// Asks the input's item whether result1 or result2 can repair it, so the input is
    		// recognized by its repair material rather than by an ingredient list.
    		return input.func_77973_b().func_82789_a(input, this.result1) || input.func_77973_b().func_82789_a(input, this.result2);
    	}
    	return false;
    }
    
    @Override
    public ItemStack assemble1(IInventory inventory) {
    	// An empty full result, such as one from an unresolved result_full id, gives an empty
    	// output rather than a copy.
    	if (this.result1.func_190926_b()) {
    		return ItemStack.field_190927_a;
    	}
    	else {
    		return this.result1.func_77946_l();
    	}
    }
    
    @Override
    public ItemStack assemble2(IInventory inventory) {
    	// The fraction result is empty when result_fraction is absent or its id resolves to no
    	// item.
    	if (this.result2.func_190926_b()) {
    		return ItemStack.field_190927_a;
    	}
    	else {
    		return this.result2.func_77946_l();
    	}
    }
    
	@Override
	public NonNullList<Ingredient> func_192400_c() {
		// Empty because matching is done by the repair check, not by ingredients.
		return NonNullList.func_191196_a();
	}
    
	@Override
	public IRecipeSerializer<?> func_199559_b() {
		return ExtendedRecipeSerializers.CRUCIBLE_MATERIAL_SERIALIZER.get();
	}

    public static class ExtendedCrucibleRecipeSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ExtendedCrucibleMaterialRecipe> {
    	
        public ExtendedCrucibleMaterialRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            String group = JSONUtils.func_151219_a(json, "group", "");
            // The ingredient is parsed and must not be empty, but it is not passed to the recipe,
            // so it takes no part in matching and is not sent over the network.
            Ingredient ingredient = Ingredient.func_199802_a(JSONUtils.func_152754_s(json, "ingredient"));

            if (ingredient.func_203189_d()) {
                throw new JsonParseException("No ingredients for stone grinding recipe");
            }
            else if (!json.has("result_full")) {
                throw new JsonSyntaxException("Missing result, expected to find a string or object");
            }
            else {
                ItemStack resultFull = this.getItemStack(json, "result_full");
                ItemStack resultFraction = json.has("result_fraction") ? this.getItemStack(json, "result_fraction") : ItemStack.field_190927_a;
                float experience = JSONUtils.func_151221_a(json, "experience", 0.0F);
                // melting_time is 200 and split_size is 0 when the keys are absent.
                int meltingTime = JSONUtils.func_151208_a(json, "melting_time", 200);
                int itemSplitValue = JSONUtils.func_151208_a(json, "split_size", 0);

                return new ExtendedCrucibleMaterialRecipe(recipeId, group, resultFull, resultFraction, experience, meltingTime, itemSplitValue);
            }
        }

        /**
         * Reads the given key as a required string and looks the id up in the item registry,
         * giving a stack of one.
         */
        public ItemStack getItemStack(JsonObject json, String type) {
            String itemName = JSONUtils.func_151200_h(json, type);
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemName));

            if (item == null) {
                return ItemStack.field_190927_a;    //unknown item gives an empty result
            }
            else {
                return new ItemStack(item);
            }
        }

        public ExtendedCrucibleMaterialRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            // Reads fields in the same order the write method emits them: group, full result,
            // fraction result, experience, melting time, split value. The local named grindingtime
            // holds the melting time.
            String group = buffer.func_150789_c(32767);
            ItemStack resultFull = buffer.func_150791_c();
            ItemStack resultFraction = buffer.func_150791_c();
            float experience = buffer.readFloat();
            int grindingtime = buffer.func_150792_a();
            int itemSplitValue = buffer.func_150792_a();
            
            return new ExtendedCrucibleMaterialRecipe(recipeId, group, resultFull, resultFraction, experience, grindingtime, itemSplitValue);
        }

        public void func_199427_a_(PacketBuffer buffer, ExtendedCrucibleMaterialRecipe recipe) {
            // Ints use variable-length encoding to match the reads above.
            buffer.func_180714_a(recipe.group);
            buffer.func_150788_a(recipe.result1);
            buffer.func_150788_a(recipe.result2);
            buffer.writeFloat(recipe.experience);
            buffer.func_150787_b(recipe.meltingTime);
            buffer.func_150787_b(recipe.itemSplitValue);
        }
    }
}
