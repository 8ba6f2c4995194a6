// Stand-in for the mod loader: net.minecraftforge.fml.network.PacketDistributor.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

/** Who a packet goes to. */
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>("PLAYER", NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>("TRACKING_ENTITY", NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>("TRACKING_ENTITY_AND_SELF", NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>("ALL", NetworkDirection.PLAY_TO_CLIENT);
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>("SERVER", NetworkDirection.PLAY_TO_SERVER);

    private final String name;
    private final NetworkDirection direction;

    private PacketDistributor(String name, NetworkDirection direction) {
        this.name = name;
        this.direction = direction;
    }

    /**
     * The supplier is called now and its result kept; in Forge the supplier is only asked when the
     * packet is actually sent.
     */
    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(this, input.get(), direction);
    }

    public PacketTarget noArg() {
        return new PacketTarget(this, null, direction);
    }

    public String getName() {
        return name;
    }

    /**
     * This only records the distributor and the argument; unlike Forge's target, it finds no
     * connections and sends nothing itself.
     */
    public static class PacketTarget {
        private final PacketDistributor<?> distributor;
        private final Object argument;
        private final NetworkDirection direction;

        PacketTarget(PacketDistributor<?> distributor, Object argument, NetworkDirection direction) {
            this.distributor = distributor;
            this.argument = argument;
            this.direction = direction;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        public PacketDistributor<?> getDistributor() {
            return distributor;
        }

        /** The player/entity the target was made with (null for noArg targets). */
        public Object getArgument() {
            return argument;
        }

        @Override
        public String toString() {
            return "PacketTarget[" + distributor.name + (argument == null ? "" : " " + argument) + "]";
        }
    }
}
