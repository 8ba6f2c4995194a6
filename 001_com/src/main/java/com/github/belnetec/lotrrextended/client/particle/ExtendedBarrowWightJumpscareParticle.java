/*
 * A client-only particle that draws the barrow wight model with a texture, as a jumpscare overlay
 * in front of the camera. The Factory creates an instance for a particle type and ignores the
 * speed arguments. The constructor fixes the model, the render type, a random tilt and the
 * particle's timing fields. Each frame, the render method works out the progress as field_70546_d
 * plus partialTicks divided by field_70547_e. It uses that progress to swing the model and to fade
 * its alpha in and then out.
 */
package com.github.belnetec.lotrrextended.client.particle;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lotr.client.render.entity.model.ExtendedBarrowWightModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ExtendedBarrowWightJumpscareParticle extends Particle {
    private final Model model;
    private final RenderType renderType;
    private final float angle;

    /**
     * The x, y and z position is passed to the superclass, but the render method below never
     * applies it. There, the model is placed relative to the camera only.
     */
    private ExtendedBarrowWightJumpscareParticle(ClientWorld clientWorld, double pX, double pY, double pZ) {
        super(clientWorld, pX, pY, pZ);
        this.model = new ExtendedBarrowWightModel<>(0);
        this.renderType = RenderType.func_228644_e_(new ResourceLocation("lotrextended:textures/particle/scare_wight_1.png"));
        this.field_70545_g = 0;
        // This value is the divisor for progress in the render method, so it sets how many ticks
        // the swing and the fade take.
        this.field_70547_e = 60;
        // The random tilt is fixed once for each particle, so each jumpscare is drawn at its own
        // angle and keeps that angle for its whole life.
        this.angle = clientWorld.field_73012_v.nextFloat();
    }

    @Override
    public IParticleRenderType func_217558_b() {
        return IParticleRenderType.field_217605_e;
    }

    /**
     * Turns off culling, so the overlay is still drawn where a position check would otherwise drop
     * it.
     */
    @Override
    public boolean shouldCull() {
        return false;
    }

    public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo renderInfo, float partialTicks) {
        // The alpha follows a sine over progress times PI: it is 0 at the start, 0.25 at the
        // halfway point, and back to 0 at the end.
        float f = 0.25F * MathHelper.func_76126_a(((float) this.field_70546_d + partialTicks) / (float) this.field_70547_e * (float) Math.PI);
        // A new stack, instead of the world's stack, starts only from the camera rotation, which
        // keeps the model fixed in front of the view.
        MatrixStack matrixstack = new MatrixStack();
        matrixstack.func_227863_a_(renderInfo.func_227995_f_());
        // For a tilt value between 0 and 1, this gives a roll of between -45 and 45 degrees. For
        // example, a tilt of 0.75 rolls the model by 22.5 degrees.
        matrixstack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(45.0F * (2.0F * this.angle - 1.0F)));
        // This pitch moves from 90 degrees at progress 0 down to -60 degrees at progress 1. For
        // example, it is 15 degrees at the halfway point.
        matrixstack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-150.0F * (((float) this.field_70546_d + partialTicks) / (float) this.field_70547_e) + 90.0F));
        // Flips the X and Y axes so the model is drawn the right way up and facing the camera.
        matrixstack.func_227862_a_(-1.0F, -1.0F, 1.0F);
        matrixstack.func_227861_a_(0.0D, 0.0D, 1.0D);
        // The model is drawn into its own buffer source, which is flushed right after the draw.
        // This way the overlay does not wait for the particle batch.
        IRenderTypeBuffer.Impl irendertypebuffer$impl = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        IVertexBuilder ivertexbuilder = irendertypebuffer$impl.getBuffer(this.renderType);
        this.model.func_225598_a_(matrixstack, ivertexbuilder, 15728880, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, f);
        irendertypebuffer$impl.func_228461_a_();
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements IParticleFactory<BasicParticleType> {
        public Particle func_199234_a(BasicParticleType pType, ClientWorld pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new ExtendedBarrowWightJumpscareParticle(pLevel, pX, pY, pZ);
        }
    }
}
