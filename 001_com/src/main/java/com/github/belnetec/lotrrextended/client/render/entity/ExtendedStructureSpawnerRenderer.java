/*
 * Draws the structure spawner entity as a model and, in dev mode with the outline option on, draws
 * wire boxes around its check area and spawn area. The model is skipped when the entity is
 * invisible to the local player or the GUI is hidden, and the outline step runs only inside that
 * visible branch. Outlines go into the game's shared buffer source as lines and are flushed at
 * once with depth testing off, so they show through terrain; then cull, depth test and line width
 * are put back. renderLineBox turns a box into twelve line segments and is public and static, so
 * it needs no renderer instance.
 */
package com.github.belnetec.lotrrextended.client.render.entity;

import com.github.belnetec.lotrrextended.client.render.entity.model.ExtendedStructureSpawnerModel;
import com.github.belnetec.lotrrextended.common.config.ExtendedClientConfig;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedStructureSpawnerEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ExtendedStructureSpawnerRenderer extends EntityRenderer<ExtendedStructureSpawnerEntity> {
    private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("lotrextended", "textures/entity/imgnazgulscreamman.png");
    /**
     * Per-renderer model; render both takes the render type from it and draws with it.
     */
    private ExtendedStructureSpawnerModel model = new ExtendedStructureSpawnerModel();
    
    public ExtendedStructureSpawnerRenderer(EntityRendererManager entityRenderDispatcher) {
        super(entityRenderDispatcher);
    }
    
    @Override
    public void func_225623_a_(ExtendedStructureSpawnerEntity pEntity, float pEntityYaw, float pPartialTicks, MatrixStack pMatrixStack,
            IRenderTypeBuffer pBuffer, int pPackedLight) {
        pMatrixStack.func_227860_a_();
        
        Minecraft minecraft = Minecraft.func_71410_x();
        // Hidden when the entity is invisible to the local player or the GUI is turned off; the
        // name check below reuses the GUI part of this test.
        boolean shouldHide = pEntity.func_98034_c(minecraft.field_71439_g) || minecraft.field_71474_y.field_74319_N;
        // A null render type means skip drawing, and the check below then skips the outlines too.
        RenderType rendertype = shouldHide ? null : model.func_228282_a_(TEXTURE_LOCATION);
        if(rendertype != null) {
            IVertexBuilder ivertexbuilder = pBuffer.getBuffer(rendertype);
            model.renderExtendedToBuffer(pEntity, pMatrixStack, ivertexbuilder, pPartialTicks, pPackedLight, OverlayTexture.field_229196_a_,
                                     1.0F, 1.0F, 1.0F, 1.0F);
            // The game-wide buffer source, separate from pBuffer, so the line batch can be flushed
            // here by hand under the render state set up below.
            IRenderTypeBuffer.Impl buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
            // No line buffer, no outlines: checked before the pushes so the stack stays balanced.
            if(buffer != null && ExtendedClientConfig.isDevMode() && ExtendedClientConfig.showSpawnerOutlines.get()) {
                pMatrixStack.func_227860_a_(); //Push
                RenderSystem.disableCull();
                pBuffer.getBuffer(RenderType.func_228659_m_());
                // Line width is global render state, which is why it is set back to 1 after the
                // flush.
                RenderSystem.lineWidth(10.0F);
                IVertexBuilder builder = buffer.getBuffer(RenderType.field_228614_Q_);
                //This is used since the origin of the pMatrixStack is this entity, and all render positions are offset from this point.
                pMatrixStack.func_227861_a_(-pEntity.func_226277_ct_(), -pEntity.func_226278_cu_(), -pEntity.func_226281_cx_());
                // Each box gets its own push/pop; renderLineBox reads the pose but never changes
                // it, so the stack is left as it was found.
                pMatrixStack.func_227860_a_(); //Push
                // The areas are world-coordinate boxes. With the entity position subtracted above,
                // an entity at x=100 and a box edge at x=98 gives an edge drawn 2 blocks to the
                // entity's -x side.
                renderLineBox(pMatrixStack, builder, pEntity.getCheckArea(), 0x33, 0xCC, 0xFF, 0xFF);
                pMatrixStack.func_227865_b_(); //Pop
                
                pMatrixStack.func_227860_a_(); //Push
                renderLineBox(pMatrixStack, builder, pEntity.getSpawnArea(), 0xFF, 0xFF, 0x00, 0xFF);
                pMatrixStack.func_227865_b_(); //Pop
                
                // Depth test is off while the line batch is flushed, so the boxes draw over blocks
                // in front of them. Flushing now, before depth testing is turned back on, is what
                // makes that take effect.
                RenderSystem.disableDepthTest();
                buffer.func_228462_a_(RenderType.field_228614_Q_);
                // Back to the game's defaults for whatever draws next.
                RenderSystem.enableDepthTest();
                RenderSystem.enableCull();
                RenderSystem.lineWidth(1.0F);
                
                
                // Closes the push made at the start of the outline block, undoing the shift by the
                // entity position before the outer pop.
                pMatrixStack.func_227865_b_(); //Pop
            }
        }
        // Closes the push made at the start of render; it must come before super so the name tag
        // is placed from the entity's own origin.
        pMatrixStack.func_227865_b_();
        // super draws the name tag whenever the name check below allows it.
        super.func_225623_a_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
    
    @Override
    public ResourceLocation func_110775_a(ExtendedStructureSpawnerEntity entity) {
        return TEXTURE_LOCATION;
    }
    
    @Override
    protected boolean func_177070_b(ExtendedStructureSpawnerEntity pEntity) {
        Minecraft minecraft = Minecraft.func_71410_x();
        // The name tag shows only in dev mode and while the GUI is visible, so hiding the GUI
        // hides it along with the model.
        return ExtendedClientConfig.isDevMode() && !minecraft.field_71474_y.field_74319_N;
    }
    
    public static void renderLineBox(MatrixStack pMatrixStack, IVertexBuilder pBuffer, AxisAlignedBB pAabb, int pRed, int pGreen, int pBlue, int pAlpha) {
        // Unpacks the box's min and max corners into the coordinate overload.
        renderLineBox(pMatrixStack, pBuffer, pAabb.field_72340_a, pAabb.field_72338_b, pAabb.field_72339_c, pAabb.field_72336_d, pAabb.field_72337_e, pAabb.field_72334_f, pRed, pGreen, pBlue, pAlpha);
    }
    
    public static void renderLineBox(MatrixStack pMatrixStack, IVertexBuilder pBuffer, double pMinX, double pMinY, double pMinZ, double pMaxX, double pMaxY, double pMaxZ, int pRed, int pGreen, int pBlue, int pAlpha) {
        // Pose of the top stack entry, so any translation pushed by the caller applies to every
        // vertex.
        Matrix4f matrix4f = pMatrixStack.func_227866_c_().func_227870_a_();
        float minX = (float)pMinX;
        float minY = (float)pMinY;
        float minZ = (float)pMinZ;
        float maxX = (float)pMaxX;
        float maxY = (float)pMaxY;
        float maxZ = (float)pMaxZ;

        // Vertices come in pairs, each pair being one edge in a line-mode buffer: 24 vertices give
        // the box's 12 edges. These first three pairs are the edges leaving the min corner along
        // x, y and z.
        pBuffer.func_227888_a_(matrix4f, minX, minY, minZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, maxX, minY, minZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, minX, minY, minZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, minX, maxY, minZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, minX, minY, minZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, minX, minY, maxZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, maxX, minY, minZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, maxX, maxY, minZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, maxX, maxY, minZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, minX, maxY, minZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, minX, maxY, minZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, minX, maxY, maxZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, minX, maxY, maxZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, minX, minY, maxZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, minX, minY, maxZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, maxX, minY, maxZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, maxX, minY, maxZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, maxX, minY, minZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        // The last three pairs are the edges meeting at the max corner along x, y and z.
        pBuffer.func_227888_a_(matrix4f, minX, maxY, maxZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, maxX, maxY, maxZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, maxX, minY, maxZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, maxX, maxY, maxZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, maxX, maxY, minZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
        pBuffer.func_227888_a_(matrix4f, maxX, maxY, maxZ).func_225586_a_(pRed, pGreen, pBlue, pAlpha).func_181675_d();
    }
}
