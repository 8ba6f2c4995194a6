// Stand-in for the game: net.minecraft.entity.ai.goal.PrioritizedGoal.
package net.minecraft.entity.ai.goal;

/**
 * The game's version compares wrappers by their inner goal in equals; this keeps identity.
 */
public class PrioritizedGoal extends Goal {
    private final Goal goal;
    private final int priority;
    private boolean isRunning;

    public PrioritizedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    @Override
    public boolean func_75250_a() {
        return goal.func_75250_a();
    }

    @Override
    public boolean func_75253_b() {
        return goal.func_75253_b();
    }

    @Override
    public void func_75249_e() {
        if (!isRunning) {
            isRunning = true;
            goal.func_75249_e();
        }
    }

    @Override
    public void func_75251_c() {
        if (isRunning) {
            isRunning = false;
            goal.func_75251_c();
        }
    }

    @Override
    public void func_75246_d() {
        goal.func_75246_d();
    }

    public boolean func_220773_g() {
        return isRunning;
    }

    public int func_220772_j() {
        return priority;
    }

    public Goal getGoal() {
        return goal;
    }
}
