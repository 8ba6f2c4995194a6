// Stand-in for the host mod: lotr.common.recipe.FactionBasedRecipeType.
package lotr.common.recipe;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/** The recipe type of one faction's crafting table (e.g. "lotr:gondor"), registered by its id. */
public class FactionBasedRecipeType<T extends IRecipe<?>> implements IRecipeType<T> {
    private final ResourceLocation id;

    public FactionBasedRecipeType(ResourceLocation id) {
        this.id = id;
        Registry.func_218322_a(Registry.field_218367_H, id, this);
    }

    public ResourceLocation getRecipeTypeName() {
        return id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
