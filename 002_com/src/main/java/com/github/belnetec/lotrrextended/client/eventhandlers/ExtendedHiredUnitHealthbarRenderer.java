package com.github.belnetec.lotrrextended.client.eventhandlers;

import com.github.belnetec.lotrrextended.client.LotrExtendedModClient;
import com.github.belnetec.lotrrextended.client.render.ExtendedHiredUnitHpBar;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.RenderNameplateEvent;

/**
 * Draws a health bar above the hired units of the local player. Registered on the forge bus by
 * LotrExtendedModClient. This is the handler the older ExtendedRendererEventHandler.renderHpBar
 * became; the owner is read from LotrExtendedModClient.usersUUID.
 */
public class ExtendedHiredUnitHealthbarRenderer {

    public static void renderHpBar(RenderNameplateEvent event) {
        // NPCs carry their unit info through ExtendedINPCEntity (mixed into NPCEntity); only units on
        // active duty get a bar.
        if (!(event.getEntity() instanceof NPCEntity) || !(event.getEntity() instanceof ExtendedINPCEntity)
                || !((ExtendedINPCEntity) event.getEntity()).getUnitInfo().isNpcActiveDuty()) {
            return;
        }
        // Only the local player's own units get a bar; nothing is drawn while the user's UUID is
        // unknown.
        if (LotrExtendedModClient.usersUUID == null
                || !LotrExtendedModClient.usersUUID.equals(((ExtendedINPCEntity) event.getEntity()).getUnitInfo().getOwnerUUID())) {
            return;
        }

        Minecraft minecraft = Minecraft.func_71410_x();
        // Nothing is drawn while the GUI is hidden (F1).
        if (minecraft.field_71474_y.field_74319_N) {
            return;
        }

        MatrixStack matrixStackIn = event.getMatrixStack();
        double distanceSq = minecraft.func_175598_ae().func_229099_b_(event.getEntity());
        FontRenderer fontrenderer = event.getEntityRenderer().func_76983_a();

        if (ForgeHooksClient.isNameplateInRenderDistance(event.getEntity(), distanceSq)) {
            // 1.2 blocks above the entity's height, so an entity 1.8 tall gets its bar at 3.0.
            float f = event.getEntity().func_213302_cg() + 1.2F;
            // Pushed and popped around the draw, so later renders do not inherit the move.
            matrixStackIn.func_227860_a_();
            matrixStackIn.func_227861_a_(0D, (double) f, 0D);
            matrixStackIn.func_227863_a_(minecraft.func_175598_ae().func_229098_b_());
            // The negative X and Y scale keeps the bar upright facing the camera; 0.025 makes one
            // block 40 draw units.
            matrixStackIn.func_227862_a_(-0.025F, -0.025F, 0.025F);
            ExtendedHiredUnitHpBar.draw((LivingEntity) event.getEntity(), 1.0f, matrixStackIn, fontrenderer);
            matrixStackIn.func_227865_b_();
            RenderSystem.disableDepthTest();
        }
    }
}
