package com.github.belnetec.lotrrextended.common.world.gen.feature.jigsaw;

import com.github.belnetec.lotrrextended.common.world.gen.structure.processor.WoodPaletteProcessor;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedStructureSettings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.JigsawBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.jigsaw.EmptyJigsawPiece;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.jigsaw.SingleJigsawPiece;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.StructureProcessorList;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Builds a V5 structure start from its start pool. The start piece stands at the chunk's corner
 * plus the start's offset, turned by the start's fixed rotation (or a random one), lifted onto the
 * surface when asked; then, breadth first and up to the config's depth, each jigsaw block of a
 * placed piece is joined to a fitting piece drawn from the pool it names (its fallback pool at the
 * last level). A piece fits where it overlaps no piece placed before it and stays within 80 blocks
 * of the start.
 * One wood palette per start: when the start element carries a WoodPaletteProcessor, a copy of it
 * with a palette drawn from the start's random is put on every single-template piece of the start
 * (in place of its own palette processor). The pool elements themselves are never changed: each
 * piece gets its own copy of its element.
 * The vanilla expansion hack is not done (V5 starts pass false), and the walls of the settings are
 * not raised yet (ExtendedWallsFeatureConfig holds nothing).
 */
public class ExtendedJigsawManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final ResourceLocation EMPTY_POOL = new ResourceLocation("minecraft", "empty");
    private static final int MAX_DISTANCE = 80;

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
        WoodPaletteProcessor palette = pickPalette(startElement, random);
        startElement = withPalette(startElement, palette);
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
        if (structureConfig.func_236534_a_() <= 0) return;

        Space around = new Space(new MutableBoundingBox(centreX - MAX_DISTANCE, startHeight - MAX_DISTANCE, centreZ - MAX_DISTANCE,
                centreX + MAX_DISTANCE, startHeight + MAX_DISTANCE, centreZ + MAX_DISTANCE));
        around.occupied.add(startPiece.func_74874_b());
        Assembler assembler = new Assembler(registry.func_243612_b(Registry.field_243555_ax), structureConfig.func_236534_a_(), pieceFactory, chunkGenerator,
                templateManager, pieces, random, palette);
        assembler.placing.addLast(new Entry(startPiece, around, 0));
        while (!assembler.placing.isEmpty()) {
            assembler.tryPlacingChildren(assembler.placing.removeFirst());
        }
    }

    /** A copy of the element's palette processor with a newly drawn palette, or null when it has none. */
    @Nullable
    private static WoodPaletteProcessor pickPalette(JigsawPiece element, Random random) {
        if (!(element instanceof SingleJigsawPiece)) return null;
        for (StructureProcessor processor : ((SingleJigsawPiece) element).field_214862_b.get().func_242919_a()) {
            if (processor instanceof WoodPaletteProcessor) return ((WoodPaletteProcessor) processor).withNewPalette(random);
        }
        return null;
    }

    /** A copy of a single-template element with the palette in place of its own palette processors. */
    private static JigsawPiece withPalette(JigsawPiece element, @Nullable WoodPaletteProcessor palette) {
        if (palette == null || !(element instanceof SingleJigsawPiece)) return element;
        List<StructureProcessor> processors = new ArrayList<>(((SingleJigsawPiece) element).field_214862_b.get().func_242919_a());
        processors.removeIf(processor -> processor instanceof WoodPaletteProcessor);
        processors.add(palette);
        return ExtendedSingleJigsawPiece.withProcessors((SingleJigsawPiece) element, new StructureProcessorList(processors));
    }

    /**
     * Builds the piece object for a chosen pool element at its position, rotation and bounds
     * (AbstractVillagePiece::new).
     */
    public interface IPieceFactory {
        AbstractVillagePiece create(TemplateManager templateManager, JigsawPiece element, BlockPos pos, int groundLevelDelta, Rotation rotation, MutableBoundingBox box);
    }

    /** Room for pieces: within the bounds, clear of the boxes placed in it so far. */
    private static final class Space {
        private final MutableBoundingBox bounds;
        private final List<MutableBoundingBox> occupied = new ArrayList<>();

        private Space(MutableBoundingBox bounds) {
            this.bounds = bounds;
        }

        private boolean fits(MutableBoundingBox box) {
            return box.field_78897_a >= bounds.field_78897_a && box.field_78893_d <= bounds.field_78893_d && box.field_78895_b >= bounds.field_78895_b
                    && box.field_78894_e <= bounds.field_78894_e && box.field_78896_c >= bounds.field_78896_c && box.field_78892_f <= bounds.field_78892_f
                    && occupied.stream().noneMatch(other -> other.func_78884_a(box));
        }
    }

    /** A placed piece whose jigsaws are still to be joined, the space its outward children go into, and its depth. */
    private static final class Entry {
        private final AbstractVillagePiece piece;
        private final Space space;
        private final int depth;

        private Entry(AbstractVillagePiece piece, Space space, int depth) {
            this.piece = piece;
            this.space = space;
            this.depth = depth;
        }
    }

    /** The state of one assembly: pools, depth limit, queue and the start's palette. */
    private static final class Assembler {
        private final Registry<JigsawPattern> pools;
        private final int maxDepth;
        private final IPieceFactory factory;
        private final ChunkGenerator chunkGenerator;
        private final TemplateManager templates;
        private final List<? super AbstractVillagePiece> pieces;
        private final Random random;
        @Nullable
        private final WoodPaletteProcessor palette;
        private final Deque<Entry> placing = new ArrayDeque<>();

        private Assembler(Registry<JigsawPattern> pools, int maxDepth, IPieceFactory factory, ChunkGenerator chunkGenerator, TemplateManager templates,
                List<? super AbstractVillagePiece> pieces, Random random, @Nullable WoodPaletteProcessor palette) {
            this.pools = pools;
            this.maxDepth = maxDepth;
            this.factory = factory;
            this.chunkGenerator = chunkGenerator;
            this.templates = templates;
            this.pieces = pieces;
            this.random = random;
            this.palette = palette;
        }

        /** The pool, when it exists and has pieces (or is the empty pool). */
        private Optional<JigsawPattern> pool(ResourceLocation name) {
            return this.pools.func_241873_b(name).filter(pool -> pool.func_214946_c() != 0 || EMPTY_POOL.equals(name));
        }

        private void tryPlacingChildren(Entry entry) {
            AbstractVillagePiece parent = entry.piece;
            JigsawPiece element = parent.func_214826_b();
            MutableBoundingBox parentBox = parent.func_74874_b();
            int parentBottom = parentBox.field_78895_b;
            boolean parentRigid = element.func_214854_c() == JigsawPattern.PlacementBehaviour.RIGID;
            // Children whose jigsaw lies inside the parent's box share one space made of that box.
            Space inside = null;

            jigsaws:
            for (Template.BlockInfo jigsaw : element.func_214849_a(this.templates, parent.func_214828_c(), parent.func_214809_Y_(), this.random)) {
                BlockPos jigsawPos = jigsaw.field_186242_a;
                BlockPos target = jigsawPos.func_177972_a(JigsawBlock.func_235508_h_(jigsaw.field_186243_b));
                int jigsawY = jigsawPos.func_177956_o() - parentBottom;
                ResourceLocation poolName = new ResourceLocation(jigsaw.field_186244_c.func_74779_i("pool"));
                Optional<JigsawPattern> pool = pool(poolName);
                if (!pool.isPresent()) {
                    LOGGER.warn("Empty or none existent pool: {}", poolName);
                    continue;
                }
                Optional<JigsawPattern> fallback = pool(pool.get().func_214948_a());
                if (!fallback.isPresent()) {
                    LOGGER.warn("Empty or none existent fallback pool: {}", pool.get().func_214948_a());
                    continue;
                }
                Space space;
                if (parentBox.func_175898_b(target)) {
                    if (inside == null) inside = new Space(parentBox);
                    space = inside;
                } else {
                    space = entry.space;
                }
                List<JigsawPiece> candidates = new ArrayList<>();
                if (entry.depth != this.maxDepth) candidates.addAll(pool.get().func_214943_b(this.random));
                candidates.addAll(fallback.get().func_214943_b(this.random));
                int terrainHeight = Integer.MIN_VALUE;

                for (JigsawPiece candidate : candidates) {
                    // The empty element leaves this jigsaw unjoined.
                    if (candidate == EmptyJigsawPiece.field_214856_a) continue jigsaws;
                    candidate = withPalette(candidate, this.palette);
                    boolean childRigid = candidate.func_214854_c() == JigsawPattern.PlacementBehaviour.RIGID;
                    for (Rotation rotation : Rotation.func_222467_b(this.random)) {
                        MutableBoundingBox originBox = candidate.func_214852_a(this.templates, BlockPos.field_177992_a, rotation);
                        for (Template.BlockInfo childJigsaw : candidate.func_214849_a(this.templates, BlockPos.field_177992_a, rotation, this.random)) {
                            if (!JigsawBlock.func_220171_a(jigsaw, childJigsaw)) continue;
                            BlockPos childJigsawPos = childJigsaw.field_186242_a;
                            // The child moves so that its jigsaw sits on the block the parent's jigsaw faces.
                            int dx = target.func_177958_n() - childJigsawPos.func_177958_n();
                            int dz = target.func_177952_p() - childJigsawPos.func_177952_p();
                            int childJigsawY = childJigsawPos.func_177956_o() - originBox.field_78895_b;
                            int relativeHeight = jigsawY - childJigsawY + JigsawBlock.func_235508_h_(jigsaw.field_186243_b).func_96559_d();
                            int childBottom;
                            if (parentRigid && childRigid) {
                                childBottom = parentBottom + relativeHeight;
                            } else {
                                if (terrainHeight == Integer.MIN_VALUE) {
                                    terrainHeight = this.chunkGenerator.func_222532_b(jigsawPos.func_177958_n(), jigsawPos.func_177952_p(), Heightmap.Type.WORLD_SURFACE_WG);
                                }
                                childBottom = terrainHeight - childJigsawY;
                            }
                            int dy = childBottom - originBox.field_78895_b;
                            MutableBoundingBox childBox = new MutableBoundingBox(originBox.field_78897_a + dx, originBox.field_78895_b + dy, originBox.field_78896_c + dz,
                                    originBox.field_78893_d + dx, originBox.field_78894_e + dy, originBox.field_78892_f + dz);
                            if (!space.fits(childBox)) continue;
                            space.occupied.add(childBox);
                            int groundLevelDelta = childRigid ? parent.func_214830_d() - relativeHeight : candidate.func_214850_d();
                            AbstractVillagePiece child = this.factory.create(this.templates, candidate, new BlockPos(dx, dy, dz), groundLevelDelta, rotation, childBox);
                            this.pieces.add(child);
                            if (entry.depth + 1 <= this.maxDepth) {
                                this.placing.addLast(new Entry(child, space, entry.depth + 1));
                            }
                            continue jigsaws;
                        }
                    }
                }
            }
        }
    }
}
