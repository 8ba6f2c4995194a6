// Stand-in for the host mod: lotr.common.data.AlignmentDataModule.
package lotr.common.data;

import java.util.HashMap;
import java.util.Map;

import lotr.common.fac.FactionPointer;
import net.minecraft.util.ResourceLocation;

/** A player's alignment with each faction (0 where none is set). */
public class AlignmentDataModule {
    /** The player data this module belongs to. */
    private final LOTRPlayerData playerData;
    private final Map<ResourceLocation, Float> alignments = new HashMap<>();

    public AlignmentDataModule(LOTRPlayerData playerData) {
        this.playerData = playerData;
    }

    public float getAlignment(FactionPointer faction) {
        return alignments.getOrDefault(faction.getName(), 0.0F);
    }

    public void setAlignment(FactionPointer faction, float alignment) {
        alignments.put(faction.getName(), alignment);
    }

    private ResourceLocation pledgeFaction;

    public float getAlignment(lotr.common.fac.Faction faction) {
        return faction == null ? 0.0F : alignments.getOrDefault(faction.getName(), 0.0F);
    }

    /** Whether the alignment with the faction passes the test (e.g. AlignmentPredicates.NEGATIVE). */
    public boolean hasAlignment(lotr.common.fac.Faction faction, java.util.function.Predicate<Float> test) {
        return test.test(getAlignment(faction));
    }

    public boolean isPledgedTo(lotr.common.fac.Faction faction) {
        return faction != null && faction.getName().equals(pledgeFaction);
    }

    /** Pledges to the faction (null: to none). */
    public void setPledgeFaction(lotr.common.fac.Faction faction) {
        this.pledgeFaction = faction == null ? null : faction.getName();
    }
}
