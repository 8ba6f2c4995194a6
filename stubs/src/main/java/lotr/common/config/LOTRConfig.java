// Stand-in for the host mod: lotr.common.config.LOTRConfig.
package lotr.common.config;

import java.util.Random;

/** The host's config; only the values the mod reads. */
public class LOTRConfig {
    public static final Common COMMON = new Common();

    public static class Common {
        /** How long, in seconds, an NPC keeps talking to a player: between these two. */
        public int npcTalkToPlayerMin = 5;
        public int npcTalkToPlayerMax = 10;

        public int getRandomNPCTalkToPlayerDuration(Random random) {
            return npcTalkToPlayerMin + random.nextInt(npcTalkToPlayerMax - npcTalkToPlayerMin + 1);
        }
    }
}
