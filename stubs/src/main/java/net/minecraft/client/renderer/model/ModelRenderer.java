// Stand-in for the game: net.minecraft.client.renderer.model.ModelRenderer.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Vector3f;

/**
 * One part of a model: pivot, rotation, visibility, texture offset, its boxes and child parts.
 * Rendering walks the parts and moves the pose; the stand-in emits no vertices.
 */
public class ModelRenderer {
    private final float texWidth;
    private final float texHeight;
    private int xTexOffs;
    private int yTexOffs;
    /** x, y, z: the pivot. */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** xRot, yRot, zRot in radians. */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    /** mirror */
    public boolean field_78809_i;
    /** visible */
    public boolean field_78806_j = true;
    private final List<ModelBox> cubes = new ArrayList<>();
    private final List<ModelRenderer> children = new ArrayList<>();

    public ModelRenderer(Model model) {
        this(model.field_78090_t, model.field_78089_u, 0, 0);
    }

    public ModelRenderer(Model model, int xTexOffs, int yTexOffs) {
        this(model.field_78090_t, model.field_78089_u, xTexOffs, yTexOffs);
    }

    public ModelRenderer(int texWidth, int texHeight, int xTexOffs, int yTexOffs) {
        this.texWidth = texWidth;
        this.texHeight = texHeight;
        this.xTexOffs = xTexOffs;
        this.yTexOffs = yTexOffs;
    }

    /** texOffs */
    public ModelRenderer func_78784_a(int xTexOffs, int yTexOffs) {
        this.xTexOffs = xTexOffs;
        this.yTexOffs = yTexOffs;
        return this;
    }

    /** setPos */
    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /** addChild */
    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }

    /** copyFrom: takes the other part's pivot and rotation. */
    public void func_217177_a(ModelRenderer other) {
        this.field_78795_f = other.field_78795_f;
        this.field_78796_g = other.field_78796_g;
        this.field_78808_h = other.field_78808_h;
        this.field_78800_c = other.field_78800_c;
        this.field_78797_d = other.field_78797_d;
        this.field_78798_e = other.field_78798_e;
    }

    /** addBox(x, y, z, w, h, d, inflate, mirror) at the current texture offset. */
    public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float inflate, boolean mirror) {
        cubes.add(new ModelBox(xTexOffs, yTexOffs, x, y, z, width, height, depth, inflate, mirror));
        return this;
    }

    /** addBox(x, y, z, w, h, d) at the current texture offset, with this part's mirror flag. */
    public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
        return func_228303_a_(x, y, z, width, height, depth, 0.0F, field_78809_i);
    }

    /** addBox(x, y, z, w, h, d, inflate) at the current texture offset, with this part's mirror flag. */
    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float inflate) {
        func_228303_a_(x, y, z, width, height, depth, inflate, field_78809_i);
    }

    /** setTexSize: the stand-in draws no boxes, so the texture size only keeps the call. */
    public ModelRenderer func_78787_b(int width, int height) {
        return this;
    }

    /** translateAndRotate: moves the stack to this part's pivot and turns it by the part's angles. */
    public void func_228307_a_(MatrixStack matrixStack) {
        matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        if (field_78808_h != 0.0F) {
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(field_78808_h));
        }
        if (field_78796_g != 0.0F) {
            matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(field_78796_g));
        }
        if (field_78795_f != 0.0F) {
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(field_78795_f));
        }
    }

    /** render in white, fully opaque. */
    public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
        func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** render: a hidden part skips itself and its children. */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!field_78806_j || (cubes.isEmpty() && children.isEmpty())) {
            return;
        }
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        if (field_78808_h != 0.0F) {
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(field_78808_h));
        }
        if (field_78796_g != 0.0F) {
            matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(field_78796_g));
        }
        if (field_78795_f != 0.0F) {
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(field_78795_f));
        }
        for (ModelRenderer child : children) {
            child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        matrixStack.func_227865_b_();
    }

    /** One box of a part, as added. */
    public static class ModelBox {
        public final int u, v;
        public final float x, y, z, width, height, depth, inflate;
        public final boolean mirror;

        public ModelBox(int u, int v, float x, float y, float z, float width, float height, float depth, float inflate, boolean mirror) {
            this.u = u;
            this.v = v;
            this.x = x;
            this.y = y;
            this.z = z;
            this.width = width;
            this.height = height;
            this.depth = depth;
            this.inflate = inflate;
            this.mirror = mirror;
        }
    }
}
