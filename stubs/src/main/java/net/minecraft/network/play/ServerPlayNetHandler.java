// Stand-in for the game: net.minecraft.network.play.ServerPlayNetHandler.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;

/** The server side of a player's connection: teleports the player and keeps the packets sent. */
public class ServerPlayNetHandler implements INetHandler {
    public ServerPlayerEntity field_147369_b;
    public final List<IPacket<?>> sentPackets = new ArrayList<>();

    public ServerPlayNetHandler(ServerPlayerEntity player) {
        this.field_147369_b = player;
    }

    public void func_147364_a(double x, double y, double z, float yRot, float xRot) {
        field_147369_b.func_70080_a(x, y, z, yRot, xRot);
    }

    public void func_147359_a(IPacket<?> packet) {
        sentPackets.add(packet);
    }
}
