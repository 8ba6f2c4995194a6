/*
 * Describes one grinding recipe: a single ingredient, an output item with a count range,
 * experience, grinding time and a break chance. A match tests only slot 0 against the ingredient,
 * and the output count comes from getCount rather than from the result stack. The recipe reports
 * ExtendedRecipes.MILLSTONE as its type and STONE_GRINDING_SERIALIZER as its serializer, so both
 * must be registered before it is used.
 */
package com.github.belnetec.lotrrextended.common.recipe;

import java.util.Random;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ExtendeStoneGrinderRecipe implements IRecipe<IInventory> {

	private final ResourceLocation id;
	protected final String group;
	protected final Ingredient ingredient;
	protected final ItemStack result;
	protected final float experience;
	protected final int grindingTime;
	protected final float breakChance;
	protected final int countMin;
	protected final int countMax;

	public ExtendeStoneGrinderRecipe(ResourceLocation idIn, String groupIn, Ingredient ingredientIn,
			ItemStack resultIn, int countMin, int countMax, float experienceIn, int cookTimeIn, float breakChanceIn) {
		this.id = idIn;
		this.group = groupIn;
		this.ingredient = ingredientIn;
		this.result = resultIn;
		this.experience = experienceIn;
		this.grindingTime = cookTimeIn;
		this.breakChance = breakChanceIn;
		this.countMin = countMin;
		this.countMax = countMax;
	}

	@Override
	public boolean func_77569_a(IInventory inv, World worldIn) {
		// Only slot 0 is checked; other slots never affect the match.
		return this.ingredient.test(inv.func_70301_a(0));
	}

	@Override
	public ItemStack func_77572_b(IInventory inv) {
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
	 * Never returns less than 1. Equal bounds give countMin, with 0 or below raised to 1;
	 * otherwise nextInt picks evenly in countMin..countMax inclusive, so countMin 2 and countMax 4
	 * gives 2 + nextInt(3), one of 2, 3 or 4.
	 */
	public int getCount(Random rand) {
		if(this.countMin == this.countMax)
			return this.countMin > 0 ? this.countMin : 1;
		else {
			int returning = this.countMin + rand.nextInt(this.countMax - this.countMin + 1);  
			return returning > 0 ? returning : 1; 
		}
	}
	
	@Override
	public ItemStack func_77571_b() {
		return this.result;
	}

	@Override
	public String func_193358_e() {
		return this.group;
	}

	/**
	 * Get the grinding time
	 */
	public int getMillingTime() {
		return this.grindingTime;
	}

	@Override
	public ResourceLocation func_199560_c() {
		return this.id;
	}

	public IRecipeType<?> func_222127_g() {
		return ExtendedRecipes.MILLSTONE;
	}

	public IRecipeSerializer<?> func_199559_b() {
		return ExtendedRecipes.STONE_GRINDING_SERIALIZER.get();
	}
}
