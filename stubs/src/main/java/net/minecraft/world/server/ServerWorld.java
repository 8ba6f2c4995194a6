// Stand-in for the game: net.minecraft.world.server.ServerWorld.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

/** A server world: a world of its dimension, with a chunk source holding its chunk generator. */
public class ServerWorld extends World implements IServerWorld {
    private final ServerChunkProvider chunkSource;
    private long seed;

    public ServerWorld(RegistryKey<World> dimension, ChunkGenerator generator) {
        super(dimension, false);
        this.chunkSource = new ServerChunkProvider(this, generator);
    }

    public ServerChunkProvider func_72863_F() {
        return chunkSource;
    }

    @Override
    public ServerWorld func_201672_e() {
        return this;
    }

    public long func_72905_C() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    private net.minecraft.server.MinecraftServer server;

    /** getServer: the server this world was given, else the running one. */
    public net.minecraft.server.MinecraftServer func_73046_m() {
        return server != null ? server : net.minecraftforge.fml.server.ServerLifecycleHooks.getCurrentServer();
    }

    public void setServer(net.minecraft.server.MinecraftServer server) {
        this.server = server;
    }

    /** getMaxLocalRawBrightness: no light engine here, so full light everywhere (as IBlockDisplayReader). */
    public int func_201696_r(net.minecraft.util.math.BlockPos pos) {
        return func_201572_C();
    }

    /** addFreshEntityWithPassengers: the entity and everything riding it join the world. */
    public void func_242417_l(net.minecraft.entity.Entity entity) {
        if (func_217376_c(entity)) {
            for (net.minecraft.entity.Entity passenger : new java.util.ArrayList<>(entity.func_184188_bt())) {
                func_242417_l(passenger);
            }
        }
    }

    /** The loader's isAreaLoaded: every position of this world is held in memory, so always loaded. */
    public boolean isAreaLoaded(net.minecraft.util.math.BlockPos center, int range) {
        return true;
    }
}
