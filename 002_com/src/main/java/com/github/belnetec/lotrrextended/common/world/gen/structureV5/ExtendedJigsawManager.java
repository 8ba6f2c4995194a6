/*
 * Builds a jigsaw structure piece by piece. The first addPieces picks a start piece from the
 * configured pool, gives it a random rotation, shifts it to the chosen height and, if the config
 * allows any depth, hands it to an Assembler. The second addPieces resumes from an already built
 * piece. The Assembler keeps a first-in, first-out queue of Entry records, each holding a placed
 * piece, the free shape its children must fit in, a bounds top and a depth, so pieces are expanded
 * breadth-first until the queue is empty. When the start piece carries a WoodPaletteProcessor, one
 * freshly randomised copy of it is passed through the Assembler to every SingleJigsawPiece child,
 * so all pieces of one build share one wood palette.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.world.gen.feature.jigsaw.ExtendedSingleJigsawPiece;
import com.github.belnetec.lotrrextended.common.world.gen.structure.processor.WoodPaletteProcessor;
import com.google.common.collect.Lists;
import com.google.common.collect.Queues;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;

import net.minecraft.block.JigsawBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.MutableRegistry;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.jigsaw.EmptyJigsawPiece;
import net.minecraft.world.gen.feature.jigsaw.JigsawJunction;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.jigsaw.JigsawPatternRegistry;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.jigsaw.SingleJigsawPiece;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.StructureProcessor;
import net.minecraft.world.gen.feature.template.StructureProcessorList;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;

import org.apache.commons.lang3.mutable.MutableObject;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds only static entry points and two nested helpers, and keeps no state between calls: each
 * addPieces call creates its own Assembler and queue.
 */
public class ExtendedJigsawManager
{
    /**
     * Used only by the Assembler, to warn when a jigsaw names a missing or empty pool or fallback
     * pool.
     */
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Place the structure at blockpos.
     * 
     * @param templateManager The Structure Manager.
     * @param structureConfig The config for the village being built.
     * @param villagePieceBuilder The factory that creates the village pieces.
     * @param chunkGenerator ChunkGenerator.
     * @param blockpos The blockpos to place it at.
     * @param pieces The list of AbstractVillagePieces to build.
     * @param doExpansionHack Whether the expansion hack is used.
     */
    
