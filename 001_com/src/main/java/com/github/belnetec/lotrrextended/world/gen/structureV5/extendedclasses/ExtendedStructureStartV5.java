/*
 * Base start class for jigsaw-built structures: it assembles pieces from a template pool named by
 * the subclass, shifts them vertically and, when asked, fills the gap beneath the finished
 * structure with a foundation block. Piece generation runs first, in func_230364_a_, filling the
 * shared piece list and overall bounding box that func_230366_a_ then reads while placing each
 * chunk. Subclasses tune the result through getLocation and the small hook methods.
 */
package com.github.belnetec.lotrrextended.world.gen.structureV5.extendedclasses;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class ExtendedStructureStartV5<C extends IFeatureConfig> extends StructureStart<C> {

    /**
     * Path of the template pool, under the lotrextended namespace, that the jigsaw manager starts
     * from.
     */
    public abstract String getLocation();


    public ExtendedStructureStartV5(Structure<C> feature, int chunkX, int chunkZ, MutableBoundingBox boundingBox, int references, long seed) {
        super(feature, chunkX, chunkZ, boundingBox, references, seed);
    }

    @Override
    public void func_230364_a_(DynamicRegistries dynamicRegistryManager, ChunkGenerator chunkGenerator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, C configIn) {

        //writes the x-y-z for where the structure should start at
        int i = (chunkX << 4) + 7;
        // Adding 7 puts the start near the middle of the chunk; chunk 3 gives block 3*16+7 = 55.
        int j = (chunkZ << 4) + 7;
        BlockPos blockpos = new BlockPos(i, 0, j);
        //writes in an assembledbluprint
        //field_75075_a list of components that will form the entire structure
        JigsawManager.func_242837_a(dynamicRegistryManager, new VillageConfig(() -> {
            // The supplier looks the pool up in the dynamic template pool registry when the jigsaw
            // manager asks for it, and maxDepth() is passed as the limit on how far pieces may
            // chain from the start.
            return (JigsawPattern)dynamicRegistryManager.func_243612_b(Registry.field_243555_ax).func_82594_a(new ResourceLocation("lotrextended", getLocation()));
        }, maxDepth()), AbstractVillagePiece::new, chunkGenerator, templateManagerIn, blockpos, this.field_75075_a, this.field_214631_d, false, true);
        this.field_75075_a.forEach((piece) -> {
            // The shift is applied before the bounding box is recalculated so the final box
            // encloses the moved pieces; with a yShift of -3 every piece moves three blocks down.
            piece.func_181138_a(0, yShift(), 0);
        });

        //recalculates the bounding box from all pieces
        this.func_202500_a();
    }

    /**
     * Defaults that subclasses override: no vertical shift, depth 7, no foundation and no basement
     * offset.
     */
    public int yShift(){return 0;}

    public int maxDepth(){
        return 7;
    }

    public boolean usesFullStructureFoundations(){
        return false;
    }

    public int foundationUpwardsOffsetBasementSpecial(){return 0;}

    public BlockState defaultFoundationmaterial(){
        return Blocks.field_150347_e.func_176223_P();
    }

    @Override
    public void func_230366_a_(ISeedReader world, StructureManager structureManager, ChunkGenerator chunkGenerator, Random random, MutableBoundingBox boundingBox, ChunkPos chunkPos) {
        super.func_230366_a_(world, structureManager, chunkGenerator, random, boundingBox, chunkPos);
        // Pieces are placed by super first, and the foundation pass only fills below them inside
        // the box of the chunk being placed, so each chunk fills just its own columns.
        if(usesFullStructureFoundations()){
            //the foundation starts at the bottom of the structure, raised by the basement offset
            int baseYvalue = this.field_75074_b.field_78895_b + foundationUpwardsOffsetBasementSpecial();

            //basement
            //iterate through columns in area
            for(int xValue = boundingBox.field_78897_a; xValue <= boundingBox.field_78893_d; ++xValue) {
                for(int zValue = boundingBox.field_78896_c; zValue <= boundingBox.field_78892_f; ++zValue) {
                    BlockPos blockpos = new BlockPos(xValue, baseYvalue, zValue);
                    // A column is used only when its block at the base level is not air and lies
                    // within the structure's overall box, and then only if some single piece's box
                    // also covers it.
                    if (!world.func_175623_d(blockpos) && this.field_75074_b.func_175898_b(blockpos)) {
                        boolean hasPieceAtLowestYValue = false;
                        for(StructurePiece structurepiece : this.field_75075_a) {
                            if (structurepiece.func_74874_b().func_175898_b(blockpos)) {
                                hasPieceAtLowestYValue = true;
                                break;
                            }
                        }

                        if (hasPieceAtLowestYValue) {
                            // Walks down from just below the base, filling until it meets a block
                            // that is neither air nor liquid, and never goes below y=2; with a
                            // base of 64, air at 63, water at 62 and stone at 61, only 63 and 62
                            // are filled.
                            for(int yColumnValue = baseYvalue - 1; yColumnValue > 1; --yColumnValue) {
                                BlockPos blockpos1 = new BlockPos(xValue, yColumnValue, zValue);
                                if (!world.func_175623_d(blockpos1) && !world.func_180495_p(blockpos1).func_185904_a().func_76224_d()) {
                                    break;
                                }
                                //fills air or liquid below the structure
                                world.func_180501_a(blockpos1, defaultFoundationmaterial(), 2);
                            }
                        }
                    }
                }
            }
        }
    }
}
