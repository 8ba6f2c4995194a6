// Stand-in for the game: net.minecraft.entity.ai.goal.BreedGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class BreedGoal extends Goal {
    protected final AnimalEntity field_75390_d;
    private final double speedModifier;

    public BreedGoal(AnimalEntity animal, double speedModifier) {
        this.field_75390_d = animal;
        this.speedModifier = speedModifier;
        func_220684_a(java.util.EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        // The game also needs a free partner nearby; this checks only for love.
        return field_75390_d.func_70880_s();
    }
}
