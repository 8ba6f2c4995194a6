// Stand-in for the host mod: lotr.common.entity.npc.ai.goal.NPCMeleeAttackGoal.
package lotr.common.entity.npc.ai.goal;

import java.util.EnumSet;

import lotr.common.entity.npc.NPCEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

/** The NPC runs at its attack target at the given speed and strikes it. */
public class NPCMeleeAttackGoal extends Goal {
    private final NPCEntity npc;
    private final double speed;

    public NPCMeleeAttackGoal(NPCEntity npc, double speed) {
        this.npc = npc;
        this.speed = speed;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = npc.func_70638_az();
        return target != null && target.func_70089_S();
    }
}
