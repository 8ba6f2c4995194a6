/*
 * Draws the item held by a weapon rack tile entity inside the rack's block. The rack's block state
 * decides where the item sits and which way it turns. Wall racks get an offset and a turn for each
 * facing, while floor and ceiling racks sit on the block's centre line at a height set by the
 * face. A fixed tilt and a scale chosen from item tags are applied last, and the item is then
 * drawn with the FIXED transform.
 */
package com.github.belnetec.lotrrextended.client.render.tileentity;

import com.github.belnetec.lotrrextended.common.block.containers.ExtendedWeaponRackBlock;
import com.github.belnetec.lotrrextended.common.init.ExtendedTags;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedWeaponRackTileEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.common.init.ExtendedBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;

public class ExtendedWeaponRackItemRenderer extends TileEntityRenderer<ExtendedWeaponRackTileEntity> {
    public static double transX = 0.5;
    public static double transY = 0.5;
    public static double transZ = 0.5;
    public static float ROTX = 0;
    public static float ROTY = 0;
    public static float ROTZ = 0;
    public ExtendedWeaponRackItemRenderer(TileEntityRendererDispatcher dispatcher) { super(dispatcher); }
    public void func_225616_a_(ExtendedWeaponRackTileEntity taileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer iRenderTypeBuffer, int combinedLightIn, int combinedOverlayIn) {
        // Nothing is drawn for an empty rack.
        if (!taileEntity.hasItem()) return;
        World world = taileEntity.func_145831_w();
        boolean worldPresent = world != null;
        // With no world, the default state of the weapon rack block is used, so the placement
        // below follows that state's facing and face.
        BlockState blockState = worldPresent ? taileEntity.func_195044_w(): ExtendedBlocks.WEAPON_RACK.get().func_176223_P();
        Block block = blockState.func_177230_c();
        // Drawing is skipped when the state belongs to another block, since the facing and face
        // properties read next come from the rack block.
        if (block instanceof ExtendedWeaponRackBlock) {
            Direction direction = blockState.func_177229_b(HorizontalBlock.field_185512_D);
            AttachFace attachFace = blockState.func_177229_b(HorizontalFaceBlock.field_196366_M);
            matrixStack.func_227860_a_();
            if (attachFace == AttachFace.WALL) {
                // The wall offsets keep the item 0.25 from the block edge on the facing's axis and
                // 0.05 off centre on the other; NORTH gives (0.55, 0.41, 0.75), and SOUTH mirrors
                // it to (0.45, 0.41, 0.25).
                if(direction == Direction.NORTH) matrixStack.func_227861_a_(0.550,0.41,0.75);
                else if (direction == Direction.SOUTH) matrixStack.func_227861_a_(0.45F,0.41,0.25);
                else if(direction == Direction.EAST) matrixStack.func_227861_a_(0.25,0.41,0.55);
                else if(direction == Direction.WEST) matrixStack.func_227861_a_(0.75,0.41,0.45);
                // NORTH has no branch here, so a north-facing wall rack keeps its item unturned,
                // while SOUTH, EAST and WEST turn 180, 270 and 90 degrees.
                if (direction == Direction.SOUTH) matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180F));
                else if (direction == Direction.EAST) matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(270F));
                else if (direction == Direction.WEST) matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90F));
            } else {
                // Any face other than WALL or CEILING takes the else branch and raises the item to
                // 0.75, while a ceiling rack holds it at 0.3.
                if (attachFace == AttachFace.CEILING) matrixStack.func_227861_a_(0.5,0.3,0.5);
                else matrixStack.func_227861_a_(0.5,0.75,0.5);
                // Here NORTH turns 180 degrees and SOUTH is unturned, the reverse of the wall
                // case.
                if (direction == Direction.NORTH) matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180F));
                else if (direction == Direction.SOUTH) matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(0F));
                else if (direction == Direction.EAST) matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90F));
                else if (direction == Direction.WEST) matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(270F));
            }
            // The same 225-degree turn follows every placement and facing turn, so it acts in the
            // rack's own turned frame.
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(225F));
            ItemRenderer itemRenderer = Minecraft.func_71410_x().func_175599_af();
            ItemStack itemStack = taileEntity.getContainedItem().func_77946_l();
            // The tags are tested in order, so an item in both tags gets full scale, and an item
            // in neither gets 0.625.
            if (itemStack.func_77973_b().func_206844_a(ExtendedTags.Items.WEAPONRACK_ITEMS_FULL_SCALE)) matrixStack.func_227862_a_(1F,1F,1F);
            else if (itemStack.func_77973_b().func_206844_a(ExtendedTags.Items.WEAPONRACK_ITEMS_HALF_SCALING)) matrixStack.func_227862_a_(0.5F,0.5F,0.5F);
            else matrixStack.func_227862_a_(0.625F,0.625F,0.625F);
            itemRenderer.func_229110_a_(itemStack, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStack, iRenderTypeBuffer);
            // Matches the call made before the placement branches; both sit inside the block
            // check, so they always run as a pair.
            matrixStack.func_227865_b_();
        }
    }
}
