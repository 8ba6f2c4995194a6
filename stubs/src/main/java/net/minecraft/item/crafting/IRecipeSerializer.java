// Stand-in for the game: net.minecraft.item.crafting.IRecipeSerializer.
package net.minecraft.item.crafting;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipeSerializer<T extends IRecipe<?>> extends IForgeRegistryEntry<IRecipeSerializer<?>> {
    // the game's own recipe kinds, registered under their game ids
    IRecipeSerializer<ShapedRecipe> CRAFTING_SHAPED = game("crafting_shaped", ShapedRecipe::new, r -> r.json);
    IRecipeSerializer<ShapelessRecipe> CRAFTING_SHAPELESS = game("crafting_shapeless", ShapelessRecipe::new, r -> r.json);
    IRecipeSerializer<FurnaceRecipe> SMELTING = game("smelting", FurnaceRecipe::new, r -> r.json);
    IRecipeSerializer<BlastingRecipe> BLASTING = game("blasting", BlastingRecipe::new, r -> r.json);

    T func_199425_a_(ResourceLocation id, JsonObject json);

    T func_199426_a_(ResourceLocation id, PacketBuffer buffer);

    void func_199427_a_(PacketBuffer buffer, T recipe);

    /** A serializer of the game that reads its recipes from their JSON and sends each as that JSON. */
    static <T extends IRecipe<?>> IRecipeSerializer<T> game(String name, BiFunction<ResourceLocation, JsonObject, T> read, Function<T, JsonObject> json) {
        class GameSerializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T> {
            @Override
            public T func_199425_a_(ResourceLocation id, JsonObject from) {
                return read.apply(id, from);
            }

            @Override
            public T func_199426_a_(ResourceLocation id, PacketBuffer buffer) {
                // Parses a JSON string from the buffer and rebuilds the recipe through the same
                // JSON reader; the game's serializers instead write and read each recipe's fields
                // in binary.
                return read.apply(id, JsonParser.parseString(buffer.func_218666_n()).getAsJsonObject());
            }

            @Override
            public void func_199427_a_(PacketBuffer buffer, T recipe) {
                buffer.func_180714_a(json.apply(recipe).toString());
            }
        }
        GameSerializer serializer = new GameSerializer();
        serializer.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.RECIPE_SERIALIZERS.register(serializer);
        return serializer;
    }

    /** A recipe's result: {"item": id, "count": n} (count 1 when left out); an unknown item is an error. */
    static ItemStack itemStack(JsonObject json) {
        ResourceLocation item = new ResourceLocation(JSONUtils.func_151200_h(json, "item"));
        if (!ForgeRegistries.ITEMS.containsKey(item)) {
            throw new JsonSyntaxException("Unknown item '" + item + "'");
        }
        return new ItemStack(ForgeRegistries.ITEMS.getValue(item), JSONUtils.func_151208_a(json, "count", 1));
    }
}