    public static void addPieces(DynamicRegistries registry, VillageConfig structureConfig, IPieceFactory villagePieceBuilder, ChunkGenerator chunkGenerator, TemplateManager templateManager, BlockPos blockpos, List<? super AbstractVillagePiece> pieces, Random random, boolean doExpansionHack, boolean projectStartToHeightmap) {
    	Structure.func_236397_g_();
    	// The pool registry is looked up once here and passed to the Assembler, which resolves
    	// each jigsaw block's pool name against it.
    	MutableRegistry<JigsawPattern> mutableregistry = registry.func_243612_b(Registry.field_243555_ax);
        // This one rotation applies only to the start piece; each child tries the rotations from
        // its own list drawn from random.
        Rotation rotation = Rotation.func_222466_a(random);
        JigsawPattern jigsawpattern = structureConfig.func_242810_c().get(); //get pool
        
        //LOTR R Extended Adaptive Palette Former 
        JigsawPiece jigsawpiece = jigsawpattern.func_214944_a(random); //get random element from pool
        // Stays empty unless the start piece has a WoodPaletteProcessor; while empty, children
        // keep whatever processors their own pool pieces carry.
        Optional<WoodPaletteProcessor> carryOverProcessor = Optional.empty();
        // Only a SingleJigsawPiece has its processor list read; any other start piece is placed
        // unchanged and no palette is carried over.
        if(jigsawpiece instanceof SingleJigsawPiece) {
	        	// The start gets a copy of the pool's piece with the new list below, so build that
	        	// list from a copy and keep iterating the untouched original. Otherwise removeIf
	        	// would change the list the loop is reading.
	        	List<StructureProcessor> processors = new ArrayList<StructureProcessor> (((SingleJigsawPiece) jigsawpiece).field_214862_b.get().func_242919_a());
	        	// Set after the first WoodPaletteProcessor is handled, so a second one in the same
	        	// list aborts the whole build.
	        	boolean foundProcessor = false;
	        	for(StructureProcessor processor : ((SingleJigsawPiece) jigsawpiece).field_214862_b.get().func_242919_a()) {
	        		if(processor instanceof WoodPaletteProcessor) {
	        			if(foundProcessor) {
	        				IllegalStateException e = new IllegalStateException("Structure Processor can't have more than one WoodPaletteProcessor instance!");
	        				e.printStackTrace();
	        				ExtendedLog.info("Error adding wood processor present in "+jigsawpattern.func_214947_b().toString()+" to parent stack! Skipping structure");
	        				// Nothing has been added to pieces yet, so returning here leaves the
	        				// structure empty; the exception is only printed, never thrown.
	        				return;
	        			}
	        			foundProcessor = true;
	        			// Removes every WoodPaletteProcessor from the copy, so only the new
	        			// instance added next remains in it.
	        			processors.removeIf(pro -> pro instanceof WoodPaletteProcessor); //remove would be processor to overwrite it
	        			WoodPaletteProcessor processorWood = ((WoodPaletteProcessor) processor).withNewPalette(random); //a copy with a new random wood palette, so the pool's processor stays as it is
	        			processors.add( processorWood); //re-add it
	        			//after we use a copy of the jigsaw piece with the new processor stack
	        			StructureProcessorList list = new StructureProcessorList(processors);//create a new processor list to replace the old
	        			// Reassigning jigsawpiece changes which piece the factory receives below,
	        			// while the loop keeps iterating the list taken from the original piece
	        			// before the swap.
	        			jigsawpiece = ExtendedSingleJigsawPiece.withProcessors((SingleJigsawPiece) jigsawpiece, list);
	        			// Holding the instance in an Optional lets the Assembler tell a
	        			// palette-carrying build from one without, as in the second addPieces,
	        			// which passes empty.
	        			carryOverProcessor = Optional.of(processorWood);
	        			//Here we send the palette to all pieces this was the parent to
	        			//we also need to keep this palette to make any children from this parent match
	        		}
	        	}
        }

        //END Adaptive Palette Former [mostly]
        
        AbstractVillagePiece abstractvillagepiece = villagePieceBuilder.create(templateManager, jigsawpiece, blockpos, jigsawpiece.func_214850_d(), rotation, jigsawpiece.func_214852_a(templateManager, blockpos, rotation));
        // This box belongs to the start piece as built at blockpos with the start rotation, before
        // any vertical shift is applied.
        MutableBoundingBox mutableboundingbox = abstractvillagepiece.func_74874_b();
        // The centre column of the box is where terrain height is sampled; the two x bounds are
        // averaged with integer division, e.g. 100 and 111 give 105.
        int structureBBAverageX = (mutableboundingbox.field_78893_d + mutableboundingbox.field_78897_a) / 2;
        int structureBBAverageZ = (mutableboundingbox.field_78892_f + mutableboundingbox.field_78896_c) / 2;
        int structureStartHeight;
        // When projecting, blockpos's y acts as an offset added to the terrain height at the box
        // centre, e.g. y 0 over terrain 64 gives 64; otherwise it is the absolute start height.
        if (projectStartToHeightmap) {
            structureStartHeight = blockpos.func_177956_o() + chunkGenerator.func_222532_b(structureBBAverageX, structureBBAverageZ, Heightmap.Type.WORLD_SURFACE_WG);
        } else {
            structureStartHeight = blockpos.func_177956_o();
        }

        // Shifting by start height minus this sum puts the piece's ground level on
        // structureStartHeight; e.g. box bottom 0 and func_214830_d value 1 with start height 64
        // move the piece up 63.
        int relativeStructureYShift = mutableboundingbox.field_78895_b + abstractvillagepiece.func_214830_d();
        abstractvillagepiece.func_181138_a(0, structureStartHeight - relativeStructureYShift, 0);
        // The start piece is added before any child, so it comes first in pieces, ahead of every
        // child appended by the Assembler.
        pieces.add(abstractvillagepiece);

        // A depth of zero or less means only the start piece is placed and no jigsaws are
        // expanded.
        if (structureConfig.func_236534_a_() > 0) {
            // Children may only occupy space within this distance of the start's centre column and
            // start height, both horizontally and vertically.
            int maxPlaceDistance = 80;
            // Each axis runs from centre minus 80 to centre plus 81, so with centre x 105 the box
            // spans 25 to 186; the extra 1 covers the far block.
            AxisAlignedBB axisalignedbb = new AxisAlignedBB((double) (structureBBAverageX - maxPlaceDistance), (double) (structureStartHeight - maxPlaceDistance), (double) (structureBBAverageZ - maxPlaceDistance), (double) (structureBBAverageX + maxPlaceDistance + 1), (double) (structureStartHeight + maxPlaceDistance + 1), (double) (structureBBAverageZ + maxPlaceDistance + 1));
            // Depth comes from the config, and carryOverProcessor is the palette chosen above, if
            // any, so every child in this build can get the same instance.
            Assembler jigsawmanager$assembler = new Assembler(mutableregistry, structureConfig.func_236534_a_(), villagePieceBuilder, chunkGenerator, templateManager, pieces, random, carryOverProcessor);
            
            // The first free shape combines the 80-block box with the start piece's own box, and
            // is shared by every child placed outside the start; boundsTop is start height plus 80
            // and the start sits at depth 0.
            jigsawmanager$assembler.placing.addLast(new Entry(abstractvillagepiece, new MutableObject<VoxelShape>(VoxelShapes.func_197878_a(VoxelShapes.func_197881_a(axisalignedbb), VoxelShapes.func_197881_a(AxisAlignedBB.func_216363_a(mutableboundingbox)), IBooleanFunction.field_223234_e_)), structureStartHeight + 80, 0));

            // Entries are taken from the front and appended at the back, so all children at one
            // depth are expanded before any child one level deeper.
            while(!jigsawmanager$assembler.placing.isEmpty()) {
                Entry jigsawmanager$entry = jigsawmanager$assembler.placing.removeFirst();
                // Each call may append new entries to placing, which keeps this loop running until
                // no queued piece is left to expand.
                jigsawmanager$assembler.tryPlacingChildren(jigsawmanager$entry.piece, jigsawmanager$entry.free, jigsawmanager$entry.boundsTop, jigsawmanager$entry.depth, doExpansionHack);
            }
        }
    }

    
    /**
     * Continues a structure from a piece built elsewhere, expanding its jigsaws up to buildLevels
     * deep into listBuildablePieces; no palette is carried over and doExpansionHack is always
     * false.
     */
    public static void addPieces(DynamicRegistries registry, AbstractVillagePiece preBuiltAbstractVillagePiece, int buildLevels, IPieceFactory villagePieceBuilder, ChunkGenerator chunkGenerator, TemplateManager templateManager, List<? super AbstractVillagePiece> listBuildablePieces, Random random) {
        MutableRegistry<JigsawPattern> mutableregistry = registry.func_243612_b(Registry.field_243555_ax);

    	// Passing Optional.empty() means every child placed here keeps its pool piece's own
    	// processors.
    	Assembler jigsawmanager$assembler = new Assembler(mutableregistry, buildLevels, villagePieceBuilder, chunkGenerator, templateManager, listBuildablePieces, random, Optional.empty());

    	// The free shape starts as VoxelShapes.field_216389_a with boundsTop 0 and depth 0; the
    	// pre-built piece itself is never added to listBuildablePieces here.
    	jigsawmanager$assembler.placing.addLast(new Entry(preBuiltAbstractVillagePiece, new MutableObject<VoxelShape>(VoxelShapes.field_216389_a), 0, 0));

        // Drains the queue the same way as the first addPieces, passing false for the expansion
        // hack on every call.
        while(!jigsawmanager$assembler.placing.isEmpty()) {
            Entry jigsawmanager$entry = jigsawmanager$assembler.placing.removeFirst();
            jigsawmanager$assembler.tryPlacingChildren(jigsawmanager$entry.piece, jigsawmanager$entry.free, jigsawmanager$entry.boundsTop, jigsawmanager$entry.depth, false);
        }
    }

