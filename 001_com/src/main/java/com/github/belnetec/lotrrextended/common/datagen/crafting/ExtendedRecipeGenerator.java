package com.github.belnetec.lotrrextended.common.datagen.crafting;

import java.util.function.Consumer;
import java.util.function.Supplier;

import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;

import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.Item;

/**
 * The mod's recipes, made with the helpers of ExtendedCraftingHelper (plain crafting, no faction
 * table): the storage blocks of its metals and gems, the gem ores smelted and ground, the orc steel
 * nugget, wood from logs, and the host's metal ores melted in the crucible. Replaces the game's own recipe list, then reports the mod's blocks
 * and items still without a recipe.
 */
public class ExtendedRecipeGenerator extends ExtendedCraftingHelper {

    public ExtendedRecipeGenerator(DataGenerator gen) {
        super(gen);
    }

    @Override
    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
        makeStorageBlock3x3ToItemAndBackRecipe(consumer, ExtendedItems.BLACK_URUK_STEEL_INGOT, ExtendedBlocks.BLACK_URUK_STEEL_BLOCK, null);
        makeStorageBlock3x3ToItemAndBackRecipe(consumer, ExtendedItems.GILDED_IRON_INGOT, ExtendedBlocks.GILDED_IRON_BLOCK, null);
        makeStorageBlock3x3ToItemAndBackRecipe(consumer, ExtendedItems.TOPAZ, ExtendedBlocks.TOPAZ_BLOCK, null);
        makeStorageBlock3x3ToItemAndBackRecipe(consumer, ExtendedItems.AMETHYST, ExtendedBlocks.AMETHYST_BLOCK, null);
        makeStorageBlock3x3ToItemAndBackRecipe(consumer, ExtendedItems.SAPPHIRE, ExtendedBlocks.SAPPHIRE_BLOCK, null);
        makeStorageBlock3x3ToItemAndBackRecipe(consumer, ExtendedItems.RUBY, ExtendedBlocks.RUBY_BLOCK, null);
        makeStorageBlock3x3ToItemAndBackRecipe(consumer, ExtendedItems.DIAMOND, ExtendedBlocks.DIAMOND_BLOCK, null);
        makeStorageBlock3x3ToItemAndBackRecipe(consumer, ExtendedItems.OPAL, ExtendedBlocks.OPAL_BLOCK, null);
        makeStorageBlock3x3ToItemAndBackRecipe(consumer, ExtendedItems.EMERALD, ExtendedBlocks.EMERALD_BLOCK, null);
        makeStorageBlock3x3ToItemAndBackRecipe(consumer, ExtendedItems.PEARL, ExtendedBlocks.PEARL_BLOCK, null);

        makeNuggetToIngotAndBackRecipe(consumer, LOTRItems.ORC_STEEL_INGOT, ExtendedItems.ORC_STEEL_NUGGET, null);

        gemOre(consumer, ExtendedBlocks.TOPAZ_ORE, ExtendedItems.TOPAZ);
        gemOre(consumer, ExtendedBlocks.AMETHYST_ORE, ExtendedItems.AMETHYST);
        gemOre(consumer, ExtendedBlocks.SAPPHIRE_ORE, ExtendedItems.SAPPHIRE);
        gemOre(consumer, ExtendedBlocks.RUBY_ORE, ExtendedItems.RUBY);
        gemOre(consumer, ExtendedBlocks.OPAL_ORE, ExtendedItems.OPAL);

        log(consumer, ExtendedBlocks.CHESTNUT_WOOD, ExtendedBlocks.CHESTNUT_LOG);
        log(consumer, ExtendedBlocks.BANANA_WOOD, ExtendedBlocks.BANANA_LOG);
        log(consumer, ExtendedBlocks.PLUM_WOOD, ExtendedBlocks.PLUM_LOG);
        log(consumer, ExtendedBlocks.WILLOW_WOOD, ExtendedBlocks.WILLOW_LOG);
        log(consumer, ExtendedBlocks.EBONY_WOOD, ExtendedBlocks.EBONY_LOG);

        // the crucible melts the ore of each of the host's metals into its ingot (the mod's own metals are alloys, with no ore)
        makeCrucibleRecipe(consumer, LOTRItems.COPPER_ORE, LOTRItems.COPPER_INGOT);
        makeCrucibleRecipe(consumer, LOTRItems.TIN_ORE, LOTRItems.TIN_INGOT);
        makeCrucibleRecipe(consumer, LOTRItems.SILVER_ORE, LOTRItems.SILVER_INGOT);
        makeCrucibleRecipe(consumer, LOTRItems.MITHRIL_ORE, LOTRItems.MITHRIL_INGOT);

        checkForMissingRecipes();
    }

    /** A gem ore smelted, blasted and ground into its gem. */
    private void gemOre(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> ore, Supplier<? extends Item> gem) {
        makeOreFurnaceRecipe(consumer, ore.get().func_199767_j(), gem.get(), 1.0F);
        makeStoneGrinderRecipe(consumer, ore, gem, 1, 2);
    }

    /** Wood from its logs. */
    private void log(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> wood, Supplier<? extends Block> log) {
        makeWoodRecipe(consumer, wood, () -> log.get().func_199767_j(), null);
    }

    @Override
    public String func_200397_b() {
        return "Extended Renewed Recipes";
    }
}
