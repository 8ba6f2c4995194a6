// Stand-in for the game: net.minecraft.client.renderer.entity.EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws one kind of entity. The stand-in keeps its dispatcher and the font for nameplates. */
public abstract class EntityRenderer<T extends Entity> {
    /** entityRenderDispatcher */
    protected final EntityRendererManager field_76990_c;
    /** shadowRadius */
    protected float field_76989_e;
    private final FontRenderer font = new FontRenderer();

    protected EntityRenderer(EntityRendererManager manager) {
        this.field_76990_c = manager;
    }

    /** getFont */
    public FontRenderer func_76983_a() {
        return font;
    }

    /** render: the game draws the name tag here when shouldShowName allows; the stand-in draws nothing. */
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
    }

    /** getRenderOffset: none by default. */
    public net.minecraft.util.math.vector.Vector3d func_225627_b_(T entity, float partialTicks) {
        return net.minecraft.util.math.vector.Vector3d.field_186680_a;
    }

    /** getTextureLocation */
    public abstract ResourceLocation func_110775_a(T entity);

    /** shouldShowName: when the entity has a custom name. */
    protected boolean func_177070_b(T entity) {
        return entity.func_145818_k_();
    }
}
