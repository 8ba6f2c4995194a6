// Stand-in for the game: net.minecraft.client.renderer.ItemRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

/** Draws item models. The stand-in draws nothing. */
public class ItemRenderer {
    /** renderStatic(stack, transform, light, overlay, pose, buffer) */
    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, int packedLight, int packedOverlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
    }

    /** textureManager: the game's one. */
    public final net.minecraft.client.renderer.texture.TextureManager field_175057_n;
    /** itemModelShaper */
    public final ItemModelMesher field_175059_m = new ItemModelMesher();

    public ItemRenderer(net.minecraft.client.renderer.texture.TextureManager textureManager) {
        this.field_175057_n = textureManager;
    }

    /** render(stack, transform, leftHand, pose, buffer, light, overlay, model) */
    public void func_229111_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, boolean leftHand, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, int packedOverlay, net.minecraft.client.renderer.model.IBakedModel model) {
    }

    /** blitOffset */
    public float field_77023_b;

    /** getArmorFoilBuffer: the buffer of the type; the stand-in adds no glint layer. */
    public static com.mojang.blaze3d.vertex.IVertexBuilder func_239386_a_(IRenderTypeBuffer buffer, RenderType type, boolean noEntity, boolean withGlint) {
        return buffer.getBuffer(type);
    }

    /** renderAndDecorateItem(entity, stack, x, y) */
    public void func_184391_a(net.minecraft.entity.LivingEntity entity, ItemStack stack, int x, int y) {
    }

    /** renderGuiItemDecorations(font, stack, x, y, count text) */
    public void func_180453_a(net.minecraft.client.gui.FontRenderer font, ItemStack stack, int x, int y, String text) {
    }
}
