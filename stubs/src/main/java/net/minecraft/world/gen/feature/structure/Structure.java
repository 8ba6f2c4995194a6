// Stand-in for the game: net.minecraft.world.gen.feature.structure.Structure.
package net.minecraft.world.gen.feature.structure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
    /** Structures by name. */
    public static final Map<String, Structure<?>> field_236365_a_ = new HashMap<>();
    /** Structures that reshape the land around them. */
    public static List<Structure<?>> field_236384_t_ = ImmutableList.of();
    /** The village (a jigsaw structure of the game); its starts are not built by the stand-in. */
    public static final Structure<VillageConfig> field_236381_q_ = new Structure<VillageConfig>(null) {
        @Override
        public IStartFactory<VillageConfig> func_214557_a() {
            throw new UnsupportedOperationException("The stand-in does not build village starts");
        }
    };

    private final Codec<C> codec;

    public Structure(Codec<C> codec) {
        this.codec = codec;
    }

    public String func_143025_a() {
        return getRegistryName() == null ? getClass().getSimpleName() : getRegistryName().toString();
    }

    /** configured: this structure with a config, as biomes list it. */
    public StructureFeature<C, Structure<C>> func_236391_a_(C config) {
        return new StructureFeature<>(this, config);
    }

    /** getStartFactory */
    public abstract IStartFactory<C> func_214557_a();

    /** step */
    public GenerationStage.Decoration func_236396_f_() {
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    /** linearSeparation: true draws the start's offset in its cell evenly, false favours the cell's middle. */
    protected boolean func_230365_b_() {
        return true;
    }

    /** isFeatureChunk: whether a start may stand in the chunk the grid picked. */
    protected boolean func_230363_a_(ChunkGenerator generator, BiomeProvider biomes, long seed, SharedSeedRandom random, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, C config) {
        return true;
    }

    /**
     * getPotentialFeatureChunk: the one chunk of the spacing-wide cell holding (chunkX, chunkZ)
     * where a start may stand, at most spacing - separation chunks into the cell on each axis.
     */
    public final ChunkPos func_236392_a_(StructureSeparationSettings settings, long seed, SharedSeedRandom random, int chunkX, int chunkZ) {
        int spacing = settings.func_236668_a_();
        int range = spacing - settings.func_236671_b_();
        int cellX = Math.floorDiv(chunkX, spacing);
        int cellZ = Math.floorDiv(chunkZ, spacing);
        random.func_190958_a(seed, cellX, cellZ, settings.func_236673_c_());
        int offX;
        int offZ;
        if (func_230365_b_()) {
            offX = random.nextInt(range);
            offZ = random.nextInt(range);
        } else {
            offX = (random.nextInt(range) + random.nextInt(range)) / 2;
            offZ = (random.nextInt(range) + random.nextInt(range)) / 2;
        }
        return new ChunkPos(cellX * spacing + offX, cellZ * spacing + offZ);
    }

    /** Makes a structure's start for a chunk. */
    public interface IStartFactory<C extends IFeatureConfig> {
        StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed);
    }
}
