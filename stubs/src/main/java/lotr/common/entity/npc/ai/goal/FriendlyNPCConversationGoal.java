// Stand-in for the host mod: lotr.common.entity.npc.ai.goal.FriendlyNPCConversationGoal.
package lotr.common.entity.npc.ai.goal;

import java.util.List;

import lotr.common.entity.npc.NPCEntity;

/** By chance the NPC stops to talk with another NPC within 8 blocks. */
public class FriendlyNPCConversationGoal extends NPCIdleActionGoal {
    public FriendlyNPCConversationGoal(NPCEntity npc, float chance) {
        super(npc, chance);
    }

    @Override
    protected boolean canStart() {
        List<NPCEntity> near = npc.field_70170_p.func_217357_a(NPCEntity.class, npc.func_174813_aQ().func_186662_g(8.0D));
        for (NPCEntity other : near) {
            if (other != npc && other.func_70089_S()) {
                return true;
            }
        }
        return false;
    }
}