    /**
     * Lets the caller choose which AbstractVillagePiece to create; it is called once for the start
     * in the first addPieces and once for each child the Assembler places.
     */
    public interface IPieceFactory {
        AbstractVillagePiece create(TemplateManager templateManagerIn, JigsawPiece jigsawPieceIn, BlockPos posIn, int groundLevelDelta, Rotation rotationIn, MutableBoundingBox pieceBounds);
    }

    /**
     * Holds the state shared by every tryPlacingChildren call of one build: the registry, the
     * depth limit, the output list, the random source and the queue of pieces still to expand.
     */
    static final class Assembler {
        private final Registry<JigsawPattern> pools;
        /**
         * Children are queued only while depth + 1 <= maxDepth, and a piece at exactly maxDepth
         * draws candidates only from fallback pools.
         */
        private final int maxDepth;
        private final IPieceFactory factory;
        private final ChunkGenerator chunkGenerator;
        private final TemplateManager structureManager;
        /**
         * The caller's list; each child is appended to it as soon as it is placed.
         */
        private final List<? super AbstractVillagePiece> pieces;
        private final Random random;
        /**
         * Filled by addPieces and by tryPlacingChildren; holds each placed piece whose jigsaws are
         * still to be tried.
         */
        private final Deque<Entry> placing = Queues.newArrayDeque();
        /**
         * One instance for the whole build; when present it replaces the WoodPaletteProcessor of
         * each SingleJigsawPiece child.
         */
        private final Optional<WoodPaletteProcessor> carryOverProcessor;

