/*
 * Holds the mod's recipe types and the deferred register for recipe serializers, all under the
 * lotrextended namespace. register(modBus) creates the MILLSTONE and CRUCIBLE types, calls
 * ExtendedRecipeSerializers.init, then attaches RECIPE_SERIALIZERS to the mod bus; both type
 * fields stay null until it has run.
 */
package com.github.belnetec.lotrrextended.common.recipe;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ExtendedRecipes {
	public static final DeferredRegister<IRecipeSerializer<?>> RECIPE_SERIALIZERS	= DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "lotrextended");
	public static IRecipeType<ExtendeStoneGrinderRecipe> MILLSTONE;
	/** The crucible's recipes; null until register(modBus) has run. */
	public static IRecipeType<ExtendedICurcibleRecipe> CRUCIBLE;
	/**
	 * The serializer is built by the deferred register only after RECIPE_SERIALIZERS is attached
	 * to the mod bus in register(modBus).
	 */
	public static final RegistryObject<IRecipeSerializer<ExtendeStoneGrinderRecipe>> STONE_GRINDING_SERIALIZER	= RECIPE_SERIALIZERS.register("stone_grinding", () -> new ExtendedStoneGrinderRecipeSerializer());	
	
    public static void register(IEventBus modBus)
    {
        MILLSTONE = register("stone_grinding");
        CRUCIBLE = register("crucible");
        ExtendedRecipeSerializers.init();
        RECIPE_SERIALIZERS.register(modBus);
    }
	    
    private static <T extends IRecipe<?>> IRecipeType<T> register(final String key) {
        ResourceLocation location = new ResourceLocation("lotrextended", key);
        // Each type is an anonymous IRecipeType whose toString gives its full id, for example
        // lotrextended:stone_grinding.
        return Registry.func_218322_a(Registry.field_218367_H, location, new IRecipeType<T>() {
            @Override
            public String toString() {
                return location.toString();
            }
        });
    }
}
