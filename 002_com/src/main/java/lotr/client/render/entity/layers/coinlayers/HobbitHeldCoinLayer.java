/*
 * Draws one silver coin at a HobbitEntity's left hand through the HobbitModel on every render
 * call. There is no check on what the hobbit holds. It opens a matrix entry, moves to the model's
 * left arm, and applies three rotations, an offset, a rotation and a second offset. It then
 * renders a one-coin stack built for this call with the GROUND transform and closes the entry.
 */
package lotr.client.render.entity.layers.coinlayers;

import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.render.entity.model.HobbitModel;
import lotr.common.entity.npc.HobbitEntity;
import lotr.common.init.ExtendedItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.vector.Vector3f;

public class HobbitHeldCoinLayer extends LayerRenderer<HobbitEntity, HobbitModel<HobbitEntity>> {
    public HobbitHeldCoinLayer(IEntityRenderer<HobbitEntity, HobbitModel<HobbitEntity>> renderer){
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matStack, IRenderTypeBuffer buf, int packedLight, HobbitEntity hobbit, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Nothing returns before the closing call at the end, so every entry opened here is
        // closed.
        matStack.func_227860_a_();

        HobbitModel<?> model = func_215332_c();
        // The hobbit model supplies the arm frame, and the fixed offsets that follow are read in
        // that frame.
        model.func_225599_a_(HandSide.LEFT, matStack);

        // The rotations compose left to right as written. Each rotation changes the axes the later
        // ones use.
        matStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90F));
        matStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180F));
        matStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90F));

        matStack.func_227861_a_(0.060D, 0.020D, -0.4D);
        // Any change to the translation that follows moves the coin along these rotated axes.
        matStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90F));

        // Created with count 1 each time; the hobbit's inventory plays no part.
        ItemStack heldItem = new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), 1);
        matStack.func_227861_a_(0.0625D, -0.3000D, -0.05D);
        Minecraft.func_71410_x().func_175597_ag().func_228397_a_(hobbit, heldItem, ItemCameraTransforms.TransformType.GROUND, false, matStack, buf, packedLight);

        matStack.func_227865_b_();
    }
}
