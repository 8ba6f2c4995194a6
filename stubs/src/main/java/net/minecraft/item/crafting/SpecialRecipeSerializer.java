// Stand-in for the game: net.minecraft.item.crafting.SpecialRecipeSerializer.
package net.minecraft.item.crafting;

import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** The serializer of a special recipe: the recipe is made from its id alone. */
public class SpecialRecipeSerializer<T extends IRecipe<?>> extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T> {
    private final Function<ResourceLocation, T> constructor;

    public SpecialRecipeSerializer(Function<ResourceLocation, T> constructor) {
        this.constructor = constructor;
    }

    @Override
    public T func_199425_a_(ResourceLocation id, JsonObject json) {
        return constructor.apply(id);
    }

    @Override
    public T func_199426_a_(ResourceLocation id, PacketBuffer buffer) {
        return constructor.apply(id);
    }

    @Override
    public void func_199427_a_(PacketBuffer buffer, T recipe) {
    }
}
