package com.github.belnetec.lotrrextended.client.render.entity;

/**
 * Binds renderers to the mod's entity types (RenderingRegistry.registerEntityRenderingHandler),
 * from client setup. The six host-style NPC renderers and the conker are bound by the
 * LOTREntityRenderers mixin instead.
 */
public class ExtendedEntityRenderers {
    /**
     * No entity type of the build has a renderer class yet: ExtendedEntities.BARROW_WIGHT (its model
     * is ExtendedBarrowWightModel), DUCK, DUNEDAIN_RANGER, TRADER_RESPAWNER_ENTITY and CHAIR wait for
     * theirs.
     */
    public static void registerEntityRenderers() {
    }
}
