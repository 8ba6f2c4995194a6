// Stand-in for the game: net.minecraft.network.play.ServerPlayNetHandler.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SPlayerPositionLookPacket.Flags;

/** The server side of a player's connection: teleports the player and keeps the packets sent. */
public class ServerPlayNetHandler implements INetHandler {
    public ServerPlayerEntity field_147369_b;
    public final List<IPacket<?>> sentPackets = new ArrayList<>();

    public final net.minecraft.network.NetworkManager field_147371_a = new net.minecraft.network.NetworkManager();
    /** Why the player was disconnected, once they are. */
    public net.minecraft.util.text.ITextComponent disconnectReason;

    public ServerPlayNetHandler(ServerPlayerEntity player) {
        this.field_147369_b = player;
    }

    public void func_147364_a(double x, double y, double z, float yRot, float xRot) {
        field_147369_b.func_70080_a(x, y, z, yRot, xRot);
    }

    /** teleport: the flagged coordinates and angles are relative to the current ones. */
    public void func_175089_a(double x, double y, double z, float yRot, float xRot,
            java.util.Set<Flags> relative) {
        ServerPlayerEntity p = field_147369_b;
        func_147364_a(relative.contains(Flags.X) ? p.func_226277_ct_() + x : x, relative.contains(Flags.Y) ? p.func_226278_cu_() + y : y,
                relative.contains(Flags.Z) ? p.func_226281_cx_() + z : z, relative.contains(Flags.Y_ROT) ? p.field_70177_z + yRot : yRot,
                relative.contains(Flags.X_ROT) ? p.field_70125_A + xRot : xRot);
    }

    /** disconnect: the player leaves the server (the logged-out event is posted as the game does). */
    public void func_194028_b(net.minecraft.util.text.ITextComponent reason) {
        if (disconnectReason != null) {
            return;
        }
        disconnectReason = reason;
        net.minecraft.server.MinecraftServer server = net.minecraftforge.fml.server.ServerLifecycleHooks.getCurrentServer();
        if (server != null) {
            server.func_184103_al().removePlayer(field_147369_b);
            // the player leaves its world too
            field_147369_b.func_70106_y();
        }
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedOutEvent(field_147369_b));
    }

    public void func_147359_a(IPacket<?> packet) {
        sentPackets.add(packet);
    }
}
