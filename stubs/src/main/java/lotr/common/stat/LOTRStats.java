// Stand-in for the host mod: lotr.common.stat.LOTRStats.
package lotr.common.stat;

import net.minecraft.util.ResourceLocation;

/** The host's custom statistics the mod awards. */
public class LOTRStats {
    public static final ResourceLocation TALK_TO_NPC = new ResourceLocation("lotr", "talk_to_npc");
}
