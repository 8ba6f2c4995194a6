// Stand-in for the game: net.minecraft.client.renderer.ItemModelMesher.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ModelManager;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Finds an item's model: "<item id>#inventory" in the model manager. */
public class ItemModelMesher {
    private final ModelManager modelManager = new ModelManager();

    /** getItemModel */
    public IBakedModel func_178089_a(ItemStack stack) {
        return modelManager.func_174953_a(new ModelResourceLocation(ForgeRegistries.ITEMS.getKey(stack.func_77973_b()) + "#inventory"));
    }

    /** getModelManager */
    public ModelManager func_178083_a() {
        return modelManager;
    }
}
