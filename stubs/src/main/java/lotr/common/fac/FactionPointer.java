// Stand-in for the host mod: lotr.common.fac.FactionPointer.
package lotr.common.fac;

import java.util.Optional;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorldReader;

/** Names a faction by id; resolved against the factions known (loaded) at the time. */
public class FactionPointer {
    private final ResourceLocation name;

    private FactionPointer(ResourceLocation name) {
        this.name = name;
    }

    public static FactionPointer of(ResourceLocation name) {
        return new FactionPointer(name);
    }

    public ResourceLocation getName() {
        return name;
    }

    public String getNameString() {
        return name.toString();
    }

    /**
     * This stub ignores the world and finds any faction made so far; the host searches the world
     * side's faction settings.
     */
    public Optional<Faction> resolveFaction(IWorldReader world) {
        return Optional.ofNullable(Faction.byName(name));
    }

    public Optional<Faction> resolveFaction(FactionSettings settings) {
        return Optional.ofNullable(settings.getFactionByName(name));
    }

    public boolean matches(Faction faction) {
        return faction != null && name.equals(faction.getName());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FactionPointer && ((FactionPointer) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
