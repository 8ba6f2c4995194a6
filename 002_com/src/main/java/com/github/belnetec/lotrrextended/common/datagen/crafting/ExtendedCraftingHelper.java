/*
 * Generates crafting, cooking, stonecutting and milling recipe data for blocks and items. Each
 * helper builds one family of recipes and passes every finished recipe to the Consumer it is
 * given. Most helpers take Suppliers, so registry objects are looked up only when the helper runs.
 * A nullable FactionBasedRecipeType picks the builder: with no table, shaped recipes use
 * ExtendedShapedRecipeBuilder and shapeless ones use the vanilla ShapelessRecipeBuilder; with a
 * table, the faction builders are used and receive that table. Many helpers also append the
 * output's registry-name string to the static GENERATEDRECIPES list, which checkForMissingRecipes
 * compares against the registered blocks and items. That check only gives useful results after the
 * recipe helpers have run.
 */
package com.github.belnetec.lotrrextended.common.datagen.crafting;

import com.github.belnetec.lotrrextended.common.datagen.crafting.builders.ExtendedFactionShapedRecipeBuilder;
import com.github.belnetec.lotrrextended.common.datagen.crafting.builders.ExtendedFactionShapelessRecipeBuilder;
import com.github.belnetec.lotrrextended.common.datagen.crafting.builders.ExtendedMillingRecipeBuilder;
import com.github.belnetec.lotrrextended.common.datagen.crafting.builders.ExtendedShapedRecipeBuilder;
import com.github.belnetec.lotrrextended.common.recipe.ExtendedRecipes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import lotr.common.block.AxialSlabBlock;
import lotr.common.block.LOTRPillarBlock;
import lotr.common.block.LOTRStairsBlock;
import lotr.common.block.LOTRWallBlock;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedItems;
import lotr.common.item.LOTRArmorItem;
import lotr.common.item.LOTRAxeItem;
import lotr.common.item.LOTRHoeItem;
import lotr.common.item.LOTRPickaxeItem;
import lotr.common.item.LOTRShovelItem;
import lotr.common.item.LOTRSwordItem;
import lotr.common.recipe.FactionBasedRecipeType;

import net.minecraft.block.Block;
import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.RecipeProvider;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.data.SingleItemRecipeBuilder;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;

/**
 * A RecipeProvider subclass, so the unqualified criterion helpers passed to unlockedBy come from
 * the parent. It declares no instance fields, so the only state its helpers share is the static
 * GENERATEDRECIPES list. Composite helpers such as makeArmorRecipe or makeToolsRecipe only call
 * the single-recipe helpers in sequence, so changing one pattern helper changes every composite
 * that uses it.
 */
public class ExtendedCraftingHelper extends RecipeProvider {
	/**
	 * A public, static and mutable list, so it is shared by every instance and by any code that
	 * can reach the class. It holds bare registry-name strings, not full recipe ids. Entries can
	 * repeat: makeCarvedBlockRecipe, for example, adds the same name twice. Entries are only read
	 * with contains, so order and duplicates do not change the result of checkForMissingRecipes.
	 * Some helpers (the plank-from-blocks, torch-conversion and stonecutter helpers) add nothing
	 * to it.
	 */
	public static List<String> GENERATEDRECIPES = new ArrayList<String>();
	public static final ITag.INamedTag<Item> LOGS = ItemTags.field_200038_h;
	/**
	 * A tag reference built from its id string and used as the handle ingredient ('X' or 'I') in
	 * fences, gates, signs, torches, weapons and tools. Because it is a tag, any item in that tag
	 * matches, not one fixed stick item.
	 */
	public static final ITag.INamedTag<Item> STICKS = ItemTags.func_199901_a("forge:rods/wooden");
	/**
	 * A tag reference used as the plank row of the bed recipes and as the top row of
	 * makeCraftingTableRecipe. Any item in the tag fills those slots.
	 */
	public static final ITag.INamedTag<Item> PLANKS = ItemTags.func_199901_a("minecraft:planks");
	public static final ITag.INamedTag<Item> HORNS = ItemTags.func_199901_a("forge:horns");
	public static final ITag.INamedTag<Item> WOOL = ItemTags.func_199901_a("minecraft:wool");
	
	/**
	 * Only forwards the generator to RecipeProvider; nothing else is set up, and the static fields
	 * need no per-instance initialisation.
	 */
	public ExtendedCraftingHelper(DataGenerator gen) {
		super(gen);
	}

	/**
	 * Builds a ResourceLocation from one string. A plain name with no colon lands in the default
	 * "minecraft" namespace. Only the vanilla carved-block helpers use this for their recipe ids.
	 */
	public ResourceLocation mcLoc(String name) {
		return new ResourceLocation(name);
	}
	
	/**
	 * Builds the recipe id for nearly every helper here, so their output goes under the "lotr"
	 * namespace rather than "lotrextended". A name such as "x_door" becomes lotr:x_door. Two calls
	 * with the same name produce the same id.
	 */
	public ResourceLocation lotrLoc(String name) {
		return new ResourceLocation("lotr", name);
	}
	
	/**
	 * Used only by makeMillingRecipe, whose ids go under "lotrextended" rather than "lotr".
	 */
	public ResourceLocation extendedLoc(String name) {
		return new ResourceLocation("lotrextended", name);
	}
	
