/*
 * Builds the one-box model of the Last Alliance tapestry and draws it with whatever transforms,
 * light and colour the caller has already set up.
 */
package com.github.belnetec.lotrrextended.client.render.entity.tapestry;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * The Last Alliance tapestry: one flat cloth, 32 wide and 48 high, hanging from its top edge
 * (texture 128x64).
 */
public class ExtendedLastAllianceTapestryModel extends Model {
    private final ModelRenderer cloth;

    public ExtendedLastAllianceTapestryModel() {
        super(RenderType::func_228634_a_);
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        this.cloth = new ModelRenderer(this, 0, 0);
        this.cloth.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 32x48x1 box from (-16,-8,-0.5), centred across its width and thickness, with y running
        // from -8 to 40 relative to the pivot at the origin.
        this.cloth.func_228300_a_(-16.0F, -8.0F, -0.5F, 32.0F, 48.0F, 1.0F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        cloth.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
