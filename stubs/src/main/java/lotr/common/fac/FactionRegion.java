// Stand-in for the host mod: lotr.common.fac.FactionRegion.
package lotr.common.fac;

import net.minecraft.util.ResourceLocation;

/** A region of the factions map (a page of the factions screen), known by its name. */
public class FactionRegion {
    private final ResourceLocation name;

    public FactionRegion(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }
}
