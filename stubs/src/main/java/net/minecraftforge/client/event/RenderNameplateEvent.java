// Stand-in for the mod loader: net.minecraftforge.client.event.RenderNameplateEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.event.entity.EntityEvent;

/** Posted when an entity's nameplate is about to be drawn, with the pose in entity space. */
public class RenderNameplateEvent extends EntityEvent {
    /**
     * Content, packed light and partial ticks have no getters here; the loader's event exposes
     * them and lets listeners replace the content.
     */
    private final ITextComponent content;
    private final EntityRenderer<?> entityRenderer;
    private final MatrixStack matrixStack;
    private final IRenderTypeBuffer renderTypeBuffer;
    private final int packedLight;
    private final float partialTicks;

    public RenderNameplateEvent(Entity entity, ITextComponent content, EntityRenderer<?> entityRenderer, MatrixStack matrixStack,
            IRenderTypeBuffer renderTypeBuffer, int packedLight, float partialTicks) {
        super(entity);
        this.content = content;
        this.entityRenderer = entityRenderer;
        this.matrixStack = matrixStack;
        this.renderTypeBuffer = renderTypeBuffer;
        this.packedLight = packedLight;
        this.partialTicks = partialTicks;
    }

    public EntityRenderer<?> getEntityRenderer() {
        return entityRenderer;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }
}
