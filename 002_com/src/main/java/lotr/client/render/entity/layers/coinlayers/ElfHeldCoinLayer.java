/*
 * Generic coin layer shared by any ExtendedAbstractElfWandererEntity subtype that uses an
 * ExtendedElfWandererModel. It draws one silver coin at the model's left arm on every call, with
 * no equipment check. The method saves the matrix stack and moves to the left-arm transform. It
 * applies fixed rotations and two offsets split by a rotation, renders a newly built one-coin
 * stack with the GROUND transform, and restores the stack.
 */
package lotr.client.render.entity.layers.coinlayers;

import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.render.entity.model.ExtendedElfWandererModel;
import lotr.common.entity.npc.ExtendedAbstractElfWandererEntity;
import lotr.common.init.ExtendedItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.vector.Vector3f;

/**
 * The type parameter E lets one class serve each wanderer subtype. The renderer and model must
 * agree on that same E.
 */
public class ElfHeldCoinLayer<E extends ExtendedAbstractElfWandererEntity> extends LayerRenderer<E, ExtendedElfWandererModel<E>> {
    public ElfHeldCoinLayer(IEntityRenderer<E, ExtendedElfWandererModel<E>> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matStack, IRenderTypeBuffer buf, int packedLight, E elf, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The matching restore is the final statement, and nothing here returns early, so the
        // stack is always balanced.
        matStack.func_227860_a_();

        ExtendedElfWandererModel<?> model = func_215332_c();
        // Each later transform is relative to the left arm's current pose, so the coin moves with
        // the arm.
        model.func_225599_a_(HandSide.LEFT, matStack);

        // Changing the order of these rotations changes the result even with the same angles.
        matStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90F));
        matStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180F));
        matStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90F));

        matStack.func_227861_a_(0.060D, 0.020D, -0.4D);
        // Splits the offsets: the next translation runs along the axes this rotation produces.
        matStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90F));

        ItemStack heldItem = new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), 1);
        matStack.func_227861_a_(0.0625D, -0.3000D, -0.05D);
        // Draws with the elf as the entity argument, the GROUND transform and the layer's
        // packedLight.
        Minecraft.func_71410_x().func_175597_ag().func_228397_a_(elf, heldItem, ItemCameraTransforms.TransformType.GROUND, false, matStack, buf, packedLight);

        matStack.func_227865_b_();
    }
}
