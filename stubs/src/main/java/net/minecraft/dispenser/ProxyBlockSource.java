// Stand-in for the game: net.minecraft.dispenser.ProxyBlockSource.
package net.minecraft.dispenser;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/** The block at a position of a world, read when asked. */
public class ProxyBlockSource implements IBlockSource {
    private final ServerWorld world;
    private final BlockPos pos;

    public ProxyBlockSource(ServerWorld world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    @Override
    public double func_82615_a() {
        return pos.func_177958_n() + 0.5D;
    }

    @Override
    public double func_82617_b() {
        return pos.func_177956_o() + 0.5D;
    }

    @Override
    public double func_82616_c() {
        return pos.func_177952_p() + 0.5D;
    }

    @Override
    public BlockPos func_180699_d() {
        return pos;
    }

    @Override
    public BlockState func_189992_e() {
        return world.func_180495_p(pos);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends TileEntity> T func_150835_j() {
        return (T) world.func_175625_s(pos);
    }

    @Override
    public ServerWorld func_197524_h() {
        return world;
    }
}
