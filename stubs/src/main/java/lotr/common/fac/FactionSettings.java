// Stand-in for the host mod: lotr.common.fac.FactionSettings.
package lotr.common.fac;

import net.minecraft.util.ResourceLocation;

/** The factions loaded from the host's data, and the regions of each dimension. */
public class FactionSettings {
    private final java.util.Map<net.minecraft.util.RegistryKey<net.minecraft.world.World>, java.util.List<FactionRegion>> regions = new java.util.HashMap<>();

    /** The dimension's regions, in order (empty for a dimension without any). */
    public java.util.List<FactionRegion> getRegionsForDimension(net.minecraft.util.RegistryKey<net.minecraft.world.World> dimension) {
        return regions.computeIfAbsent(dimension, d -> new java.util.ArrayList<>());
    }

    public Faction getFactionByName(ResourceLocation name) {
        return Faction.byName(name);
    }
}
