// Stand-in for the mod loader: net.minecraftforge.fml.network.NetworkRegistry.
package net.minecraftforge.fml.network;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
    private static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();

    public static synchronized SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
            Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        if (CHANNELS.containsKey(name)) {
            throw new IllegalArgumentException("Network channel " + name + " already registered");
        }
        String version = networkProtocolVersion.get();
        // This stub tests the channel's own version against both predicates at creation; Forge
        // applies the predicates to the remote side's version during the handshake.
        if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version)) {
            throw new IllegalStateException("Channel " + name + " does not accept its own protocol version " + version);
        }
        SimpleChannel channel = new SimpleChannel(name, version);
        CHANNELS.put(name, channel);
        return channel;
    }

    public static synchronized SimpleChannel getChannel(ResourceLocation name) {
        return CHANNELS.get(name);
    }
}
