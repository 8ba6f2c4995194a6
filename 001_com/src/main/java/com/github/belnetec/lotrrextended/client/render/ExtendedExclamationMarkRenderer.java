/*
 * Draws a red exclamation mark above living entities that are farmhand NPCs whose farmhand info
 * reports a warning. onPostRenderEntity runs with a post-render living event. It skips the entity
 * when no colour applies, when mc.field_71474_y.field_74319_N is set, or when the nameplate is out
 * of render distance. Otherwise it builds one textured quad of four vertices above the entity,
 * turned by the render manager's func_229098_b_(), into the event's buffer, and restores the
 * event's matrix stack afterwards.
 */
package com.github.belnetec.lotrrextended.client.render;

import com.github.belnetec.lotrrextended.client.render.utils.ExtendedColorUtil;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lotr.common.entity.npc.ExtendedIFarmhand;
import lotr.common.entity.npc.ExtendedINPCEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.RenderLivingEvent;

public class ExtendedExclamationMarkRenderer {
	private static final ResourceLocation EXCLAMATION_TEXTURE = new ResourceLocation("lotrextended", "textures/entity/exclamation_mark.png");
	private static final RenderType RENDER_TYPE = RenderType.func_228640_c_(EXCLAMATION_TEXTURE);

	private static final float[] RED = ExtendedColorUtil.unpackRGB(0xe40808);
	/**
	 * Shrinks the quad's 6 by 16 units to about 0.21 by 0.56 blocks.
	 */
	private static final float SCALE = 0.035F;

	private static float[] getMarkColor(LivingEntity entity) {
		// The entity has to implement both interfaces. The cast to ExtendedINPCEntity is what
		// gives access to the farmhand info.
		if (entity instanceof ExtendedIFarmhand && entity instanceof ExtendedINPCEntity && ((ExtendedINPCEntity)entity).getFarmhandInfo().hasWarning()) {
			return RED;
		} else {
			// A null result means no mark, and onPostRenderEntity treats it as the signal to stop.
			return null;
		}
	}

	public static void onPostRenderEntity(RenderLivingEvent.Post<LivingEntity, EntityModel<LivingEntity>> event) {
		LivingEntity entity = event.getEntity();
		float[] color = getMarkColor(entity);
		if (color == null) {
			return;
		}
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71474_y.field_74319_N) {
			return;
		}
		EntityRendererManager renderMgr = mc.func_175598_ae();
		if (!ForgeHooksClient.isNameplateInRenderDistance(entity, renderMgr.func_229099_b_(entity))) {
			return;
		}
		// Each colour channel is scaled by 255 and truncated, because the vertex colour takes
		// integer channels.
		int rInt = (int) (color[0] * 255);
		int gInt = (int) (color[1] * 255);
		int bInt = (int) (color[2] * 255);
		MatrixStack matrixStack = event.getMatrixStack();
		// Pushed here and popped at the end, so the translate, rotate and scale below do not
		// affect anything else drawn with the event's stack.
		matrixStack.func_227860_a_();
		// Places the mark 0.5 above the value of entity.func_213302_cg().
		float height = entity.func_213302_cg() + 0.5F;
		matrixStack.func_227861_a_(0.0, height, 0.0);
		matrixStack.func_227863_a_(renderMgr.func_229098_b_());
		matrixStack.func_227862_a_(SCALE, SCALE, SCALE);
		float xLeft = -3;
		float xRight = 3;
		float yBottom = 0;
		float yTop = 16;
		// U goes from 0.375 on the left side to 0 on the right side, so only the texture's
		// leftmost 0.375 strip is used, and it is reversed horizontally.
		float uMin = 0.375F;
		float uMax = 0;
		// The bottom vertices use v = 1 and the top vertices use v = 0, so the top of the texture
		// appears at the top of the quad.
		float vMin = 0;
		float vMax = 1;
		MatrixStack.Entry entry = matrixStack.func_227866_c_();
		Matrix4f poseMatrix = entry.func_227870_a_();
		Matrix3f normalMatrix = entry.func_227872_b_();
		IRenderTypeBuffer bufferSource = event.getBuffers();
		IVertexBuilder builder = bufferSource.getBuffer(RENDER_TYPE);
		int light = event.getLight();
		// The vertices are given in the order bottom-left, top-left, top-right, bottom-right,
		// which is one continuous loop around the quad.
		vertex(builder, poseMatrix, normalMatrix, xLeft, yBottom, rInt, gInt, bInt, uMin, vMax, light);
		vertex(builder, poseMatrix, normalMatrix, xLeft, yTop, rInt, gInt, bInt, uMin, vMin, light);
		vertex(builder, poseMatrix, normalMatrix, xRight, yTop, rInt, gInt, bInt, uMax, vMin, light);
		vertex(builder, poseMatrix, normalMatrix, xRight, yBottom, rInt, gInt, bInt, uMax, vMax, light);
		matrixStack.func_227865_b_();
	}

	/**
	 * Writes one vertex in the order position, colour with alpha fixed at 255, texture coordinate,
	 * overlay, light, and an upward normal, then ends the vertex.
	 */
	private static void vertex(IVertexBuilder builder, Matrix4f poseMatrix, Matrix3f normalMatrix, float x, float y, int r, int g, int b, float u, float v, int packedLight) {
		builder.func_227888_a_(poseMatrix, x, y, 0)
				.func_225586_a_(r, g, b, 255)
				.func_225583_a_(u, v)
				.func_227891_b_(OverlayTexture.field_229196_a_)
				.func_227886_a_(packedLight)
				.func_227887_a_(normalMatrix, 0, 1, 0)
				.func_181675_d();
	}
}
