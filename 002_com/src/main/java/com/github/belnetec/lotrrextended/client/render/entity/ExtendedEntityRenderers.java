package com.github.belnetec.lotrrextended.client.render.entity;

import lotr.common.init.ExtendedEntities;

import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Binds renderers to the mod's entity types (RenderingRegistry.registerEntityRenderingHandler),
 * from client setup. The six host-style NPC renderers and the conker are bound by the
 * LOTREntityRenderers mixin instead.
 */
public class ExtendedEntityRenderers {
    /**
     * The respawner, the structure spawner, the orc bomb and the tapestry. BARROW_WIGHT (its model is ExtendedBarrowWightModel),
     * DUCK and CHAIR have no renderer class yet.
     */
    public static void registerEntityRenderers() {
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.TRADER_RESPAWNER_ENTITY.get(), ExtendedRespawnerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.STRUCTURE_ENTITY_SPAWNER.get(), ExtendedStructureSpawnerRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.ORC_BOMB.get(), ExtendedOrcBombRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ExtendedEntities.TAPESTRY.get(), ExtendedTapestryRenderer::new);
    }
}
