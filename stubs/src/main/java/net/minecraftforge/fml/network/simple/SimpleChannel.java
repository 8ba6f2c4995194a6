// Stand-in for the mod loader: net.minecraftforge.fml.network.simple.SimpleChannel.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * A channel of indexed messages. Sending really writes the message with its encoder into a
 * PacketBuffer, reads a new message back with the decoder and runs the handler, all in this one JVM.
 */
public class SimpleChannel {
    private static final class Handler<M> {
        final int index;
        final Class<M> type;
        final BiConsumer<M, PacketBuffer> encoder;
        final Function<PacketBuffer, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;
        final NetworkDirection direction;

        Handler(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
                BiConsumer<M, Supplier<NetworkEvent.Context>> handler, NetworkDirection direction) {
            this.index = index;
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
            this.direction = direction;
        }
    }

    /** One delivered message, kept so that the sending can be looked at afterwards. */
    public static final class Delivery {
        public final Object message;
        public final NetworkDirection direction;
        public final PacketDistributor.PacketTarget target;
        public final NetworkEvent.Context context;

        Delivery(Object message, NetworkDirection direction, PacketDistributor.PacketTarget target, NetworkEvent.Context context) {
            this.message = message;
            this.direction = direction;
            this.target = target;
            this.context = context;
        }
    }

    private static Supplier<ServerPlayerEntity> serverSideSender = () -> null;

    private final ResourceLocation name;
    private final String protocolVersion;
    private final Map<Integer, Handler<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, Handler<?>> byType = new HashMap<>();
    private final List<Delivery> deliveries = new ArrayList<>();

    public SimpleChannel(ResourceLocation name, String protocolVersion) {
        this.name = name;
        this.protocolVersion = protocolVersion;
    }

    /** Who getSender() answers for packets sent with sendToServer (the launcher's stand-in player). */
    public static void setServerSideSender(Supplier<ServerPlayerEntity> sender) {
        serverSideSender = sender == null ? () -> null : sender;
    }

    public ResourceLocation getName() {
        return name;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder,
            Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
    }

    public synchronized <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder,
            Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer,
            Optional<NetworkDirection> networkDirection) {
        if (index < 0 || index > 255) {
            throw new IllegalArgumentException("Message index out of range: " + index);
        }
        if (byIndex.containsKey(index)) {
            throw new IllegalArgumentException("Message index " + index + " already used on channel " + name);
        }
        if (byType.containsKey(messageType)) {
            throw new IllegalArgumentException("Message " + messageType.getName() + " already registered on channel " + name);
        }
        Handler<M> handler = new Handler<>(index, messageType, encoder, decoder, messageConsumer, networkDirection.orElse(null));
        byIndex.put(index, handler);
        byType.put(messageType, handler);
    }

    public <M> void sendToServer(M message) {
        // The handler's sender is whatever setServerSideSender supplied (null by default), not the
        // player of a connection as in Forge.
        deliver(message, NetworkDirection.PLAY_TO_SERVER, null, serverSideSender.get());
    }

    /**
     * Only the target's direction is used, and the target is recorded; the message is handled once
     * here rather than sent to each connection the target names.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        deliver(message, target.getDirection(), target,
                target.getDirection() == NetworkDirection.PLAY_TO_SERVER ? serverSideSender.get() : null);
    }

    /**
     * The manager is ignored, and the message is handled in this process rather than sent over
     * that connection.
     */
    public <M> void sendTo(M message, NetworkManager manager, NetworkDirection direction) {
        deliver(message, direction, null, direction == NetworkDirection.PLAY_TO_SERVER ? serverSideSender.get() : null);
    }

    @SuppressWarnings("unchecked")
    private synchronized <M> Handler<M> handlerFor(Class<?> type) {
        Handler<?> handler = byType.get(type);
        if (handler == null) {
            throw new IllegalArgumentException("Message " + type.getName() + " is not registered on channel " + name);
        }
        return (Handler<M>) handler;
    }

    @SuppressWarnings("unchecked")
    private synchronized <M> Handler<M> handlerFor(int index) {
        Handler<?> handler = byIndex.get(index);
        if (handler == null) {
            throw new IllegalStateException("Received an unknown message index " + index + " on channel " + name);
        }
        return (Handler<M>) handler;
    }

    private <M> void deliver(M message, NetworkDirection direction, PacketDistributor.PacketTarget target, ServerPlayerEntity sender) {
        Handler<M> out = handlerFor(message.getClass());
        // This stub throws at send time on a wrong direction; Forge checks on the receiving side,
        // where it logs the mismatch and drops the message.
        if (out.direction != null && out.direction != direction) {
            throw new IllegalStateException("Message " + out.type.getName() + " may only be sent " + out.direction
                    + ", not " + direction);
        }
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        out.encoder.accept(message, buffer);

        Handler<M> in = handlerFor(out.index);
        M received = in.decoder.apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        synchronized (this) {
            deliveries.add(new Delivery(received, direction, target, context));
        }
        // A dedicated server has no client in this process: what it sends to players is only recorded.
        if (direction == NetworkDirection.PLAY_TO_CLIENT && FMLEnvironment.dist != Dist.CLIENT) {
            return;
        }
        // The handler runs at once on the sending thread, before the send call returns; in Forge
        // it runs later on the receiving side.
        in.handler.accept(received, () -> context);
    }

    /** Every message delivered on this channel so far, oldest first. */
    public synchronized List<Delivery> getDeliveries() {
        return Collections.unmodifiableList(new ArrayList<>(deliveries));
    }

    public synchronized void clearDeliveries() {
        deliveries.clear();
    }
}
