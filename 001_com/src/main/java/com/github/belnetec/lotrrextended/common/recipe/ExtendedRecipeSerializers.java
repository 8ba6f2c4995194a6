package com.github.belnetec.lotrrextended.common.recipe;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.SpecialRecipeSerializer;
import net.minecraftforge.fml.RegistryObject;

/**
 * The mod's recipe serializers, registered through ExtendedRecipes.RECIPE_SERIALIZERS (bound to the
 * mod bus by ExtendedRecipes.register), under "lotrextended".
 */
public class ExtendedRecipeSerializers {
    /** The stone grinding serializer (one registration, ExtendedRecipes'). */
    public static final RegistryObject<IRecipeSerializer<ExtendeStoneGrinderRecipe>> STONE_GRINDING_SERIALIZER = ExtendedRecipes.STONE_GRINDING_SERIALIZER;
    public static final RegistryObject<IRecipeSerializer<?>> EXTENDED_BANNER_PROT_REMOVAL = ExtendedRecipes.RECIPE_SERIALIZERS.register("banner_protection_removal", () -> new SpecialRecipeSerializer<>(ExtendedBannerProtectionRemovalRecipe::new));
    /** Crucible recipes: by repair material, or for one named input. */
    public static final RegistryObject<IRecipeSerializer<?>> CRUCIBLE_MATERIAL_SERIALIZER = ExtendedRecipes.RECIPE_SERIALIZERS.register("crucible_material", ExtendedCrucibleMaterialRecipe.ExtendedCrucibleRecipeSerializer::new);
    public static final RegistryObject<IRecipeSerializer<?>> CRUCIBLE_SPECIFIC_SERIALIZER = ExtendedRecipes.RECIPE_SERIALIZERS.register("crucible_specific", ExtendedCrucibleSpecificRecipe.Serializer::new);
    /** Silver and a chisel on the smithing table make coins. */
    public static final RegistryObject<IRecipeSerializer<?>> EXTENDED_SMITHING_COIN_ONE = ExtendedRecipes.RECIPE_SERIALIZERS.register("smithing_coin_one", () -> new SpecialRecipeSerializer<>(ExtendedCoinSmithingOneRecipe::new));
    public static final RegistryObject<IRecipeSerializer<?>> EXTENDED_SMITHING_COIN_TEN = ExtendedRecipes.RECIPE_SERIALIZERS.register("smithing_coin_ten", () -> new SpecialRecipeSerializer<>(ExtendedCoinSmithingTenRecipe::new));
    public static final RegistryObject<IRecipeSerializer<?>> EXTENDED_SMITHING_COIN_HUNDRED = ExtendedRecipes.RECIPE_SERIALIZERS.register("smithing_coin_hundred", () -> new SpecialRecipeSerializer<>(ExtendedCoinSmithingHundredRecipe::new));

    /**
     * Loads this class, so its serializers join the deferred register before the registry events.
     */
    public static void init() {
    }
}
