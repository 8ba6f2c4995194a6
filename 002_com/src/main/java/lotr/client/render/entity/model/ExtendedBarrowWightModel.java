/*
 * Builds a wight model on a 96×96 texture with a head that carries two alternative face pieces and
 * a stepped helmet, a torso with four tilted skirt panels, and two two-box arms. func_212843_a_
 * shows one face according to the entity's aggressive state. func_225597_a_ poses the head and
 * limbs from walk, riding and motion inputs, and calls func_230486_a_ for the attack swing. While
 * field_205061_a is positive it also blends in a 26-unit arm cycle. func_225598_a_ draws only the
 * head, torso and arm roots, and their children follow them.
 */
package lotr.client.render.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import lotr.common.entity.npc.ExtendedBarrowWightEntity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelHelper;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;

public class ExtendedBarrowWightModel<E extends ExtendedBarrowWightEntity> extends BipedModel<E> {
	private final ModelRenderer helmet;
	/**
	 * The skirt panels are zero-depth boxes hinged at the torso's bottom edge; these fields are
	 * referenced only in the constructor.
	 */
	private final ModelRenderer skirt_r1;
	private final ModelRenderer skirt_r2;
	private final ModelRenderer skirt_r3;
	private final ModelRenderer skirt_r4;
	/**
	 * Alternative faces share the same box origin; func_212843_a_ makes exactly one of them
	 * visible.
	 */
	private final ModelRenderer head_Normal_Piece;
	private final ModelRenderer head_Angry_Piece;

	public ExtendedBarrowWightModel(float f) {
		super(f);

		field_78090_t = 96;
		field_78089_u = 96;

		field_78116_c = new ModelRenderer(this);
		field_78116_c.func_78793_a(0.0F, -11.0F, -1.0F);
		field_78116_c.func_78784_a(64, 44).func_228303_a_(-3.0F, -5.0F, -3.01F, 6.0F, 1.0F, 0.0F, 0.0F, false);
		// This box is 12 tall and inflated by 0.25, so it encloses both face pieces (9 and 11
		// tall) that start at the same corner.
		field_78116_c.func_78784_a(0, 25).func_228303_a_(-4.0F, -9.0F, -3.0F, 8.0F, 12.0F, 8.0F, 0.25F, false);

		head_Normal_Piece = new ModelRenderer(this);
		head_Normal_Piece.func_78784_a(32, 19).func_228303_a_(-4.0F, -9.0F, -3.0F, 8.0F, 9.0F, 8.0F, 0.0F, false);
		field_78116_c.func_78792_a(head_Normal_Piece);

		head_Angry_Piece = new ModelRenderer(this);
		// Hidden at construction, so a new model shows the normal face until func_212843_a_ runs.
		head_Angry_Piece.field_78806_j = false;
		head_Angry_Piece.func_78784_a(32, 0).func_228303_a_(-4.0F, -9.0F, -3.0F, 8.0F, 11.0F, 8.0F, 0.0F, false);
		field_78116_c.func_78792_a(head_Angry_Piece);

		helmet = new ModelRenderer(this);
		// The pivot at y=35 cancels the box origin of -44: -44 + 35 = -9, the same top edge as the
		// head boxes, so the helmet sits flush while turning with the head as its child.
		helmet.func_78793_a(0.0F, 35.0F, 1.0F);
		field_78116_c.func_78792_a(helmet);
		helmet.func_78784_a(32, 36).func_228303_a_(-4.0F, -44.0F, -4.0F, 8.0F, 9.0F, 8.0F, 0.5F, false);
		// A 6×1×6 and then a 4×1×4 layer stack above the helmet box to form a stepped crown.
		helmet.func_78784_a(64, 0).func_228303_a_(-3.0F, -45.25F, -3.0F, 6.0F, 1.0F, 6.0F, 0.5F, false);
		helmet.func_78784_a(64, 23).func_228303_a_(-2.0F, -46.25F, -2.0F, 4.0F, 1.0F, 4.0F, 0.5F, false);

		field_78115_e = new ModelRenderer(this);
		// The pivot at y=24 with a box starting at -36 puts the torso top at -12; at 19 tall its
		// bottom is at -17, which is where every skirt panel hinges.
		field_78115_e.func_78793_a(0.0F, 24.0F, 0.0F);
		field_78115_e.func_78784_a(0, 0).func_228303_a_(-5.0F, -36.0F, -3.0F, 10.0F, 19.0F, 6.0F, 0.0F, false);

		skirt_r1 = new ModelRenderer(this);
		skirt_r1.func_78793_a(0.0F, -17.0F, 3.0F);
		field_78115_e.func_78792_a(skirt_r1);
		// 0.2618 rad is about 15°. The front and back panels tilt about X in opposite senses, and
		// the side panels are first yawed by -π/2 so that their X tilt flares them sideways.
		setRotationAngle(skirt_r1, 0.2618F, 0.0F, 0.0F);
		skirt_r1.func_78784_a(64, 15).func_228303_a_(-5.0F, 0.0F, 0.0F, 10.0F, 8.0F, 0.0F, 0.0F, false);

		skirt_r2 = new ModelRenderer(this);
		skirt_r2.func_78793_a(-5.0F, -17.0F, 0.0F);
		field_78115_e.func_78792_a(skirt_r2);
		setRotationAngle(skirt_r2, 0.2618F, -1.5708F, 0.0F);
		skirt_r2.func_78784_a(64, 36).func_228303_a_(-3.0F, 0.0F, 0.0F, 6.0F, 8.0F, 0.0F, 0.0F, false);

		skirt_r3 = new ModelRenderer(this);
		skirt_r3.func_78793_a(5.0F, -17.0F, 0.0F);
		field_78115_e.func_78792_a(skirt_r3);
		setRotationAngle(skirt_r3, -0.2618F, -1.5708F, 0.0F);
		skirt_r3.func_78784_a(64, 28).func_228303_a_(-3.0F, 0.0F, 0.0F, 6.0F, 8.0F, 0.0F, 0.0F, false);

		skirt_r4 = new ModelRenderer(this);
		skirt_r4.func_78793_a(0.0F, -17.0F, -3.0F);
		field_78115_e.func_78792_a(skirt_r4);
		setRotationAngle(skirt_r4, -0.2618F, 0.0F, 0.0F);
		skirt_r4.func_78784_a(64, 7).func_228303_a_(-5.0F, 0.0F, 0.0F, 10.0F, 8.0F, 0.0F, 0.0F, false);

		field_178723_h = new ModelRenderer(this);
		field_178723_h.func_78793_a(5.0F, -9.0F, 0.0F);
		// Each arm gets a 5×11×5 sleeve box over a 4×18×4 limb box.
		field_178723_h.func_78784_a(32, 53).func_228303_a_(0.0F, -3.0F, -2.5F, 5.0F, 11.0F, 5.0F, 0.0F, false);
		field_178723_h.func_78784_a(0, 45).func_228303_a_(0.5F, -2.0F, -2.0F, 4.0F, 18.0F, 4.0F, 0.0F, false);

		field_178724_i = new ModelRenderer(this);
		field_178724_i.func_78793_a(-5.0F, -9.0F, 0.0F);
		field_178724_i.func_78784_a(52, 53).func_228303_a_(-5.0F, -3.0F, -2.5F, 5.0F, 11.0F, 5.0F, 0.0F, false);
		field_178724_i.func_78784_a(16, 45).func_228303_a_(-4.5F, -2.0F, -2.0F, 4.0F, 18.0F, 4.0F, 0.0F, false);
		field_178724_i.field_78809_i = true;

		// The leg parts get texture offsets but no boxes; they are posed below but func_225598_a_
		// does not draw them.
		field_178721_j = new ModelRenderer(this, 0, 16);
		field_178722_k = new ModelRenderer(this, 0, 16);
	}

