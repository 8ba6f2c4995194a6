/*
 * Draws a client-only particle that renders a barrow-wight model, oriented by the camera, and
 * fades it in and out over a fixed life. The nested Factory creates it at the given position and
 * ignores the type and speeds. The constructor sets the lifetime and a random angle, and the
 * render method turns the elapsed fraction of that lifetime into the model's opacity and swing.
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
public class BarrowWightJumpscareParticle extends Particle {
    private final Model model = new ExtendedBarrowWightModel<>(0.0F);
    private final RenderType renderType = RenderType.func_228644_e_(new ResourceLocation("lotrextended:textures/particle/scare_wight_1.png"));
    /**
     * Random value in [0, 1) drawn once at creation; render maps it to a fixed roll between -45
     * and 45 degrees.
     */
    private float angle;

    private BarrowWightJumpscareParticle(ClientWorld clientWorld, double pX, double pY, double pZ) {
        super(clientWorld, pX, pY, pZ);
        this.field_70545_g = 0.0F;
        // Set to 60 here; render divides the age by this value, so the progress fraction reaches 1
        // when the age reaches 60.
        this.field_70547_e = 60;
        this.angle = clientWorld.field_73012_v.nextFloat();
    }

    @Override
    public IParticleRenderType func_217558_b() {
        return IParticleRenderType.field_217605_e;
    }

    public boolean shouldCull() {
        return false;
    }

    @Override
    public void func_225606_a_(IVertexBuilder pBuffer, ActiveRenderInfo pRenderInfo, float pPartialTicks) {
        // Progress from 0 to 1 across the life, with partial ticks added for smooth frames; e.g.
        // age 30 with no partial tick gives 30 / 60 = 0.5.
        float f = (this.field_70546_d + pPartialTicks) / (float)this.field_70547_e;
        // Sine over half a turn: opacity starts at 0, peaks at 0.25 at the midpoint and returns to
        // 0 at the end.
        float alpha = 0.25F * MathHelper.func_76126_a(f * (float)Math.PI);
        MatrixStack matrixstack = new MatrixStack();
        // A fresh stack starts from the camera's rotation alone, with no translation by the
        // particle's position.
        matrixstack.func_227863_a_(pRenderInfo.func_227995_f_());
        matrixstack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(45.0F * (2.0F * this.angle - 1.0F)));
        // Swings from 90 degrees at the start to -60 at the end (-150 * 1 + 90).
        matrixstack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-150.0F * f + 90.0F));
        // Flips x and y, then the next step moves one unit along z before drawing.
        matrixstack.func_227862_a_(-1.0F, -1.0F, 1.0F);
        matrixstack.func_227861_a_(0.0D, 0.0D, 1.0D);
        // Draws through the game's own buffer source with this particle's render type instead of
        // pBuffer, and ends that batch right after, so the model is submitted within this call.
        IRenderTypeBuffer.Impl irendertypebuffer$impl = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        IVertexBuilder ivertexbuilder = irendertypebuffer$impl.getBuffer(renderType);
        this.model.func_225598_a_(matrixstack, ivertexbuilder, 15728880, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, alpha);
        irendertypebuffer$impl.func_228461_a_();
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements IParticleFactory<BasicParticleType> {
        public Particle func_199234_a(BasicParticleType pType, ClientWorld pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new BarrowWightJumpscareParticle(pLevel, pX, pY, pZ);
        }
    }
}