        /**
         * Stores references only; the pieces list and random belong to the caller, so changes to
         * them are seen outside.
         */
        private Assembler(Registry<JigsawPattern> pPools, int pMaxDepth, IPieceFactory pFactory, ChunkGenerator pChunkGenerator, TemplateManager pStructureManager, List<? super AbstractVillagePiece> pPieces, Random pRandom, Optional<WoodPaletteProcessor> pCarryOverProcessor) {
            this.pools = pPools;
            this.maxDepth = pMaxDepth;
            this.factory = pFactory;
            this.chunkGenerator = pChunkGenerator;
            this.structureManager = pStructureManager;
            this.pieces = pPieces;
            this.random = pRandom;
            this.carryOverProcessor = pCarryOverProcessor;
        }

        /**
         * For each jigsaw of villagePiece, tries candidates, rotations and matching child jigsaws
         * in turn, places the first combination whose box fits the free shape, then moves to the
         * next jigsaw. Children whose connecting position lies inside this piece's own box use a
         * shape built from that box instead of freeVoxelShapes.
         */
        private void tryPlacingChildren(AbstractVillagePiece villagePiece, MutableObject<VoxelShape> freeVoxelShapes, int boundsTop, int depth, boolean doExpansionHack) {
            JigsawPiece jigsawpiece = villagePiece.func_214826_b();
            BlockPos blockpos = villagePiece.func_214828_c();
            Rotation rotation = villagePiece.func_214809_Y_();
            
            JigsawPattern.PlacementBehaviour jigsawPiecePlacementBehaviour = jigsawpiece.func_214854_c(); //are we ridged or terrain-matching?
            // A rigid parent keeps child heights relative to its own geometry; any other parent
            // leads to terrain height being used.
            boolean isParentPlacementRidged = jigsawPiecePlacementBehaviour == JigsawPattern.PlacementBehaviour.RIGID;
            
            /**
             * Free space inside this piece's own bounds, created lazily for children placed within it.
             */
            MutableObject<VoxelShape> structureShapeInterpolated = new MutableObject<>();
            MutableBoundingBox mutableboundingbox = villagePiece.func_74874_b();
            // The parent's box bottom is the reference for every relative y below.
            int jigsawPieceRelativeBottomYValue = mutableboundingbox.field_78895_b;
                        
            //For each jigsaw block we have in the piece
            jigsawLoop: for (Template.BlockInfo parentPieceJigsawBlockInfo : jigsawpiece.func_214849_a(structureManager, blockpos, rotation, random)) { //block info gets all of the jigsaws
                
                Direction direction = JigsawBlock.func_235508_h_(parentPieceJigsawBlockInfo.field_186243_b); //the direction the parent's jigsaw block is facing
                
                BlockPos blockpos1 = parentPieceJigsawBlockInfo.field_186242_a; //position of the jigsaw itself, not the block placed there
                BlockPos blockpos2 = blockpos1.func_177972_a(direction); //adjacent position in the facing direction, this is where the child's jigsaw will sit
                
                // Height of the parent jigsaw above the piece's bottom; e.g. jigsaw y 67 over
                // bottom 64 gives 3.
                int jigsawYRelativeToActualPieceBottom = blockpos1.func_177956_o() - jigsawPieceRelativeBottomYValue;
                
                // Reset for each jigsaw, because each jigsaw sits at its own x and z.
                int chunkGeneratorUsableSpawwnHeight = -1; //terrain height at the parent jigsaw, computed once when first needed
                
                // The pool name is read from the jigsaw block's data under the key pool.
                ResourceLocation jigsawPoolResourceLocation = new ResourceLocation(parentPieceJigsawBlockInfo.field_186244_c.func_74779_i("pool"));
                //look up the pool the jigsaw points to
                Optional<JigsawPattern> jigsawPool = this.pools.func_241873_b(jigsawPoolResourceLocation);
                // A pool counts only if its func_214946_c value is nonzero or it is the registry's
                // field_244091_a entry; otherwise a warning is logged and this jigsaw gets no
                // child.
                if (jigsawPool.isPresent() && (jigsawPool.get().func_214946_c() != 0 || Objects.equals(jigsawPoolResourceLocation, JigsawPatternRegistry.field_244091_a.func_240901_a_()))) {
                    
                    // The fallback pool is checked the same way, and when it fails the main pool
                    // is not tried either.
                    ResourceLocation jigsawPoolFallbackResourceLocation = jigsawPool.get().func_214948_a();
                    Optional<JigsawPattern> jigsawFallbackPool = this.pools.func_241873_b(jigsawPoolFallbackResourceLocation);
                    
                    if (jigsawFallbackPool.isPresent() && (jigsawFallbackPool.get().func_214946_c() != 0 || Objects.equals(jigsawPoolFallbackResourceLocation, JigsawPatternRegistry.field_244091_a.func_240901_a_()))) {
                        
                    	// Chooses the free shape the child must fit in: children connecting inside
                    	// this piece share one shape built from this piece's box, the others share
                    	// freeVoxelShapes with this piece's siblings.
                    	boolean isConnectingJigsawInsideCurrentStructure = mutableboundingbox.func_175898_b(blockpos2);
                        MutableObject<VoxelShape> childPieceStructureShapeInterpolated;
                        int parentPieceBoundsTop;
                        
                        if (isConnectingJigsawInsideCurrentStructure) {
                        	
                            // All inner children of this piece share structureShapeInterpolated,
                            // so space claimed by one is seen by the next.
                            childPieceStructureShapeInterpolated = structureShapeInterpolated;
                            // This value only travels on, in the child's Entry.
                            parentPieceBoundsTop = jigsawPieceRelativeBottomYValue;
                            // The shape is built once, on the first inner jigsaw that reaches this
                            // point, and reused for later inner jigsaws.
                            if (structureShapeInterpolated.getValue() == null) {
                                structureShapeInterpolated.setValue(VoxelShapes.func_197881_a(AxisAlignedBB.func_216363_a(mutableboundingbox)));
                            }
                        } else {
                            childPieceStructureShapeInterpolated = freeVoxelShapes;
                            parentPieceBoundsTop = boundsTop;
                        }

                        List<JigsawPiece> jigsawPiecesConnectingPool = Lists.newArrayList();
                        // At maxDepth only fallback pieces are candidates; below it the main
                        // pool's pieces come first and the fallback's follow.
                        if (depth != this.maxDepth) {
                            jigsawPiecesConnectingPool.addAll(jigsawPool.get().func_214943_b(this.random));
                        }

                        jigsawPiecesConnectingPool.addAll(jigsawFallbackPool.get().func_214943_b(this.random));
                        
                        for(JigsawPiece connectingPoolJigsawPiece : jigsawPiecesConnectingPool) { //for each of the potential children
                            
                        	// Reaching the empty piece ends the search for this jigsaw, so
                        	// candidates listed after it are never tried and the jigsaw stays
                        	// unconnected.
                        	if (connectingPoolJigsawPiece == EmptyJigsawPiece.field_214856_a) {
                                break;
                            }

                            // Each candidate is tried in every rotation of this randomly drawn
                            // list before the next candidate is considered.
                            for(Rotation rotation1 : Rotation.func_222467_b(this.random)) {
                            	
                                // Jigsaws and box are taken at the origin with this rotation; they
                                // are moved to the real position only once a matching jigsaw is
                                // found.
                                List<Template.BlockInfo> connectingPieceJigsawRandom = connectingPoolJigsawPiece.func_214849_a(this.structureManager, BlockPos.field_177992_a, rotation1, this.random);
                                MutableBoundingBox rotatedBBforJigsawRandom = connectingPoolJigsawPiece.func_214852_a(this.structureManager, BlockPos.field_177992_a, rotation1);
                                
                                int expansionHackModifierValue;
                                // The expansion value is computed only for candidates whose box
                                // height is at most 16 and only when doExpansionHack is set.
                                if (doExpansionHack && rotatedBBforJigsawRandom.func_78882_c() <= 16) { //if expansion hack and height <= 16
                                	 expansionHackModifierValue = connectingPieceJigsawRandom.stream().mapToInt((blockInfo) -> {
                                        
                                     	// A jigsaw counts 0 when the position it faces lies
                                     	// outside the candidate's box; an inward-facing jigsaw
                                     	// counts the larger size of its pool and fallback pool.
                                     	if (!rotatedBBforJigsawRandom.func_175898_b(blockInfo.field_186242_a.func_177972_a(JigsawBlock.func_235508_h_(blockInfo.field_186243_b)))) { //if its not inside the current box
                                            return 0;
                                        } else {
                                            ResourceLocation connectedPieceEXEesourceLocation = new ResourceLocation(blockInfo.field_186244_c.func_74779_i("pool"));
                                            Optional<JigsawPattern> connectedPieceEX = this.pools.func_241873_b(connectedPieceEXEesourceLocation);
                                            Optional<JigsawPattern> connectedPieceFallbackEX = connectedPieceEX.flatMap((pool) -> {
                                               return this.pools.func_241873_b(pool.func_214948_a());
                                            });
                                            // A missing pool counts as size 0, so a jigsaw with
                                            // neither pool nor fallback adds nothing.
                                            int pieceMaxSize = connectedPieceEX.map((pool) -> {
                                               return pool.func_214945_a(this.structureManager);
                                            }).orElse(0);
                                            
                                            int pieceFallbackMaxSize = connectedPieceFallbackEX.map((fallbackPool) -> {
                                               return fallbackPool.func_214945_a(this.structureManager);
                                            }).orElse(0);
                                            // E.g. pool size 9 and fallback size 5 give 9; the
                                            // stream's max over all jigsaws, or 0 with none,
                                            // becomes the expansion value.
                                            return Math.max(pieceMaxSize, pieceFallbackMaxSize);
                                        }
                                	 }).max().orElse(0);
                                
                                }else {
                                	expansionHackModifierValue = 0;
                                }

                                for(Template.BlockInfo connectingPieceJigsawBlockInfo : connectingPieceJigsawRandom) { //for each of the list of jigsaw block info of the connecting piece
                                    // A match that does not fit the free shape lets the loop go on
                                    // to the candidate's next jigsaw.
                                    if (JigsawBlock.func_220171_a(parentPieceJigsawBlockInfo, connectingPieceJigsawBlockInfo)) { //can the two jigsaws attach?
                                    	
                                        BlockPos blockpos3 = connectingPieceJigsawBlockInfo.field_186242_a;
                                        // Offsets the candidate so its matching jigsaw lands on
                                        // blockpos2; e.g. blockpos2 (10, 64, 5) and candidate
                                        // jigsaw (2, 1, 0) give origin (8, 63, 5).
                                        BlockPos blockpos4 = new BlockPos(blockpos2.func_177958_n() - blockpos3.func_177958_n(), blockpos2.func_177956_o() - blockpos3.func_177956_o(), blockpos2.func_177952_p() - blockpos3.func_177952_p()); //get new position
                                        
                                        MutableBoundingBox mutableboundingbox2 = connectingPoolJigsawPiece.func_214852_a(this.structureManager, blockpos4, rotation1);//set new bounding box at the blockpos4
                                        
                                        int connectingPoolJigsawPieceRelativeBottomYValue = mutableboundingbox2.field_78895_b; 
                                        
                                        JigsawPattern.PlacementBehaviour connectingPoolJigsawPiecePlacementBehaviour = connectingPoolJigsawPiece.func_214854_c(); //are we ridged or terrain-matching?
                                        
                                        boolean isAttachedPlacementRidged = connectingPoolJigsawPiecePlacementBehaviour == JigsawPattern.PlacementBehaviour.RIGID; //are we ridged or terrain-matching?
                                        
                                        int connectingPoolJigsawPieceRelativeYValue = blockpos3.func_177956_o();
                                        // Parent jigsaw height above bottom minus the child
                                        // jigsaw's y plus the facing's vertical step; e.g. 3 - 1 +
                                        // 0 = 2 for a sideways jigsaw, 3 - 1 + 1 = 3 for one
                                        // facing up.
                                        int relativeYconnectingPieceSpawnHeight = jigsawYRelativeToActualPieceBottom - connectingPoolJigsawPieceRelativeYValue + JigsawBlock.func_235508_h_(parentPieceJigsawBlockInfo.field_186243_b).func_96559_d();//plus the vertical offset of the parent jigsaw's facing
                                        
                                        int correctedYconnectingPieceSpawnHeight;
                                        // Both rigid: the offset is applied to the parent's
                                        // bottom, e.g. 64 + 2 = 66.
                                        if (isParentPlacementRidged && isAttachedPlacementRidged) { //if both parent and child are ridged, don't change the height
                                            correctedYconnectingPieceSpawnHeight = jigsawPieceRelativeBottomYValue + relativeYconnectingPieceSpawnHeight;
                                        } else {
                                            if (chunkGeneratorUsableSpawwnHeight == -1) {
                                                chunkGeneratorUsableSpawwnHeight = this.chunkGenerator.func_222532_b(blockpos1.func_177958_n(), blockpos1.func_177952_p(), Heightmap.Type.WORLD_SURFACE_WG);
                                            }

                                            // Otherwise the child is positioned from terrain
                                            // height at the parent jigsaw's x and z; e.g. terrain
                                            // 70 and child jigsaw y 1 give 69.
                                            correctedYconnectingPieceSpawnHeight = chunkGeneratorUsableSpawwnHeight - connectingPoolJigsawPieceRelativeYValue; //we're using terrian height
                                        }

                                        // Moves box and origin vertically so the box's bottom
                                        // lands on correctedY; e.g. correctedY 66 and box bottom
                                        // 63 shift both up 3.
                                        int connectingPieceBBShiftYoffset = correctedYconnectingPieceSpawnHeight - connectingPoolJigsawPieceRelativeBottomYValue; 
                                        MutableBoundingBox mutableboundingbox3 = mutableboundingbox2.func_215127_b(0, connectingPieceBBShiftYoffset, 0);//newbb
                                        BlockPos blockpos5 = blockpos4.func_177982_a(0, connectingPieceBBShiftYoffset, 0); //new position
                                       
                                        if (expansionHackModifierValue > 0) { //apply the expansion hack height
                                            // The new height is the larger of expansion value + 1
                                            // and the difference between the box's two y bounds;
                                            // e.g. value 9 and difference 6 give 10, raising the
                                            // box's upper bound to bottom + 10.
                                            int expansionHackModifidYvalue = Math.max(expansionHackModifierValue + 1, mutableboundingbox3.field_78894_e - mutableboundingbox3.field_78895_b); //height of bb vs the modified hack yuvalue
                                            mutableboundingbox3.field_78894_e = mutableboundingbox3.field_78895_b + expansionHackModifidYvalue; //set the increased height
                                        }

                                        
                                        // The 0.25 shrink lets a box that only touches claimed
                                        // space on a face still fit.
                                        if (!VoxelShapes.func_197879_c(childPieceStructureShapeInterpolated.getValue(), VoxelShapes.func_197881_a(AxisAlignedBB.func_216363_a(mutableboundingbox3).func_186664_h((double)0.25F)), IBooleanFunction.field_223232_c_)) { //only place if the slightly shrunken box fits in the free space
                                        	
                                            // Records the child's full, unshrunk box in the shared
                                            // shape, so later children using the same shape cannot
                                            // take that space.
                                            childPieceStructureShapeInterpolated.setValue(VoxelShapes.func_197882_b(childPieceStructureShapeInterpolated.getValue(), VoxelShapes.func_197881_a(AxisAlignedBB.func_216363_a(mutableboundingbox3)), IBooleanFunction.field_223234_e_));
                                            int pieceGroundLevelData = villagePiece.func_214830_d();
                                            int connectingPoolJigsawPieceGroundLevelData;
                                            
                                            // A rigid child's ground level is the parent's minus
                                            // the relative offset, e.g. 1 - 2 = -1; a
                                            // terrain-matching child uses its pool piece's own
                                            // value.
                                            if (isAttachedPlacementRidged) {
                                                connectingPoolJigsawPieceGroundLevelData = pieceGroundLevelData - relativeYconnectingPieceSpawnHeight;
                                            } else {
                                                connectingPoolJigsawPieceGroundLevelData = connectingPoolJigsawPiece.func_214850_d();
                                            }
                                            
                                            // Only the first addPieces supplies a palette. Any
                                            // WoodPaletteProcessor on the child is replaced with
                                            // the parent's instance in a copy of the pool's piece,
                                            // which the factory gets. Pieces that are not
                                            // SingleJigsawPiece keep their own processors.
                                            if(carryOverProcessor.isPresent() && connectingPoolJigsawPiece instanceof SingleJigsawPiece){
                                	        	// Every WoodPaletteProcessor in the child's list is
                                	        	// dropped and the shared instance appended last, so
                                	        	// the child's processor order can differ from its
                                	        	// pool piece's.
                                	        	List<StructureProcessor> processors = new ArrayList<StructureProcessor> (((SingleJigsawPiece) connectingPoolJigsawPiece).field_214862_b.get().func_242919_a());
                        	        			processors.removeIf(pro -> pro instanceof WoodPaletteProcessor); //remove would be processor to overwrite it
                        	        			processors.add(carryOverProcessor.get()); //re-add it
                        	        			//after we force set a new processor stack for the jigsaw piece
                        	        			StructureProcessorList list = new StructureProcessorList(processors);//create a new processor list to replace the old
                        	        			// The factory below receives this replaced piece, so
                        	        			// the placed child uses the start piece's palette.
                        	        			connectingPoolJigsawPiece = ExtendedSingleJigsawPiece.withProcessors((SingleJigsawPiece) connectingPoolJigsawPiece, list);
                                            }
                                            //Spawn the new child
                                            AbstractVillagePiece abstractvillagepiece = this.factory.create(this.structureManager, connectingPoolJigsawPiece, blockpos5, connectingPoolJigsawPieceGroundLevelData, rotation1, mutableboundingbox3);
                                            
                                            //Height of the junction between parent and child
                                            int connectingPoolJigsawPieceSpawnHeight;
                                            // A rigid parent sets the junction at its jigsaw's
                                            // absolute y, e.g. 64 + 3 = 67.
                                            if (isParentPlacementRidged) {
                                                connectingPoolJigsawPieceSpawnHeight = jigsawPieceRelativeBottomYValue + jigsawYRelativeToActualPieceBottom;
                                            } else if (isAttachedPlacementRidged) {
                                                // A rigid child under a terrain-matching parent uses
                                                // its own jigsaw's absolute y, e.g. 69 + 1 = 70.
                                                connectingPoolJigsawPieceSpawnHeight = correctedYconnectingPieceSpawnHeight + connectingPoolJigsawPieceRelativeYValue;//correctedY + the y relative value
                                            } else {
                                                if (chunkGeneratorUsableSpawwnHeight == -1) {
                                                    chunkGeneratorUsableSpawwnHeight = this.chunkGenerator.func_222532_b(blockpos1.func_177958_n(), blockpos1.func_177952_p(), Heightmap.Type.WORLD_SURFACE_WG);
                                                }

                                                // When both follow terrain, the junction is terrain
                                                // plus half the offset, by integer division; e.g. 70
                                                // + 3 / 2 = 71.
                                                connectingPoolJigsawPieceSpawnHeight = chunkGeneratorUsableSpawwnHeight + relativeYconnectingPieceSpawnHeight / 2;
                                            }

                                            //Junction on the parent at the x,z of the position the parent's jigsaw faces
                                            villagePiece.func_214831_a(new JigsawJunction(blockpos2.func_177958_n(), connectingPoolJigsawPieceSpawnHeight - jigsawYRelativeToActualPieceBottom + pieceGroundLevelData, blockpos2.func_177952_p(), relativeYconnectingPieceSpawnHeight, connectingPoolJigsawPiecePlacementBehaviour));
                                            //Junction on the child at the x,z of the parent's jigsaw block
                                            abstractvillagepiece.func_214831_a(new JigsawJunction(blockpos1.func_177958_n(), connectingPoolJigsawPieceSpawnHeight - connectingPoolJigsawPieceRelativeYValue + connectingPoolJigsawPieceGroundLevelData, blockpos1.func_177952_p(), -relativeYconnectingPieceSpawnHeight, jigsawPiecePlacementBehaviour));
                                            
                                            // The child is added to the output before its own
                                            // jigsaws are tried, so the list follows placement
                                            // order.
                                            this.pieces.add(abstractvillagepiece); //add the child to the list of placed pieces
                                            // Children at depth maxDepth stay in the output but
                                            // are never queued, so their jigsaws are left
                                            // unconnected.
                                            if (depth + 1 <= this.maxDepth) {
                                            	//add the child to the list of nodes to try and spawn the jigsaw pieces of
                                                this.placing.addLast(new Entry(abstractvillagepiece, childPieceStructureShapeInterpolated, parentPieceBoundsTop, depth + 1));
                                            }
                                            // Jumps to the parent's next jigsaw, so once one child
                                            // is placed the remaining rotations and candidates for
                                            // this jigsaw are never tried.
                                            continue jigsawLoop;
                                        }
                                    }
                                }
                            }
                        } continue;
                    }

                    // Reached only when the fallback pool is missing or empty; after a normal
                    // search, the continue above skips this warning.
                    LOGGER.warn("Empty or none existent fallback pool: {}", (Object)jigsawPoolFallbackResourceLocation);
                } else {
                    LOGGER.warn("Empty or none existent pool: {}", (Object)jigsawPoolResourceLocation);
                }
            }

        }
    }

   /**
    * One queued piece whose jigsaws are still to be expanded, with the free shape, bounds top and
    * depth it was placed under.
    */
   static final class Entry {
      private final AbstractVillagePiece piece;
      /**
       * Shared by reference with the piece's siblings, so a child placed by one narrows the space
       * the others may use.
       */
      private final MutableObject<VoxelShape> free;
      private final int boundsTop;
      /**
       * The start is at 0 and each child gets its parent's depth + 1.
       */
      private final int depth;

      private Entry(AbstractVillagePiece pPiece, MutableObject<VoxelShape> pFree, int pBoundsTop, int pDepth) {
         this.piece = pPiece;
         this.free = pFree;
         this.boundsTop = pBoundsTop;
         this.depth = pDepth;
      }
   }
}
