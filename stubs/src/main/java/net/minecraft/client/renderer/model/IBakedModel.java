// Stand-in for the game: net.minecraft.client.renderer.model.IBakedModel.
package net.minecraft.client.renderer.model;

/** A baked model: its overrides and whether it is lit like a block. */
public interface IBakedModel {
    /** getOverrides */
    default ItemOverrideList func_188617_f() {
        return ItemOverrideList.field_188022_a;
    }

    /** usesBlockLight */
    default boolean func_230044_c_() {
        return true;
    }
}
