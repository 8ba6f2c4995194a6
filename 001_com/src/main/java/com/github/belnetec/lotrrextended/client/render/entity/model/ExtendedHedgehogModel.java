/*
 * Builds a small four-legged entity model on a 32 by 32 texture and animates it each frame. The
 * constructor assembles a part tree: a box torso carrying flat quill groups on its top, sides and
 * rear, a head carrying a snout and two tilted ears, and four free-standing legs. The ageable base
 * draws the head list and the body list separately, so young entities can place them differently.
 * Before drawing, the angle method turns the head toward the look angles and swings the legs in
 * two opposing pairs.
 */
package com.github.belnetec.lotrrextended.client.render.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ExtendedHedgehogModel<T extends Entity> extends AgeableModel<T> {
	/**
	 * Root of the torso; every quill group is its child, so the quills follow its pivot and any
	 * rotation given to it.
	 */
	private final ModelRenderer body;
	private final ModelRenderer needleT1;
	/**
	 * Each needle_r part holds a tilt while its needleXn parent holds only a position, so a row's
	 * angle can change without moving its anchor.
	 */
	private final ModelRenderer needle_r1;
	private final ModelRenderer needleT2;
	private final ModelRenderer needle_r2;
	private final ModelRenderer needleT3;
	private final ModelRenderer needle_r3;
	private final ModelRenderer needleL1;
	private final ModelRenderer needle_r4;
	private final ModelRenderer needle_r5;
	private final ModelRenderer needle_r6;
	private final ModelRenderer needleL2;
	private final ModelRenderer needle_r7;
	private final ModelRenderer needle_r8;
	private final ModelRenderer needle_r9;
	private final ModelRenderer needleR1;
	private final ModelRenderer needle_r10;
	private final ModelRenderer needle_r11;
	private final ModelRenderer needle_r12;
	private final ModelRenderer needleR2;
	private final ModelRenderer needle_r13;
	private final ModelRenderer needle_r14;
	private final ModelRenderer needle_r15;
	private final ModelRenderer needleB1;
	private final ModelRenderer needle_r16;
	private final ModelRenderer needleB2;
	private final ModelRenderer needle_r17;
	private final ModelRenderer head;
	private final ModelRenderer Snout;
	private final ModelRenderer RightEar;
	private final ModelRenderer Ear1_r1;
	private final ModelRenderer LeftEar;
	private final ModelRenderer Ear0_r1;
	private final ModelRenderer leg0;
	private final ModelRenderer leg1;
	private final ModelRenderer leg2;
	private final ModelRenderer leg3;

	public ExtendedHedgehogModel() {
		// Tells the ageable base how to place the head for young entities: not scaled, shifted 0
		// on y and 2 on z.
		super(false, 0.0f, 2.0f);
		// Every texture offset used below must fit inside this 32 by 32 sheet.
		this.field_78090_t = 32;
		this.field_78089_u = 32;

		body = new ModelRenderer(this);
		// Box y runs -4 to 0 from this pivot, so the torso spans 19 to 23, sitting one unit into
		// the legs, which reach 24.
		body.func_78793_a(0.0F, 23.0F, 0.0F);
		// Spans x -3 to 3 and z -3 to 4; the quill groups below are pinned to these faces.
		body.func_78784_a(0, 0).func_228303_a_(-3.0F, -4.0F, -3.0F, 6.0F, 4.0F, 7.0F, 0.0F, false);

		needleT1 = new ModelRenderer(this);
		// Top rows sit at y -4, the torso's upper face, in rows at z -2, 0 and 2.
		needleT1.func_78793_a(0.0F, -4.0F, -2.0F);
		body.func_78792_a(needleT1);

		needle_r1 = new ModelRenderer(this);
		needle_r1.func_78793_a(-2.5F, 0.0F, 0.0F);
		needleT1.func_78792_a(needle_r1);
		// 0.2182 rad is about 12.5 degrees about x, the same for all three top rows.
		setRotationAngle(needle_r1, 0.2182F, 0.0F, 0.0F);
		// Each quill is a flat 1 by 0 by 2 plane; with pivot -2.5 the three boxes cover x -3..-2,
		// -1..0 and 1..2.
		needle_r1.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);
		needle_r1.func_78784_a(-2, 19).func_228303_a_(1.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);
		needle_r1.func_78784_a(-2, 19).func_228303_a_(3.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needleT2 = new ModelRenderer(this);
		needleT2.func_78793_a(0.0F, -4.0F, 0.0F);
		body.func_78792_a(needleT2);

		needle_r2 = new ModelRenderer(this);
		// Pivot -1.5 shifts this row one unit, covering x -2..-1, 0..1 and 2..3, so it interleaves
		// with the rows before and after.
		needle_r2.func_78793_a(-1.5F, 0.0F, 0.0F);
		needleT2.func_78792_a(needle_r2);
		setRotationAngle(needle_r2, 0.2182F, 0.0F, 0.0F);
		needle_r2.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);
		needle_r2.func_78784_a(-2, 19).func_228303_a_(1.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);
		needle_r2.func_78784_a(-2, 19).func_228303_a_(3.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needleT3 = new ModelRenderer(this);
		needleT3.func_78793_a(0.0F, -4.0F, 2.0F);
		body.func_78792_a(needleT3);

		needle_r3 = new ModelRenderer(this);
		needle_r3.func_78793_a(1.5F, 0.0F, 0.0F);
		needleT3.func_78792_a(needle_r3);
		setRotationAngle(needle_r3, 0.2182F, 0.0F, 0.0F);
		needle_r3.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);
		// Negative offsets from pivot 1.5 land on x 1..2, -1..0 and -3..-2, the same columns as
		// the first row.
		needle_r3.func_78784_a(-2, 19).func_228303_a_(-2.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);
		needle_r3.func_78784_a(-2, 19).func_228303_a_(-4.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needleL1 = new ModelRenderer(this);
		// Side groups sit on the torso's x -3 face, halfway up at y -2.
		needleL1.func_78793_a(-3.0F, -2.0F, -2.0F);
		body.func_78792_a(needleL1);

		needle_r4 = new ModelRenderer(this);
		// The three quills step down y +0.5, -0.5, -1.5 while z alternates 1, 0, 1, giving a
		// zigzag.
		needle_r4.func_78793_a(0.0F, 0.5F, 1.0F);
		needleL1.func_78792_a(needle_r4);
		// 1.5708 rad, about 90 degrees about z, stands the flat plane upright against the side.
		setRotationAngle(needle_r4, -0.2182F, 0.0F, 1.5708F);
		needle_r4.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needle_r5 = new ModelRenderer(this);
		needle_r5.func_78793_a(0.0F, -0.5F, 0.0F);
		needleL1.func_78792_a(needle_r5);
		setRotationAngle(needle_r5, -0.2182F, 0.0F, 1.5708F);
		needle_r5.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needle_r6 = new ModelRenderer(this);
		needle_r6.func_78793_a(0.0F, -1.5F, 1.0F);
		needleL1.func_78792_a(needle_r6);
		setRotationAngle(needle_r6, -0.2182F, 0.0F, 1.5708F);
		needle_r6.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needleL2 = new ModelRenderer(this);
		needleL2.func_78793_a(-3.0F, -2.0F, 1.0F);
		body.func_78792_a(needleL2);

		needle_r7 = new ModelRenderer(this);
		needle_r7.func_78793_a(0.0F, 0.5F, 1.0F);
		needleL2.func_78792_a(needle_r7);
		setRotationAngle(needle_r7, -0.2182F, 0.0F, 1.5708F);
		needle_r7.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needle_r8 = new ModelRenderer(this);
		needle_r8.func_78793_a(0.0F, -0.5F, 0.0F);
		needleL2.func_78792_a(needle_r8);
		setRotationAngle(needle_r8, -0.2182F, 0.0F, 1.5708F);
		needle_r8.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needle_r9 = new ModelRenderer(this);
		needle_r9.func_78793_a(0.0F, -1.5F, 1.0F);
		needleL2.func_78792_a(needle_r9);
		setRotationAngle(needle_r9, -0.2182F, 0.0F, 1.5708F);
		needle_r9.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needleR1 = new ModelRenderer(this);
		needleR1.func_78793_a(3.0F, -2.0F, -2.0F);
		body.func_78792_a(needleR1);

		needle_r10 = new ModelRenderer(this);
		needle_r10.func_78793_a(0.0F, -1.5F, 1.0F);
		needleR1.func_78792_a(needle_r10);
		// The opposite side uses +0.2182 about x where the x -3 side uses -0.2182, mirroring the
		// slant.
		setRotationAngle(needle_r10, 0.2182F, 0.0F, 1.5708F);
		needle_r10.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needle_r11 = new ModelRenderer(this);
		needle_r11.func_78793_a(0.0F, -0.5F, 0.0F);
		needleR1.func_78792_a(needle_r11);
		setRotationAngle(needle_r11, 0.2182F, 0.0F, 1.5708F);
		needle_r11.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needle_r12 = new ModelRenderer(this);
		needle_r12.func_78793_a(0.0F, 0.5F, 1.0F);
		needleR1.func_78792_a(needle_r12);
		setRotationAngle(needle_r12, 0.2182F, 0.0F, 1.5708F);
		needle_r12.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needleR2 = new ModelRenderer(this);
		needleR2.func_78793_a(3.0F, -2.0F, 1.0F);
		body.func_78792_a(needleR2);

		needle_r13 = new ModelRenderer(this);
		needle_r13.func_78793_a(0.0F, -1.5F, 1.0F);
		needleR2.func_78792_a(needle_r13);
		setRotationAngle(needle_r13, 0.2182F, 0.0F, 1.5708F);
		needle_r13.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needle_r14 = new ModelRenderer(this);
		needle_r14.func_78793_a(0.0F, -0.5F, 0.0F);
		needleR2.func_78792_a(needle_r14);
		setRotationAngle(needle_r14, 0.2182F, 0.0F, 1.5708F);
		needle_r14.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needle_r15 = new ModelRenderer(this);
		needle_r15.func_78793_a(0.0F, 0.5F, 1.0F);
		needleR2.func_78792_a(needle_r15);
		setRotationAngle(needle_r15, 0.2182F, 0.0F, 1.5708F);
		needle_r15.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needleB1 = new ModelRenderer(this);
		// Rear groups sit on the torso's back face at z 4.
		needleB1.func_78793_a(0.0F, -4.0F, 4.0F);
		body.func_78792_a(needleB1);

		needle_r16 = new ModelRenderer(this);
		needle_r16.func_78793_a(-1.5F, 0.0F, 0.0F);
		needleB1.func_78792_a(needle_r16);
		// -1.3963 rad, about -80 degrees, folds these quills almost flat against the rear.
		setRotationAngle(needle_r16, -1.3963F, 0.0F, 0.0F);
		needle_r16.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);
		needle_r16.func_78784_a(-2, 19).func_228303_a_(3.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);
		needle_r16.func_78784_a(-2, 19).func_228303_a_(1.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		needleB2 = new ModelRenderer(this);
		// One unit lower than the first rear row, with pivot -2.5 instead of -1.5, so its columns
		// fall between those of the row above.
		needleB2.func_78793_a(0.0F, -3.0F, 4.0F);
		body.func_78792_a(needleB2);

		needle_r17 = new ModelRenderer(this);
		needle_r17.func_78793_a(-2.5F, 0.0F, 0.0F);
		needleB2.func_78792_a(needle_r17);
		setRotationAngle(needle_r17, -1.3963F, 0.0F, 0.0F);
		needle_r17.func_78784_a(-2, 19).func_228303_a_(-0.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);
		needle_r17.func_78784_a(-2, 19).func_228303_a_(1.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);
		needle_r17.func_78784_a(-2, 19).func_228303_a_(3.5F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F, 0.0F, false);

		head = new ModelRenderer(this);
		// A separate root rather than a torso child, so it turns alone; its box covers z -4.5 to
		// -2.5, ahead of the torso's front at -3.
		head.func_78793_a(0.0F, 21.9F, -2.5F);
		head.func_78784_a(0, 11).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 3.0F, 2.0F, 0.0F, false);

		Snout = new ModelRenderer(this);
		// Child of the head, so it turns with it; it sits lower and further forward than the head
		// box.
		Snout.func_78793_a(0.0F, 0.5F, -2.5F);
		head.func_78792_a(Snout);
		Snout.func_78784_a(10, 11).func_228303_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

		RightEar = new ModelRenderer(this);
		RightEar.func_78793_a(-1.0F, -1.0F, -1.0F);
		head.func_78792_a(RightEar);

		Ear1_r1 = new ModelRenderer(this);
		Ear1_r1.func_78793_a(0.0F, 0.0F, 0.5F);
		RightEar.func_78792_a(Ear1_r1);
		// -0.7854 here and +0.7854 on the other ear are 45 degrees each way, tilting the ears
		// apart.
		setRotationAngle(Ear1_r1, 0.0F, 0.0F, -0.7854F);
		// The -0.25 inflation shrinks the 2 by 2 by 1 box by 0.25 on each side, drawing it as 1.5
		// by 1.5 by 0.5.
		Ear1_r1.func_78784_a(0, 0).func_228303_a_(-1.0F, -2.25F, -1.0F, 2.0F, 2.0F, 1.0F, -0.25F, false);

		LeftEar = new ModelRenderer(this);
		LeftEar.func_78793_a(1.0F, -1.0F, -1.0F);
		head.func_78792_a(LeftEar);

		Ear0_r1 = new ModelRenderer(this);
		Ear0_r1.func_78793_a(0.0F, 0.0F, 0.5F);
		LeftEar.func_78792_a(Ear0_r1);
		setRotationAngle(Ear0_r1, 0.0F, 0.0F, 0.7854F);
		Ear0_r1.func_78784_a(0, 3).func_228303_a_(-1.0F, -2.25F, -1.0F, 2.0F, 2.0F, 1.0F, -0.25F, false);

		leg0 = new ModelRenderer(this);
		// Legs are roots pivoted at y 22; at 2 units tall they end at 24.
		leg0.func_78793_a(-1.5F, 22.0F, -1.5F);
		// Only this leg gets a yaw, -0.0436 rad or about -2.5 degrees; the angle method later
		// overwrites its x angle but never this y angle.
		setRotationAngle(leg0, 0.0F, -0.0436F, 0.0F);
		leg0.func_78784_a(4, 16).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		leg1 = new ModelRenderer(this);
		leg1.func_78793_a(1.5F, 22.0F, -1.5F);
		leg1.func_78784_a(0, 16).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		leg2 = new ModelRenderer(this);
		leg2.func_78793_a(-1.5F, 22.0F, 2.5F);
		leg2.func_78784_a(15, 15).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

		leg3 = new ModelRenderer(this);
		leg3.func_78793_a(1.5F, 22.0F, 2.5F);
		leg3.func_78784_a(12, 13).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
	}

	@Override
	protected Iterable<ModelRenderer> func_225602_a_() {
		// Snout and ears are drawn through the head as its children, so only the head is listed.
		return ImmutableList.of(head);
	}

	@Override
	protected Iterable<ModelRenderer> func_225600_b_() {
		// The quills are absent because they draw as the torso's children; listing them too would
		// draw them twice.
		return ImmutableList.of(body, leg0, leg1, leg2, leg3);
	}

	@Override
	public void func_225597_a_(T pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
		// Look angles arrive in degrees and parts take radians: a 30 degree pitch becomes about
		// 0.5236.
		this.head.field_78795_f = pHeadPitch * ((float)Math.PI / 180F);
		this.head.field_78796_g = pNetHeadYaw * ((float)Math.PI / 180F);

		// At swing 0 and amount 1 this gives cos(0)*1.4 = 1.4 while the pi-shifted legs get -1.4;
		// at amount 0 every leg rests at 0.
		this.leg0.field_78795_f = MathHelper.func_76134_b(pLimbSwing * 0.6662F) * 1.4F * pLimbSwingAmount;
		this.leg1.field_78795_f = MathHelper.func_76134_b(pLimbSwing * 0.6662F + (float)Math.PI) * 1.4F * pLimbSwingAmount;
		// Same phase as leg0, and both sit at x -1.5, so the two legs on one side swing together
		// against the other side.
		this.leg2.field_78795_f = MathHelper.func_76134_b(pLimbSwing * 0.6662F) * 1.4F * pLimbSwingAmount;
		this.leg3.field_78795_f = MathHelper.func_76134_b(pLimbSwing * 0.6662F + (float)Math.PI) * 1.4F * pLimbSwingAmount;
	}

	/**
	 * Sets all three angles at once, overwriting any earlier value; the constructor uses it to fix
	 * each part's starting pose.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
