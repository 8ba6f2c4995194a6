// Stand-in for the game: net.minecraft.entity.ai.goal.FollowParentGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class FollowParentGoal extends Goal {
    private final AnimalEntity animal;
    private final double speedModifier;

    public FollowParentGoal(AnimalEntity animal, double speedModifier) {
        this.animal = animal;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean func_75250_a() {
        // The game also needs a nearby adult of the same kind that is not too close.
        return animal.func_70874_b() < 0;
    }
}
