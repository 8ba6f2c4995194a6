// Stand-in for the host mod: lotr.common.entity.npc.data.NPCGenderProvider.
package lotr.common.entity.npc.data;

import java.util.Random;

/** Decides whether a new NPC is male. */
public interface NPCGenderProvider {
    NPCGenderProvider MALE = random -> true;
    NPCGenderProvider FEMALE = random -> false;

    boolean isMale(Random random);
}
