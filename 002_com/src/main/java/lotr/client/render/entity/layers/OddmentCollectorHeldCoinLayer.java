/*
 * Draws one silver coin at the left hand of an ExtendedOddmentCollectorEntity as an extra render
 * layer. Each call saves the matrix stack and moves it to the model's left-arm transform. It then
 * applies a fixed chain of rotations and offsets and renders a freshly built one-coin stack with
 * the GROUND transform. Last, it restores the matrix. No state is kept between frames, and the
 * coin never comes from the entity's inventory.
 */
package lotr.client.render.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.render.entity.model.ManModel;
import lotr.common.entity.npc.ExtendedOddmentCollectorEntity;
import lotr.common.init.ExtendedItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.vector.Vector3f;

public class OddmentCollectorHeldCoinLayer extends LayerRenderer<ExtendedOddmentCollectorEntity, ManModel<ExtendedOddmentCollectorEntity>> {
    public OddmentCollectorHeldCoinLayer(IEntityRenderer<ExtendedOddmentCollectorEntity, ManModel<ExtendedOddmentCollectorEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matStack, IRenderTypeBuffer buf, int packedLight, ExtendedOddmentCollectorEntity man, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Opens a matrix entry that the last call on matStack closes. Everything between them must
        // stay balanced, or later layers inherit the coin's transforms.
        matStack.func_227860_a_();

        ManModel<?> model = func_215332_c();
        // Starts from the arm transform the model gives for HandSide.LEFT, so the coin follows the
        // arm's pose and swing each frame.
        model.func_225599_a_(HandSide.LEFT, matStack);

        // The three rotations compose in the order written; reordering them gives a different
        // final orientation with the same angles.
        matStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90F));
        matStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180F));
        matStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90F));

        matStack.func_227861_a_(0.060D, 0.020D, -0.4D);
        // This rotation sits between the two offsets, so they can't be summed into one
        // translation: the second offset is measured along the rotated axes.
        matStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90F));

        // Built new on every call with a count of 1, so the coin drawn never depends on what the
        // entity carries.
        ItemStack heldItem = new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), 1);
        matStack.func_227861_a_(0.0625D, -0.3000D, -0.05D);
        // The packedLight passed in is reused, so the coin is lit the same as the entity it sits
        // on.
        Minecraft.func_71410_x().func_175597_ag().func_228397_a_(man, heldItem, ItemCameraTransforms.TransformType.GROUND, false, matStack, buf, packedLight);

        matStack.func_227865_b_();
    }
}
