// Stand-in for the game: net.minecraft.world.gen.feature.structure.StructureStart.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** One structure's start in a chunk: its pieces and the box around them. */
public abstract class StructureStart<C extends IFeatureConfig> {
    private final Structure<C> feature;
    protected final List<StructurePiece> field_75075_a = new ArrayList<>();
    protected MutableBoundingBox field_75074_b;
    private final int chunkX;
    private final int chunkZ;
    private int references;
    protected final SharedSeedRandom field_214631_d;

    public StructureStart(Structure<C> feature, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed) {
        this.feature = feature;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.field_75074_b = box;
        this.references = references;
        this.field_214631_d = new SharedSeedRandom();
        this.field_214631_d.func_190958_a(seed, chunkX, chunkZ, 0);
    }

    /** generatePieces */
    public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates, int chunkX, int chunkZ, Biome biome, C config);

    /** getBoundingBox */
    public MutableBoundingBox func_75071_a() {
        return field_75074_b;
    }

    /** getPieces */
    public List<StructurePiece> func_186161_c() {
        return field_75075_a;
    }

    /** getFeature */
    public Structure<C> func_214627_k() {
        return feature;
    }

    /** calculateBoundingBox: the box around all pieces. */
    protected void func_202500_a() {
        field_75074_b = MutableBoundingBox.func_78887_a();
        for (StructurePiece piece : field_75075_a) {
            field_75074_b.func_78888_b(piece.func_74874_b());
        }
    }

    /** placeInChunk: places the part of each piece that lies in box. */
    public void func_230366_a_(ISeedReader world, StructureManager structures, ChunkGenerator generator, Random random, MutableBoundingBox box, ChunkPos chunkPos) {
        // Centres on the start's whole box, where the game centres on the first piece's box.
        BlockPos centre = new BlockPos((field_75074_b.field_78897_a + field_75074_b.field_78893_d) / 2, field_75074_b.field_78895_b,
                (field_75074_b.field_78896_c + field_75074_b.field_78892_f) / 2);
        for (StructurePiece piece : field_75075_a) {
            if (piece.func_74874_b().func_78884_a(box)) {
                // The result is ignored here, whereas the game drops each piece whose postProcess
                // returns false and then recalculates the start's box.
                piece.func_230383_a_(world, structures, generator, random, box, chunkPos, centre);
            }
        }
    }
}
