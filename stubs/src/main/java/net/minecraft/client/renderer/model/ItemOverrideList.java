// Stand-in for the game: net.minecraft.client.renderer.model.ItemOverrideList.
package net.minecraft.client.renderer.model;

/** The model overrides of an item; the stand-in has none, so the model stays as it is. */
public class ItemOverrideList {
    public static final ItemOverrideList field_188022_a = new ItemOverrideList();

    /** resolve(model, stack, world, entity) */
    public IBakedModel func_239290_a_(IBakedModel model, net.minecraft.item.ItemStack stack, net.minecraft.client.world.ClientWorld world, net.minecraft.entity.LivingEntity entity) {
        return model;
    }
}
