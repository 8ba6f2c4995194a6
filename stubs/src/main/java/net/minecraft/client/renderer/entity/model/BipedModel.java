// Stand-in for the game: net.minecraft.client.renderer.entity.model.BipedModel.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.HandSide;

/**
 * A two-armed, two-legged model: head, hat, body, arms and legs. The stand-in makes the parts
 * (without the game's boxes) and leaves the posing to subclasses.
 */
public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
    /** head, hat, body, rightArm, leftArm, rightLeg, leftLeg */
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    /** swimAmount */
    public float field_205061_a;

    public BipedModel(float modelSize) {
        super(RenderType::func_228644_e_);
        this.field_78116_c = new ModelRenderer(this);
        this.field_178720_f = new ModelRenderer(this);
        this.field_78115_e = new ModelRenderer(this);
        this.field_178723_h = new ModelRenderer(this);
        this.field_178724_i = new ModelRenderer(this);
        this.field_178721_j = new ModelRenderer(this);
        this.field_178722_k = new ModelRenderer(this);
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        for (ModelRenderer part : new ModelRenderer[] {field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k}) {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }

    /** setupAttackAnimation: the game's swing; the stand-in leaves the pose as it is. */
    protected void func_230486_a_(T entity, float ageInTicks) {
    }

    /** translateToHand: moves the stack to the arm's pivot and turn. */
    public void func_225599_a_(HandSide side, MatrixStack matrixStack) {
        func_187074_a(side).func_228307_a_(matrixStack);
    }

    /** copyPropertiesTo: the pose and part placement pass on to another biped (e.g. an armour model). */
    public void func_217148_a(BipedModel<T> model) {
        model.field_217112_c = field_217112_c;
        model.field_217113_d = field_217113_d;
        model.field_205061_a = field_205061_a;
        model.field_78116_c.func_217177_a(field_78116_c);
        model.field_178720_f.func_217177_a(field_178720_f);
        model.field_78115_e.func_217177_a(field_78115_e);
        model.field_178723_h.func_217177_a(field_178723_h);
        model.field_178724_i.func_217177_a(field_178724_i);
        model.field_178721_j.func_217177_a(field_178721_j);
        model.field_178722_k.func_217177_a(field_178722_k);
    }

    /** getArm */
    protected ModelRenderer func_187074_a(HandSide side) {
        return side == HandSide.LEFT ? field_178724_i : field_178723_h;
    }

    /** getAttackArm: the side of the entity's main arm. */
    protected HandSide func_217147_a(T entity) {
        return entity.func_184591_cq();
    }

    /** rotlerpRad: from one angle toward another by the shorter way round, by the given amount. */
    protected float func_205060_a(float amount, float from, float to) {
        float diff = (to - from) % ((float) Math.PI * 2.0F);
        if (diff < -(float) Math.PI) {
            diff += (float) Math.PI * 2.0F;
        }
        if (diff >= (float) Math.PI) {
            diff -= (float) Math.PI * 2.0F;
        }
        return from + amount * diff;
    }
}
