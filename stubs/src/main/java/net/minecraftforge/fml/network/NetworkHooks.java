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

    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntityPacket(entity);
    }

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier) {
        openGui(player, containerSupplier, buf -> {
        });
    }

    /**
     * Opens the container on the server for the player. The extra data the client would get to build its side
     * of the container is written (so the writer really runs) into a buffer.
     */
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier,
            Consumer<PacketBuffer> extraDataWriter) {
        PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        player.func_213829_a(containerSupplier);
    }
}
