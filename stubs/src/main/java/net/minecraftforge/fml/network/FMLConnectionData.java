// Stand-in for the mod loader: net.minecraftforge.fml.network.FMLConnectionData.
package net.minecraftforge.fml.network;

import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.util.ResourceLocation;

/** What the remote side told in the handshake: its mod ids and network channels. */
public class FMLConnectionData {
    private final ImmutableList<String> modList;
    private final ImmutableMap<ResourceLocation, String> channels;

    public FMLConnectionData(List<String> modList, Map<ResourceLocation, String> channels) {
        this.modList = ImmutableList.copyOf(modList);
        this.channels = ImmutableMap.copyOf(channels);
    }

    public ImmutableList<String> getModList() {
        return modList;
    }

    public ImmutableMap<ResourceLocation, String> getChannels() {
        return channels;
    }
}
