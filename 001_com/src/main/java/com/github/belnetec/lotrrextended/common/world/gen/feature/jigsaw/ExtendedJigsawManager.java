package com.github.belnetec.lotrrextended.common.world.gen.feature.jigsaw;

import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedStructureSettings;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Builds a V5 structure start from its start pool: the start piece stands at the chunk's corner
 * plus the start's offset, turned by the start's fixed rotation (or a random one), and is lifted
 * onto the surface when asked.
 */
public class ExtendedJigsawManager {
    private static final Logger LOGGER = LogManager.getLogger();

    public static void addPieces(DynamicRegistries registry, VillageConfig structureConfig, IPieceFactory pieceFactory, ChunkGenerator chunkGenerator,
            TemplateManager templateManager, ChunkPos chunkPos, List<? super AbstractVillagePiece> pieces, Random random, boolean doExpansionHack,
            boolean projectStartToHeightmap, @Nullable Rotation fixedRotation, BlockPos startOffset, ExtendedStructureSettings settings) {
        Rotation rotation = fixedRotation != null ? fixedRotation : Rotation.func_222466_a(random);
        JigsawPattern startPool = structureConfig.func_242810_c().get();
        if (startPool == null || startPool.func_214946_c() == 0) {
            LOGGER.warn("Empty or none existent start pool for the structure in chunk {}", chunkPos);
            return;
        }
        JigsawPiece startElement = startPool.func_214944_a(random);
        BlockPos blockpos = new BlockPos(chunkPos.func_180334_c(), 0, chunkPos.func_180333_d()).func_177971_a(startOffset);
        AbstractVillagePiece startPiece = pieceFactory.create(templateManager, startElement, blockpos, startElement.func_214850_d(), rotation,
                startElement.func_214852_a(templateManager, blockpos, rotation));
        MutableBoundingBox box = startPiece.func_74874_b();
        int centreX = (box.field_78893_d + box.field_78897_a) / 2;
        int centreZ = (box.field_78892_f + box.field_78896_c) / 2;
        // When projecting, the y of the offset counts from the surface at the box centre.
        int startHeight = projectStartToHeightmap
                ? blockpos.func_177956_o() + chunkGenerator.func_222532_b(centreX, centreZ, Heightmap.Type.WORLD_SURFACE_WG)
                : blockpos.func_177956_o();
        startPiece.func_181138_a(0, startHeight - (box.field_78895_b + startPiece.func_214830_d()), 0);
        pieces.add(startPiece);
        // The child pieces hanging off the start piece's jigsaw blocks (up to the config's depth)
        // and the walls of the settings are added by the jigsaw assembler, which is not in the
        // tree yet; until then a start consists of its start piece.
    }

    /**
     * Builds the piece object for a chosen pool element at its position, rotation and bounds
     * (AbstractVillagePiece::new).
     */
    public interface IPieceFactory {
        AbstractVillagePiece create(TemplateManager templateManager, JigsawPiece element, BlockPos pos, int groundLevelDelta, Rotation rotation, MutableBoundingBox box);
    }
}