	@Override
	public void func_225597_a_(E entity, float f, float f1, float f2, float f3, float f4) {
		// When the entity's counter exceeds 4, the head pitch is fixed at -π/4 and the limb swings
		// are damped by f6.
		boolean isArmAttacking = entity.func_184599_cB() > 4;
		boolean isRaided = entity.func_213314_bj();
		// f3 and f4 come in degrees; 0.017453292 is π/180.
		field_78116_c.field_78796_g = f3 * 0.017453292F;
		if (isArmAttacking) {
			field_78116_c.field_78795_f = -0.7853982F;
		}
		else if (field_205061_a > 0.0F) {
			if (isRaided) {
				field_78116_c.field_78795_f = func_205060_a(field_205061_a, field_78116_c.field_78795_f, -0.7853982F);
			}
			else {
				field_78116_c.field_78795_f = func_205060_a(field_205061_a, field_78116_c.field_78795_f, f4 * 0.017453292F);
			}
		}
		else {
			field_78116_c.field_78795_f = f4 * 0.017453292F;
		}

		float f6 = 1.0F;
		if (isArmAttacking) {
			// f6 = (squared motion length / 0.2)³, floored at 1. A squared length of 0.4 gives 2,
			// and 2³ = 8, so every swing below is divided by 8; anything under 0.2 leaves f6 at 1.
			f6 = (float)entity.func_213322_ci().func_189985_c();
			f6 /= 0.2F;
			f6 = f6 * f6 * f6;
		}

		if (f6 < 1.0F) {
			f6 = 1.0F;
		}

		// Arms and legs follow cosines of f·0.6662, and the +π makes paired limbs swing opposite.
		// Arms use amplitude f1 and legs 1.4·f1, both divided by f6.
		field_178723_h.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * 2.0F * f1 * 0.5F / f6;

		field_178724_i.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 2.0F * f1 * 0.5F / f6;

		field_178723_h.field_78808_h = 0.0F;
		field_178724_i.field_78808_h = 0.0F;

		field_178721_j.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.4F * f1 / f6;

		field_178722_k.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * 1.4F * f1 / f6;

		field_178721_j.field_78796_g = 0.0F;
		field_178722_k.field_78796_g = 0.0F;
		field_178721_j.field_78808_h = 0.0F;
		field_178722_k.field_78808_h = 0.0F;

		// Riding pose: the arms drop a further π/5, and the legs are overwritten to pitch -0.45π,
		// yaw ±π/10 and roll ±π/40.
		if (field_217113_d) {
			field_178723_h.field_78795_f += -0.62831855F;
			field_178724_i.field_78795_f += -0.62831855F;
			field_178721_j.field_78795_f = -1.4137167F;
			field_178721_j.field_78796_g = 0.31415927F;
			field_178721_j.field_78808_h = 0.07853982F;
			field_178722_k.field_78795_f = -1.4137167F;
			field_178722_k.field_78796_g = -0.31415927F;
			field_178722_k.field_78808_h = -0.07853982F;
		}

		// Yaw is reset here because func_230486_a_ adds to it; without the reset the additions
		// would build up from frame to frame.
		field_178723_h.field_78796_g = 0.0F;
		field_178724_i.field_78796_g = 0.0F;
		func_230486_a_(entity, f2);
		ModelHelper.func_239101_a_(field_178723_h, field_178724_i, f2);

		if (field_205061_a > 0.0F) {
			// f repeats every 26 units. From 0 to 14 the arms aim at pitch 0 and yaw π. From 14 to
			// 22 pitch rises to π/2 while roll sweeps. From 22 to 26 pitch falls back to 0 with
			// roll π.
			float cyclePos = f % 26.0F;
			HandSide handside = func_217147_a(entity);
			// A progress drops to 0, leaving that arm at its earlier pose, when field_217112_c > 0
			// and the main hand matches the side tested.
			float armLeftProgress = handside == HandSide.RIGHT && field_217112_c > 0.0F ? 0.0F : field_205061_a;
			float armRightProgress = handside == HandSide.LEFT && field_217112_c > 0.0F ? 0.0F : field_205061_a;
			if (cyclePos < 14.0F) {
				field_178724_i.field_78795_f = func_205060_a(armRightProgress, field_178724_i.field_78795_f, 0.0F);
				field_178723_h.field_78795_f = MathHelper.func_219799_g(armLeftProgress, field_178723_h.field_78795_f, 0.0F);
				field_178724_i.field_78796_g = func_205060_a(armRightProgress, field_178724_i.field_78796_g, (float)Math.PI);
				field_178723_h.field_78796_g = MathHelper.func_219799_g(armLeftProgress, field_178723_h.field_78796_g, (float)Math.PI);
			}
			else if (cyclePos >= 14.0F && cyclePos < 22.0F) {
				// Example: at cyclePos 18, cycleProgress is 0.5, so the pitch target is π/4 and
				// the roll targets are 5.0124 − 0.9354 = 4.0770 and 1.2708 + 0.9354 = 2.2062. At
				// progress 1 both roll targets reach π, which matches the next phase.
				float cycleProgress = (cyclePos - 14.0F) / 8.0F;
				field_178724_i.field_78795_f = func_205060_a(armRightProgress, field_178724_i.field_78795_f, (float)Math.PI / 2F * cycleProgress);
				field_178723_h.field_78795_f = MathHelper.func_219799_g(armLeftProgress, field_178723_h.field_78795_f, (float)Math.PI / 2F * cycleProgress);
				field_178724_i.field_78796_g = func_205060_a(armRightProgress, field_178724_i.field_78796_g, (float)Math.PI);
				field_178723_h.field_78796_g = MathHelper.func_219799_g(armLeftProgress, field_178723_h.field_78796_g, (float)Math.PI);
				field_178724_i.field_78808_h = func_205060_a(armRightProgress, field_178724_i.field_78808_h, 5.012389F - 1.8707964F * cycleProgress);
				field_178723_h.field_78808_h = MathHelper.func_219799_g(armLeftProgress, field_178723_h.field_78808_h, 1.2707963F + 1.8707964F * cycleProgress);
			}
			else if (cyclePos >= 22.0F && cyclePos < 26.0F) {
				float cycleProgress = (cyclePos - 22.0F) / 4.0F;
				field_178724_i.field_78795_f = func_205060_a(armRightProgress, field_178724_i.field_78795_f, (float)Math.PI / 2F - (float)Math.PI / 2F * cycleProgress);
				field_178723_h.field_78795_f = MathHelper.func_219799_g(armLeftProgress, field_178723_h.field_78795_f, (float)Math.PI / 2F - (float)Math.PI / 2F * cycleProgress);
				field_178724_i.field_78796_g = func_205060_a(armRightProgress, field_178724_i.field_78796_g, (float)Math.PI);
				field_178723_h.field_78796_g = MathHelper.func_219799_g(armLeftProgress, field_178723_h.field_78796_g, (float)Math.PI);
				field_178724_i.field_78808_h = func_205060_a(armRightProgress, field_178724_i.field_78808_h, (float)Math.PI);
				field_178723_h.field_78808_h = MathHelper.func_219799_g(armLeftProgress, field_178723_h.field_78808_h, (float)Math.PI);
			}

			// The legs swing at one third of f with amplitude 0.3 rad, blended in by
			// field_205061_a.
			float legSwingAmplitude = 0.3F;
			float legSwingFrequency = 0.33333334F;
			field_178722_k.field_78795_f = MathHelper.func_219799_g(field_205061_a, field_178722_k.field_78795_f, legSwingAmplitude * MathHelper.func_76134_b(f * legSwingFrequency + (float)Math.PI));
			field_178721_j.field_78795_f = MathHelper.func_219799_g(field_205061_a, field_178721_j.field_78795_f, legSwingAmplitude * MathHelper.func_76134_b(f * legSwingFrequency));
		}

		// The headwear copies the head's final angles, so this must stay after every head change
		// above.
		field_178720_f.func_217177_a(field_78116_c);
		if (entity.func_213398_dR()) {
			ModelHelper.func_239105_a_(field_178724_i, field_178723_h, entity.func_213398_dR(), field_217112_c, f2);
		}
	}

