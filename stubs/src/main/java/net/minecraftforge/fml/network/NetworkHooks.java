// Stand-in for the mod loader: net.minecraftforge.fml.network.NetworkHooks.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

public class NetworkHooks {
    /** The packet that tells clients to spawn a mod entity: it carries the entity's network id. */
    public static class SpawnEntityPacket implements IPacket<INetHandler> {
        private Entity entity;
        private int entityId;

        public SpawnEntityPacket() {
        }

        public SpawnEntityPacket(Entity entity) {
            this.entity = entity;
            this.entityId = entity.func_145782_y();
        }

        @Override
        public void func_148837_a(PacketBuffer buffer) {
            entityId = buffer.readInt();
        }

        @Override
        public void func_148840_b(PacketBuffer buffer) {
            buffer.writeInt(entityId);
        }

        /** Clients spawn the entity; the stand-in has no client world, so there is nothing to do. */
        @Override
        public void func_148833_a(INetHandler handler) {
        }

        public Entity getEntity() {
            return entity;
        }

        public int getEntityId() {
            return entityId;
        }
    }

    private static final java.util.Map<net.minecraft.network.NetworkManager, FMLConnectionData> CONNECTION_DATA = new java.util.WeakHashMap<>();

    /** What the handshake on that connection told (the launcher or a test plays the client's part), or null. */
    public static FMLConnectionData getConnectionData(net.minecraft.network.NetworkManager mgr) {
        return CONNECTION_DATA.get(mgr);
    }

    public static void setConnectionData(net.minecraft.network.NetworkManager mgr, FMLConnectionData data) {
        CONNECTION_DATA.put(mgr, data);
    }

    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntityPacket(entity);
    }

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier) {
        openGui(player, containerSupplier, buf -> {
        });
    }

    /**
     * Opens the container on the server for the player. The extra data the client gets to build its side of the
     * container is written into a buffer, which goes with the open message to the client.
     */
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier,
            Consumer<PacketBuffer> extraDataWriter) {
        PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        PENDING_EXTRA_DATA.set(extraData);
        try {
            player.func_213829_a(containerSupplier);
        } finally {
            PENDING_EXTRA_DATA.remove();
        }
    }

    private static final ThreadLocal<PacketBuffer> PENDING_EXTRA_DATA = new ThreadLocal<>();

    /** The extra data of the menu openGui is opening (what its open message carries to the client), or null. */
    public static PacketBuffer pendingExtraData() {
        return PENDING_EXTRA_DATA.get();
    }
}
