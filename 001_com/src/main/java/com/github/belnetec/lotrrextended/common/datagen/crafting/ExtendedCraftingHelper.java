/*
 * Builds crafting, cooking, stonecutting, milling and crucible recipes for data generation and
 * passes each finished recipe to the Consumer the caller supplies. Each maker resolves its
 * Supplier arguments when it runs. It takes the output's registry-name string from func_110623_a
 * and usually adds that string to GENERATEDRECIPES. When no FactionBasedRecipeType is given it
 * uses a plain builder; otherwise it uses a faction builder bound to that table. Most recipes are
 * saved under a "lotr" id. Composite makers only chain single makers with shared arguments.
 * checkForMissingRecipes reads GENERATEDRECIPES, so it only reports sensibly after every maker has
 * run on the same instance.
 */
package com.github.belnetec.lotrrextended.common.datagen.crafting;

import com.github.belnetec.lotrrextended.common.datagen.crafting.builders.ExtendedCrucibleRecipeBuilder;
import com.github.belnetec.lotrrextended.common.datagen.crafting.builders.ExtendedFactionShapedRecipeBuilder;
import com.github.belnetec.lotrrextended.common.datagen.crafting.builders.ExtendedFactionShapelessRecipeBuilder;
import com.github.belnetec.lotrrextended.common.datagen.crafting.builders.ExtendedMillingRecipeBuilder;
import com.github.belnetec.lotrrextended.common.datagen.crafting.builders.ExtendedShapedRecipeBuilder;
import com.github.belnetec.lotrrextended.common.init.ExtendedTags;
import com.github.belnetec.lotrrextended.common.item.ExtendedSwordItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedThrowableAxeItem;
import com.github.belnetec.lotrrextended.common.recipe.ExtendedRecipeSerializers;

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
import lotr.common.item.LOTRHoeItem;
import lotr.common.recipe.FactionBasedRecipeType;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.RecipeProvider;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.data.SingleItemRecipeBuilder;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.RegistryObject;

/**
 * Extends RecipeProvider so the inherited func_200403_a (item form) and func_200409_a (tag form)
 * are in reach; every maker uses one of them to build the criterion it passes to unlockedBy. The
 * makers are protected, so a subclass calls them with the consumer it receives.
 */
public class ExtendedCraftingHelper extends RecipeProvider {
    /**
     * Per-instance record of output names, filled as makers run and read only by
     * checkForMissingRecipes. It holds bare func_110623_a strings with no namespace, so two
     * outputs that differ only in namespace count as one. It is a List, so repeats are kept
     * (makeCarvedBlockRecipe adds the same name twice), but contains only tests presence. Some
     * makers add names for which they build no recipe, and some build recipes without adding
     * anything.
     */
    public List<String> GENERATEDRECIPES = new ArrayList<>();

    /**
     * Shared tag constants, read by many makers as ingredients or unlock criteria. PLANKS fills
     * the plank slots of beds, shields, banners and crafting tables, and STICKS the handle slots
     * of weapons, tools, fences, signs, torches and tarps. LOGS and PLANKS are bound to ItemTags
     * fields and STICKS to a Forge tag.
     */
    public static final ITag.INamedTag<Item> LOGS = ItemTags.field_200038_h;
    public static final ITag.INamedTag<Item> STICKS = Tags.Items.RODS_WOODEN;
    public static final ITag.INamedTag<Item> PLANKS = ItemTags.field_199905_b;
    /**
     * Built at class load by passing the literal "forge:horns" to ItemTags.func_199901_a, unlike
     * the three constants above, which reuse existing tag fields.
     */
    public static final ITag.INamedTag<Item> HORNS = ItemTags.func_199901_a("forge:horns");

    /**
     * Only hands the generator to RecipeProvider; the class adds no setup of its own, and
     * GENERATEDRECIPES starts empty for each new instance.
     */
    public ExtendedCraftingHelper(DataGenerator gen) {
        super(gen);
    }