	@Override
	protected void func_230486_a_(E entity, float f) {
		if (!(field_217112_c <= 0.0F)) {
			// The body runs once for each HandSide value, adding the torso yaw and the swing to
			// the arm that func_187074_a returns for that side.
			for (HandSide handSide : HandSide.values()) {
				ModelRenderer arm = func_187074_a(handSide);
				float f1 = field_217112_c;

				// Torso yaw is sin(√t·2π)·0.2, with t = field_217112_c. For t = 0.5: √0.5·2π ≈
				// 4.443, sin ≈ −0.963, so yaw ≈ −0.193.
				field_78115_e.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(f1) * 6.2831855F) * 0.2F;
				field_178723_h.field_78796_g += field_78115_e.field_78796_g;
				field_178724_i.field_78796_g += field_78115_e.field_78796_g;
				field_178724_i.field_78795_f += field_78115_e.field_78796_g;

				// f1 becomes 1 − (1 − t)⁴. For t = 0.5 that is 1 − 0.0625 = 0.9375, so f2 =
				// sin(0.9375π) ≈ 0.195.
				f1 = 1.0F - field_217112_c;
				f1 = f1 * f1;
				f1 = f1 * f1;
				f1 = 1.0F - f1;

				float f2 = MathHelper.func_76126_a(f1 * (float)Math.PI);
				// f3 grows as the head pitch moves below 0.7, so the head pitch deepens the swing;
				// the arm's pitch then drops by 1.2·f2 + f3.
				float f3 = MathHelper.func_76126_a(field_217112_c * (float)Math.PI) * -(field_78116_c.field_78795_f - 0.7F) * 0.75F;
				arm.field_78795_f -= (f2 * 1.2D + f3);
				arm.field_78796_g += field_78115_e.field_78796_g * 2.0F;
				arm.field_78808_h += MathHelper.func_76126_a(field_217112_c * (float)Math.PI) * -0.4F;
			}
		}
	}

	@Override
	public void func_212843_a_(E wight, float f, float f1, float f2) {
		// The angry face replaces the normal one while the wight is aggressive
		if (wight.func_213398_dR()) {
			head_Angry_Piece.field_78806_j = true;
			head_Normal_Piece.field_78806_j = false;
		}
		else {
			// Both flags are written on every call, so exactly one face is visible whatever the
			// previous state was.
			head_Angry_Piece.field_78806_j = false;
			head_Normal_Piece.field_78806_j = true;
		}
		super.func_212843_a_(wight, f, f1, f2);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int i, int i1, float f, float f1, float f2, float f3) {
		// Only these four roots are drawn; the faces, helmet and skirt render through them as
		// children.
		field_78116_c.func_228309_a_(matrixStack, buffer, i, i1, f, f1, f2, f3);
		field_78115_e.func_228309_a_(matrixStack, buffer, i, i1, f, f1, f2, f3);
		field_178723_h.func_228309_a_(matrixStack, buffer, i, i1, f, f1, f2, f3);
		field_178724_i.func_228309_a_(matrixStack, buffer, i, i1, f, f1, f2, f3);
	}

	/**
	 * Sets all three rotation angles in radians, overwriting any earlier values.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
