// Stand-in for the game: net.minecraft.client.renderer.entity.EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;

/** Draws one kind of entity. The stand-in keeps its dispatcher and the font for nameplates. */
public abstract class EntityRenderer<T extends Entity> {
    /** entityRenderDispatcher */
    protected final EntityRendererManager field_76990_c;
    private final FontRenderer font = new FontRenderer();

    protected EntityRenderer(EntityRendererManager manager) {
        this.field_76990_c = manager;
    }

    /** getFont */
    public FontRenderer func_76983_a() {
        return font;
    }
}
