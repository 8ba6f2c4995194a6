// Stand-in for the game: net.minecraft.entity.ai.goal.AvoidEntityGoal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final CreatureEntity field_75380_a;
    protected T field_75376_d;
    protected final float field_179508_f;
    protected final Class<T> field_181064_i;
    protected final Predicate<LivingEntity> field_203784_k;
    protected final Predicate<LivingEntity> field_203785_l;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;

    public AvoidEntityGoal(CreatureEntity mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier) {
        // The game's short form excludes creative and spectator players; here every entity passes.
        this(mob, avoidClass, e -> true, maxDistance, walkSpeedModifier, sprintSpeedModifier, e -> true);
    }

    public AvoidEntityGoal(CreatureEntity mob, Class<T> avoidClass, Predicate<LivingEntity> avoidPredicate, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> predicateOnAvoidEntity) {
        this.field_75380_a = mob;
        this.field_181064_i = avoidClass;
        this.field_203784_k = avoidPredicate;
        this.field_179508_f = maxDistance;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
        this.field_203785_l = predicateOnAvoidEntity;
        func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    /** Usable when an entity of the avoided class is within the distance of the mob. */
    @Override
    public boolean func_75250_a() {
        // The game also needs an escape spot farther from the threat and a path to it; this stub
        // is usable as soon as any matching entity is found.
        if (field_75380_a.field_70170_p == null) {
            return false;
        }
        T nearest = null;
        double best = Double.MAX_VALUE;
        for (T e : field_75380_a.field_70170_p.func_217357_a(field_181064_i, field_75380_a.func_174813_aQ().func_72314_b(field_179508_f, 3.0D, field_179508_f))) {
            if (e == field_75380_a || !field_203784_k.test(e) || !field_203785_l.test(e)) {
                continue;
            }
            double d = e.func_70068_e(field_75380_a);
            if (d <= field_179508_f * field_179508_f && d < best) {
                nearest = e;
                best = d;
            }
        }
        field_75376_d = nearest;
        return nearest != null;
    }
}
