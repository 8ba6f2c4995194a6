// Stand-in for the game: net.minecraft.world.chunk.storage.ChunkLoader.
package net.minecraft.world.chunk.storage;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.mojang.datafixers.DataFixer;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.math.ChunkPos;

/** Reads stored chunks from the region files of one folder, opening each region file once. */
public class ChunkLoader implements AutoCloseable {
    private final File folder;
    private final Map<Long, RegionFile> regions = new HashMap<>();

    /**
     * The fixer and sync flag are ignored here; the game uses them to upgrade old chunk tags and
     * to sync region writes.
     */
    public ChunkLoader(File regionFolder, DataFixer fixer, boolean sync) {
        this.folder = regionFolder;
    }

    /** read: the chunk's tag, or null when it is not stored. */
    public CompoundNBT func_227078_e_(ChunkPos pos) throws IOException {
        int rx = pos.field_77276_a >> 5;
        int rz = pos.field_77275_b >> 5;
        long key = ((long) rx << 32) | (rz & 0xFFFFFFFFL);
        RegionFile region = regions.get(key);
        if (region == null) {
            File file = new File(folder, "r." + rx + "." + rz + ".mca");
            if (!file.exists()) {
                return null;
            }
            region = new RegionFile(file, folder, true);
            regions.put(key, region);
        }
        try (DataInputStream in = region.func_222666_a(pos)) {
            return in == null ? null : CompressedStreamTools.func_74794_a(in);
        }
    }

    @Override
    public void close() throws IOException {
        for (RegionFile region : regions.values()) {
            region.close();
        }
        regions.clear();
    }
}
