/*
 * Renders a silver coin at a DwarfEntity's left hand on each call. There is no slot check. The
 * layer saves the matrix stack, aligns it to the DwarfModel's left arm, and applies the shared
 * chain of three rotations, an offset, a rotation and a second offset. It draws a newly created
 * one-coin stack with the GROUND transform and restores the stack. The coin does not depend on
 * anything the dwarf holds or carries.
 */
package lotr.client.render.entity.layers.coinlayers;

import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.render.entity.model.DwarfModel;
import lotr.common.entity.npc.DwarfEntity;
import lotr.common.init.ExtendedItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.vector.Vector3f;

public class DwarfHeldCoinLayer extends LayerRenderer<DwarfEntity, DwarfModel<DwarfEntity>> {
    public DwarfHeldCoinLayer(IEntityRenderer<DwarfEntity, DwarfModel<DwarfEntity>> renderer){
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matStack, IRenderTypeBuffer buf, int packedLight, DwarfEntity dwarf, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Every statement up to the last line runs unconditionally, so this entry is always
        // closed.
        matStack.func_227860_a_();

        DwarfModel<?> model = func_215332_c();
        // Anchors the coin to the dwarf model's left arm. The same numeric offsets as the other
        // coin layers are applied from this model's arm frame.
        model.func_225599_a_(HandSide.LEFT, matStack);

        // The three rotations apply in sequence, each turning the frame for the next.
        matStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90F));
        matStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180F));
        matStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90F));

        matStack.func_227861_a_(0.060D, 0.020D, -0.4D);
        // Splits the two translations: the one after this rotation moves along the newly rotated
        // axes.
        matStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90F));

      ItemStack heldItem = new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), 1);
        matStack.func_227861_a_(0.0625D, -0.3000D, -0.05D);
        // Passes the dwarf as the entity, uses the GROUND transform and reuses packedLight from
        // the layer call.
        Minecraft.func_71410_x().func_175597_ag().func_228397_a_(dwarf, heldItem, ItemCameraTransforms.TransformType.GROUND, false, matStack, buf, packedLight);

        matStack.func_227865_b_();
    }
}
