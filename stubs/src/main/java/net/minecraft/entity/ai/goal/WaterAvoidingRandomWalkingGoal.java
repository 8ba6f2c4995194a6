// Stand-in for the game: net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
    /**
     * The game uses this when picking targets; here unread.
     */
    protected final float field_190865_h;

    public WaterAvoidingRandomWalkingGoal(CreatureEntity mob, double speedModifier) {
        this(mob, speedModifier, 0.001F);
    }

    public WaterAvoidingRandomWalkingGoal(CreatureEntity mob, double speedModifier, float probability) {
        super(mob, speedModifier);
        this.field_190865_h = probability;
    }
}
