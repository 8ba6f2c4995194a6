// Stand-in for the game: net.minecraft.entity.ai.RandomPositionGenerator.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

/** Random places for a mob to walk to, within horizontal and vertical ranges of it. */
public class RandomPositionGenerator {
    /** getPos */
    public static Vector3d func_75463_a(CreatureEntity mob, int horizontal, int vertical) {
        Random r = mob.func_70681_au();
        return mob.func_213303_ch().func_72441_c(r.nextInt(2 * horizontal + 1) - horizontal, r.nextInt(2 * vertical + 1) - vertical, r.nextInt(2 * horizontal + 1) - horizontal);
    }

    /** getPosAvoid: a place on the far side of the mob from the given position. */
    public static Vector3d func_75461_b(CreatureEntity mob, int horizontal, int vertical, Vector3d avoid) {
        Vector3d away = mob.func_213303_ch().func_178788_d(avoid);
        double len = Math.sqrt(away.field_72450_a * away.field_72450_a + away.field_72449_c * away.field_72449_c);
        if (len < 1.0E-4D) {
            return func_75463_a(mob, horizontal, vertical);
        }
        return mob.func_213303_ch().func_72441_c(away.field_72450_a / len * horizontal, 0.0D, away.field_72449_c / len * horizontal);
    }
}