    /**
     * Uses the one-argument ResourceLocation constructor, so a name with no "namespace:" prefix
     * lands in the default "minecraft" namespace. Only the vanilla carved-block makers save ids
     * through it.
     */
    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation(name);
    }

    /**
     * Namespace for almost every recipe id written here. Because ids are usually built from the
     * output's name string plus a suffix, two calls that produce the same output with the same
     * suffix give the same "lotr" id.
     */
    public ResourceLocation lotrLoc(String name) {
        return new ResourceLocation("lotr", name);
    }

    /**
     * Used only by makeMillingRecipe, which keeps grinding recipes in the "lotrextended" namespace
     * apart from the "lotr" ids of the other makers.
     */
    public ResourceLocation extendedLoc(String name) {
        return new ResourceLocation("lotrextended", name);
    }

    /**
     * Chains a beam and a slab. The slab's ingredient is a lambda that calls func_199767_j on the
     * pillar block when the slab maker resolves it, so the slab is made from the beam just built,
     * not from the raw resource. With the counts below, 3 resources give 3 beams, and 3 beams in a
     * row give 6 slabs.
     */
    protected void makeBeamSlabRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> pillarToBeCrafted, Supplier<? extends Block> slabToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makeBeamRecipe(consumer, pillarToBeCrafted, resource, table);
        makeSlabRecipe(consumer, slabToBeCrafted, () -> pillarToBeCrafted.get().func_199767_j(), table,"");
    }

    /**
     * Same chain as the beam version, but the first step goes through makePillarRecipe's public
     * overload, so the pillar recipe gets the empty group instead of "lotr:beam". The slab
     * ingredient is again the pillar's func_199767_j item.
     */
    protected void makePillarSlabRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> pillarToBeCrafted, Supplier<? extends Block> slabToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makePillarRecipe(consumer, pillarToBeCrafted, resource, table);
        makeSlabRecipe(consumer, slabToBeCrafted, () -> pillarToBeCrafted.get().func_199767_j(), table,"");
    }

    /**
     * Builds a block from the resource, then makes stairs, slab and wall from that block's
     * func_199767_j item, not from the resource. The path suffix is appended to all four recipe
     * ids, and the wall gets the empty group. Worked numbers: 4 resources give 4 blocks, 6 blocks
     * give 4 stairs, 3 give 6 slabs and 6 give 6 walls. With path "_x" and a block named "foo",
     * the block recipe id is lotr:foo_x.
     */
    protected void make4x4BlockandDepandentsStairSlabWallRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Block> stairsToBeCrafted, Supplier<? extends Block> slabToBeCrafted, Supplier<? extends Block> wallToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String path) {
        make2x2BlockRecipe(consumer, blockToBeCrafted, resource, table,path);
        makeStairRecipe(consumer, stairsToBeCrafted, () -> blockToBeCrafted.get().func_199767_j(), table,path);
        makeSlabRecipe(consumer, slabToBeCrafted, () -> blockToBeCrafted.get().func_199767_j(), table,path);
        makeWallRecipe(consumer, wallToBeCrafted, () -> blockToBeCrafted.get().func_199767_j(), table,"",path);
    }

    /**
     * All three shapes use the raw resource directly, with no intermediate block and an empty id
     * suffix. The wall goes through the four-argument makeWallRecipe, which gives both an empty
     * group and an empty path.
     */
    protected void makeStairSlabWallRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> stairsToBeCrafted, Supplier<? extends Block> slabToBeCrafted, Supplier<? extends Block> wallToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makeStairRecipe(consumer, stairsToBeCrafted, resource, table,"");
        makeSlabRecipe(consumer, slabToBeCrafted, resource, table,"");
        makeWallRecipe(consumer, wallToBeCrafted, resource, table);
    }

    /**
     * Same as makeStairSlabWallRecipe without the wall: 6 resources give 4 stairs and 3 give 6
     * slabs, and both ids are just the output names under "lotr".
     */
    protected void makeStairSlabRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> stairsToBeCrafted, Supplier<? extends Block> slabToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makeStairRecipe(consumer, stairsToBeCrafted, resource, table,"");
        makeSlabRecipe(consumer, slabToBeCrafted, resource, table,"");
    }
    //Wooden
    protected void makeBoatRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> boatOnject, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Every maker follows this shape. It reads the output's name string and records it, then
        // picks a builder by table, then saves under lotrLoc(name). Saving under the output name
        // alone means a second recipe for the same output must use a maker that adds a suffix, or
        // the ids collide.
        String name = boatOnject.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        // A null table selects ExtendedShapedRecipeBuilder with no faction data. A non-null table
        // goes to ExtendedFactionShapedRecipeBuilder, which takes the table as an extra argument.
        // Apart from that extra argument the two chains are identical, so a change to pattern,
        // keys or criterion must be made in both branches.
        if (table == null) {
            // Five resource items in a U ("# #" over "###") give one boat. The unlock criterion
            // name is "has_" plus the resource's name string, and the criterion comes from
            // func_200403_a on the same item.
            ExtendedShapedRecipeBuilder.shaped(boatOnject.get()).group("boat").pattern("# #").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(boatOnject.get(), table).group("boat").pattern("# #").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    /**
     * Public entry that fixes the recipe group to "wooden_pressure_plate". The plain overload
     * below passes an empty group instead; both end in the private five-argument version.
     */
    protected void makeWoodenPressurePlateRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> pressurePlate, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makePressurePlateRecipe(consumer, pressurePlate, resource, table, "wooden_pressure_plate");
    }
    protected void makePressurePlateRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> pressurePlate, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makePressurePlateRecipe(consumer, pressurePlate, resource, table, "");
    }
    /**
     * Private worker shared by both pressure-plate entries. The group string is the only thing
     * that varies between them.
     */
    private void makePressurePlateRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> pressurePlate, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String group) {
        String name = pressurePlate.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            // One row of two resource items gives one pressure plate.
            ExtendedShapedRecipeBuilder.shaped(pressurePlate.get()).group(group).pattern("##").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(pressurePlate.get(), table).group(group).pattern("##").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    /**
     * Fixes the group to "wooden_trapdoor"; the plain overload uses an empty group. Both delegate
     * to the private worker below.
     */
    protected void makeWoodenTrapdoorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> trapdoor, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makeTrapdoorRecipe(consumer, trapdoor, resource, table, "wooden_trapdoor");
    }
    protected void makeTrapdoorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> trapdoor, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makeTrapdoorRecipe(consumer, trapdoor, resource, table, "");
    }
    private void makeTrapdoorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> trapdoor, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String group) {
        String name = trapdoor.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            // Two full rows of three, i.e. 6 resources, give 2 trapdoors. The faction branch
            // passes the count 2 ahead of the table.
            ExtendedShapedRecipeBuilder.shaped(trapdoor.get(), 2).group(group).pattern("###").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(trapdoor.get(), 2, table).group(group).pattern("###").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    //Metal
    protected void makeMetalTrapdoorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> trapdoor, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Unlike the wooden trapdoor, this takes no group and uses a 2x2 square: 4 resources give
        // 2 trapdoors.
        String name = trapdoor.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(trapdoor.get(), 2).pattern("##").pattern("##").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(trapdoor.get(), 2, table).pattern("##").pattern("##").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeMetalBarRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> trapdoor, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Although the parameter is named trapdoor, the supplied block is the output. Two rows of
        // three, 6 resources, give 2 of it, with no group set.
        String name = trapdoor.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(trapdoor.get(), 2).pattern("###").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(trapdoor.get(), 2, table).pattern("###").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeChainRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> chain, Supplier<? extends Item> ingot, Supplier<? extends Item> nugget, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // One ingot between two nuggets in a single column gives one chain. The unlock criterion
        // is keyed to the nugget, not the ingot.
        String name = chain.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(chain.get()).pattern("N").pattern("#").pattern("N").define('#', Ingredient.func_199804_a(ingot.get())).define('N', Ingredient.func_199804_a(nugget.get())).unlockedBy("has_" + nugget.get().getRegistryName().func_110623_a(), func_200403_a(nugget.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(chain.get(), table).pattern("N").pattern("#").pattern("N").define('#', Ingredient.func_199804_a(ingot.get())).define('N', Ingredient.func_199804_a(nugget.get())).unlockedBy("has_" + nugget.get().getRegistryName().func_110623_a(), func_200403_a(nugget.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeCrystalChandelierRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> chandelier, Supplier<? extends Item> crystal, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // The name is recorded once, while the output name is fetched twice more inline for the
        // id. Pattern counts: one chain from the ExtendedTags.Items.CHAINS tag on top, three
        // crystals, and Blocks.field_150347_e in the centre, giving one chandelier.
        GENERATEDRECIPES.add(chandelier.get().getRegistryName().func_110623_a());
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(chandelier.get()).pattern(" I ").pattern("E#E").pattern(" E ").define('I', Ingredient.func_199805_a(ExtendedTags.Items.CHAINS)).define('#', Ingredient.func_199804_a(Blocks.field_150347_e)).define('E', Ingredient.func_199804_a(crystal.get())).unlockedBy("has_" + crystal.get().getRegistryName().func_110623_a(), func_200403_a(crystal.get())).save(consumer, lotrLoc(chandelier.get().getRegistryName().func_110623_a()));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(chandelier.get(), table).pattern(" I ").pattern("E#E").pattern(" E ").define('I', Ingredient.func_199805_a(ExtendedTags.Items.CHAINS)).define('#', Ingredient.func_199804_a(Blocks.field_150347_e)).define('E', Ingredient.func_199804_a(crystal.get())).unlockedBy("has_" + crystal.get().getRegistryName().func_110623_a(), func_200403_a(crystal.get())).save(consumer, lotrLoc(chandelier.get().getRegistryName().func_110623_a()));
        }
    }


    protected void makeBedRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> bed, ITag<Item> tag, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Three tag items over three planks give one bed. The criterion is "has_planks" on the
        // PLANKS tag whatever tag is passed, so the recipe unlocks from planks alone.
        String name = bed.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(bed.get()).pattern("###").pattern("XXX").define('#', Ingredient.func_199805_a(tag)).define('X', PLANKS).unlockedBy("has_planks", func_200409_a(PLANKS)).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(bed.get(), table).pattern("###").pattern("XXX").define('#', Ingredient.func_199805_a(tag)).define('X', PLANKS).unlockedBy("has_planks", func_200409_a(PLANKS)).save(consumer, lotrLoc(name));
        }
    }

    /**
     * Item form of the bed recipe: the top row is the single given item. Unlike the tag form, the
     * unlock criterion is keyed to that item, not to planks.
     */
    protected void makeBedRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> bed, Item reasource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        String name = bed.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(bed.get()).pattern("###").pattern("XXX").define('#', Ingredient.func_199804_a(reasource)).define('X', PLANKS).unlockedBy("has_" + reasource.getRegistryName().func_110623_a(), func_200403_a(reasource)).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(bed.get(), table).pattern("###").pattern("XXX").define('#', Ingredient.func_199804_a(reasource)).define('X', PLANKS).unlockedBy("has_" + reasource.getRegistryName().func_110623_a(), func_200403_a(reasource)).save(consumer, lotrLoc(name));
        }
    }

    /**
     * Same layout as the tag form of makeBedRecipe. The only difference is that the tag goes
     * straight into define rather than being wrapped by Ingredient.func_199805_a first; unlock
     * again depends on planks.
     */
    protected void makeBedRecipeTag(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> bed, ITag<Item> reasource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        String name = bed.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(bed.get()).pattern("###").pattern("XXX").define('#', reasource).define('X', PLANKS).unlockedBy("has_planks", func_200409_a(PLANKS)).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(bed.get(), table).pattern("###").pattern("XXX").define('#', reasource).define('X', PLANKS).unlockedBy("has_planks", func_200409_a(PLANKS)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeCarpetRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> carpet, Supplier<? extends Item> reasource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Two resource items side by side give one carpet.
        String name = carpet.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(carpet.get()).pattern("##").define('#', Ingredient.func_199804_a(reasource.get())).unlockedBy("has_" + reasource.get().getRegistryName().func_110623_a(), func_200403_a(reasource.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(carpet.get(), table).pattern("##").define('#', Ingredient.func_199804_a(reasource.get())).unlockedBy("has_" + reasource.get().getRegistryName().func_110623_a(), func_200403_a(reasource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeShieldRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> shield, ITag<Item> reasource, String type, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // One tag item in the top centre with five planks around it ("PIP", "PPP", " P ") gives
        // one shield. The criterion name uses the caller's type string, e.g. type "iron" gives
        // "has_iron", while the criterion itself tests the tag.
        GENERATEDRECIPES.add(shield.get().getRegistryName().func_110623_a());
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(shield.get()).pattern("PIP").pattern("PPP").pattern(" P ").define('I', Ingredient.func_199805_a(reasource)).define('P', Ingredient.func_199805_a(PLANKS)).unlockedBy("has_" + type, func_200409_a(reasource)).save(consumer, lotrLoc(shield.get().getRegistryName().func_110623_a()));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(shield.get(), table).pattern("PIP").pattern("PPP").pattern(" P ").define('I', Ingredient.func_199805_a(reasource)).define('P', Ingredient.func_199805_a(PLANKS)).unlockedBy("has_" + type, func_200409_a(reasource)).save(consumer, lotrLoc(shield.get().getRegistryName().func_110623_a()));
        }
    }

    protected void makeBoarArmorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> armor, ITag<Item> reasource, String type, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Five tag items plus one leather from Tags.Items.LEATHER in the centre: "  M" holds 1,
        // "MLM" holds 2 and "M M" holds 2. This differs from the warg armor only in the last row.
        GENERATEDRECIPES.add(armor.get().getRegistryName().func_110623_a());
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(armor.get()).pattern("  M").pattern("MLM").pattern("M M").define('M', Ingredient.func_199805_a(reasource)).define('L', Ingredient.func_199805_a(Tags.Items.LEATHER)).unlockedBy("has_" + type, func_200409_a(reasource)).save(consumer, lotrLoc(armor.get().getRegistryName().func_110623_a()));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(armor.get(), table).pattern("  M").pattern("MLM").pattern("M M").define('M', Ingredient.func_199805_a(reasource)).define('L', Ingredient.func_199805_a(Tags.Items.LEATHER)).unlockedBy("has_" + type, func_200409_a(reasource)).save(consumer, lotrLoc(armor.get().getRegistryName().func_110623_a()));
        }
    }

    protected void makeWargArmorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> armor, ITag<Item> reasource, String type, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Six tag items plus one leather, since the bottom row "MMM" is full. The criterion name
        // comes from type and the criterion tests the tag.
        GENERATEDRECIPES.add(armor.get().getRegistryName().func_110623_a());
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(armor.get()).pattern("  M").pattern("MLM").pattern("MMM").define('M', Ingredient.func_199805_a(reasource)).define('L', Ingredient.func_199805_a(Tags.Items.LEATHER)).unlockedBy("has_" + type, func_200409_a(reasource)).save(consumer, lotrLoc(armor.get().getRegistryName().func_110623_a()));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(armor.get(), table).pattern("  M").pattern("MLM").pattern("MMM").define('M', Ingredient.func_199805_a(reasource)).define('L', Ingredient.func_199805_a(Tags.Items.LEATHER)).unlockedBy("has_" + type, func_200409_a(reasource)).save(consumer, lotrLoc(armor.get().getRegistryName().func_110623_a()));
        }

    }

    protected void makeBannerAndPatternRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> banner, Supplier<? extends Item> pattern, FactionBasedRecipeType<ICraftingRecipe> table) {
        GENERATEDRECIPES.add(banner.get().getRegistryName().func_110623_a());
        // A single column of wool block, stick and plank gives one banner. Unlock is tied to the
        // ExtendedTags.Items.WOOL_BLOCKS tag.
        ExtendedFactionShapedRecipeBuilder.shaped(banner.get(), table).pattern("W").pattern("S").pattern("P").define('W', Ingredient.func_199805_a(ExtendedTags.Items.WOOL_BLOCKS)).define('S', Ingredient.func_199805_a(STICKS)).define('P', Ingredient.func_199805_a(PLANKS)).unlockedBy("has_wool", func_200409_a(ExtendedTags.Items.WOOL_BLOCKS)).save(consumer, lotrLoc(banner.get().getRegistryName().func_110623_a()));
        GENERATEDRECIPES.add(pattern.get().getRegistryName().func_110623_a());
        // Shapeless: Items.field_151121_aF plus one banner gives the pattern item. The unlock
        // criterion is owning the banner, so the pattern appears only after the banner recipe is
        // usable.
        ExtendedFactionShapelessRecipeBuilder.shapeless(pattern.get(), table).requires(Items.field_151121_aF).requires(banner.get()).unlockedBy("has_" + banner.get().getRegistryName().func_110623_a(), func_200403_a(banner.get())).save(consumer, lotrLoc(pattern.get().getRegistryName().func_110623_a()));
    }

    /**
     * Banner half of makeBannerAndPatternRecipe on its own, for callers whose banner has no
     * pattern item. A non-null table is required here too.
     */
    protected void makeBannerRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> banner, FactionBasedRecipeType<ICraftingRecipe> table) {
        GENERATEDRECIPES.add(banner.get().getRegistryName().func_110623_a());
        ExtendedFactionShapedRecipeBuilder.shaped(banner.get(), table).pattern("W").pattern("S").pattern("P").define('W', Ingredient.func_199805_a(ExtendedTags.Items.WOOL_BLOCKS)).define('S', Ingredient.func_199805_a(STICKS)).define('P', Ingredient.func_199805_a(PLANKS)).unlockedBy("has_wool", func_200409_a(ExtendedTags.Items.WOOL_BLOCKS)).save(consumer, lotrLoc(banner.get().getRegistryName().func_110623_a()));
    }

    /**
     * Pattern half alone: it records only the pattern's name and assumes the banner item exists to
     * be used as an ingredient.
     */
    protected void makeBannerPatternRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> banner, Supplier<? extends Item> pattern, FactionBasedRecipeType<ICraftingRecipe> table) {
        GENERATEDRECIPES.add(pattern.get().getRegistryName().func_110623_a());
        ExtendedFactionShapelessRecipeBuilder.shapeless(pattern.get(), table).requires(Items.field_151121_aF).requires(banner.get()).unlockedBy("has_" + banner.get().getRegistryName().func_110623_a(), func_200403_a(banner.get())).save(consumer, lotrLoc(pattern.get().getRegistryName().func_110623_a()));
    }

    protected void makeWoodenDoorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> door, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Door entry with group "wooden_door"; the plain makeDoorRecipe overload uses an empty
        // group.
        makeDoorRecipe(consumer, door, resource, table, "wooden_door");
    }
    protected void makeDoorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> door, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makeDoorRecipe(consumer, door, resource, table, "");
    }
    private void makeDoorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> door, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String group) {
        String name = door.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            // A 2x3 column block, 6 resources, gives 3 doors.
            ExtendedShapedRecipeBuilder.shaped(door.get(), 3).group(group).pattern("##").pattern("##").pattern("##").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(door.get(), 3, table).group(group).pattern("##").pattern("##").pattern("##").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeWoodenButtonRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> button, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Button entry with group "wooden_button"; makeButtonRecipe without a group passes "".
        makeButtonRecipe(consumer, button, resource, table, "wooden_button");
    }
    protected void makeButtonRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> button, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makeButtonRecipe(consumer, button, resource, table, "");
    }
    private void makeButtonRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> button, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String group) {
        String name = button.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            // With no table this uses the vanilla ShapelessRecipeBuilder directly, not an Extended
            // builder. Its chain gets the same group, single required item, criterion and id as
            // the faction chain in the else branch, so one resource gives one button either way.
            ShapelessRecipeBuilder.func_200486_a(button.get()).func_200490_a(group).func_200487_b(resource.get()).func_200483_a("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).func_200485_a(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapelessRecipeBuilder.shapeless(button.get(), table).group(group).requires(resource.get()).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makePlanksRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> planks, Supplier<? extends Block> log, ITag<Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // One item from the resource tag gives 4 planks, group "planks". The criterion name is
        // built from the log block's name string while the criterion tests the tag. The log
        // supplier is used only for that name.
        String name = planks.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ShapelessRecipeBuilder.func_200488_a(planks.get(),4 ).func_200490_a("planks").func_203221_a(resource).func_200483_a("has_" + log.get().getRegistryName().func_110623_a(), func_200409_a(resource)).func_200485_a(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapelessRecipeBuilder.shapeless(planks.get(),4, table).group("planks").requires(resource).unlockedBy("has_" + log.get().getRegistryName().func_110623_a(), func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
    }

    protected void makePlanksFromBlocksRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> planks, Supplier<? extends Item> log_slab, Supplier<? extends Item> stripped_log_slab, Supplier<? extends Item> branch, Supplier<? extends Item> stripped_branch, Supplier<? extends Item> wood_slab, Supplier<? extends Item> stripped_wood_slab, Supplier<? extends Item> wood_stairs, Supplier<? extends Item> stripped_wood_stairs, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Writes four recipes and adds nothing to GENERATEDRECIPES. Each id is planks name +
        // "_from_" + the first input's name. Each ingredient accepts either the plain or the
        // stripped variant, and each recipe carries two criteria, one per variant.
        String name = planks.get().getRegistryName().func_110623_a();
        if (table == null) {
            // Counts in order: branch or stripped branch gives 2 planks, log slab 2, wood slab 2,
            // wood stairs 3. With planks "p" and branch "b" the first id is lotr:p_from_b.
            ShapelessRecipeBuilder.func_200488_a(planks.get(),2).func_200490_a("planks").func_200489_a(Ingredient.func_199804_a(branch.get(), stripped_branch.get())).func_200483_a("has_" + (branch.get().getRegistryName().func_110623_a()), func_200403_a(branch.get())).func_200483_a("has_" + (stripped_branch.get().getRegistryName().func_110623_a()), func_200403_a(stripped_branch.get())).func_200485_a(consumer, lotrLoc(name + "_from_" + branch.get().getRegistryName().func_110623_a()));
            ShapelessRecipeBuilder.func_200488_a(planks.get(),2 ).func_200490_a("planks").func_200489_a(Ingredient.func_199804_a(log_slab.get(), stripped_log_slab.get())).func_200483_a("has_" + (log_slab.get().getRegistryName().func_110623_a()), func_200403_a(log_slab.get())).func_200483_a("has_" + (stripped_log_slab.get().getRegistryName().func_110623_a()), func_200403_a(stripped_log_slab.get())).func_200485_a(consumer, lotrLoc(name + "_from_" + log_slab.get().getRegistryName().func_110623_a()));
            ShapelessRecipeBuilder.func_200488_a(planks.get(),2 ).func_200490_a("planks").func_200489_a(Ingredient.func_199804_a(wood_slab.get(), stripped_wood_slab.get())).func_200483_a("has_" + (wood_slab.get().getRegistryName().func_110623_a()), func_200403_a(wood_slab.get())).func_200483_a("has_" + (stripped_wood_slab.get().getRegistryName().func_110623_a()), func_200403_a(stripped_wood_slab.get())).func_200485_a(consumer, lotrLoc(name + "_from_" + wood_slab.get().getRegistryName().func_110623_a()));
            ShapelessRecipeBuilder.func_200488_a(planks.get(),3 ).func_200490_a("planks").func_200489_a(Ingredient.func_199804_a(wood_stairs.get(), stripped_wood_stairs.get())).func_200483_a("has_" + (wood_stairs.get().getRegistryName().func_110623_a()), func_200403_a(wood_stairs.get())).func_200483_a("has_" + (stripped_wood_stairs.get().getRegistryName().func_110623_a()), func_200403_a(stripped_wood_stairs.get())).func_200485_a(consumer, lotrLoc(name + "_from_" + wood_stairs.get().getRegistryName().func_110623_a()));
        } else {
            ExtendedFactionShapelessRecipeBuilder.shapeless(planks.get(),2, table).group("planks").requires(Ingredient.func_199804_a(branch.get(), stripped_branch.get())).unlockedBy("has_" + branch.get().getRegistryName().func_110623_a(), func_200403_a(branch.get())).unlockedBy("has_" + stripped_branch.get().getRegistryName().func_110623_a(), func_200403_a(stripped_branch.get())).save(consumer, lotrLoc(name + "_from_" + branch.get().getRegistryName().func_110623_a()));
            ExtendedFactionShapelessRecipeBuilder.shapeless(planks.get(),2, table).group("planks").requires(Ingredient.func_199804_a(log_slab.get(), stripped_log_slab.get())).unlockedBy("has_" + log_slab.get().getRegistryName().func_110623_a(), func_200403_a(log_slab.get())).unlockedBy("has_" + stripped_log_slab.get().getRegistryName().func_110623_a(), func_200403_a(stripped_log_slab.get())).save(consumer, lotrLoc(name + "_from_" + log_slab.get().getRegistryName().func_110623_a()));
            ExtendedFactionShapelessRecipeBuilder.shapeless(planks.get(),2, table).group("planks").requires(Ingredient.func_199804_a(wood_slab.get(), stripped_wood_slab.get())).unlockedBy("has_" + wood_slab.get().getRegistryName().func_110623_a(), func_200403_a(wood_slab.get())).unlockedBy("has_" + stripped_wood_slab.get().getRegistryName().func_110623_a(), func_200403_a(stripped_wood_slab.get())).save(consumer, lotrLoc(name + "_from_" + wood_slab.get().getRegistryName().func_110623_a()));
            ExtendedFactionShapelessRecipeBuilder.shapeless(planks.get(),3, table).group("planks").requires(Ingredient.func_199804_a(wood_stairs.get(), stripped_wood_stairs.get())).unlockedBy("has_" + wood_stairs.get().getRegistryName().func_110623_a(), func_200403_a(wood_stairs.get())).unlockedBy("has_" + stripped_wood_stairs.get().getRegistryName().func_110623_a(), func_200403_a(stripped_wood_stairs.get())).save(consumer, lotrLoc(name + "_from_" + wood_stairs.get().getRegistryName().func_110623_a()));
        }
    }

    protected void makePlanksFromBlocksRecipeNoBranchWood(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> planks, Supplier<? extends Item> log_slab, Supplier<? extends Item> stripped_log_slab, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Only the log-slab-to-planks recipe from makePlanksFromBlocksRecipe: 2 planks from one
        // log slab or stripped log slab. It has the same id form and likewise records nothing.
        String name = planks.get().getRegistryName().func_110623_a();
        if (table == null) {
            ShapelessRecipeBuilder.func_200488_a(planks.get(),2).func_200490_a("planks").func_200489_a(Ingredient.func_199804_a(log_slab.get(), stripped_log_slab.get())).func_200483_a("has_" + (log_slab.get().getRegistryName().func_110623_a()), func_200403_a(log_slab.get())).func_200483_a("has_" + (stripped_log_slab.get().getRegistryName().func_110623_a()), func_200403_a(stripped_log_slab.get())).func_200485_a(consumer, lotrLoc(name + "_from_" + log_slab.get().getRegistryName().func_110623_a()));
        } else {
            ExtendedFactionShapelessRecipeBuilder.shapeless(planks.get(),2, table).group("planks").requires(Ingredient.func_199804_a(log_slab.get(), stripped_log_slab.get())).unlockedBy("has_" + log_slab.get().getRegistryName().func_110623_a(), func_200403_a(log_slab.get())).unlockedBy("has_" + stripped_log_slab.get().getRegistryName().func_110623_a(), func_200403_a(stripped_log_slab.get())).save(consumer, lotrLoc(name + "_from_" + log_slab.get().getRegistryName().func_110623_a()));
        }
    }
    protected void makeWoodenFenceAndFenceGateRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> fence, Supplier<? extends Block> gate, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Both names are recorded before building, and each recipe is saved under its own output
        // name. Fence: 4 resources and 2 sticks ("#I#" twice) give 3, group "wooden_fence". Gate:
        // 2 resources and 4 sticks ("I#I" twice) give 1, group "wooden_fence_gate".
        String fenceName = fence.get().getRegistryName().func_110623_a();
        String gateName = gate.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(fenceName);
        GENERATEDRECIPES.add(gateName);

        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(fence.get(), 3).group("wooden_fence").pattern("#I#").pattern("#I#").define('#', Ingredient.func_199804_a(resource.get())).define('I', STICKS).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(fenceName));
            ExtendedShapedRecipeBuilder.shaped(gate.get()).group("wooden_fence_gate").pattern("I#I").pattern("I#I").define('#', Ingredient.func_199804_a(resource.get())).define('I', STICKS).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(gateName));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(fence.get(), 3, table).group("wooden_fence").pattern("#I#").pattern("#I#").define('#', Ingredient.func_199804_a(resource.get())).define('I', STICKS).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(fenceName));
            ExtendedFactionShapedRecipeBuilder.shaped(gate.get(), table).group("wooden_fence_gate").pattern("I#I").pattern("I#I").define('#', Ingredient.func_199804_a(resource.get())).define('I', STICKS).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(gateName));
        }
    }

    protected void makeSignRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> sign, Supplier<? extends Block> wallSign, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Only the standing sign gets a recipe: 6 resources over one stick give 3 signs. The wall
        // sign's name is recorded too, so checkForMissingRecipes will not report it even though no
        // recipe here outputs it.
        String signName = sign.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(signName);
        GENERATEDRECIPES.add(wallSign.get().getRegistryName().func_110623_a());
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(sign.get(), 3).pattern("###").pattern("###").pattern(" I ").define('#', Ingredient.func_199804_a(resource.get())).define('I', STICKS).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(signName));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(sign.get(), 3, table).pattern("###").pattern("###").pattern(" I ").define('#', Ingredient.func_199804_a(resource.get())).define('I', STICKS).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(signName));
        }
    }

    protected void makeWoodRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> objectToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // A 2x2 square of 4 resources gives 3, with no group and the plain output name as id.
        String name = objectToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted.get(), 3).pattern("##").pattern("##").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(objectToBeCrafted.get(), 3, table).pattern("##").pattern("##").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void make2x2BlockRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> objectToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table,String path) {
        // 4 resources in a 2x2 give 4 blocks. Path is appended only to the id, e.g. name "foo" and
        // path "_alt" give lotr:foo_alt. The recorded name has no path, so every path variant of
        // one block maps to the same entry.
        String name = objectToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted.get(), 4).pattern("##").pattern("##").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + path));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(objectToBeCrafted.get(), 4, table).pattern("##").pattern("##").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + path));
        }
    }

    protected void makeCarvedBlockRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> objectToBeCrafted, Supplier<? extends Block> resource1, Supplier<? extends Block> resource2, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Builds the 2x2 recipe from resource1 (4 in, 1 out) and then calls the slabs-only maker
        // with resource2. Both record the same name, so it appears twice in GENERATEDRECIPES. The
        // two ids differ by the "_from_slabs" suffix, so they do not collide.
        String name = objectToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted.get()).pattern("##").pattern("##").define('#', Ingredient.func_199804_a(resource1.get())).unlockedBy("has_" + resource1.get().getRegistryName().func_110623_a(), func_200403_a(resource1.get())).save(consumer, lotrLoc(name));
           makeCarvedBlockRecipeOnlySlabs(consumer,objectToBeCrafted,resource2,table);
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(objectToBeCrafted.get(), table).pattern("##").pattern("##").define('#', Ingredient.func_199804_a(resource1.get())).unlockedBy("has_" + resource1.get().getRegistryName().func_110623_a(), func_200403_a(resource1.get())).save(consumer, lotrLoc(name));
            makeCarvedBlockRecipeOnlySlabs(consumer,objectToBeCrafted,resource2,table);
        }
    }

    protected void makeCarvedBlockRecipeOnlySlabs(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> objectToBeCrafted, Supplier<? extends Block> resource2, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Two resource2 items stacked vertically give one block, saved as lotr:<name>_from_slabs.
        // It can be called alone when the 2x2 recipe is made elsewhere.
        String name = objectToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted.get()).pattern("#").pattern("#").define('#', Ingredient.func_199804_a(resource2.get())).unlockedBy("has_" + resource2.get().getRegistryName().func_110623_a(), func_200403_a(resource2.get())).save(consumer, lotrLoc(name + "_from_slabs"));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(objectToBeCrafted.get(), table).pattern("#").pattern("#").define('#', Ingredient.func_199804_a(resource2.get())).unlockedBy("has_" + resource2.get().getRegistryName().func_110623_a(), func_200403_a(resource2.get())).save(consumer, lotrLoc(name + "_from_slabs"));
        }
    }

    protected void makeCarvedBlockRecipeVanilla(Consumer<IFinishedRecipe> consumer, Block objectToBeCrafted, Block resource1, Block resource2) {
        // Plain-builder twin of makeCarvedBlockRecipe for Block values, not suppliers. It saves
        // through mcLoc, so the id has no "lotr" namespace, and it records nothing in
        // GENERATEDRECIPES.
        String name = objectToBeCrafted.getRegistryName().func_110623_a();
            ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted).pattern("##").pattern("##").define('#', Ingredient.func_199804_a(resource1)).unlockedBy("has_" + resource1.getRegistryName().func_110623_a(), func_200403_a(resource1)).save(consumer, mcLoc(name));
            makeCarvedBlockRecipeOnlySlabsVanilla(consumer,objectToBeCrafted,resource2);
    }

    protected void makeCarvedBlockRecipeOnlySlabsVanilla(Consumer<IFinishedRecipe> consumer, Block objectToBeCrafted, Block resource2) {
        // resource2 may be null here, as makeCarvedBlockRecipeVanilla passes it through unchecked.
        // Then only the 2x2 recipe exists and nothing else is written.
        if(resource2!=null) {
            String name = objectToBeCrafted.getRegistryName().func_110623_a();
            ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted).pattern("#").pattern("#").define('#', Ingredient.func_199804_a(resource2)).unlockedBy("has_" + resource2.getRegistryName().func_110623_a(), func_200403_a(resource2)).save(consumer, mcLoc(name + "_from_slabs"));
        }
    }

    protected void make3x3BlockRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> objectToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Adapts a Block supplier to an Item supplier by calling func_199767_j lazily inside the
        // lambda, so the block is only resolved when the object maker calls get().
        Supplier<? extends Item> item = () -> objectToBeCrafted.get().func_199767_j();
        make3x3ObjectRecipe(consumer, item, resource, table);
    }

    protected void make3x3ObjectRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> objectToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // A full 3x3 of one resource, 9 items, gives 9 outputs, saved under the output's own name.
        String name = objectToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(objectToBeCrafted.get(), 9).pattern("###").pattern("###").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(objectToBeCrafted.get(), 9, table).pattern("###").pattern("###").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeCrackedBlockRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource) {
        // Ignores tables: it always uses CookingRecipeBuilder.func_218629_c, the builder
        // makeSmeltingRecipe also calls, with fixed arguments 0.1F and 200. The result is saved
        // under the plain output name, so another recipe for that output without a suffix would
        // share the id.
        String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(resource.get()), blockToBeCrafted.get(), 0.1F, 200).func_218628_a("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).func_218635_a(consumer, lotrLoc(name));
    }

    protected void makeMossyBlockRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Overload with altName "" and the vines recipe on.
        makeMossyBlockRecipe( consumer, blockToBeCrafted, resource, table, "", true);
    }

    protected void makeMossyBlockRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String altName) {
        // Overload that keeps the vines recipe on but takes an altName that is spliced in before
        // each id suffix.
        makeMossyBlockRecipe( consumer, blockToBeCrafted, resource, table, altName, true);
    }

    protected void makeMossyBlockRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String altName, boolean useVinesVanillaOverride) {
        // Writes up to four shapeless recipes, each the resource plus one extra item, and records
        // the output name once. With name "foo" and altName "" the ids are lotr:foo_using_vines,
        // foo_using_vines_willow, foo_using_moss_block and foo_using_moss_carpet. Only the first
        // depends on useVinesVanillaOverride.
        String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            // When false, the recipe pairing the resource with Items.field_221796_dh is skipped in
            // both branches, and only the three ExtendedItems variants are written.
            if(useVinesVanillaOverride) {
                ShapelessRecipeBuilder.func_200486_a(blockToBeCrafted.get()).func_200489_a(Ingredient.func_199804_a(resource.get())).func_200489_a(Ingredient.func_199804_a(() -> Items.field_221796_dh)).func_200483_a("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).func_200485_a(consumer, lotrLoc(name + altName + "_using_vines"));
            }
            ShapelessRecipeBuilder.func_200486_a(blockToBeCrafted.get()).func_200489_a(Ingredient.func_199804_a(resource.get())).func_200489_a(Ingredient.func_199804_a(ExtendedItems.WILLOW_VINES.get())).func_200483_a("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).func_200485_a(consumer, lotrLoc(name + altName + "_using_vines_willow"));
            ShapelessRecipeBuilder.func_200486_a(blockToBeCrafted.get()).func_200489_a(Ingredient.func_199804_a(resource.get())).func_200489_a(Ingredient.func_199804_a(ExtendedItems.MOSS_BLOCK.get())).func_200483_a("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).func_200485_a(consumer, lotrLoc(name + altName + "_using_moss_block"));
            ShapelessRecipeBuilder.func_200486_a(blockToBeCrafted.get()).func_200489_a(Ingredient.func_199804_a(resource.get())).func_200489_a(Ingredient.func_199804_a(ExtendedItems.MOSS_CARPET.get())).func_200483_a("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).func_200485_a(consumer, lotrLoc(name + altName + "_using_moss_carpet"));
        } else {
            if(useVinesVanillaOverride) {
                ExtendedFactionShapelessRecipeBuilder.shapeless(blockToBeCrafted.get(), table).requires(Ingredient.func_199804_a(resource.get())).requires(Ingredient.func_199804_a(() -> Items.field_221796_dh)).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + altName + "_using_vines"));
            }
            ExtendedFactionShapelessRecipeBuilder.shapeless(blockToBeCrafted.get(), table).requires(Ingredient.func_199804_a(resource.get())).requires(Ingredient.func_199804_a(ExtendedItems.WILLOW_VINES.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + altName + "_using_vines_willow"));
            ExtendedFactionShapelessRecipeBuilder.shapeless(blockToBeCrafted.get(), table).requires(Ingredient.func_199804_a(resource.get())).requires(Ingredient.func_199804_a(ExtendedItems.MOSS_BLOCK.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + altName + "_using_moss_block"));
            ExtendedFactionShapelessRecipeBuilder.shapeless(blockToBeCrafted.get(), table).requires(Ingredient.func_199804_a(resource.get())).requires(Ingredient.func_199804_a(ExtendedItems.MOSS_CARPET.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + altName + "_using_moss_carpet"));
        }
    }

    protected void makeSnowyBlockRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Shapeless: the resource plus Items.field_151126_ay gives one output, saved under the
        // bare output name with no suffix.
        String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ShapelessRecipeBuilder.func_200486_a(blockToBeCrafted.get()).func_200489_a(Ingredient.func_199804_a(resource.get())).func_200489_a(Ingredient.func_199804_a(Items.field_151126_ay)).func_200483_a("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).func_200485_a(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapelessRecipeBuilder.shapeless(blockToBeCrafted.get(), table).requires(Ingredient.func_199804_a(resource.get())).requires(Ingredient.func_199804_a(Items.field_151126_ay)).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeBeamRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Beam entry: it is a pillar recipe in group "lotr:beam". makePillarRecipe's public
        // overload passes an empty group instead.
        makePillarRecipe(consumer, blockToBeCrafted, resource, table,"lotr:beam");
    }

    protected void makePillarRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makePillarRecipe(consumer, blockToBeCrafted, resource, table,"");
    }

    private void makePillarRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String group) {
        // 3 resources stacked in one column give 3 outputs. Only the group string differs between
        // beams and pillars.
        String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 3).group(group).pattern("#").pattern("#").pattern("#").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 3, table).group(group).pattern("#").pattern("#").pattern("#").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeCraftingTableRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Overload with altName "", so the id is the bare output name.
        makeCraftingTableRecipe(consumer, blockToBeCrafted,resource, "", table);
    }

    protected void makeCraftingTableRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, String altName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // 2 planks over 2 resource items give one table. altName is appended to the id only, which
        // lets one table have several recipes; e.g. altName "_b" gives lotr:<name>_b. The recorded
        // name ignores altName.
        String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get()).pattern("##").pattern("XX").define('#', Ingredient.func_199805_a(PLANKS)).define('X', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + altName));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), table).pattern("##").pattern("XX").define('#', Ingredient.func_199805_a(PLANKS)).define('X', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + altName));
        }
    }

    protected void makeBarsRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, ITag<Item> base, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // 6 tag items in two rows give 16 bars. The criterion name is "has_" + resourceName, so
        // the caller controls that string.
        String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(),16).pattern("XXX").pattern("XXX").define('X', Ingredient.func_199805_a(base)).unlockedBy("has_" + resourceName , func_200409_a(base)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(),16, table).pattern("XXX").pattern("XXX").define('X', Ingredient.func_199805_a(base)).unlockedBy("has_" + resourceName , func_200409_a(base)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeForgeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted,Supplier<? extends Item> resourceBlocks, Supplier<? extends Item> resource, String altName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Eight resourceBlocks items around one resource item give one output. The unlock
        // criterion is keyed to the centre item, and altName suffixes the id the same way as in
        // makeCraftingTableRecipe.
        String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get()).pattern("BBB").pattern("BRB").pattern("BBB").define('B', Ingredient.func_199804_a(resourceBlocks.get())).define('R', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + altName));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), table).pattern("BBB").pattern("BRB").pattern("BBB").define('B', Ingredient.func_199804_a(resourceBlocks.get())).define('R', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + altName));
        }
    }

    protected void makeTorchRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Records both the name and name + "_wall" but builds only one recipe. One resource over
        // one stick gives 4, and the "_wall" entry keeps checkForMissingRecipes quiet for a block
        // named that way.
        String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        GENERATEDRECIPES.add(name + "_wall");
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(),4).pattern("#").pattern("I").define('#', Ingredient.func_199804_a(resource.get())).define('I', STICKS).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(),4, table).pattern("#").pattern("I").define('#', Ingredient.func_199804_a(resource.get())).define('I', STICKS).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeBirdcageRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> bars, ITag<Item> base, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Three bars on top, bars down both sides and three base tag items below, 5 bars and 3
        // base in all, give one birdcage. Unlock is keyed to the bars item.
        GENERATEDRECIPES.add(blockToBeCrafted.get().getRegistryName().func_110623_a());
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get()).pattern("BBB").pattern("B B").pattern("III").define('B', Ingredient.func_199804_a(bars.get())).define('I', Ingredient.func_199805_a(base)).unlockedBy("has_" + bars.get().getRegistryName().func_110623_a(), func_200403_a(bars.get())).save(consumer, lotrLoc(blockToBeCrafted.get().getRegistryName().func_110623_a()));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), table).pattern("BBB").pattern("B B").pattern("III").define('B', Ingredient.func_199804_a(bars.get())).define('I', Ingredient.func_199805_a(base)).unlockedBy("has_" + bars.get().getRegistryName().func_110623_a(), func_200403_a(bars.get())).save(consumer, lotrLoc(blockToBeCrafted.get().getRegistryName().func_110623_a()));
        }
    }

    protected void makeStairRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String path) {
        // 6 resources in a stair shape give 4 stairs. Path is appended only to the id.
        String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 4).pattern("  #").pattern(" ##").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + path));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 4, table).pattern("  #").pattern(" ##").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + path));
        }
    }

    protected void makeFallenLeavesRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // One row of 3 resources gives 16 fallen leaves.
        String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(),16).pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(),16, table).pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeBranchRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Branches use the wall recipe with group "lotr:branch": 6 resources give 6 branches.
        makeWallRecipe(consumer, blockToBeCrafted, resource, table,"lotr:branch","");
    }

    protected void makeWallRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Plain wall entry: empty group and empty path.
        makeWallRecipe(consumer, blockToBeCrafted, resource, table,"","");
    }

    private void makeWallRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String group,String path) {
        // 6 resources in two rows give 6 walls. Group and path are independent: group goes to the
        // builder, path only to the id.
        String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 6).group(group).pattern("###").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + path));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), 6, table).group(group).pattern("###").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name+ path));
        }
    }

    protected void makeSlabRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String path) {
        // One row of 3 resources gives 6 slabs. The path suffix behaves as in makeStairRecipe.
        String name = blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get(),6).pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer,lotrLoc(name + path));
        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(),6, table).pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name + path));
        }
    }

    protected void makeArmorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> helmetToBeCrafted, Supplier<? extends Item> chestplateToBeCrafted, Supplier<? extends Item> leggingsToBeCrafted, Supplier<? extends Item> bootsToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Runs all four armor makers with the same resource and table, in helmet, chestplate,
        // leggings, boots order. Each records its own name.
        makeHelmetRecipe(consumer, helmetToBeCrafted, resource, table);
        makeChestplateRecipe(consumer, chestplateToBeCrafted, resource, table);
        makeLeggingsRecipe(consumer, leggingsToBeCrafted, resource, table);
        makeBootsRecipe(consumer, bootsToBeCrafted, resource, table);
    }
    /**
     * Overload without a helmet, for sets whose helmet is built some other way.
     */
    protected void makeArmorRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> chestplateToBeCrafted, Supplier<? extends Item> leggingsToBeCrafted, Supplier<? extends Item> bootsToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makeChestplateRecipe(consumer, chestplateToBeCrafted, resource, table);
        makeLeggingsRecipe(consumer, leggingsToBeCrafted, resource, table);
        makeBootsRecipe(consumer, bootsToBeCrafted, resource, table);
    }

    protected void makeHelmetRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // "###" over "# #" means 5 resources give one helmet.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("###").pattern("# #").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("###").pattern("# #").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeChestplateRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // The full pattern holds 8 resources: the top row has a gap, the other rows are full.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("# #").pattern("###").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("# #").pattern("###").pattern("###").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeLeggingsRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // A full top row and two rows with the middle empty give leggings from 7 resources.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("###").pattern("# #").pattern("# #").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("###").pattern("# #").pattern("# #").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeBootsRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Two rows of "# #" give boots from 4 resources.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("# #").pattern("# #").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("# #").pattern("# #").define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }


    protected void makeSwordRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Two resources over one stick, as one column, give one sword. The criterion uses the
        // resource's own name string.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("#").pattern("#").pattern("X").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("#").pattern("#").pattern("X").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }
    /**
     * Tag form: same pattern, but the blade slot accepts any tag member. The criterion name comes
     * from resourceName, since a tag has no registry name here.
     */
    protected void makeSwordRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("#").pattern("#").pattern("X").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName , func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("#").pattern("#").pattern("X").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName , func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeSpearRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Diagonal: one resource at the top right with two sticks down to the bottom left gives
        // one spear.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("  #").pattern(" X ").pattern("X  ").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("  #").pattern(" X ").pattern("X  ").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }
    
    /**
     * Tag form of the spear with resourceName for the criterion name.
     */
    protected void makeSpearRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("  #").pattern(" X ").pattern("X  ").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName , func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("  #").pattern(" X ").pattern("X  ").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName , func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeDaggerRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // One resource over one stick gives one dagger.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("#").pattern("X").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("#").pattern("X").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }
    
    /**
     * Tag form of the dagger; the criterion name comes from resourceName.
     */
    protected void makeDaggerRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("#").pattern("X").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName , func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("#").pattern("X").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName , func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeBowRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Three tag items curve on the left ("X") and three ExtendedItems.BOWSTRING items fill the
        // right column. Unlock depends on the tag, not the bowstring.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern(" X#").pattern("X #").pattern(" X#").define('#', Ingredient.func_199804_a(ExtendedItems.BOWSTRING.get())).define('X', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName , func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern(" X#").pattern("X #").pattern(" X#").define('#', Ingredient.func_199804_a(ExtendedItems.BOWSTRING.get())).define('X', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName , func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
    }
    
    protected void makeCrossbowRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Pattern counts: 4 tag items, 2 bowstrings, 2 sticks and one Items.field_221737_dE in the
        // centre give one crossbow.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("XXS").pattern("#TX").pattern("S#X").define('#', Ingredient.func_199804_a(ExtendedItems.BOWSTRING.get())).define('X', Ingredient.func_199805_a(resource)).define('S', Ingredient.func_199805_a(STICKS)).define('T', Ingredient.func_199804_a(Items.field_221737_dE)).unlockedBy("has_" + resourceName , func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("XXS").pattern("#TX").pattern("S#X").define('#', Ingredient.func_199804_a(ExtendedItems.BOWSTRING.get())).define('X', Ingredient.func_199805_a(resource)).define('S', Ingredient.func_199805_a(STICKS)).define('T', Ingredient.func_199804_a(Items.field_221737_dE)).unlockedBy("has_" + resourceName , func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeToolsRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> pickaxeToBeCrafted, Supplier<? extends Item> shovelToBeCrafted, Supplier<? extends Item> axeToBeCrafted, Supplier<? extends Item> hoeToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Chains pickaxe, shovel, axe and hoe with one resource and table. This overload uses the
        // Supplier resource versions.
        makePickaxeRecipe(consumer, pickaxeToBeCrafted, resource, table);
        makeShovelRecipe(consumer, shovelToBeCrafted, resource, table);
        makeAxeRecipe(consumer, axeToBeCrafted, resource, table);
        makeHoeRecipe(consumer, hoeToBeCrafted, resource, table);
    }

    protected void makePickaxeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // 3 resources over two sticks give a pickaxe.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("###").pattern(" X ").pattern(" X ").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("###").pattern(" X ").pattern(" X ").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeShovelRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // 1 resource over two sticks gives a shovel.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("#").pattern("X").pattern("X").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("#").pattern("X").pattern("X").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeAxeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // 3 resources in an L with two sticks give an axe.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("##").pattern("#X").pattern(" X").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("##").pattern("#X").pattern(" X").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeHoeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // 2 resources with two sticks give a hoe.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("##").pattern(" X").pattern(" X").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));

        } else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("##").pattern(" X").pattern(" X").define('X', STICKS).define('#', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(), func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }
    /**
     * Tag twin of the tools chain: each call passes resourceName on, so all four criteria share
     * the name "has_" + resourceName.
     */
    protected void makeToolsRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> pickaxeToBeCrafted, Supplier<? extends Item> shovelToBeCrafted, Supplier<? extends Item> axeToBeCrafted, Supplier<? extends Item> hoeToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        makePickaxeRecipe(consumer, pickaxeToBeCrafted, resource, resourceName, table);
        makeShovelRecipe(consumer, shovelToBeCrafted, resource, resourceName, table);
        makeAxeRecipe(consumer, axeToBeCrafted, resource, resourceName, table);
        makeHoeRecipe(consumer, hoeToBeCrafted, resource, resourceName, table);
    }

    protected void makePickaxeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Tag form of the pickaxe: same 3 + 2 layout, with the head slots accepting any tag
        // member.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("###").pattern(" X ").pattern(" X ").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("###").pattern(" X ").pattern(" X ").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeShovelRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Tag form of the shovel, 1 + 2.
        String name = itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("#").pattern("X").pattern("X").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("#").pattern("X").pattern("X").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeAxeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Tag form of the axe, 3 + 2.
        String name =itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("##").pattern("#X").pattern(" X").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("##").pattern("#X").pattern(" X").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeHoeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Tag form of the hoe, 2 + 2.
        String name =itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("##").pattern(" X").pattern(" X").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("##").pattern(" X").pattern(" X").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeMattockRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // "###", "#X ", " X " means 4 tag items and 2 sticks give one mattock. Only the tag form
        // exists.
        String name =itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("###").pattern("#X ").pattern(" X ").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("###").pattern("#X ").pattern(" X ").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeThrowableAxeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // " # ", " X#", "X  " means 2 tag items and 2 sticks give one throwable axe.
        String name =itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern(" # ").pattern(" X#").pattern("X  ").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern(" # ").pattern(" X#").pattern("X  ").define('X', STICKS).define('#', Ingredient.func_199805_a(resource)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeOrcBombRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // A checkerboard of 4 tag items and 5 Items.field_151016_H gives 4 bombs. The id adds
        // "_from_" + resourceName, so one bomb can have a recipe per resource without id clashes.
        String name =itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get(),4).pattern("PIP").pattern("IPI").pattern("PIP").define('I', Ingredient.func_199805_a(resource)).define('P', Ingredient.func_199804_a(Items.field_151016_H)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name + "_from_" + resourceName));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(),4, table).pattern("PIP").pattern("IPI").pattern("PIP").define('I', Ingredient.func_199805_a(resource)).define('P', Ingredient.func_199804_a(Items.field_151016_H)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name + "_from_" + resourceName));
        }
    }

    protected void makeOrcBombFireRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> itemToBeUpgraded, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Items.field_151129_at to the left of the base bomb gives one upgraded bomb. Both the
        // criterion name and the criterion use that item, not the bomb.
        String name =itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("LB").define('B', Ingredient.func_199804_a(itemToBeUpgraded.get())).define('L', Ingredient.func_199804_a(Items.field_151129_at)).unlockedBy("has_" + Items.field_151129_at.getRegistryName().func_110623_a(),func_200403_a(Items.field_151129_at)).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("LB").define('B', Ingredient.func_199804_a(itemToBeUpgraded.get())).define('L', Ingredient.func_199804_a(Items.field_151129_at)).unlockedBy("has_" + Items.field_151129_at.getRegistryName().func_110623_a(),func_200403_a(Items.field_151129_at)).save(consumer, lotrLoc(name));
        }
    }

    protected void makeOrcBombUpgradeRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> itemToBeUpgraded, ITag<Item> resource, String resourceName, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // One row "PBI" of Items.field_151016_H, the base bomb and one tag item gives one upgraded
        // bomb. The id suffix "_from_" + resourceName keeps variants from different resources
        // apart.
        String name =itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("PBI").define('B', Ingredient.func_199804_a(itemToBeUpgraded.get())).define('I', Ingredient.func_199805_a(resource)).define('P', Ingredient.func_199804_a(Items.field_151016_H)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name + "_from_" + resourceName));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("PBI").define('B', Ingredient.func_199804_a(itemToBeUpgraded.get())).define('I', Ingredient.func_199805_a(resource)).define('P', Ingredient.func_199804_a(Items.field_151016_H)).unlockedBy("has_" + resourceName,func_200409_a(resource)).save(consumer, lotrLoc(name + "_from_" + resourceName));
        }
    }

    protected void makePieRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> itemToBeCrafted, Supplier<? extends Item> resource, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Three rows of three: Items.field_151117_aB on top, the resource in the middle and
        // Items.field_151015_O at the bottom give one pie. Unlock is keyed to the resource.
        String name =itemToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(itemToBeCrafted.get()).pattern("MMM").pattern("BBB").pattern("WWW").define('M', Ingredient.func_199804_a(Items.field_151117_aB)).define('B', Ingredient.func_199804_a(resource.get())).define('W', Ingredient.func_199804_a(Items.field_151015_O)).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(),func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(itemToBeCrafted.get(), table).pattern("MMM").pattern("BBB").pattern("WWW").define('M', Ingredient.func_199804_a(Items.field_151117_aB)).define('B', Ingredient.func_199804_a(resource.get())).define('W', Ingredient.func_199804_a(Items.field_151015_O)).unlockedBy("has_" + resource.get().getRegistryName().func_110623_a(),func_200403_a(resource.get())).save(consumer, lotrLoc(name));
        }
    }

    protected void makeTorchConversionRecipeDirect( Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> fromItem, Supplier<? extends Item> toItem, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // One fromItem gives one toItem, saved as lotr:<to>_from_<from>. It records nothing, and
        // like the button maker it uses the vanilla ShapelessRecipeBuilder when there is no table.
        String name1 =fromItem.get().getRegistryName().func_110623_a();
        String name2 =toItem.get().getRegistryName().func_110623_a();
        if (table == null) {
            ShapelessRecipeBuilder.func_200486_a(toItem.get()).func_200487_b(fromItem.get()).func_200483_a("has_" + name1,func_200403_a(fromItem.get())).func_200485_a(consumer, lotrLoc(name2 + "_from_" + name1));
        }
        else {
            ExtendedFactionShapelessRecipeBuilder.shapeless(toItem.get(), table).requires(fromItem.get()).unlockedBy("has_" + name1,func_200403_a(fromItem.get())).save(consumer, lotrLoc(name2 + "_from_" + name1));
        }
    }

    protected void makeTorchConversionRecipeItem( Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> fromItem, Supplier<? extends Item> toItem, Supplier<? extends Item> material, int conversionFactor, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Four fromItem around one material item give conversionFactor outputs; e.g. a factor of 4
        // turns 4 torches plus 1 material into 4 new torches. It records nothing.
        String name1 =fromItem.get().getRegistryName().func_110623_a();
        String name2 =toItem.get().getRegistryName().func_110623_a();
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(toItem.get(),conversionFactor).pattern(" T ").pattern("TMT").pattern(" T ").define('T', Ingredient.func_199804_a(fromItem.get())).define('M', Ingredient.func_199804_a(material.get())).unlockedBy("has_" + name1,func_200403_a(fromItem.get())).save(consumer, lotrLoc(name2 + "_from_" + name1));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(toItem.get(),conversionFactor, table).pattern(" T ").pattern("TMT").pattern(" T ").define('T', Ingredient.func_199804_a(fromItem.get())).define('M', Ingredient.func_199804_a(material.get())).unlockedBy("has_" + name1,func_200403_a(fromItem.get())).save(consumer, lotrLoc(name2 + "_from_" + name1));
        }
    }
    
    protected void makeTorchConversionRecipeTag( Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> fromItem, Supplier<? extends Item> toItem, ITag<Item> resource, int conversionFactor, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Same as the item form, but the centre slot accepts any member of the resource tag. The
        // criterion is still keyed to fromItem.
        String name1 =fromItem.get().getRegistryName().func_110623_a();
        String name2 =toItem.get().getRegistryName().func_110623_a();
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(toItem.get(),conversionFactor).pattern(" T ").pattern("TMT").pattern(" T ").define('T', Ingredient.func_199804_a(fromItem.get())).define('M', Ingredient.func_199805_a(resource)).unlockedBy("has_" + name1,func_200403_a(fromItem.get())).save(consumer, lotrLoc(name2 + "_from_" + name1));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(toItem.get(),conversionFactor, table).pattern(" T ").pattern("TMT").pattern(" T ").define('T', Ingredient.func_199804_a(fromItem.get())).define('M', Ingredient.func_199805_a(resource)).unlockedBy("has_" + name1,func_200403_a(fromItem.get())).save(consumer, lotrLoc(name2 + "_from_" + name1));
        }
    }

    protected void makeStorageBlock3x3ToItemAndBackRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> item, Supplier<? extends Block> block, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Overload that passes null for both group strings.
        makeStorageBlock3x3ToItemAndBackRecipe(consumer, item, block, table, null, null);
    }
    protected void makeStorageBlock3x3ToItemAndBackRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> item, Supplier<? extends Block> block, @Nullable FactionBasedRecipeType<ICraftingRecipe> table, String itemRecipeGroup, String blockRecipeGroup) {
        // One block gives 9 items, saved as <item>_from_<block>, and 9 items in a 3x3 give one
        // block, saved as <block>_from_<item>. Only the block name is recorded, so the item is not
        // marked as covered by this call.
        String name1 =item.get().getRegistryName().func_110623_a();
        String name2 =block.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name2);
        if (table == null) {
            ShapelessRecipeBuilder.func_200488_a(item.get(),9).func_200490_a(itemRecipeGroup).func_200487_b(block.get()).func_200483_a("has_" + name2,func_200403_a(block.get())).func_200485_a(consumer, lotrLoc(name1 + "_from_" + name2));
            ExtendedShapedRecipeBuilder.shaped(block.get()).group(blockRecipeGroup).pattern("###").pattern("###").pattern("###").define('#', Ingredient.func_199804_a(item.get())).unlockedBy("has_" + name1,func_200403_a(item.get())).save(consumer, lotrLoc(name2 + "_from_" + name1));
        }
        else {
            ExtendedFactionShapelessRecipeBuilder.shapeless(item.get(),9, table).group(itemRecipeGroup).requires(block.get()).unlockedBy("has_" + name2,func_200403_a(block.get())).save(consumer, lotrLoc(name1 + "_from_" + name2));
            ExtendedFactionShapedRecipeBuilder.shaped(block.get(), table).group(blockRecipeGroup).pattern("###").pattern("###").pattern("###").define('#', Ingredient.func_199804_a(item.get())).unlockedBy("has_" + name1,func_200403_a(item.get())).save(consumer, lotrLoc(name2 + "_from_" + name1));
        }
    }

    protected void makeStorageBlock2x2ToItemAndBackRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> item, Supplier<? extends Block> block, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // 2x2 version: one block gives 4 items and 4 items give one block. The ids use the same
        // _from_ pattern, there are no groups, and only the block name is recorded.
        String name1 =item.get().getRegistryName().func_110623_a();
        String name2 =block.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name2);
        if (table == null) {
            ShapelessRecipeBuilder.func_200488_a(item.get(),4 ).func_200487_b(block.get()).func_200483_a("has_" + name2,func_200403_a(block.get())).func_200485_a(consumer, lotrLoc(name1 + "_from_" + name2));
            ExtendedShapedRecipeBuilder.shaped(block.get()).pattern("##").pattern("##").define('#', Ingredient.func_199804_a(item.get())).unlockedBy("has_" + name1,func_200403_a(item.get())).save(consumer, lotrLoc(name2 + "_from_" + name1));
        }
        else {
            ExtendedFactionShapelessRecipeBuilder.shapeless(item.get(),4, table).requires(block.get()).unlockedBy("has_" + name2,func_200403_a(block.get())).save(consumer, lotrLoc(name1 + "_from_" + name2));
            ExtendedFactionShapedRecipeBuilder.shaped(block.get(), table).pattern("##").pattern("##").define('#', Ingredient.func_199804_a(item.get())).unlockedBy("has_" + name1,func_200403_a(item.get())).save(consumer, lotrLoc(name2 + "_from_" + name1));
        }
    }

    protected void makeCoralRecipes( Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> output, Supplier<? extends Item> inputCoral, Supplier<? extends Item> inputFan, Supplier<? extends Item> inputBlock) {
        // Always plain builders, with no table. All three recipes use the output's name string as
        // group. Fan gives 1, coral gives 1 and block gives 4, each saved as <output>_from_<input>
        // so the ids stay apart.
        GENERATEDRECIPES.add(output.get().getRegistryName().func_110623_a());
        ShapelessRecipeBuilder.func_200486_a(output.get()).func_200490_a(output.get().getRegistryName().func_110623_a()).func_200487_b(inputFan.get()).func_200483_a("has_" + inputFan.get().getRegistryName().func_110623_a(),func_200403_a(inputFan.get())).func_200485_a(consumer, lotrLoc(output.get().getRegistryName().func_110623_a() + "_from_" + inputFan.get().getRegistryName().func_110623_a()));
        ShapelessRecipeBuilder.func_200486_a(output.get()).func_200490_a(output.get().getRegistryName().func_110623_a()).func_200487_b(inputCoral.get()).func_200483_a("has_" + inputCoral.get().getRegistryName().func_110623_a(),func_200403_a(inputCoral.get())).func_200485_a(consumer, lotrLoc(output.get().getRegistryName().func_110623_a() + "_from_" + inputCoral.get().getRegistryName().func_110623_a()));
        ShapelessRecipeBuilder.func_200488_a(output.get(),4 ).func_200490_a(output.get().getRegistryName().func_110623_a()).func_200487_b(inputBlock.get()).func_200483_a("has_" + inputBlock.get().getRegistryName().func_110623_a(),func_200403_a(inputBlock.get())).func_200485_a(consumer, lotrLoc(output.get().getRegistryName().func_110623_a() + "_from_" + inputBlock.get().getRegistryName().func_110623_a()));
    }

    /**
     * 1 ingot gives 9 nuggets ("<nugget>_from_<ingot>"), and 9 nuggets give 1 ingot
     * ("<ingot>_from_<nugget>"). Only the nugget's name is recorded.
     */
    protected void makeNuggetToIngotAndBackRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> ingot, Supplier<? extends Item> nugget, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        String name1 =ingot.get().getRegistryName().func_110623_a();
        String name2 =nugget.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(name2);
        if (table == null) {
            ShapelessRecipeBuilder.func_200488_a(nugget.get(),9).func_200487_b(ingot.get()).func_200483_a("has_" + name1,func_200403_a(ingot.get())).func_200485_a(consumer, lotrLoc(name2 + "_from_" + name1));
            ExtendedShapedRecipeBuilder.shaped(ingot.get()).pattern("###").pattern("###").pattern("###").define('#', Ingredient.func_199804_a(nugget.get())).unlockedBy("has_" + name2,func_200403_a(nugget.get())).save(consumer, lotrLoc(name1 + "_from_" + name2));
        }
        else {
            ExtendedFactionShapelessRecipeBuilder.shapeless(nugget.get(),9, table).requires(ingot.get()).unlockedBy("has_" + name1,func_200403_a(ingot.get())).save(consumer, lotrLoc(name2 + "_from_" + name1));
            ExtendedFactionShapedRecipeBuilder.shaped(ingot.get(), table).pattern("###").pattern("###").pattern("###").define('#', Ingredient.func_199804_a(nugget.get())).unlockedBy("has_" + name2,func_200403_a(nugget.get())).save(consumer, lotrLoc(name1 + "_from_" + name2));
        }
    }

    protected void makeTarpItemAndBackRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> resource, Supplier<? extends Block> blockToBeCrafted, Supplier<? extends Block> slabToBeCrafted, Supplier<? extends Block> stairToBeCrafted, Supplier<? extends Block> wallToBeCrafted, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Runs the four tarp makers with one resource, in block, slab, stair, wall order. Each
        // records its own output and also writes a recipe turning that output back into the
        // resource.
        makeTarpBlockItemAndBackRecipe(consumer,resource,blockToBeCrafted, table);
        makeTarpSlabItemAndBackRecipe(consumer,resource,slabToBeCrafted, table);
        makeTarpStairItemAndBackRecipe(consumer,resource,stairToBeCrafted, table);
        makeTarpWallItemAndBackRecipe(consumer,resource,wallToBeCrafted, table);
    }

    protected void makeTarpBlockItemAndBackRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> resource, Supplier<? extends Block> blockToBeCrafted, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Two sticks and two resources crossed ("SF" over "FS") give one tarp block; the reverse
        // gives 2 resources back. Both directions therefore move 2 resources.
        String resourceName = resource.get().getRegistryName().func_110623_a();
        String output= blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(output);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get()).pattern("SF").pattern("FS").define('S', Ingredient.func_199805_a(STICKS)).define('F', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resourceName,func_200403_a(resource.get())).save(consumer, lotrLoc(output));
            ShapelessRecipeBuilder.func_200488_a(resource.get(),2).func_200487_b(blockToBeCrafted.get()).func_200483_a("has_" + output,func_200403_a(blockToBeCrafted.get())).func_200485_a(consumer, lotrLoc(resourceName + "_from_" + output));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), table).pattern("SF").pattern("FS").define('S', Ingredient.func_199805_a(STICKS)).define('F', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + resourceName,func_200403_a(resource.get())).save(consumer, lotrLoc(output));
            ExtendedFactionShapelessRecipeBuilder.shapeless(resource.get(),2, table).requires(blockToBeCrafted.get()).unlockedBy("has_" + output,func_200403_a(blockToBeCrafted.get())).save(consumer, lotrLoc(resourceName + "_from_" + output));
        }
    }

    protected void makeTarpSlabItemAndBackRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> resource, Supplier<? extends Block> blockToBeCrafted, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Stick, resource, stick in one row give one tarp slab, and a slab gives 1 resource back.
        // The forward criterion name uses the output's name while the criterion tests the
        // resource.
        String resourceName = resource.get().getRegistryName().func_110623_a();
        String output= blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(output);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get()).pattern("SFS").define('S', Ingredient.func_199805_a(STICKS)).define('F', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + output,func_200403_a(resource.get())).save(consumer, lotrLoc(output));
            ShapelessRecipeBuilder.func_200486_a(resource.get()).func_200487_b(blockToBeCrafted.get()).func_200483_a("has_" + output,func_200403_a(blockToBeCrafted.get())).func_200485_a(consumer, lotrLoc(resourceName + "_from_" + output));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), table).pattern("SFS").define('S', Ingredient.func_199805_a(STICKS)).define('F', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + output,func_200403_a(resource.get())).save(consumer, lotrLoc(output));
            ExtendedFactionShapelessRecipeBuilder.shapeless(resource.get(), table).requires(blockToBeCrafted.get()).unlockedBy("has_" + output,func_200403_a(blockToBeCrafted.get())).save(consumer, lotrLoc(resourceName + "_from_" + output));
        }
    }

    protected void makeTarpWallItemAndBackRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> resource, Supplier<? extends Block> blockToBeCrafted, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // Stick, resource, stick in one column give one wall tarp, and it breaks back into 1
        // resource. The naming of the forward criterion matches the slab maker.
        String resourceName = resource.get().getRegistryName().func_110623_a();
        String output= blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(output);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get()).pattern("S").pattern("F").pattern("S").define('S', Ingredient.func_199805_a(STICKS)).define('F', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + output,func_200403_a(resource.get())).save(consumer, lotrLoc(output));
            ShapelessRecipeBuilder.func_200486_a(resource.get()).func_200487_b(blockToBeCrafted.get()).func_200483_a("has_" + output,func_200403_a(blockToBeCrafted.get())).func_200485_a(consumer, lotrLoc(resourceName + "_from_" + output));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), table).pattern("S").pattern("F").pattern("S").define('S', Ingredient.func_199805_a(STICKS)).define('F', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + output,func_200403_a(resource.get())).save(consumer, lotrLoc(output));
            ExtendedFactionShapelessRecipeBuilder.shapeless(resource.get(), table).requires(blockToBeCrafted.get()).unlockedBy("has_" + output,func_200403_a(blockToBeCrafted.get())).save(consumer, lotrLoc(resourceName + "_from_" + output));
        }
    }


    protected void makeTarpStairItemAndBackRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> resource, Supplier<? extends Block> blockToBeCrafted, @Nullable FactionBasedRecipeType<ICraftingRecipe> table) {
        // " F" over "FS" means 2 resources and 1 stick give one stair tarp, which breaks back into
        // 2 resources.
        String resourceName = resource.get().getRegistryName().func_110623_a();
        String output= blockToBeCrafted.get().getRegistryName().func_110623_a();
        GENERATEDRECIPES.add(output);
        if (table == null) {
            ExtendedShapedRecipeBuilder.shaped(blockToBeCrafted.get()).pattern(" F").pattern("FS").define('S', Ingredient.func_199805_a(STICKS)).define('F', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + output,func_200403_a(resource.get())).save(consumer, lotrLoc(output));
            ShapelessRecipeBuilder.func_200488_a(resource.get(),2).func_200487_b(blockToBeCrafted.get()).func_200483_a("has_" + output,func_200403_a(blockToBeCrafted.get())).func_200485_a(consumer, lotrLoc(resourceName + "_from_" + output));
        }
        else {
            ExtendedFactionShapedRecipeBuilder.shaped(blockToBeCrafted.get(), table).pattern(" F").pattern("FS").define('S', Ingredient.func_199805_a(STICKS)).define('F', Ingredient.func_199804_a(resource.get())).unlockedBy("has_" + output,func_200403_a(resource.get())).save(consumer, lotrLoc(output));
            ExtendedFactionShapelessRecipeBuilder.shapeless(resource.get(),2, table).requires(blockToBeCrafted.get()).unlockedBy("has_" + output,func_200403_a(blockToBeCrafted.get())).save(consumer, lotrLoc(resourceName + "_from_" + output));
        }
    }

    protected void makeStoneCutterRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> ing, Supplier<? extends Block> output) {
        // Overload that yields one output per input.
        makeStoneCutterRecipe( consumer, ing, output, 1);
    }

    protected void makeStoneCutterRecipe( Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> ing, Supplier<? extends Block> output, int num) {
        // Stonecutting through the vanilla SingleItemRecipeBuilder. The id is the plain string
        // <output>_from_<input> handed to the builder, not a lotrLoc value, and nothing is
        // recorded.
        String name1 =ing.get().getRegistryName().func_110623_a();
        String name2 =output.get().getRegistryName().func_110623_a();
        SingleItemRecipeBuilder.func_218644_a(Ingredient.func_199804_a(ing.get()), output.get(), num).func_218643_a("has_" + name1,func_200403_a(ing.get())).func_218645_a(consumer, name2 + "_from_" + name1);
    }

    /**
     * Default grinder: break chance 0 and exactly one output.
     */
    protected void makeStoneGrinderRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> input, Supplier<? extends Item> output) {
        makeMillingRecipe(consumer, input, output, 0, 1, 1);
    }
    /**
     * A float argument selects this overload. An int literal such as 2 matches the int count
     * overload below instead, so a break chance must be written as a float, e.g. 0.5F.
     */
    protected void makeStoneGrinderRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> input, Supplier<? extends Item> output, float breakChance) {
        makeMillingRecipe(consumer, input, output, breakChance, 1, 1);
    }
    /**
     * count sets both the minimum and the maximum, so the output amount is fixed.
     */
    protected void makeStoneGrinderRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> input, Supplier<? extends Item> output, int count) {
        makeMillingRecipe(consumer, input, output, 0, count, count);
    }
    /**
     * Passes countMin and countMax through with a break chance of 0.
     */
    protected void makeStoneGrinderRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> input, Supplier<? extends Item> output, int countMin, int countMax) {
        makeMillingRecipe(consumer, input, output, 0, countMin, countMax);
    }

    protected void makeMillingRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Block> input, Supplier<? extends Item> output, float breakChance, int countMin, int countMax) {
        // Unlike the other makers, both names join the func_110624_b string and the func_110623_a
        // string with "_". For output strings "a","b" and input strings "c","d" the id is
        // lotrextended:a_b_grinded_from_c_d, so same-named items from different namespaces do not
        // collide. Nothing is recorded in GENERATEDRECIPES.
        String name1 = output.get().getRegistryName().func_110624_b() + "_" + output.get().getRegistryName().func_110623_a();
        String name2 = input.get().getRegistryName().func_110624_b() + "_" + input.get().getRegistryName().func_110623_a();
        ExtendedMillingRecipeBuilder.grinding(output.get(), countMin, countMax, Ingredient.func_199804_a(input.get()),breakChance, ExtendedRecipeSerializers.STONE_GRINDING_SERIALIZER.get()).save(consumer, extendedLoc(name1 + "_grinded_from_" + name2));
    }

    /**
     * Writes both furnace variants for one ore, with ticks 200 for smelting and 100 for blasting.
     * The two ids differ by their "_from_smelting" and "_from_blasting" suffixes, and both record
     * the result name.
     */
    protected void makeOreFurnaceRecipe(Consumer<IFinishedRecipe> consumer, Item ore, Item result, float xp) {
        makeSmeltingRecipe(consumer, ore, result, xp, 200);
        makeBlastingRecipe(consumer, ore, result, xp, 100);
    }

    protected void makeSmeltingRecipe(Consumer<IFinishedRecipe> consumer, Item ore, Item result, float xp, int ticks) {
        // Ingredient is the ore alone, the id is <result>_from_smelting, and the criterion is
        // keyed to the ore.
        GENERATEDRECIPES.add(result.getRegistryName().func_110623_a());
        CookingRecipeBuilder.func_218629_c(Ingredient.func_199804_a(ore), result, xp, ticks).func_218628_a("has_" + ore.getRegistryName().func_110623_a(),func_200403_a(ore)).func_218635_a(consumer, lotrLoc(result.getRegistryName().func_110623_a() + "_from_smelting"));
    }

    protected void makeBlastingRecipe(Consumer<IFinishedRecipe> consumer, Item ore, Item result, float xp, int ticks) {
        // Same as makeSmeltingRecipe but through CookingRecipeBuilder.func_218633_b, with the
        // suffix "_from_blasting".
        GENERATEDRECIPES.add(result.getRegistryName().func_110623_a());
        CookingRecipeBuilder.func_218633_b(Ingredient.func_199804_a(ore), result, xp, ticks).func_218628_a("has_" + ore.getRegistryName().func_110623_a(),func_200403_a(ore)).func_218635_a(consumer, lotrLoc(result.getRegistryName().func_110623_a() + "_from_blasting"));
    }

    protected void makeCrucibleRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> input, Supplier<? extends Item> result) {
        // Overload with a result count of 1.
        makeCrucibleRecipe(consumer,input,result,1);
    }

    protected void makeCrucibleRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> input, Supplier<? extends Item> result, int count) {
        // Records the input's name, not the result's. The recipe is saved with no explicit id, so
        // any id comes from ExtendedCrucibleRecipeBuilder's own save(consumer) handling.
        GENERATEDRECIPES.add(input.get().getRegistryName().func_110623_a());
        ExtendedCrucibleRecipeBuilder.specific(Ingredient.func_199804_a(input.get()), new ItemStack(result.get(), count), ExtendedRecipeSerializers.CRUCIBLE_SPECIFIC_SERIALIZER.get()).save(consumer);
    }
    protected void makeCrucibleRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> input, Supplier<? extends Item> result1, Supplier<? extends Item> result2) {
        // Two-result overload with both counts set to 1.
        makeCrucibleRecipe(consumer,input,result1,1,result2,1);
    }

    protected void makeCrucibleRecipe(Consumer<IFinishedRecipe> consumer, Supplier<? extends Item> input, Supplier<? extends Item> result1, int count1, Supplier<? extends Item> result2, int count2) {
        // Two results, each an ItemStack with its own count. It also records the input name and
        // saves with no explicit id.
        GENERATEDRECIPES.add(input.get().getRegistryName().func_110623_a());
        ExtendedCrucibleRecipeBuilder.specific(Ingredient.func_199804_a(input.get()), new ItemStack(result1.get(), count1), new ItemStack(result2.get(), count2), ExtendedRecipeSerializers.CRUCIBLE_SPECIFIC_SERIALIZER.get()).save(consumer);
    }

    /**
     * Prints one console line per registered block or item whose name string is missing from
     * GENERATEDRECIPES. It changes nothing and must run after the makers, or every entry is
     * reported.
     */
    public void checkForMissingRecipes() {
        for (Map.Entry<String, RegistryObject<Block>> block : ExtendedBlocks.REGISTEREDBLOCKS.entrySet()) {
            // The instanceof tests form one else-if chain checked in order: axial slab, stairs,
            // wall, pillar, then any other block. Each block gets at most one message. A block of
            // more than one listed type is labelled by the first test it passes.
            if (block.getValue().get() instanceof AxialSlabBlock) {
                if(!GENERATEDRECIPES.contains(block.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING SLAB RECIPE FOR: " + block.getValue().get().getRegistryName().toString());
            } else if (block.getValue().get() instanceof LOTRStairsBlock) {
                if(!GENERATEDRECIPES.contains(block.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING STAIR RECIPE FOR: " + block.getValue().get().getRegistryName().toString());
            } else if (block.getValue().get() instanceof LOTRWallBlock) {
                if(!GENERATEDRECIPES.contains(block.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING WALL RECIPE FOR: " + block.getValue().get().getRegistryName().toString());
            } else if (block.getValue().get() instanceof LOTRPillarBlock) {
                if(!GENERATEDRECIPES.contains(block.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING PILLAR RECIPE FOR: " + block.getValue().get().getRegistryName().toString());
            } else if(!GENERATEDRECIPES.contains(block.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING BLOCK RECIPE FOR: " + block.getValue().get().getRegistryName().toString());
        }
        // Item checks are separate ifs, not else-if. A missing item of a listed type, e.g. a
        // LOTRArmorItem, prints its type-specific line and then the generic MISSING ITEM RECIPE
        // line as well.
        for (Map.Entry<String, RegistryObject<Item>> item : ExtendedItems.REGISTEREDITEMS.entrySet()) {
            if(item.getValue().get() instanceof LOTRArmorItem &&!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING ARMOR RECIPE FOR: " + item.getValue().get().getRegistryName().toString());
            if(item.getValue().get() instanceof ExtendedSwordItem &&!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING SWORD RECIPE FOR: " + item.getValue().get().getRegistryName().toString());
            if(item.getValue().get() instanceof PickaxeItem &&!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING PICKAXE RECIPE FOR: " + item.getValue().get().getRegistryName().toString());
            if(item.getValue().get() instanceof ShovelItem &&!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING SHOVEL RECIPE FOR: " + item.getValue().get().getRegistryName().toString());
            if(item.getValue().get() instanceof AxeItem &&!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING AXE RECIPE FOR: " + item.getValue().get().getRegistryName().toString());
            if(item.getValue().get() instanceof LOTRHoeItem &&!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING HOE RECIPE FOR: " + item.getValue().get().getRegistryName().toString());
            if(item.getValue().get() instanceof ExtendedThrowableAxeItem &&!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING TOOL RECIPE FOR: " + item.getValue().get().getRegistryName().toString());
            // Catch-all applied to every item, listed type or not, so each missing item prints at
            // least this line.
            if(!GENERATEDRECIPES.contains(item.getValue().get().getRegistryName().func_110623_a())) System.out.println("MISSING ITEM RECIPE FOR: " + item.getValue().get().getRegistryName().toString());
        }
    }
}
