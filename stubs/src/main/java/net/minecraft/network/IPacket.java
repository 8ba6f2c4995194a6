// Stand-in for the game: net.minecraft.network.IPacket.
package net.minecraft.network;

import java.io.IOException;

public interface IPacket<T extends INetHandler> {
    void func_148837_a(PacketBuffer buffer) throws IOException;

    void func_148840_b(PacketBuffer buffer) throws IOException;

    void func_148833_a(T handler);
}
