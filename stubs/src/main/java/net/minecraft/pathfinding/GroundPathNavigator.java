// Stand-in for the game: net.minecraft.pathfinding.GroundPathNavigator.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/** The navigator of walking mobs: it also knows whether doors may be opened. */
public class GroundPathNavigator extends PathNavigator {
    private boolean canOpenDoors;

    public GroundPathNavigator(MobEntity mob, World world) {
        super(mob, world);
    }

    /** setCanOpenDoors */
    public void func_179688_b(boolean canOpenDoors) {
        this.canOpenDoors = canOpenDoors;
    }

    public boolean canOpenDoors() {
        return canOpenDoors;
    }
}
