// Stand-in for the mod loader: net.minecraftforge.client.event.RenderLivingEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Posted around the drawing of a living entity. */
public abstract class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends Event {
    private final LivingEntity entity;
    private final float partialRenderTick;
    private final MatrixStack matrixStack;

    /**
     * Without given buffers and light, the event keeps a buffer made here and light 0; the
     * loader's event is always built with the renderer's buffers, light and the renderer itself,
     * and Pre also takes them.
     */
    private net.minecraft.client.renderer.IRenderTypeBuffer buffers = new net.minecraft.client.renderer.IRenderTypeBuffer.Impl();
    private int light;

    protected RenderLivingEvent(LivingEntity entity, float partialRenderTick, MatrixStack matrixStack) {
        this.entity = entity;
        this.partialRenderTick = partialRenderTick;
        this.matrixStack = matrixStack;
    }

    protected RenderLivingEvent(LivingEntity entity, float partialRenderTick, MatrixStack matrixStack, net.minecraft.client.renderer.IRenderTypeBuffer buffers, int light) {
        this(entity, partialRenderTick, matrixStack);
        this.buffers = buffers;
        this.light = light;
    }

    public net.minecraft.client.renderer.IRenderTypeBuffer getBuffers() {
        return buffers;
    }

    public int getLight() {
        return light;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public float getPartialRenderTick() {
        return partialRenderTick;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    /** Before drawing; cancelling skips the entity. */
    @Cancelable
    public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
        public Pre(LivingEntity entity, float partialRenderTick, MatrixStack matrixStack) {
            super(entity, partialRenderTick, matrixStack);
        }
    }

    public static class Post<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
        public Post(LivingEntity entity, float partialRenderTick, MatrixStack matrixStack) {
            super(entity, partialRenderTick, matrixStack);
        }

        public Post(LivingEntity entity, float partialRenderTick, MatrixStack matrixStack, net.minecraft.client.renderer.IRenderTypeBuffer buffers, int light) {
            super(entity, partialRenderTick, matrixStack, buffers, light);
        }
    }
}
