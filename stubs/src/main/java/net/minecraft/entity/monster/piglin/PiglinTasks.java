// Stand-in for the game: net.minecraft.entity.monster.piglin.PiglinTasks.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.player.PlayerEntity;

public class PiglinTasks {
    /** angerNearbyPiglins: the stand-ins have no piglins, so there is no one to anger. */
    public static void func_234478_a_(PlayerEntity player, boolean onlyIfSeen) {
    }
}
