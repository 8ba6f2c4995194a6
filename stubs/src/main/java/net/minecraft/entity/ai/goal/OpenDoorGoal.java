// Stand-in for the game: net.minecraft.entity.ai.goal.OpenDoorGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class OpenDoorGoal extends Goal {
    protected final MobEntity field_75356_a;
    private final boolean closeDoor;

    public OpenDoorGoal(MobEntity mob, boolean closeDoor) {
        this.field_75356_a = mob;
        this.closeDoor = closeDoor;
    }

    /** No paths through doors are made here, so there is never a door to open. */
    @Override
    public boolean func_75250_a() {
        return false;
    }
}
