/*
 * Draws a tapestry entity hung on a block face. The render method moves from the entity's origin
 * toward the face it points to, then flips and rotates the stack by the entity's direction, pitch
 * and yaw, and finally draws the model for its type. Only the last-alliance type has a model here;
 * any other type gets a buffer but no geometry. The texture path is built from the type's registry
 * name.
 */
package com.github.belnetec.lotrrextended.client.render.entity;

import com.github.belnetec.lotrrextended.client.render.entity.tapestry.ExtendedLastAllianceTapestryModel;
import com.github.belnetec.lotrrextended.common.entity.item.ExtendedTapestryEntity;
import com.github.belnetec.lotrrextended.common.item.ExtendedTapestryType;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;

public class ExtendedTapestryRenderer extends EntityRenderer<ExtendedTapestryEntity> {
    /**
     * Static, so one model instance serves every renderer instance.
     */
    private static final ExtendedLastAllianceTapestryModel allianceModel = new ExtendedLastAllianceTapestryModel();

    public ExtendedTapestryRenderer(EntityRendererManager pRenderManager) {
        super(pRenderManager);
    }
    
    @Override
    public void func_225623_a_(ExtendedTapestryEntity pEntity, float pEntityYaw, float pPartialTicks, MatrixStack pMatrixStack,
            IRenderTypeBuffer pBuffer, int pPackedLight) {
        pMatrixStack.func_227860_a_();
        Direction direction = pEntity.func_174811_aO();
        Vector3d position = this.func_225627_b_(pEntity, pPartialTicks); //getRenderOffset
        pMatrixStack.func_227861_a_(-position.func_82615_a(), -position.func_82617_b(), -position.func_82616_c());
        // Shift of 0.46875 blocks along the facing's unit step, e.g. a facing with z step -1 moves
        // z by -0.46875 and leaves x and y unchanged.
        double offset = 0.46875D;
        pMatrixStack.func_227861_a_(direction.func_82601_c() * offset, direction.func_96559_d() * offset, direction.func_82599_e() * offset);
        
        //field_229179_b_ is a Vector3f for the positive x axis
        //field_229181_d_ is a Vector3f for the positive y axis
        //field_229183_f_ is a Vector3f for the positive z axis
        //The degrees in func_229187_a_ are floats
        if(direction.func_176740_k() == Direction.Axis.X) {
            // The flip is about X for east/west facings and about Z for north/south facings; up
            // and down facings get no flip.
            pMatrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180.0F));
        } else if(direction.func_176740_k() == Direction.Axis.Z) {
            pMatrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180.0F));
        }

        // Pitch is applied, then 180 minus yaw, both after the flip; changing this order changes
        // the final orientation.
        pMatrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(pEntity.field_70125_A));
        pMatrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - pEntity.field_70177_z));
        // Buffer for the entity render type built from the per-type texture below.
        IVertexBuilder ivertexbuilder = pBuffer.getBuffer(RenderType.func_228634_a_(this.func_110775_a(pEntity))); //getBuffer
        
        ExtendedTapestryType tapestryType = pEntity.type;
        // Compared with the registered last-alliance entry, so every other type draws nothing.
        if(tapestryType == ExtendedTapestryType.LAST_ALLIANCE.get()) {
            allianceModel.func_225598_a_(pMatrixStack, ivertexbuilder, pPackedLight, OverlayTexture.field_229196_a_,
                                         1.0F, 1.0F, 1.0F, 1.0F);
        }
        
        pMatrixStack.func_227865_b_();
        super.func_225623_a_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Override
    public ResourceLocation func_110775_a(ExtendedTapestryEntity pEntity) {
        // The namespace and path of the type's registry name give, for a type registered as
        // "ns:foo", the location "ns:textures/entity/tapestry/foo.png"; a new location object is
        // built on each call.
        return new ResourceLocation(pEntity.type.getRegistryName().func_110624_b(), "textures/entity/tapestry/"+pEntity.type.getRegistryName().func_110623_a()+".png");
    }
}
