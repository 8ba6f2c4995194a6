// Stand-in for the host mod: the shared form of the host's idle-action goals (watching the sky, conversing ...).
package lotr.common.entity.npc.ai.goal;

import java.util.EnumSet;

import lotr.common.entity.npc.NPCEntity;
import net.minecraft.entity.ai.goal.Goal;

/**
 * An idle action an NPC starts by chance when it has no target: it stands for a random 100–300 ticks, which keeps
 * the walking goals of lower priority from running.
 */
public abstract class NPCIdleActionGoal extends Goal {
    protected final NPCEntity npc;
    private final float chance;
    private int ticksLeft;

    protected NPCIdleActionGoal(NPCEntity npc, float chance) {
        this.npc = npc;
        this.chance = chance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /** Further conditions of the action (time of day, a partner nearby ...). */
    protected abstract boolean canStart();

    @Override
    public boolean func_75250_a() {
        return npc.func_70638_az() == null && npc.func_70681_au().nextFloat() < chance && canStart();
    }

    @Override
    public void func_75249_e() {
        ticksLeft = 100 + npc.func_70681_au().nextInt(201);
    }

    @Override
    public boolean func_75253_b() {
        return ticksLeft > 0 && npc.func_70638_az() == null;
    }

    @Override
    public void func_75246_d() {
        ticksLeft--;
    }

    @Override
    public void func_75251_c() {
        ticksLeft = 0;
    }
}
