// Stand-in for the host mod: lotr.common.entity.npc.ai.goal.TalkToCurrentGoal.
package lotr.common.entity.npc.ai.goal;

import java.util.EnumSet;

import lotr.common.entity.npc.NPCEntity;
import net.minecraft.entity.ai.goal.Goal;

/** While the NPC is talking to someone (NPCEntity.setTalkingToEntity) it stands still. */
public class TalkToCurrentGoal extends Goal {
    protected final NPCEntity npc;

    public TalkToCurrentGoal(NPCEntity npc) {
        this.npc = npc;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        return npc.isTalking();
    }

    @Override
    public boolean func_75253_b() {
        return npc.isTalking();
    }
}
