// Stand-in for the host mod: lotr.common.entity.npc.data.NPCEntitySettings.
package lotr.common.entity.npc.data;

/** Data-driven settings of one NPC entity type; here the alignment bonus for killing one. */
public class NPCEntitySettings {
    private final float killAlignmentBonus;

    public NPCEntitySettings(float killAlignmentBonus) {
        this.killAlignmentBonus = killAlignmentBonus;
    }

    public float getKillAlignmentBonus() {
        return killAlignmentBonus;
    }
}
