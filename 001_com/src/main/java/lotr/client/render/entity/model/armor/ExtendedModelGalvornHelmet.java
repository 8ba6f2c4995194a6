/*
 * Builds a helmet-only armor model. The inherited non-helmet parts are cleared, then field_78116_c
 * is replaced by a new renderer with seven boxes. Thirteen child renderers are then passed to its
 * func_78792_a, each with its own offset, angles and boxes. All of this geometry is fixed in the
 * constructor. modelSize reaches only the superclass, along with 64 and 32, and no box below uses
 * it.
 */
package lotr.client.render.entity.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ExtendedModelGalvornHelmet<E extends LivingEntity> extends ExtendedSpecialArmorModel<E> {
	/**
	 * Private and used only in the constructor; each is passed to field_78116_c.func_78792_a.
	 */
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;

	public ExtendedModelGalvornHelmet(BipedModel<E> referenceBipedModel) {
		// The int 1 widens to 1.0f for modelSize.
		this(referenceBipedModel, 1);
	}

	public ExtendedModelGalvornHelmet(BipedModel<E> referenceBipedModel, float modelSize) {
		super(referenceBipedModel, modelSize, 64, 32);
		// This must run before field_78116_c is reassigned, because at this point it can only see
		// the inherited renderer and not the one built below.
		clearNonHelmetParts();
		field_78116_c = new ModelRenderer(this, 0, 0);
		field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
		// The only box whose seventh argument is 1F; it starts at -8 and is 9 tall, so it ends at
		// 1 on the second axis.
		field_78116_c.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 9.0F, 8.0F, 1F, false);//big outer
		field_78116_c.func_78784_a(4, 4).func_228303_a_(-0.5F, -11.5F, -4.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);//holding up
		field_78116_c.func_78784_a(0, 5).func_228303_a_(-0.5F, -11.0F, 3.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);//holding down
		field_78116_c.func_78784_a(0, 5).func_228303_a_(-0.5F, -11.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);//center up
		field_78116_c.func_78784_a(1, 1).func_228303_a_(-0.5F, -6.0F, 5.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);//mouth/chin thing
		field_78116_c.func_78784_a(42, 1).func_228303_a_(-1.0F, -12.9641F, -1.0967F, 2.0F, 2.0F, 4.0F, 0.0F, false);//horn link
		// The fourth argument is 0, as it is in cube_r1, cube_r2, cube_r5 and cube_r12 below.
		field_78116_c.func_78784_a(32, 4).func_228303_a_(0.0F, -15.0F, -2.0F, 0.0F, 3.0F, 9.0F, 0.0F, false);//tall middle

		// Every cube_r block repeats this order: create the renderer, give func_78793_a an offset,
		// pass it to field_78116_c.func_78792_a, call setRotationAngle, then add boxes.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, -4.0F, 8.0F);
		field_78116_c.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, -1.7017F, 0.0F, 0.0F);
		cube_r1.func_78784_a(36, 14).func_228303_a_(0.0F, -1.0F, -1.0F, 0.0F, 2.0F, 5.0F, 0.0F, false);//bottom middle

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, -9.0F, 8.0F);
		field_78116_c.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, -1.1345F, 0.0F, 0.0F);
		cube_r2.func_78784_a(35, 10).func_228303_a_(0.0F, -1.0F, -3.0F, 0.0F, 3.0F, 6.0F, 0.0F, false);//mid lower middle

		cube_r3 = new ModelRenderer(this);
		// cube_r3 and cube_r4 use the same texture spot (24, 2) and almost the same box. They
		// differ in offset, in first angle (2.3562 against 1.1345) and in seventh argument (0
		// against 0.03).
		cube_r3.func_78793_a(0.5F, -9.5F, -6.43F);
		field_78116_c.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 2.3562F, 0.0F, 0.0F);
		// Here the fifth argument is the one that is 0.
		cube_r3.func_78784_a(24, 2).func_228303_a_(-1.0F, -0.0607F, -0.9487F, 1.0F, 0.0F, 1.0F, 0.0F, false);//middle top spike base

		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.5F, -8.75F, -5.75F);
		field_78116_c.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 1.1345F, 0.0F, 0.0F);
		cube_r4.func_78784_a(24, 2).func_228303_a_(-1.0F, -0.0607F, -0.8787F, 1.0F, 0.0F, 1.0F, 0.03F, false);//middle upper spike base

		cube_r5 = new ModelRenderer(this);
		// cube_r5 and cube_r6 sit 3.5 apart on the second axis (1.7371 against -1.7629) and 0.5
		// apart on the third axis.
		cube_r5.func_78793_a(0.0F, 1.7371F, 6.4082F);
		field_78116_c.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, -1.5708F, 0.0F, 0.0F);
		cube_r5.func_78784_a(40, -4).func_228303_a_(0.0F, 0.0F, -1.7F, 0.0F, 1.0F, 4.0F, 0.0F, false);//chin lower strip

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(0.5F, -1.7629F, 6.9082F);
		field_78116_c.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, -1.8326F, 0.0F, 0.0F);
		cube_r6.func_78784_a(52, 11).func_228303_a_(-1.0F, 0.0F, -1.7F, 1.0F, 1.0F, 4.0F, 0.03F, false);//chin upper bar

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(0.5F, -5.7933F, 7.4951F);
		field_78116_c.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, -1.6581F, 0.0F, 0.0F);
		cube_r7.func_78784_a(52, 6).func_228303_a_(-1.0F, 0.0F, -1.5F, 1.0F, 1.0F, 4.0F, 0.25F, false);//chin bar

		cube_r8 = new ModelRenderer(this);
		// cube_r8, cube_r9 and cube_r10 carry the same box but different texture spots. As the
		// third offset moves from 6.1019 to 3.8402 to -3.2527, the first angle steps from -1.2217
		// to -0.4363 to 0.2618.
		cube_r8.func_78793_a(0.0F, -9.5221F, 6.1019F);
		field_78116_c.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, -1.2217F, 0.0F, 0.0F);
		cube_r8.func_78784_a(44, 7).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 4.0F, 0.0F, false);//low middle spike

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(0.0F, -11.4239F, 3.8402F);
		field_78116_c.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, -0.4363F, 0.0F, 0.0F);
		cube_r9.func_78784_a(32, 7).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 4.0F, 0.0F, false);//medium middle spike

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(0.0F, -11.3511F, -3.2527F);
		field_78116_c.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.2618F, 0.0F, 0.0F);
		cube_r10.func_78784_a(30, 1).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 4.0F, 0.0F, false);//short middle spike

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(0.0F, -11.0F, -5.0F);
		field_78116_c.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.7854F, 0.0F, 0.0F);
		// The two boxes meet at 1 on the third axis: this one runs from 1 to 4, and the next from
		// -2 to -2 + 3 = 1. They share the seventh argument 0.12 but use different texture spots.
		cube_r11.func_78784_a(50, 0).func_228303_a_(-1.0F, -1.0F, 1.0F, 2.0F, 2.0F, 3.0F, 0.12F, false);
		cube_r11.func_78784_a(24, 0).func_228303_a_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.12F, false);

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(0.0F, -12.0F, -5.0F);
		field_78116_c.func_78792_a(cube_r12);
		// cube_r11, cube_r12 and cube_r13 get identical setRotationAngle arguments (0.7854, 0, 0),
		// so they differ only in offset and boxes.
		setRotationAngle(cube_r12, 0.7854F, 0.0F, 0.0F);
		cube_r12.func_78784_a(32, -4).func_228303_a_(0.0F, -1.0F, -1.0F, 0.0F, 1.0F, 4.0F, 0.0F, false);//plate top A spike

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(0.5F, -10.75F, -6.5F);
		field_78116_c.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.7854F, 0.0F, 0.0F);
		// Its seventh argument of 0.25 matches the chin bar in cube_r7.
		cube_r13.func_78784_a(25, 5).func_228303_a_(-1.0F, 0.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.25F, false);//plate top B spike
	}
}
