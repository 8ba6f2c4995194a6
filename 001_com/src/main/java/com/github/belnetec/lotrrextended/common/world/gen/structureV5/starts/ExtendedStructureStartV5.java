/*
 * Builds one jigsaw structure from a pool chosen by its config and, after the pieces are placed,
 * fills the ground beneath some of them. The start-generation override asks getLocation for a pool
 * id. It then passes that id, together with the values of the hook methods (rotation, start
 * offset, heightmap projection and hardcoded settings), to ExtendedJigsawManager.addPieces, which
 * fills the start's piece list. The placement override walks that list, lets the parent place the
 * blocks, and then extends foundation columns downward. Subclasses change the behaviour only by
 * overriding the hook methods.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.starts;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.world.gen.feature.jigsaw.ExtendedJigsawManager;
import com.github.belnetec.lotrrextended.common.world.gen.feature.jigsaw.ExtendedSingleJigsawPiece;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedPoolFeatureConfig;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedStructureSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.PushReaction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class ExtendedStructureStartV5<C extends ExtendedPoolFeatureConfig> extends StructureStart<C> {
    public ExtendedStructureStartV5(Structure<C> feature, int chunkX, int chunkZ, MutableBoundingBox boundingBox, int references, long seed) {
        super(feature, chunkX, chunkZ, boundingBox, references, seed);
    }

    /**
     * Turns the config's pick into a registry id. "empty" gives null after logging an error. A
     * string containing a colon is parsed as a full namespaced id. Any other string gets the
     * lotrextended namespace, so "bree/house" becomes lotrextended:bree/house.
     */
    public ResourceLocation getLocation(C config, Random rand){
        String pool = config.getRandomPool(rand);
        ResourceLocation location;
        if ("empty".equals(pool)) {
            ExtendedLog.error("Tried generating a single pool structure using an empty pool!");
            return null;
        } else if (pool.contains(":")) {
            location = new ResourceLocation(pool);
        }else
        {
            location = new ResourceLocation("lotrextended", pool);
        }
        return location;
    }

    /**
     * Passed to the jigsaw manager unchanged. The base class supplies null.
     */
    public Rotation setRotation(){
        return null;
    }

    //Offset applied to the start piece
    public BlockPos setoffset(){
        return BlockPos.field_177992_a;
    }

    //Passed to the jigsaw manager
    //used to shift structurestart to heightmap
    public boolean shouldProjectStartToHeightmap() {
        return true;
    }

    /**
     * When this returns true, the columns copy the block found at the piece's bottom layer instead
     * of using the piece's own foundation block.
     */
    public boolean useAboveBlockForFoundation(){
        return false;
    }

    /**
     * Forwarded to the jigsaw manager as the last argument. The base class gives the shared EMPTY
     * settings, whose walls config is null.
     */
    public ExtendedStructureSettings getHardcodedSettings() {
        return ExtendedStructureSettings.EMPTY;
    }

    /**
     * The pool pick uses the start's own random, and that same random is then passed on to
     * addPieces. The pick therefore consumes draws before piece assembly begins.
     */
    @Override
    public void func_230364_a_(DynamicRegistries dynamicRegistryManager, ChunkGenerator chunkGenerator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, C config) {
        ChunkPos chunkPos = new ChunkPos(chunkX, chunkZ);
        ResourceLocation location = this.getLocation(config, this.field_214631_d);
        // With no location, the method returns before any piece is added, so the start keeps an
        // empty piece list.
        if(location == null)
        {
            ExtendedLog.error("Tried generating a structure from an empty pool! ");
            return;
        }
        // The pool is looked up lazily: the supplier resolves the location in the dynamic registry
        // only when the manager calls it. 7 is passed as the VillageConfig size, and the start's
        // own piece list is handed over to receive the assembled pieces.
        ExtendedJigsawManager.addPieces(dynamicRegistryManager, new VillageConfig(() -> dynamicRegistryManager.func_243612_b(Registry.field_243555_ax).func_82594_a(location), 7),
                AbstractVillagePiece::new, chunkGenerator, templateManagerIn, chunkPos, this.field_75075_a, this.field_214631_d, false, this.shouldProjectStartToHeightmap(), this.setRotation(), this.setoffset(), this.getHardcodedSettings());
        // Recomputes the start's bounds from the pieces just added.
        this.func_202500_a();
    }

    //Fills the columns below pieces that have a foundation block
    @Override
    public void func_230366_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator chunkGenerator, Random random, MutableBoundingBox boundingBox, ChunkPos chunkPos) {
        // Qualifying pieces are gathered before the parent places any blocks, and the columns are
        // filled only afterwards. As a result, each base position already holds the piece's own
        // bottom block when it is tested and, if enabled, copied.
        List<AbstractVillagePiece> cachedRootPostProcessedPieces = new ArrayList<>();
        if(!this.field_75075_a.isEmpty()){
            for(StructurePiece piece : this.field_75075_a){
                // Only AbstractVillagePiece instances that wrap an ExtendedSingleJigsawPiece with
                // a non-air foundation block qualify. All other pieces get no fill.
                if(piece instanceof AbstractVillagePiece && ((AbstractVillagePiece) piece).func_214826_b() instanceof ExtendedSingleJigsawPiece && !((ExtendedSingleJigsawPiece)((AbstractVillagePiece) piece).func_214826_b()).getFoundationBlock().func_196958_f())
                {
                    cachedRootPostProcessedPieces.add((AbstractVillagePiece) piece);
                }
            }
        }
        super.func_230366_a_(world, structureManager, chunkGenerator, random, boundingBox, chunkPos);

        if(!cachedRootPostProcessedPieces.isEmpty()){
            for(AbstractVillagePiece foundationNeedingPiece : cachedRootPostProcessedPieces)
            {
                // Every x and z of the piece's box is tried, with both ends inclusive, so a box 5
                // wide and 7 deep gives 35 candidate columns. Each column is anchored at the box's
                // lowest y.
                int baseYvalue = foundationNeedingPiece.func_74874_b().field_78895_b;
                for(int xValue = foundationNeedingPiece.func_74874_b().field_78897_a; xValue <= foundationNeedingPiece.func_74874_b().field_78893_d; xValue++){
                    for(int zValue = foundationNeedingPiece.func_74874_b().field_78896_c; zValue <= foundationNeedingPiece.func_74874_b().field_78892_f; zValue++){
                        BlockPos blockposBase = new BlockPos(xValue, baseYvalue, zValue);
                        // A column is filled only where the bottom block is loaded, not air, and
                        // inside the piece's box and the box of the chunk being placed.
                        if(world.func_175667_e(blockposBase) && !world.func_175623_d(blockposBase) && !world.func_201671_F(blockposBase) && foundationNeedingPiece.func_74874_b().func_175898_b(blockposBase) && boundingBox.func_175898_b(blockposBase))
                        {
                            BlockState toPlaceState;
                            if(this.useAboveBlockForFoundation()){
                                toPlaceState = world.func_180495_p(blockposBase);
                            }else {
                                toPlaceState = ((ExtendedSingleJigsawPiece)foundationNeedingPiece.func_214826_b()).getFoundationBlock();
                            }
                            // Filling starts one block below the base and goes down no lower than
                            // y 2, because the loop runs while y is above 1. From a base at 64, at
                            // most 62 blocks are placed (y 63 down to 2).
                            for(int yColumnValue = baseYvalue - 1; yColumnValue > 1; yColumnValue--){
                                BlockPos blockposRelativeBelow = new BlockPos(xValue, yColumnValue, zValue);
                                // The fill stops at the first block that is not air, not liquid,
                                // not destroyed by pushing, and that blocks movement, in other
                                // words solid ground. Air, fluids and blocks that are destroyed
                                // when pushed are overwritten.
                                if(!world.func_175623_d(blockposRelativeBelow) && !world.func_180495_p(blockposRelativeBelow).func_185904_a().func_76224_d() && world.func_180495_p(blockposRelativeBelow).func_185904_a().func_186274_m() != PushReaction.DESTROY && world.func_180495_p(blockposRelativeBelow).func_185904_a().func_76230_c()) break;
                                // Flag 2 sends the change to clients without notifying neighbours.
                                world.func_180501_a(blockposRelativeBelow, toPlaceState, 2);
                            }
                        }
                    }
                }
            }
            cachedRootPostProcessedPieces.clear();
        }
    }

}
