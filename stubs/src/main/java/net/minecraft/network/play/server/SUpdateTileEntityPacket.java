// Stand-in for the game: net.minecraft.network.play.server.SUpdateTileEntityPacket.
package net.minecraft.network.play.server;

import java.io.IOException;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

/** A block entity's data sent to the clients: its place, a type number and the tag. */
public class SUpdateTileEntityPacket implements IPacket<INetHandler> {
    private BlockPos pos;
    private int type;
    private CompoundNBT tag;

    public SUpdateTileEntityPacket() {
    }

    public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT tag) {
        this.pos = pos;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public void func_148837_a(PacketBuffer buffer) throws IOException {
        this.pos = buffer.func_179259_c();
        this.type = buffer.readUnsignedByte();
        this.tag = buffer.func_150793_b();
    }

    @Override
    public void func_148840_b(PacketBuffer buffer) throws IOException {
        buffer.func_179255_a(pos);
        buffer.writeByte(type);
        buffer.func_150786_a(tag);
    }

    /** No client connection is stood in here, so there is no handler to pass the packet to. */
    @Override
    public void func_148833_a(INetHandler handler) {
    }

    public BlockPos func_179823_a() {
        return pos;
    }

    public int func_148853_f() {
        return type;
    }

    public CompoundNBT func_148857_g() {
        return tag;
    }
}
