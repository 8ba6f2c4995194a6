/*
 * Draws a single silver coin at a BreeManEntity's left hand, but only while its off-hand slot
 * passes the func_190926_b check. When the check fails, the layer returns before touching the
 * matrix stack. Otherwise it saves the stack and aligns it to the model's left arm. It then
 * applies three rotations, an offset, a fourth rotation and a second offset, in that order. It
 * renders a new one-coin ItemStack with the GROUND transform and restores the stack.
 */
package lotr.client.render.entity.layers.coinlayers;

import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.render.entity.model.ManModel;
import lotr.common.entity.npc.BreeManEntity;
import lotr.common.init.ExtendedItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.vector.Vector3f;

public class BreeManHeldCoinLayer extends LayerRenderer<BreeManEntity, ManModel<BreeManEntity>> {
    public BreeManHeldCoinLayer(IEntityRenderer<BreeManEntity, ManModel<BreeManEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matStack, IRenderTypeBuffer buf, int packedLight, BreeManEntity man, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The return comes before the first matrix call, so the skipped case leaves the stack
        // untouched. Moving this check below it would leave an entry that is never closed.
        if (!man.func_184582_a(EquipmentSlotType.OFFHAND).func_190926_b()) return;
        matStack.func_227860_a_();

        ManModel<?> model = func_215332_c();
        // Later steps are relative to this left-arm frame, so changing the hand side moves the
        // whole placement to the other arm.
        model.func_225599_a_(HandSide.LEFT, matStack);

        matStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90F));
        matStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180F));
        matStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90F));

        // The offset (0.060, 0.020, -0.4) is taken along the axes left by the three rotations
        // above it, not along the arm's original axes.
        matStack.func_227861_a_(0.060D, 0.020D, -0.4D);
        matStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90F));

        ItemStack heldItem = new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), 1);
        // Because of the rotation just before it, the offset (0.0625, -0.3, -0.05) can't be merged
        // with the earlier one.
        matStack.func_227861_a_(0.0625D, -0.3000D, -0.05D);
        Minecraft.func_71410_x().func_175597_ag().func_228397_a_(man, heldItem, ItemCameraTransforms.TransformType.GROUND, false, matStack, buf, packedLight);

        // Closes the entry opened after the off-hand check, keeping pushes and pops paired on the
        // drawing path.
        matStack.func_227865_b_();
    }
}
