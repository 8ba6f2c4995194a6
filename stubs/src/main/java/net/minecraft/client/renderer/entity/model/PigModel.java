// Stand-in for the game: net.minecraft.client.renderer.entity.model.PigModel.
package net.minecraft.client.renderer.entity.model;

import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/** The game's pig: a head that follows the look, and a body (the game builds it on its four-legged model). The stand-in makes the parts without the game's boxes. */
public class PigModel<T extends Entity> extends AgeableModel<T> {
    private final ModelRenderer head = new ModelRenderer(this);
    private final ModelRenderer body = new ModelRenderer(this);

    public PigModel() {
        super(false, 0.0F, 0.0F);
    }

    /** headParts */
    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return List.of(head);
    }

    /** bodyParts */
    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return List.of(body);
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.field_78795_f = headPitch * ((float) Math.PI / 180.0F);
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180.0F);
    }
}