	/**
	 * Builds a pillar recipe from the resource, then a slab recipe whose ingredient is the pillar
	 * itself, so the slab chain starts from the pillar and not from the raw resource. Worked
	 * through: 3 resource give 3 pillars, and 3 of those pillars give 6 slabs. Both recipes share
	 * one table (or none), and both names are recorded by the called helpers.
	 */
	protected void makePillarSlabRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> pillarToBeCrafted, Supplier<? extends Block> slabToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		makePillarRecipe(consumer, pillarToBeCrafted, resource, table);
		// The lambda produces an Item from the pillar block, because makeSlabRecipe wants a
		// Supplier<? extends Item>. It also delays the block lookup until makeSlabRecipe calls
		// get().
		makeSlabRecipe(consumer, slabToBeCrafted, () -> pillarToBeCrafted.get().func_199767_j(), table);
	}
	
	/**
	 * Builds a block from 2x2 resource, then stairs, slab and wall that all take the new block as
	 * their ingredient. Traced: 4 resource give 4 blocks; 6 blocks give 4 stairs; 3 blocks give 6
	 * slabs; 6 blocks give 6 walls. Each lambda resolves the block's item only when the called
	 * helper runs, so suppliers for objects that are not yet registered can be passed in without
	 * being touched here.
	 */
	protected void make4x4BlockandDepandentsStairSlabWallRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Block> stairsToBeCrafted, Supplier<? extends Block> slabToBeCrafted, Supplier<? extends Block> wallToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		make2x2BlockRecipe(consumer, blockToBeCrafted, resource, table);
		makeStairRecipe(consumer, stairsToBeCrafted, () -> blockToBeCrafted.get().func_199767_j(), table);
		makeSlabRecipe(consumer, slabToBeCrafted, () -> blockToBeCrafted.get().func_199767_j(), table);
		makeWallRecipe(consumer, wallToBeCrafted, () -> blockToBeCrafted.get().func_199767_j(), table);
	}

	/**
	 * Unlike make4x4BlockandDepandentsStairSlabWallRecipe, all three shapes use the resource
	 * directly and no base block recipe is made. Same table for all three recipes.
	 */
	protected void makeStairSlabWallRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> stairsToBeCrafted, Supplier<? extends Block> slabToBeCrafted, Supplier<? extends Block> wallToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		makeStairRecipe(consumer, stairsToBeCrafted, resource, table);
		makeSlabRecipe(consumer, slabToBeCrafted, resource, table);
		makeWallRecipe(consumer, wallToBeCrafted, resource, table);
	}
	
	/**
	 * The stairs and slab subset of makeStairSlabWallRecipe. Both use the resource directly and
	 * share the table.
	 */
	protected void makeStairSlabRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> stairsToBeCrafted, Supplier<? extends Block> slabToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		makeStairRecipe(consumer, stairsToBeCrafted, resource, table);
		makeSlabRecipe(consumer, slabToBeCrafted, resource, table);
	}
	
	/**
	 * A five-resource U shape: a gap in the middle of the top row over a full row of three. The
	 * builder is called without a count argument. The boat's own name is both the recorded entry
	 * and the id path. The recipe gets two criteria: one for already holding the boat and one for
	 * holding the resource.
	 */
	protected void makeBoatRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> boatOnject, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = boatOnject.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		// Every two-branch helper works the same way. With a null table it uses the Extended or
		// vanilla builder; otherwise the faction builder, which carries the table. Patterns, keys,
		// criteria and ids are written out twice, once per branch, so a change to one branch must
		// be copied to the other or the two kinds of recipe will drift apart.
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(boatOnject.get())
			.pattern("# #").pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(boatOnject.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			// The faction variant passes table into shaped(), and the rest of the chain is the
			// same as the branch above.
			ExtendedFactionShapedRecipeBuilder.shaped(boatOnject.get(), table)
			.pattern("# #").pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(boatOnject.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Two resources side by side in a single row, with no explicit output count. The single-row
	 * pattern is the only thing that sets it apart from makeCarpetRecipe.
	 */
	protected void makePressurePlateRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> pressurePlate, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = pressurePlate.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(pressurePlate.get())
			.pattern("##")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(pressurePlate.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(pressurePlate.get(), table)
			.pattern("##")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(pressurePlate.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Two rows of three resources give 2 trapdoors. Worked: 6 planks-type items give 2 trapdoors.
	 * makeMetalBarRecipe uses this same layout and count.
	 */
	protected void makeTrapdoorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> trapdoor, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = trapdoor.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(trapdoor.get(), 2)
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(trapdoor.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(trapdoor.get(), 2, table)
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(trapdoor.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * The 2x2 layout uses 4 resources for 2 trapdoors, against 6 for 2 in makeTrapdoorRecipe.
	 */
	protected void makeMetalTrapdoorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> trapdoor, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = trapdoor.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(trapdoor.get(), 2)
			.pattern("##")
			.pattern("##")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(trapdoor.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(trapdoor.get(), 2, table)
			.pattern("##")
			.pattern("##")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(trapdoor.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * The block parameter, named trapdoor here, is the output. The layout matches
	 * makeTrapdoorRecipe: 6 resources give 2. The recorded name and the id are the output block's
	 * own name, so this must not be given the same block as another helper, or the two recipes
	 * would share one id.
	 */
	protected void makeMetalBarRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> trapdoor, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = trapdoor.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(trapdoor.get(), 2)
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(trapdoor.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(trapdoor.get(), 2, table)
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(trapdoor.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * A column of nugget, ingot, nugget, so one craft takes 2 nuggets and 1 ingot. The second
	 * criterion is tied to the nugget, not the ingot, so owning an ingot alone does not fire that
	 * criterion.
	 */
	protected void makeChainRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> chain, Supplier<? extends Item> ingot, Supplier<? extends Item> nugget, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = chain.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(chain.get())
			.pattern("N")
			.pattern("#")
			.pattern("N")
			.define('#', Ingredient.func_199804_a(ingot.get()))
			.define('N', Ingredient.func_199804_a(nugget.get()))
			.unlockedBy("has_" + name, func_200403_a(chain.get()))
			.unlockedBy("has_"+nugget.get().getRegistryName().func_110623_a(), func_200403_a(nugget.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(chain.get(), table)
			.pattern("N")
			.pattern("#")
			.pattern("N")
			.define('#', Ingredient.func_199804_a(ingot.get()))
			.define('N', Ingredient.func_199804_a(nugget.get()))
			.unlockedBy("has_" + name, func_200403_a(chain.get()))
			.unlockedBy("has_"+nugget.get().getRegistryName().func_110623_a(), func_200403_a(nugget.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Takes the resource as a plain Item instead of a Supplier, so the caller must already have it
	 * resolved before calling. Three resources sit over three items from the PLANKS tag to make
	 * one bed.
	 */
	protected void makeBedRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> bed, Item reasource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = bed.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(bed.get())
			.pattern("###")
			.pattern("XXX")
			.define('#', Ingredient.func_199804_a(reasource))
			.define('X', PLANKS)
			.unlockedBy("has_" + name, func_200403_a(bed.get()))
			.unlockedBy("has_"+reasource.getRegistryName().func_110623_a(), func_200403_a(reasource))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(bed.get(), table)
			.pattern("###")
			.pattern("XXX")
			.define('#', Ingredient.func_199804_a(reasource))
			.define('X', PLANKS)
			.unlockedBy("has_" + name, func_200403_a(bed.get()))
			.unlockedBy("has_"+reasource.getRegistryName().func_110623_a(), func_200403_a(reasource))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Two resources in a row. Apart from the pattern, the chain matches makePressurePlateRecipe.
	 */
	protected void makeCarpetRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> carpet, Supplier<? extends Item> reasource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = carpet.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(carpet.get())
			.pattern("##")
			.define('#', Ingredient.func_199804_a(reasource.get()))
			.unlockedBy("has_" + name, func_200403_a(carpet.get()))
			.unlockedBy("has_"+reasource.get().getRegistryName().func_110623_a(), func_200403_a(reasource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(carpet.get(), table)
			.pattern("##")
			.define('#', Ingredient.func_199804_a(reasource.get()))
			.unlockedBy("has_" + name, func_200403_a(carpet.get()))
			.unlockedBy("has_"+reasource.get().getRegistryName().func_110623_a(), func_200403_a(reasource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Tag variant of makeBedRecipe. The '#' row accepts any item in the given tag. Only the bed's
	 * own criterion is added, so the recipe gets no criterion from the resource.
	 */
	protected void makeBedRecipeTag(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> bed, ITag<Item> reasource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = bed.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(bed.get())
			.pattern("###")
			.pattern("XXX")
			.define('#', reasource)
			.define('X', PLANKS)
			.unlockedBy("has_" + name, func_200403_a(bed.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(bed.get(), table)
			.pattern("###")
			.pattern("XXX")
			.define('#', reasource)
			.define('X', PLANKS)
			.unlockedBy("has_" + name, func_200403_a(bed.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Three rows of two resources give 3 doors. Worked: 6 resources give 3 doors. The door is
	 * passed as an Item supplier, so callers pass the item form of the door, not its block.
	 */
	protected void makeDoorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> door, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = door.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(door.get(), 3)
			.pattern("##")
			.pattern("##")
			.pattern("##")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(door.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(door.get(), 3, table)
			.pattern("##")
			.pattern("##")
			.pattern("##")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(door.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * A shapeless recipe with one resource for one button. With no table it uses the vanilla
	 * ShapelessRecipeBuilder, whose chain passes the same resource, two criteria and id as the
	 * faction branch's requires, unlockedBy and save.
	 */
	protected void makeButtonRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> button, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = button.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ShapelessRecipeBuilder.func_200486_a(button.get())
			.func_200487_b(resource.get())
			.func_200483_a("has_" + name, func_200403_a(button.get()))
			.func_200483_a("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.func_200485_a(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapelessRecipeBuilder.shapeless(button.get(), table)
			.requires(resource.get())
			.unlockedBy("has_" + name, func_200403_a(button.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * One item from the resource tag gives 4 planks, in the recipe group "planks". The log
	 * supplier is used only to name the second criterion "has_<log name>". That criterion is built
	 * from the tag, so any tagged item fires it, not only that log.
	 */
	protected void makePlanksRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> planks, Supplier<? extends Block> log, ITag<Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = planks.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ShapelessRecipeBuilder.func_200488_a(planks.get(), 4)
			.func_203221_a(resource)
			.func_200483_a("has_" + name, func_200403_a(planks.get()))
			.func_200483_a("has_"+log.get().getRegistryName().func_110623_a(), func_200409_a(resource))
			.func_200490_a("planks")
			.func_200485_a(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapelessRecipeBuilder.shapeless(planks.get(), 4, table)
			.requires(resource)
			.unlockedBy("has_" + name, func_200403_a(planks.get()))
			.unlockedBy("has_"+log.get().getRegistryName().func_110623_a(), func_200409_a(resource))
			.group("planks")
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Makes four shapeless recipes per branch. Each one needs one normal and one stripped piece
	 * together: branch pieces, log slabs or wood slabs give 2 planks, and wood stairs give 3. Each
	 * id is the planks name plus "_from_" plus the first input's name, so an output "x_planks"
	 * from "x_branch" becomes lotr:x_planks_from_x_branch. That suffix keeps these apart from the
	 * makePlanksRecipe id. Nothing is recorded in GENERATEDRECIPES here.
	 */
	protected void makePlanksFromBlocksRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> planks, Supplier<? extends Item> log_slab, Supplier<? extends Item> stripped_log_slab, Supplier<? extends Item> branch, Supplier<? extends Item> stripped_branch, Supplier<? extends Item> wood_slab, Supplier<? extends Item> stripped_wood_slab, Supplier<? extends Item> wood_stairs, Supplier<? extends Item> stripped_wood_stairs, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = planks.get().getRegistryName().func_110623_a();
		if(table == null) {
			ShapelessRecipeBuilder.func_200488_a(planks.get(), 2)
			.func_200487_b(branch.get())
			.func_200487_b(stripped_branch.get())
			.func_200483_a("has_" + name, func_200403_a(planks.get()))
			.func_200483_a("has_"+branch.get().getRegistryName().func_110623_a(), func_200403_a(branch.get()))
			.func_200483_a("has_"+stripped_branch.get().getRegistryName().func_110623_a(), func_200403_a(stripped_branch.get()))
			.func_200485_a(consumer, lotrLoc(name + "_from_" + branch.get().getRegistryName().func_110623_a()));
			// The log slab pair. One log slab plus one stripped log slab give 2 planks, under the
			// id suffix "_from_<log slab name>".
			ShapelessRecipeBuilder.func_200488_a(planks.get(), 2)
			.func_200487_b(log_slab.get())
			.func_200487_b(stripped_log_slab.get())
			.func_200483_a("has_" + name, func_200403_a(planks.get()))
			.func_200483_a("has_"+log_slab.get().getRegistryName().func_110623_a(), func_200403_a(log_slab.get()))
			.func_200483_a("has_"+stripped_log_slab.get().getRegistryName().func_110623_a(), func_200403_a(stripped_log_slab.get()))
			.func_200485_a(consumer, lotrLoc(name + "_from_" + log_slab.get().getRegistryName().func_110623_a()));
			// The wood slab pair gives 2 planks. It has its own id suffix, so it does not collide
			// with the log slab recipe even though the output is the same.
			ShapelessRecipeBuilder.func_200488_a(planks.get(), 2)
			.func_200487_b(wood_slab.get())
			.func_200487_b(stripped_wood_slab.get())
			.func_200483_a("has_" + name, func_200403_a(planks.get()))
			.func_200483_a("has_"+wood_slab.get().getRegistryName().func_110623_a(), func_200403_a(wood_slab.get()))
			.func_200483_a("has_"+stripped_wood_slab.get().getRegistryName().func_110623_a(), func_200403_a(stripped_wood_slab.get()))
			.func_200485_a(consumer, lotrLoc(name + "_from_" + wood_slab.get().getRegistryName().func_110623_a()));
			// The stairs pair gives 3 planks instead of 2. This is the only count that differs
			// among the four recipes.
			ShapelessRecipeBuilder.func_200488_a(planks.get(), 3)
			.func_200487_b(wood_stairs.get())
			.func_200487_b(stripped_wood_stairs.get())
			.func_200483_a("has_" + name, func_200403_a(planks.get()))
			.func_200483_a("has_"+wood_stairs.get().getRegistryName().func_110623_a(), func_200403_a(wood_stairs.get()))
			.func_200483_a("has_"+stripped_wood_stairs.get().getRegistryName().func_110623_a(), func_200403_a(stripped_wood_stairs.get()))
			.func_200485_a(consumer, lotrLoc(name + "_from_" + wood_stairs.get().getRegistryName().func_110623_a()));
		}else {
			// The faction branch repeats the same four recipes, counts and ids, with table passed
			// to each shapeless() call.
			ExtendedFactionShapelessRecipeBuilder.shapeless(planks.get(), 2, table)
			.requires(branch.get())
			.requires(stripped_branch.get())
			.unlockedBy("has_" + name, func_200403_a(planks.get()))
			.unlockedBy("has_"+branch.get().getRegistryName().func_110623_a(), func_200403_a(branch.get()))
			.unlockedBy("has_"+stripped_branch.get().getRegistryName().func_110623_a(), func_200403_a(stripped_branch.get()))
			.save(consumer, lotrLoc(name + "_from_" + branch.get().getRegistryName().func_110623_a()));
			ExtendedFactionShapelessRecipeBuilder.shapeless(planks.get(), 2, table)
			.requires(log_slab.get())
			.requires(stripped_log_slab.get())
			.unlockedBy("has_" + name, func_200403_a(planks.get()))
			.unlockedBy("has_"+log_slab.get().getRegistryName().func_110623_a(), func_200403_a(log_slab.get()))
			.unlockedBy("has_"+stripped_log_slab.get().getRegistryName().func_110623_a(), func_200403_a(stripped_log_slab.get()))
			.save(consumer, lotrLoc(name + "_from_" + log_slab.get().getRegistryName().func_110623_a()));
			ExtendedFactionShapelessRecipeBuilder.shapeless(planks.get(), 2, table)
			.requires(wood_slab.get())
			.requires(stripped_wood_slab.get())
			.unlockedBy("has_" + name, func_200403_a(planks.get()))
			.unlockedBy("has_"+wood_slab.get().getRegistryName().func_110623_a(), func_200403_a(wood_slab.get()))
			.unlockedBy("has_"+stripped_wood_slab.get().getRegistryName().func_110623_a(), func_200403_a(stripped_wood_slab.get()))
			.save(consumer, lotrLoc(name + "_from_" + wood_slab.get().getRegistryName().func_110623_a()));
			ExtendedFactionShapelessRecipeBuilder.shapeless(planks.get(), 3, table)
			.requires(wood_stairs.get())
			.requires(stripped_wood_stairs.get())
			.unlockedBy("has_" + name, func_200403_a(planks.get()))
			.unlockedBy("has_"+wood_stairs.get().getRegistryName().func_110623_a(), func_200403_a(wood_stairs.get()))
			.unlockedBy("has_"+stripped_wood_stairs.get().getRegistryName().func_110623_a(), func_200403_a(stripped_wood_stairs.get()))
			.save(consumer, lotrLoc(name + "_from_" + wood_stairs.get().getRegistryName().func_110623_a()));
		}
	}
	
	/**
	 * Only the log slab recipe from makePlanksFromBlocksRecipe: 1 log slab plus 1 stripped log
	 * slab give 2 planks, with the same "_from_" id scheme. Like its larger sibling, it records
	 * nothing in GENERATEDRECIPES.
	 */
	protected void makePlanksFromBlocksRecipeNoBranchWood(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> planks, Supplier<? extends Item> log_slab, Supplier<? extends Item> stripped_log_slab, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = planks.get().getRegistryName().func_110623_a();
		if(table == null) {
			ShapelessRecipeBuilder.func_200488_a(planks.get(), 2)
			.func_200487_b(log_slab.get())
			.func_200487_b(stripped_log_slab.get())
			.func_200483_a("has_" + name, func_200403_a(planks.get()))
			.func_200483_a("has_"+log_slab.get().getRegistryName().func_110623_a(), func_200403_a(log_slab.get()))
			.func_200483_a("has_"+stripped_log_slab.get().getRegistryName().func_110623_a(), func_200403_a(stripped_log_slab.get()))
			.func_200485_a(consumer, lotrLoc(name + "_from_" + log_slab.get().getRegistryName().func_110623_a()));
		}else {
			ExtendedFactionShapelessRecipeBuilder.shapeless(planks.get(), 2, table)
			.requires(log_slab.get())
			.requires(stripped_log_slab.get())
			.unlockedBy("has_" + name, func_200403_a(planks.get()))
			.unlockedBy("has_"+log_slab.get().getRegistryName().func_110623_a(), func_200403_a(log_slab.get()))
			.unlockedBy("has_"+stripped_log_slab.get().getRegistryName().func_110623_a(), func_200403_a(stripped_log_slab.get()))
			.save(consumer, lotrLoc(name + "_from_" + log_slab.get().getRegistryName().func_110623_a()));
		}
	}
	
	/**
	 * Both names are recorded before any recipe is built. The fence uses two rows of
	 * resource–stick–resource: 4 resources and 2 sticks give 3 fences. The gate swaps the roles: 4
	 * sticks and 2 resources give one gate, with no explicit count. Each recipe has its own id and
	 * its own output criterion.
	 */
	protected void makeFenceAndFenceGateRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> fence, Supplier<? extends Block> gate, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String fenceName = fence.get().getRegistryName().func_110623_a();
		String gateName = gate.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(fenceName);
		GENERATEDRECIPES.add(gateName);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(fence.get(), 3)
			.pattern("#I#")
			.pattern("#I#")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.define('I', STICKS)
			.unlockedBy("has_" + fenceName, func_200403_a(fence.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(fenceName));
			// This is the gate layout, the reverse of the fence. Sticks fill the outer columns and
			// the resource fills the middle column.
			ExtendedShapedRecipeBuilder.shaped(gate.get())
			.pattern("I#I")
			.pattern("I#I")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.define('I', STICKS)
			.unlockedBy("has_" + gateName, func_200403_a(gate.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(gateName));
		}else {
			// The faction fence gets its count of 3 together with the table. The gate below calls
			// shaped() without a count, just like the branch above.
			ExtendedFactionShapedRecipeBuilder.shaped(fence.get(), 3, table)
			.pattern("#I#")
			.pattern("#I#")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.define('I', STICKS)
			.unlockedBy("has_" + fenceName, func_200403_a(fence.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(fenceName));
			ExtendedFactionShapedRecipeBuilder.shaped(gate.get(), table)
			.pattern("I#I")
			.pattern("I#I")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.define('I', STICKS)
			.unlockedBy("has_" + gateName, func_200403_a(gate.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(gateName));
		}
	}
	
	/**
	 * The wall sign's name is recorded but no recipe is built for it, so checkForMissingRecipes
	 * will count it as covered. Six resources over one centred stick give 3 signs, under the
	 * standing sign's id.
	 */
	protected void makeSignRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> sign, Supplier<? extends Block> wallSign, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String signName = sign.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(signName);
		GENERATEDRECIPES.add(wallSign.get().getRegistryName().func_110623_a());
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(sign.get(), 3)
			.pattern("###")
			.pattern("###")
			.pattern(" I ")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.define('I', STICKS)
			.unlockedBy("has_" + signName, func_200403_a(sign.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(signName));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(sign.get(), 3, table)
			.pattern("###")
			.pattern("###")
			.pattern(" I ")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.define('I', STICKS)
			.unlockedBy("has_" + signName, func_200403_a(sign.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(signName));
		}
	}
	
	/**
	 * A full 2x2 of the resource gives 3 of the output. The pattern is the same as
	 * make2x2BlockRecipe, but the output count is different (3 against 4).
	 */
	protected void makeWoodRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> objectToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = objectToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted.get(), 3)
			.pattern("##")
			.pattern("##")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(objectToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(objectToBeCrafted.get(), 3, table)
			.pattern("##")
			.pattern("##")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(objectToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Four resources in a 2x2 give 4 of the output block, so resource and output trade one for
	 * one. make4x4BlockandDepandentsStairSlabWallRecipe uses this as its first step.
	 */
	protected void make2x2BlockRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> objectToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = objectToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted.get(), 4)
			.pattern("##")
			.pattern("##")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(objectToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(objectToBeCrafted.get(), 4, table)
			.pattern("##")
			.pattern("##")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(objectToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Makes two recipes for one output. A 2x2 of resource1 gives the carved block under its plain
	 * name, and two stacked resource2 give it again through makeCarvedBlockRecipeOnlySlabs under
	 * the "_from_slabs" id. Both the 2x2 step and the called helper record the name, so the list
	 * gets it twice.
	 */
	protected void makeCarvedBlockRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> objectToBeCrafted, Supplier<? extends Block> resource1, Supplier<? extends Block> resource2, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = objectToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted.get())
			.pattern("##")
			.pattern("##")
			.define('#', Ingredient.func_199804_a(resource1.get()))
			.unlockedBy("has_" + name, func_200403_a(objectToBeCrafted.get()))
			.unlockedBy("has_"+resource1.get().getRegistryName().func_110623_a(), func_200403_a(resource1.get()))
			.save(consumer, lotrLoc(name));
			// This call is the same in both branches and passes the same table, so the slab recipe
			// always follows the 2x2 recipe's table choice.
			makeCarvedBlockRecipeOnlySlabs(consumer, objectToBeCrafted, resource2, table);
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(objectToBeCrafted.get(), table)
			.pattern("##")
			.pattern("##")
			.define('#', Ingredient.func_199804_a(resource1.get()))
			.unlockedBy("has_" + name, func_200403_a(objectToBeCrafted.get()))
			.unlockedBy("has_"+resource1.get().getRegistryName().func_110623_a(), func_200403_a(resource1.get()))
			.save(consumer, lotrLoc(name));
			makeCarvedBlockRecipeOnlySlabs(consumer, objectToBeCrafted, resource2, table);
		}
	}
	
	/**
	 * Two resource2 stacked vertically give the output. The id always ends in "_from_slabs", so it
	 * can sit beside a recipe saved under the plain name. Called on its own, it records the
	 * output's name.
	 */
	protected void makeCarvedBlockRecipeOnlySlabs(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> objectToBeCrafted, Supplier<? extends Block> resource2, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = objectToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted.get())
			.pattern("#")
			.pattern("#")
			.define('#', Ingredient.func_199804_a(resource2.get()))
			.unlockedBy("has_" + name, func_200403_a(objectToBeCrafted.get()))
			.unlockedBy("has_"+resource2.get().getRegistryName().func_110623_a(), func_200403_a(resource2.get()))
			.save(consumer, lotrLoc(name+"_from_slabs"));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(objectToBeCrafted.get(), table)
			.pattern("#")
			.pattern("#")
			.define('#', Ingredient.func_199804_a(resource2.get()))
			.unlockedBy("has_" + name, func_200403_a(objectToBeCrafted.get()))
			.unlockedBy("has_"+resource2.get().getRegistryName().func_110623_a(), func_200403_a(resource2.get()))
			.save(consumer, lotrLoc(name+"_from_slabs"));
		}
	}
	
	/**
	 * Takes Blocks directly, with no Suppliers and no table, and saves through mcLoc, so the ids
	 * land in the vanilla namespace. Nothing is added to GENERATEDRECIPES here.
	 */
	protected void makeCarvedBlockRecipeVanilla(Consumer<IFinishedRecipe> consumer, Block objectToBeCrafted, Block resource1, Block resource2) {
		String name = objectToBeCrafted.getRegistryName().func_110623_a();
		ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted)
		.pattern("##")
		.pattern("##")
		.define('#', Ingredient.func_199804_a(resource1))
		.unlockedBy("has_" + name, func_200403_a(objectToBeCrafted))
		.unlockedBy("has_"+resource1.getRegistryName().func_110623_a(), func_200403_a(resource1))
		.save(consumer, mcLoc(name));
		// Passes resource2 on even when it is null; the called helper is the one that handles that
		// case.
		makeCarvedBlockRecipeOnlySlabsVanilla(consumer, objectToBeCrafted, resource2);
	}
	
	protected void makeCarvedBlockRecipeOnlySlabsVanilla(Consumer<IFinishedRecipe> consumer, Block objectToBeCrafted, Block resource2) {
		// With a null resource2, nothing is written, so makeCarvedBlockRecipeVanilla then makes
		// only its 2x2 recipe.
		if(resource2 != null) {
			String name = objectToBeCrafted.getRegistryName().func_110623_a();
			ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted)
			.pattern("#")
			.pattern("#")
			.define('#', Ingredient.func_199804_a(resource2))
			.unlockedBy("has_" + name, func_200403_a(objectToBeCrafted))
			.unlockedBy("has_"+resource2.getRegistryName().func_110623_a(), func_200403_a(resource2))
			.save(consumer, mcLoc(name+"_from_slabs"));
		}
	}
	
	/**
	 * Turns the block supplier into an item supplier so the 3x3 pattern can be shared with item
	 * outputs. The lambda does not look up the block until make3x3ObjectRecipe calls get().
	 */
	protected void make3x3BlockRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> objectToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		Supplier<? extends Item> item = () -> objectToBeCrafted.get().func_199767_j();
		make3x3ObjectRecipe(consumer, item, resource, table);
	}
	
	/**
	 * A full 3x3 of the resource gives 9 of the output, so the exchange is one for one. Worked: 9
	 * resources give 9 outputs. The recorded name and the id both come from the output item.
	 */
	protected void make3x3ObjectRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> objectToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = objectToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted.get(), 9)
			.pattern("###")
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(objectToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(objectToBeCrafted.get(), 9, table)
			.pattern("###")
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(objectToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Has no table parameter, so it always uses the vanilla CookingRecipeBuilder. That builder
	 * gets the resource as the input, the block as the result, and the numbers 0.1 and 200 as
	 * written. It records the block's name and saves under lotrLoc.
	 */
	protected void makeCrackedBlockRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource) {
		String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(resource.get()), blockToBeCrafted.get(), 0.1f, 200).func_218628_a("has_" + name, func_200403_a(blockToBeCrafted.get())).func_218628_a("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).func_218635_a(consumer, lotrLoc(name));
	}
	
	/**
	 * Same as calling the full overload with an empty altName and noVines false, so all three
	 * recipe variants are made.
	 */
	protected void makeMossyBlockRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		makeMossyBlockRecipe(consumer, blockToBeCrafted, resource, table, "", false);
	}
	
	/**
	 * Keeps the vines variant (noVines false) but adds altName to every id.
	 */
	protected void makeMossyBlockRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String altName) {
		makeMossyBlockRecipe(consumer, blockToBeCrafted, resource, table, altName, false);
	}
	
	/**
	 * Makes up to three shapeless recipes, each pairing one resource with a second ingredient. The
	 * ids are name, then altName, then a suffix naming the variant. Example: "x_bricks" with
	 * altName "_from_y" gives lotr:x_bricks_from_y_using_moss_block. altName keeps ids apart when
	 * one mossy block has several resources. Without it, two calls for the same block would
	 * produce the same ids.
	 */
	protected void makeMossyBlockRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String altName, boolean noVines) {
		String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			// With noVines true, the "_using_vines" recipe is skipped and only the two moss
			// recipes are written.
			if(!noVines) {
				// The second ingredient is the vanilla item from Items, supplied through a lambda.
				// The id suffix "_using_vines" is fixed, whatever the item is.
				ShapelessRecipeBuilder.func_200486_a(blockToBeCrafted.get())
				.func_200489_a(Ingredient.func_199804_a(resource.get()))
				.func_200489_a(Ingredient.func_199804_a(() -> Items.field_221796_dh))
				.func_200483_a("has_" + name, func_200403_a(blockToBeCrafted.get()))
				.func_200483_a("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
				.func_200485_a(consumer, lotrLoc(name + altName + "_using_vines"));
			}
			// The second ingredient is the moss block item from ExtendedItems. It is cast to
			// IItemProvider so the Ingredient factory gets its expected type.
			ShapelessRecipeBuilder.func_200486_a(blockToBeCrafted.get())
			.func_200489_a(Ingredient.func_199804_a(resource.get()))
			.func_200489_a(Ingredient.func_199804_a((IItemProvider) ExtendedItems.MOSS_BLOCK.get()))
			.func_200483_a("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.func_200483_a("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.func_200485_a(consumer, lotrLoc(name + altName + "_using_moss_block"));
			// The same recipe as the one above, with the moss carpet item. It has its own id
			// suffix, so all three variants can exist together.
			ShapelessRecipeBuilder.func_200486_a(blockToBeCrafted.get())
			.func_200489_a(Ingredient.func_199804_a(resource.get()))
			.func_200489_a(Ingredient.func_199804_a((IItemProvider) ExtendedItems.MOSS_CARPET.get()))
			.func_200483_a("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.func_200483_a("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.func_200485_a(consumer, lotrLoc(name + altName + "_using_moss_carpet"));
		}else {
			// The faction branch passes Ingredient objects to requires, and follows the same
			// noVines rule and id suffixes as the branch above.
			if(!noVines) {
				ExtendedFactionShapelessRecipeBuilder.shapeless(blockToBeCrafted.get(), table)
				.requires(Ingredient.func_199804_a(resource.get()))
				.requires(Ingredient.func_199804_a(() -> Items.field_221796_dh))
				.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
				.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
				.save(consumer, lotrLoc(name + altName + "_using_vines"));
			}
			ExtendedFactionShapelessRecipeBuilder.shapeless(blockToBeCrafted.get(), table)
			.requires(Ingredient.func_199804_a(resource.get()))
			.requires(Ingredient.func_199804_a((IItemProvider) ExtendedItems.MOSS_BLOCK.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name + altName + "_using_moss_block"));
			ExtendedFactionShapelessRecipeBuilder.shapeless(blockToBeCrafted.get(), table)
			.requires(Ingredient.func_199804_a(resource.get()))
			.requires(Ingredient.func_199804_a((IItemProvider) ExtendedItems.MOSS_CARPET.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name + altName + "_using_moss_carpet"));
		}
	}
	
	/**
	 * Three resources stacked in a column give 3 pillars. makePillarSlabRecipe uses this as its
	 * first step.
	 */
	protected void makePillarRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 3)
			.pattern("#")
			.pattern("#")
			.pattern("#")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 3, table)
			.pattern("#")
			.pattern("#")
			.pattern("#")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Delegates with an empty altName, so the id is just the block's name.
	 */
	protected void makeCraftingTableRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		makeCraftingTableRecipe(consumer, blockToBeCrafted, resource, "", table);
	}
	
	/**
	 * Two items from the PLANKS tag on the top row and two resources below give one table. altName
	 * changes only the id: "x_table" with "_alt" saves as lotr:x_table_alt. GENERATEDRECIPES still
	 * gets the plain name. Only the resource gets a criterion; the planks get none.
	 */
	protected void makeCraftingTableRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, String altName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get())
			.pattern("##")
			.pattern("XX")
			.define('#', Ingredient.func_199805_a(PLANKS))
			.define('X', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name + altName));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), table)
			.pattern("##")
			.pattern("XX")
			.define('#', Ingredient.func_199805_a(PLANKS))
			.define('X', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name + altName));
		}
	}
	
	/**
	 * Records both the torch's name and that name plus "_wall". No recipe is built for the second
	 * string, but the checker will treat a registered name that matches it as covered. One
	 * resource above one stick gives 4 torches.
	 */
	protected void makeTorchRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		GENERATEDRECIPES.add(name+"_wall");
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 4)
			.pattern("#")
			.pattern("I")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.define('I', STICKS)
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 4, table)
			.pattern("#")
			.pattern("I")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.define('I', STICKS)
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Three bars across the top, bars on both sides of an empty centre, and three base items
	 * below: 5 bars and 3 base give one output. The second criterion uses the bars only.
	 */
	protected void makeBirdcageRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> bars, Supplier<? extends Item> base, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get())
			.pattern("BBB")
			.pattern("B B")
			.pattern("III")
			.define('B', Ingredient.func_199804_a(bars.get()))
			.define('I', Ingredient.func_199804_a(base.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+bars.get().getRegistryName().func_110623_a(), func_200403_a(bars.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), table)
			.pattern("BBB")
			.pattern("B B")
			.pattern("III")
			.define('B', Ingredient.func_199804_a(bars.get()))
			.define('I', Ingredient.func_199804_a(base.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+bars.get().getRegistryName().func_110623_a(), func_200403_a(bars.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * A right-angled staircase of 6 resources gives 4 stairs. The mirrored layout is not written
	 * here, so whether it also matches depends on ExtendedShapedRecipeBuilder.
	 */
	protected void makeStairRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 4)
			.pattern("  #")
			.pattern(" ##")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 4, table)
			.pattern("  #")
			.pattern(" ##")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * One row of three resources gives 16. Worked: 3 resources give 16 fallen leaves, the largest
	 * output count in this class.
	 */
	protected void makeFallenLeavesRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 16)
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 16, table)
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Two full rows of three give 6 walls, one output for each resource used.
	 */
	protected void makeWallRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 6)
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 6, table)
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * One row of three gives 6 slabs, so each resource yields two. It shares its single-row
	 * pattern with makeFallenLeavesRecipe, so the same resource must not feed both into one output
	 * grid.
	 */
	protected void makeSlabRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 6)
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 6, table)
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(blockToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Calls the four piece helpers in order with one resource and one table. Material per piece:
	 * helmet 5, chestplate 8, leggings 7, boots 4, for 24 resources in total.
	 */
	protected void makeArmorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> helmetToBeCrafted, Supplier<? extends Item> chestplateToBeCrafted, Supplier<? extends Item> leggingsToBeCrafted, Supplier<? extends Item> bootsToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		makeHelmetRecipe(consumer, helmetToBeCrafted, resource, table);
		makeChestplateRecipe(consumer, chestplateToBeCrafted, resource, table);
		makeLeggingsRecipe(consumer, leggingsToBeCrafted, resource, table);
		makeBootsRecipe(consumer, bootsToBeCrafted, resource, table);
	}
	
	/**
	 * Same as the four-piece overload but without the helmet, for sets that lack one. It tells the
	 * two apart by argument count alone.
	 */
	protected void makeArmorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> chestplateToBeCrafted, Supplier<? extends Item> leggingsToBeCrafted, Supplier<? extends Item> bootsToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		makeChestplateRecipe(consumer, chestplateToBeCrafted, resource, table);
		makeLeggingsRecipe(consumer, leggingsToBeCrafted, resource, table);
		makeBootsRecipe(consumer, bootsToBeCrafted, resource, table);
	}
	
	/**
	 * A full row over a split row: 5 resources.
	 */
	protected void makeHelmetRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("###")
			.pattern("# #")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("###")
			.pattern("# #")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * A split top row over two full rows: 8 resources.
	 */
	protected void makeChestplateRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("# #")
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("# #")
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * A full row over two split rows: 7 resources.
	 */
	protected void makeLeggingsRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("###")
			.pattern("# #")
			.pattern("# #")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("###")
			.pattern("# #")
			.pattern("# #")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Two split rows: 4 resources.
	 */
	protected void makeBootsRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("# #")
			.pattern("# #")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("# #")
			.pattern("# #")
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Two resources above one stick, in a single column.
	 */
	protected void makeSwordRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("#")
			.pattern("#")
			.pattern("X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("#")
			.pattern("#")
			.pattern("X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Tag variant. Any tagged item fills the blade slots. resourceName exists only to name the
	 * second criterion "has_<resourceName>", because the tag is given no name here. That criterion
	 * is built from the tag.
	 */
	protected void makeSwordRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("#")
			.pattern("#")
			.pattern("X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("#")
			.pattern("#")
			.pattern("X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * A diagonal: one resource in the top right, then sticks down to the bottom left, so 1
	 * resource and 2 sticks. Whether the mirrored diagonal also matches depends on
	 * ExtendedShapedRecipeBuilder, not on this code.
	 */
	protected void makeSpearRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("  #")
			.pattern(" X ")
			.pattern("X  ")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("  #")
			.pattern(" X ")
			.pattern("X  ")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Tag variant of the spear. As with the other tag helpers, resourceName only names the
	 * criterion.
	 */
	protected void makeSpearRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("  #")
			.pattern(" X ")
			.pattern("X  ")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("  #")
			.pattern(" X ")
			.pattern("X  ")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * One resource above one stick. The shortest of the weapon patterns.
	 */
	protected void makeDaggerRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("#")
			.pattern("X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("#")
			.pattern("X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Tag variant of the dagger, with the same naming rule for resourceName.
	 */
	protected void makeDaggerRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("#")
			.pattern("X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("#")
			.pattern("X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * The right column is three '#' band items, and the curve on the left is three 'X' items from
	 * the resource tag. So one bow uses 3 band items and 3 tagged items. The second criterion
	 * follows the tag, not the band item.
	 */
	protected void makeBowRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> bandItem, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern(" X#")
			.pattern("X #")
			.pattern(" X#")
			.define('#', Ingredient.func_199804_a(bandItem.get()))
			.define('X', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern(" X#")
			.pattern("X #")
			.pattern(" X#")
			.define('#', Ingredient.func_199804_a(bandItem.get()))
			.define('X', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Calls pickaxe, shovel, axe and hoe in that order with one resource and table. The resource
	 * cost per tool is 3, 1, 3 and 2, and each tool also takes 2 sticks.
	 */
	protected void makeToolsRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> pickaxeToBeCrafted, Supplier<? extends Item> shovelToBeCrafted, Supplier<? extends Item> axeToBeCrafted, Supplier<? extends Item> hoeToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		makePickaxeRecipe(consumer, pickaxeToBeCrafted, resource, table);
		makeShovelRecipe(consumer, shovelToBeCrafted, resource, table);
		makeAxeRecipe(consumer, axeToBeCrafted, resource, table);
		makeHoeRecipe(consumer, hoeToBeCrafted, resource, table);
	}
	
	/**
	 * Three resources across the top, then a centred stick column of two.
	 */
	protected void makePickaxeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("###")
			.pattern(" X ")
			.pattern(" X ")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("###")
			.pattern(" X ")
			.pattern(" X ")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * One resource over two sticks, in a single column.
	 */
	protected void makeShovelRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("#")
			.pattern("X")
			.pattern("X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("#")
			.pattern("X")
			.pattern("X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Three resources in an L on the left, with a two-stick handle on the right.
	 */
	protected void makeAxeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("##")
			.pattern("#X")
			.pattern(" X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("##")
			.pattern("#X")
			.pattern(" X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Two resources across the top, with a two-stick handle under the right one.
	 */
	protected void makeHoeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("##")
			.pattern(" X")
			.pattern(" X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("##")
			.pattern(" X")
			.pattern(" X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199804_a(resource.get()))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get()))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * Tag version of makeToolsRecipe. The same tag and resourceName go to all four tool helpers,
	 * so all four criteria share the name "has_<resourceName>".
	 */
	protected void makeToolsRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> pickaxeToBeCrafted, Supplier<? extends Item> shovelToBeCrafted, Supplier<? extends Item> axeToBeCrafted, Supplier<? extends Item> hoeToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		makePickaxeRecipe(consumer, pickaxeToBeCrafted, resource, resourceName, table);
		makeShovelRecipe(consumer, shovelToBeCrafted, resource, resourceName, table);
		makeAxeRecipe(consumer, axeToBeCrafted, resource, resourceName, table);
		makeHoeRecipe(consumer, hoeToBeCrafted, resource, resourceName, table);
	}
	
	/**
	 * Same layout as the item pickaxe. Only the ingredient source and the criterion naming differ.
	 */
	protected void makePickaxeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("###")
			.pattern(" X ")
			.pattern(" X ")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("###")
			.pattern(" X ")
			.pattern(" X ")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * The tag shovel, with the same layout as its item sibling.
	 */
	protected void makeShovelRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("#")
			.pattern("X")
			.pattern("X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("#")
			.pattern("X")
			.pattern("X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * The tag axe, with the same layout as its item sibling.
	 */
	protected void makeAxeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("##")
			.pattern("#X")
			.pattern(" X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("##")
			.pattern("#X")
			.pattern(" X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * The tag hoe, with the same layout as its item sibling.
	 */
	protected void makeHoeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name);
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get())
			.pattern("##")
			.pattern(" X")
			.pattern(" X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table)
			.pattern("##")
			.pattern(" X")
			.pattern(" X")
			.define('X', STICKS)
			.define('#', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name, func_200403_a(itemToBeCrafted.get()))
			.unlockedBy("has_"+resourceName, func_200409_a(resource))
			.save(consumer, lotrLoc(name));
		}
	}
	
	/**
	 * A one-to-one shapeless conversion from fromItem to toItem, with the id <to name>_from_<from
	 * name>. Both directions can exist together because the ids differ. Nothing is recorded in
	 * GENERATEDRECIPES, so these conversions do not count for the checker.
	 */
	protected void makeTorchConversionRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> fromItem, Supplier<? extends Item> toItem, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name1 = fromItem.get().getRegistryName().func_110623_a();
		String name2 = toItem.get().getRegistryName().func_110623_a();
		if(table == null) {
			ShapelessRecipeBuilder.func_200486_a(toItem.get())
			.func_200487_b(fromItem.get())
			.func_200483_a("has_" + name1, func_200403_a(fromItem.get()))
			.func_200483_a("has_"+name2, func_200403_a(toItem.get()))
			.func_200485_a(consumer, lotrLoc(name2+"_from_"+name1));
		}else {
			ExtendedFactionShapelessRecipeBuilder.shapeless(toItem.get(), table)
			.requires(fromItem.get())
			.unlockedBy("has_" + name1, func_200403_a(fromItem.get()))
			.unlockedBy("has_"+name2, func_200403_a(toItem.get()))
			.save(consumer, lotrLoc(name2+"_from_"+name1));
		}
	}
	
	/**
	 * Four fromItem arranged around one material give conversionFactor of toItem. Worked: a factor
	 * of 4 turns 4 inputs plus 1 material into 4 outputs. The factor is passed straight to the
	 * builder with no bounds check in this code.
	 */
	protected void makeTorchConversionRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> fromItem, Supplier<? extends Item> toItem, Supplier<? extends Item> material, int conversionFactor, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name1 = fromItem.get().getRegistryName().func_110623_a();
		String name2 = toItem.get().getRegistryName().func_110623_a();
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(toItem.get(), conversionFactor)
			.pattern(" T ")
			.pattern("TMT")
			.pattern(" T ")
			.define('T', Ingredient.func_199804_a(fromItem.get()))
			.define('M', Ingredient.func_199804_a(material.get()))
			.unlockedBy("has_" + name1, func_200403_a(fromItem.get()))
			.unlockedBy("has_"+name2, func_200403_a(toItem.get()))
			.save(consumer, lotrLoc(name2+"_from_"+name1));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(toItem.get(), conversionFactor, table)
			.pattern(" T ")
			.pattern("TMT")
			.pattern(" T ")
			.define('T', Ingredient.func_199804_a(fromItem.get()))
			.define('M', Ingredient.func_199804_a(material.get()))
			.unlockedBy("has_" + name1, func_200403_a(fromItem.get()))
			.unlockedBy("has_"+name2, func_200403_a(toItem.get()))
			.save(consumer, lotrLoc(name2+"_from_"+name1));
		}
	}
	
	/**
	 * Same as the material overload, but the centre slot accepts any item in the tag. The criteria
	 * still follow the two torch items, not the tag.
	 */
	protected void makeTorchConversionRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> fromItem, Supplier<? extends Item> toItem, ITag<Item> resource, int conversionFactor, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name1 = fromItem.get().getRegistryName().func_110623_a();
		String name2 = toItem.get().getRegistryName().func_110623_a();
		if(table == null) {
			ExtendedShapedRecipeBuilder.shaped(toItem.get(), conversionFactor)
			.pattern(" T ")
			.pattern("TMT")
			.pattern(" T ")
			.define('T', Ingredient.func_199804_a(fromItem.get()))
			.define('M', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name1, func_200403_a(fromItem.get()))
			.unlockedBy("has_"+name2, func_200403_a(toItem.get()))
			.save(consumer, lotrLoc(name2+"_from_"+name1));
		}else {
			ExtendedFactionShapedRecipeBuilder.shaped(toItem.get(), conversionFactor, table)
			.pattern(" T ")
			.pattern("TMT")
			.pattern(" T ")
			.define('T', Ingredient.func_199804_a(fromItem.get()))
			.define('M', Ingredient.func_199805_a(resource))
			.unlockedBy("has_" + name1, func_200403_a(fromItem.get()))
			.unlockedBy("has_"+name2, func_200403_a(toItem.get()))
			.save(consumer, lotrLoc(name2+"_from_"+name1));
		}
	}
	
	/**
	 * Makes both directions. One block gives 9 items through a shapeless recipe, and 9 items in a
	 * 3x3 give the block back. The ids are item_from_block and block_from_item, so they do not
	 * clash. Only the block's name is recorded; the item needs its own recorded recipe elsewhere
	 * to pass the checker.
	 */
	protected void makeStorageBlock3x3ToItemAndBackRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> item, Supplier<? extends Block> block, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name1 = item.get().getRegistryName().func_110623_a();
		String name2 = block.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name2);
		if(table == null) {
			ShapelessRecipeBuilder.func_200488_a(item.get(), 9)
			.func_200487_b(block.get())
			.func_200483_a("has_" + name1, func_200403_a(item.get()))
			.func_200483_a("has_"+name2, func_200403_a(block.get()))
			.func_200485_a(consumer, lotrLoc(name1+"_from_"+name2));
			ExtendedShapedRecipeBuilder.shaped(block.get())
			.pattern("###")
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(item.get()))
			.unlockedBy("has_" + name1, func_200403_a(item.get()))
			.unlockedBy("has_"+name2, func_200403_a(block.get()))
			.save(consumer, lotrLoc(name2+"_from_"+name1));
		}else {
			ExtendedFactionShapelessRecipeBuilder.shapeless(item.get(), 9, table)
			.requires(block.get())
			.unlockedBy("has_" + name1, func_200403_a(item.get()))
			.unlockedBy("has_"+name2, func_200403_a(block.get()))
			.save(consumer, lotrLoc(name1+"_from_"+name2));
			ExtendedFactionShapedRecipeBuilder.shaped(block.get(), table)
			.pattern("###")
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(item.get()))
			.unlockedBy("has_" + name1, func_200403_a(item.get()))
			.unlockedBy("has_"+name2, func_200403_a(block.get()))
			.save(consumer, lotrLoc(name2+"_from_"+name1));
		}
	}
	
	/**
	 * The 2x2 version of the storage pair: one block gives 4 items, and 4 items give one block.
	 * Only the block's name is recorded.
	 */
	protected void makeStorageBlock2x2ToItemAndBackRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> item, Supplier<? extends Block> block, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name1 = item.get().getRegistryName().func_110623_a();
		String name2 = block.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name2);
		if(table == null) {
			ShapelessRecipeBuilder.func_200488_a(item.get(), 4)
			.func_200487_b(block.get())
			.func_200483_a("has_" + name1, func_200403_a(item.get()))
			.func_200483_a("has_"+name2, func_200403_a(block.get()))
			.func_200485_a(consumer, lotrLoc(name1+"_from_"+name2));
			ExtendedShapedRecipeBuilder.shaped(block.get())
			.pattern("##")
			.pattern("##")
			.define('#', Ingredient.func_199804_a(item.get()))
			.unlockedBy("has_" + name1, func_200403_a(item.get()))
			.unlockedBy("has_"+name2, func_200403_a(block.get()))
			.save(consumer, lotrLoc(name2+"_from_"+name1));
		}else {
			ExtendedFactionShapelessRecipeBuilder.shapeless(item.get(), 4, table)
			.requires(block.get())
			.unlockedBy("has_" + name1, func_200403_a(item.get()))
			.unlockedBy("has_"+name2, func_200403_a(block.get()))
			.save(consumer, lotrLoc(name1+"_from_"+name2));
			ExtendedFactionShapedRecipeBuilder.shaped(block.get(), table)
			.pattern("##")
			.pattern("##")
			.define('#', Ingredient.func_199804_a(item.get()))
			.unlockedBy("has_" + name1, func_200403_a(item.get()))
			.unlockedBy("has_"+name2, func_200403_a(block.get()))
			.save(consumer, lotrLoc(name2+"_from_"+name1));
		}
	}
	
	/**
	 * One ingot gives 9 nuggets, and 9 nuggets give one ingot. Only the nugget's name is recorded,
	 * so the ingot counts as covered only if another helper records it.
	 */
	protected void makeNuggetToIngotAndBackRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> ingot, Supplier<? extends Item> nugget, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
		String name1 = ingot.get().getRegistryName().func_110623_a();
		String name2 = nugget.get().getRegistryName().func_110623_a();
		GENERATEDRECIPES.add(name2);
		if(table == null) {
			ShapelessRecipeBuilder.func_200488_a(nugget.get(), 9)
			.func_200487_b(ingot.get())
			.func_200483_a("has_" + name1, func_200403_a(ingot.get()))
			.func_200483_a("has_"+name2, func_200403_a(nugget.get()))
			.func_200485_a(consumer, lotrLoc(name2+"_from_"+name1));
			ExtendedShapedRecipeBuilder.shaped(ingot.get())
			.pattern("###")
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(nugget.get()))
			.unlockedBy("has_" + name1, func_200403_a(ingot.get()))
			.unlockedBy("has_"+name2, func_200403_a(nugget.get()))
			.save(consumer, lotrLoc(name1+"_from_"+name2));
		}else {
			ExtendedFactionShapelessRecipeBuilder.shapeless(nugget.get(), 9, table)
			.requires(ingot.get())
			.unlockedBy("has_" + name1, func_200403_a(ingot.get()))
			.unlockedBy("has_"+name2, func_200403_a(nugget.get()))
			.save(consumer, lotrLoc(name2+"_from_"+name1));
			ExtendedFactionShapedRecipeBuilder.shaped(ingot.get(), table)
			.pattern("###")
			.pattern("###")
			.pattern("###")
			.define('#', Ingredient.func_199804_a(nugget.get()))
			.unlockedBy("has_" + name1, func_200403_a(ingot.get()))
			.unlockedBy("has_"+name2, func_200403_a(nugget.get()))
			.save(consumer, lotrLoc(name1+"_from_"+name2));
		}
	}
	
	/**
	 * Delegates with an output count of 1.
	 */
	protected void makeStoneCutterRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> ing, Supplier<? extends Block> output) {
		makeStoneCutterRecipe(consumer, ing, output, 1);
	}
	
	/**
	 * Uses the vanilla SingleItemRecipeBuilder, with only one criterion, on the input. The id
	 * string <output>_from_<input> goes to the builder as plain text, not through lotrLoc. Nothing
	 * is added to GENERATEDRECIPES.
	 */
	protected void makeStoneCutterRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> ing, Supplier<? extends Block> output, int num) {
		String name1 = ing.get().getRegistryName().func_110623_a();
		String name2 = output.get().getRegistryName().func_110623_a();
		SingleItemRecipeBuilder.func_218644_a(Ingredient.func_199804_a(ing.get()), output.get(), num)
		.func_218643_a("has_" + name1, func_200403_a(ing.get()))
		.func_218645_a(consumer, name2+"_from_"+name1);
	}
	
	/**
	 * No break chance (0.0) and exactly one output.
	 */
	protected void makeStoneGrinderRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> input, Supplier<? extends Item> output) {
		makeMillingRecipe(consumer, input, output, 0.0F, 1, 1);
	}
	
	/**
	 * Keeps the single output, but with the given break chance.
	 */
	protected void makeStoneGrinderRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> input, Supplier<? extends Item> output, float breakChance) {
		makeMillingRecipe(consumer, input, output, breakChance, 1, 1);
	}
	
	/**
	 * A fixed count: min and max are both count, and there is no break chance.
	 */
	protected void makeStoneGrinderRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> input, Supplier<? extends Item> output, int count) {
		makeMillingRecipe(consumer, input, output, 0.0F, count, count);
	}
	
	/**
	 * A count range from countMin to countMax, with no break chance.
	 */
	protected void makeStoneGrinderRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> input, Supplier<? extends Item> output, int countMin, int countMax) {
		makeMillingRecipe(consumer, input, output, 0.0F, countMin, countMax);
	}
	
	/**
	 * Each side's name joins its registry name's two string parts with '_', and the id is <output
	 * parts>_grinded_from_<input parts> under extendedLoc. The builder gets the output, the count
	 * range, the input as an Ingredient, the break chance and the serializer from ExtendedRecipes.
	 * Nothing is recorded for the checker.
	 */
	protected void makeMillingRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> input, Supplier<? extends Item> output, float breakChance, int countMin, int countMax) {
		String name1 = output.get().getRegistryName().func_110624_b()+"_"+output.get().getRegistryName().func_110623_a();
		String name2 = input.get().getRegistryName().func_110624_b()+"_"+input.get().getRegistryName().func_110623_a();
		ExtendedMillingRecipeBuilder.grinding(output.get(), countMin, countMax, Ingredient.func_199804_a(input.get()), breakChance, ExtendedRecipes.STONE_GRINDING_SERIALIZER.get())
		.save(consumer, extendedLoc(name1+"_grinded_from_"+name2));
	}
	
	/**
	 * Prints one line for each registered block or item whose registry-name string is not in
	 * GENERATEDRECIPES. It throws nothing and returns nothing, so gaps show up only in standard
	 * output. Run it after every recipe helper has been called, or every block and item still
	 * waiting for its recipe will be reported.
	 */
	public void checkForMissingRecipes() {
		// For blocks, the if/else chain picks exactly one label: the first matching class among
		// slab, stairs, wall and pillar wins, and anything else is reported as a generic block.
		for(Map.Entry<String, RegistryObject<Block>> block : ExtendedBlocks.REGISTEREDBLOCKS.entrySet()) {
			if(block.getValue().get() instanceof AxialSlabBlock) {
				if(!GENERATEDRECIPES.contains(block.getValue().get().getRegistryName().func_110623_a())) {
					System.out.println("MISSING SLAB RECIPE FOR: "+block.getValue().get().getRegistryName().toString());
				}
			}else if(block.getValue().get() instanceof LOTRStairsBlock) {
				if(!GENERATEDRECIPES.contains(block.getValue().get().getRegistryName().func_110623_a())) {
					System.out.println("MISSING STAIR RECIPE FOR: "+block.getValue().get().getRegistryName().toString());
				}
			}else if(block.getValue().get() instanceof LOTRWallBlock) {
				if(!GENERATEDRECIPES.contains(block.getValue().get().getRegistryName().func_110623_a())) {
					System.out.println("MISSING WALL RECIPE FOR: "+block.getValue().get().getRegistryName().toString());
				}
			}else if(block.getValue().get() instanceof LOTRPillarBlock) {
				if(!GENERATEDRECIPES.contains(block.getValue().get().getRegistryName().func_110623_a())) {
					System.out.println("MISSING PILLAR RECIPE FOR: "+block.getValue().get().getRegistryName().toString());
				}
			}else {
				if(!GENERATEDRECIPES.contains(block.getValue().get().getRegistryName().func_110623_a())) {
					System.out.println("MISSING BLOCK RECIPE FOR: "+block.getValue().get().getRegistryName().toString());
				}
			}
		}
		// For items, each armour, sword and tool class test is its own if, not part of an else
		// chain. The final test with no condition on the class then applies to every item, so one
		// missing item can produce more than one line.
		for(Map.Entry<String, RegistryObject<Item>> item : ExtendedItems.REGISTEREDITEMS.entrySet()) {
			if(item.getValue().get() instanceof LOTRArmorItem) {
				if(!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) {
					System.out.println("MISSING ARMOR RECIPE FOR: "+item.getValue().get().getRegistryName().toString());
				}
			}if(item.getValue().get() instanceof LOTRSwordItem) {
				if(!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) {
					System.out.println("MISSING SWORD RECIPE FOR: "+item.getValue().get().getRegistryName().toString());
				}
			}if(item.getValue().get() instanceof LOTRPickaxeItem) {
				if(!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) {
					System.out.println("MISSING PICKAXE RECIPE FOR: "+item.getValue().get().getRegistryName().toString());
				}
			}if(item.getValue().get() instanceof LOTRShovelItem) {
				if(!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) {
					System.out.println("MISSING SHOVEL RECIPE FOR: "+item.getValue().get().getRegistryName().toString());
				}
			}if(item.getValue().get() instanceof LOTRAxeItem) {
				if(!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) {
					System.out.println("MISSING AXE RECIPE FOR: "+item.getValue().get().getRegistryName().toString());
				}
			}if(item.getValue().get() instanceof LOTRHoeItem) {
				if(!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) {
					System.out.println("MISSING HOE RECIPE FOR: "+item.getValue().get().getRegistryName().toString());
				}
			}
			if(!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) {
				System.out.println("MISSING ITEM RECIPE FOR: "+item.getValue().get().getRegistryName().toString());
			}
		}
	}
}
