// Stand-in for the game: net.minecraft.client.renderer.tileentity.TileEntityRenderer.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

/** Draws one kind of tile entity each frame. */
public abstract class TileEntityRenderer<T extends TileEntity> {
    /** renderer: the dispatcher this renderer belongs to. */
    protected final TileEntityRendererDispatcher field_228858_b_;

    public TileEntityRenderer(TileEntityRendererDispatcher dispatcher) {
        this.field_228858_b_ = dispatcher;
    }

    /** render(tileEntity, partialTicks, pose, buffer, light, overlay) */
    public abstract void func_225616_a_(T tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay);
}
