// Stand-in for the mod loader: net.minecraftforge.client.event.RenderGameOverlayEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Posted around the drawing of each part of the in-game overlay (HUD). */
public class RenderGameOverlayEvent extends Event {
    public enum ElementType {
        ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, BOSSINFO, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT,
        HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG, POTION_ICONS, SUBTITLES, FPS_GRAPH, VIGNETTE
    }

    private final MatrixStack matrixStack;
    private final float partialTicks;
    private final ElementType type;

    /**
     * There is no window here, unlike the loader's event, which is built with the game window,
     * offers it to listeners and builds its Pre and Post from a parent event.
     */
    public RenderGameOverlayEvent(MatrixStack matrixStack, float partialTicks, ElementType type) {
        this.matrixStack = matrixStack;
        this.partialTicks = partialTicks;
        this.type = type;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public float getPartialTicks() {
        return partialTicks;
    }

    public ElementType getType() {
        return type;
    }

    /** Before a part is drawn; cancelling skips it. */
    @Cancelable
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(MatrixStack matrixStack, float partialTicks, ElementType type) {
            super(matrixStack, partialTicks, type);
        }
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(MatrixStack matrixStack, float partialTicks, ElementType type) {
            super(matrixStack, partialTicks, type);
        }
    }
}
