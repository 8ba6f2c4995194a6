// Stand-in for the game: net.minecraft.world.chunk.storage.RegionFile.
package net.minecraft.world.chunk.storage;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import net.minecraft.util.math.ChunkPos;

/**
 * A region file (r.X.Z.mca) of 32x32 chunks, read in the region layout: a 4 KiB table of chunk
 * locations (sector offset in the high 3 bytes, sector count in the low byte), a 4 KiB table of
 * times, then each chunk as length, compression type (1 gzip, 2 zlib, 3 none) and data.
 */
public class RegionFile implements AutoCloseable {
    private static final int SECTOR = 4096;
    private final RandomAccessFile file;
    private final int[] offsets = new int[1024];

    public RegionFile(File regionFile, File folder, boolean sync) throws IOException {
        this.file = new RandomAccessFile(regionFile, "r");
        if (file.length() >= SECTOR) {
            for (int i = 0; i < 1024; i++) {
                offsets[i] = file.readInt();
            }
        }
    }

    private static int index(ChunkPos pos) {
        return (pos.field_77276_a & 31) + (pos.field_77275_b & 31) * 32;
    }

    /** doesChunkExist */
    public boolean func_222662_b(ChunkPos pos) {
        return offsets[index(pos)] != 0;
    }

    /** getChunkDataInputStream: the chunk's (uncompressed) data, or null when it is not stored. */
    public DataInputStream func_222666_a(ChunkPos pos) throws IOException {
        int offset = offsets[index(pos)];
        if (offset == 0) {
            return null;
        }
        file.seek((long) (offset >> 8) * SECTOR);
        int length = file.readInt();
        byte type = file.readByte();
        byte[] data = new byte[length - 1];
        file.readFully(data);
        InputStream in = new ByteArrayInputStream(data);
        switch (type) {
            case 1: return new DataInputStream(new GZIPInputStream(in));
            case 2: return new DataInputStream(new InflaterInputStream(in));
            case 3: return new DataInputStream(in);
            default: throw new IOException("Unknown chunk compression " + type + " at " + pos);
        }
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
