// Stand-in for the game: net.minecraft.entity.ai.goal.GoalSelector.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * Goals by priority. Each tick, running goals that can no longer continue stop, then goals that
 * are not running and can be used start (lower priority number first), then running goals tick.
 */
public class GoalSelector {
    private final List<PrioritizedGoal> availableGoals = new ArrayList<>();

    public void func_75776_a(int priority, Goal goal) {
        availableGoals.add(new PrioritizedGoal(priority, goal));
        availableGoals.sort(Comparator.comparingInt(PrioritizedGoal::func_220772_j));
    }

    public void func_85156_a(Goal goal) {
        for (PrioritizedGoal g : new ArrayList<>(availableGoals)) {
            if (g.getGoal() == goal) {
                g.func_75251_c();
                availableGoals.remove(g);
            }
        }
    }

    public void func_75774_a() {
        for (PrioritizedGoal g : availableGoals) {
            if (g.func_220773_g() && !g.func_75253_b()) {
                g.func_75251_c();
            }
        }
        for (PrioritizedGoal g : availableGoals) {
            if (!g.func_220773_g() && g.func_75250_a()) {
                g.func_75249_e();
            }
        }
        for (PrioritizedGoal g : availableGoals) {
            if (g.func_220773_g()) {
                g.func_75246_d();
            }
        }
    }

    public Stream<PrioritizedGoal> func_220888_c() {
        return availableGoals.stream().filter(PrioritizedGoal::func_220773_g);
    }

    /** All goals, running or not (the loader exposes this set). */
    public List<PrioritizedGoal> getAvailableGoals() {
        return availableGoals;
    }
}
