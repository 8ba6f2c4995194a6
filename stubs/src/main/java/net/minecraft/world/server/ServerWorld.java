// Stand-in for the game: net.minecraft.world.server.ServerWorld.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

/** A server world: a world of its dimension, with a chunk source holding its chunk generator. */
public class ServerWorld extends World implements IServerWorld, net.minecraft.world.ISeedReader {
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

    /** isLoaded: every position of this world is held in memory. */
    @Override
    public boolean func_175667_e(net.minecraft.util.math.BlockPos pos) {
        return true;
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

    /** addFromAnotherDimension */
    public void func_217460_e(net.minecraft.entity.Entity entity) {
        func_217376_c(entity);
    }

    /** The loader's isAreaLoaded: every position of this world is held in memory, so always loaded. */
    public boolean isAreaLoaded(net.minecraft.util.math.BlockPos center, int range) {
        return true;
    }
    /** sendParticles: recorded as added; the number of players it was sent to (none here). */
    public <T extends net.minecraft.particles.IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) {
            func_195594_a(particle, x, y, z, dx, dy, dz);
        }
        return 0;
    }
}
