package com.github.belnetec.lotrrextended.client.render.block;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import lotr.common.init.ExtendedBlocks;

import net.minecraft.client.renderer.Atlases;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.model.RenderMaterial;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;

/**
 * Client setup of the mod's blocks: the chunk layer of blocks with see-through texture parts, and
 * the sprites of the bed and chest tile entity renderers, which the game only stitches into its
 * bed and chest atlases when asked to.
 */
public class ExtendedBlockRenderer {
    // Bed sprites, in the game's bed atlas; one per bed tile entity type (see
    // ExtendedBedTileEneityRenderer.getMaterial).
    public static final RenderMaterial STRAW_BED_MATERIAL = bedMaterial("straw");
    public static final RenderMaterial ORC_BED_MATERIAL = bedMaterial("orc");
    public static final RenderMaterial BLACK_FUR_BED_MATERIAL = bedMaterial("black_fur");
    public static final RenderMaterial FUR_BED_MATERIAL = bedMaterial("fur");
    public static final RenderMaterial GRAY_FUR_BED_MATERIAL = bedMaterial("gray_fur");
    public static final RenderMaterial SILVER_FUR_BED_MATERIAL = bedMaterial("silver_fur");
    public static final RenderMaterial WHITE_FUR_BED_MATERIAL = bedMaterial("white_fur");
    private static final RenderMaterial[] BED_MATERIALS = {STRAW_BED_MATERIAL, ORC_BED_MATERIAL, BLACK_FUR_BED_MATERIAL,
            FUR_BED_MATERIAL, GRAY_FUR_BED_MATERIAL, SILVER_FUR_BED_MATERIAL, WHITE_FUR_BED_MATERIAL};

    // Chest sprite, in the game's chest atlas (ExtendedChestTileEntityRenderer).
    public static final RenderMaterial STONE_CHEST_MATERIAL = chestMaterial("stone");
    private static final RenderMaterial[] CHEST_MATERIALS = {STONE_CHEST_MATERIAL};

    private static RenderMaterial bedMaterial(String name) {
        return new RenderMaterial(Atlases.field_228743_b_, new ResourceLocation(LotrExtendedMod.MODID, "entity/bed/" + name));
    }

    private static RenderMaterial chestMaterial(String name) {
        return new RenderMaterial(Atlases.field_228747_f_, new ResourceLocation(LotrExtendedMod.MODID, "entity/chest/" + name));
    }

    /**
     * Runs in client setup. Blocks not named here draw in the solid layer. The grass slab draws
     * like the game's grass block (cutout, mipped, for its tinted side overlay); the filled large
     * flower pots draw their plants in cutout.
     */
    public static void setupBlockRenderers() {
        RenderTypeLookup.setRenderLayer(ExtendedBlocks.GRASS_BLOCK_SLAB.get(), RenderType.func_228641_d_());

        RenderTypeLookup.setRenderLayer(ExtendedBlocks.LARGE_FLOWER_POT_FERNSPROUT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ExtendedBlocks.LARGE_FLOWER_POT_NETTLES.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ExtendedBlocks.LARGE_FLOWER_POT_THISTLE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ExtendedBlocks.LARGE_FLOWER_POT_FERN.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ExtendedBlocks.LARGE_FLOWER_POT_FOUR_CLOVER.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ExtendedBlocks.LARGE_FLOWER_POT_CLOVER.get(), RenderType.func_228643_e_());
    }

    /**
     * Mod bus, before an atlas is stitched. The game builds its chest and bed atlases from fixed
     * lists, so the mod's chest and bed sprites have to be added here or the renderers draw the
     * missing texture.
     */
    public static void addStupidChestTexturesTookMeSeveralDaysToGetThisRight(TextureStitchEvent.Pre event) {
        ResourceLocation atlas = event.getMap().func_229223_g_();
        if (atlas.equals(Atlases.field_228747_f_)) {
            for (RenderMaterial material : CHEST_MATERIALS) {
                event.addSprite(material.func_229313_b_());
            }
        } else if (atlas.equals(Atlases.field_228743_b_)) {
            for (RenderMaterial material : BED_MATERIALS) {
                event.addSprite(material.func_229313_b_());
            }
        }
    }
}
