// Stand-in for the host mod: lotr.common.fac.Faction.
package lotr.common.fac;

import net.minecraft.util.ResourceLocation;

/** A host faction, known by its name (e.g. "lotr:gondor"). */
public class Faction {
    private final ResourceLocation name;

    public Faction(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
