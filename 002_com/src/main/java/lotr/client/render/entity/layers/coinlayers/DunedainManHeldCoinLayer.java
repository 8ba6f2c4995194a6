/*
 * Draws a silver coin in the left hand of an ExtendedDunedainRangerEntity through its
 * ExtendedRangerModel. The coin is drawn only when the off-hand slot passes func_190926_b. The
 * render call returns early before any matrix work if the slot fails that check. Otherwise it
 * saves the matrix stack, moves it to the model's left arm, and runs a fixed chain of rotations
 * and offsets. It then draws a newly built one-coin stack with the GROUND transform and pops the
 * stack. Placement values match the other coin layers in this document, only the model type
 * differs.
 */
package lotr.client.render.entity.layers.coinlayers;

import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.render.entity.model.ExtendedRangerModel;
import lotr.common.entity.npc.ExtendedDunedainRangerEntity;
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

public class DunedainManHeldCoinLayer extends LayerRenderer<ExtendedDunedainRangerEntity, ExtendedRangerModel<ExtendedDunedainRangerEntity>> {
    public DunedainManHeldCoinLayer(IEntityRenderer<ExtendedDunedainRangerEntity, ExtendedRangerModel<ExtendedDunedainRangerEntity>> renderer){
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matStack, IRenderTypeBuffer buf, int packedLight, ExtendedDunedainRangerEntity man, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Exits before the matrix entry opens, so nothing needs undoing on this path.
        if (!man.func_184582_a(EquipmentSlotType.OFFHAND).func_190926_b()) return;
        matStack.func_227860_a_();

        ExtendedRangerModel<?> model = func_215332_c();
        // Uses the ranger model's left-arm transform as the base frame for every step that
        // follows.
        model.func_225599_a_(HandSide.LEFT, matStack);

        // Rotation order matters: each one turns the axes the next one uses.
        matStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90F));
        matStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180F));
        matStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90F));

        // This first offset applies in the frame left after the three rotations.
        matStack.func_227861_a_(0.060D, 0.020D, -0.4D);
        matStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90F));

        ItemStack heldItem = new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), 1);
        // The rotation above means this offset runs along turned axes. Editing either offset alone
        // shifts the coin along different directions than the numbers suggest.
        matStack.func_227861_a_(0.0625D, -0.3000D, -0.05D);
        Minecraft.func_71410_x().func_175597_ag().func_228397_a_(man, heldItem, ItemCameraTransforms.TransformType.GROUND, false, matStack, buf, packedLight);

        // Pairs with the entry opened after the off-hand check, so later layers start from the
        // unmodified matrix.
        matStack.func_227865_b_();
    }
}
