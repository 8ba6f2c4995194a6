/*
 * Binds a renderer factory to each extended tile entity type: the stone chest and the weapon rack
 * get their own renderers, while the seven bed types share ExtendedBedTileEneityRenderer, which
 * tells them apart by class when choosing a texture.
 */
package com.github.belnetec.lotrrextended.client.render.tileentity;

import lotr.common.init.ExtendedTileEntities;

import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ExtendedTileEntityRenderers {
    /**
     * Every type is read through get(), so the types must already be registered when this runs.
     */
    public static void registerTileEntityRenderers() {
        ClientRegistry.bindTileEntityRenderer(ExtendedTileEntities.STONE_CHEST.get(), ExtendedChestTileEntityRenderer::new);
        // Each bed type bound here needs a matching branch in
        // ExtendedBedTileEneityRenderer.getMaterial, or drawing that bed throws.
        ClientRegistry.bindTileEntityRenderer(ExtendedTileEntities.STRAW_BED.get(), ExtendedBedTileEneityRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ExtendedTileEntities.ORC_BED.get(), ExtendedBedTileEneityRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ExtendedTileEntities.BLACK_FUR_BED.get(), ExtendedBedTileEneityRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ExtendedTileEntities.FUR_BED.get(), ExtendedBedTileEneityRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ExtendedTileEntities.GRAY_FUR_BED.get(), ExtendedBedTileEneityRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ExtendedTileEntities.SILVER_FUR_BED.get(), ExtendedBedTileEneityRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ExtendedTileEntities.WHITE_FUR_BED.get(), ExtendedBedTileEneityRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ExtendedTileEntities.WEAPON_RACK.get(), ExtendedWeaponRackItemRenderer::new);
    }
}
