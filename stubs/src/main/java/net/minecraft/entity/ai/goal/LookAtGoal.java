// Stand-in for the game: net.minecraft.entity.ai.goal.LookAtGoal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    protected final MobEntity field_75332_b;
    protected Entity field_75334_a;
    protected final float field_75333_c;
    protected final float field_75331_e;
    protected final Class<? extends LivingEntity> field_75329_f;

    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this(mob, lookAtType, lookDistance, 0.02F);
    }

    public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.field_75332_b = mob;
        this.field_75329_f = lookAtType;
        this.field_75333_c = lookDistance;
        this.field_75331_e = probability;
        func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    /** With the given chance, looks at the nearest entity of the type within the distance. */
    @Override
    public boolean func_75250_a() {
        if (field_75332_b.func_70681_au().nextFloat() >= field_75331_e || field_75332_b.field_70170_p == null) {
            return false;
        }
        // The game looks at the mob's attack target when it has one and grows the box only 3
        // blocks vertically; this ignores the target and grows the box evenly.
        List<? extends LivingEntity> near = field_75332_b.field_70170_p.func_217357_a(field_75329_f, field_75332_b.func_174813_aQ().func_186662_g(field_75333_c));
        Entity best = null;
        double bestDist = Double.MAX_VALUE;
        for (LivingEntity e : near) {
            double d = e.func_70068_e(field_75332_b);
            if (e != field_75332_b && d < bestDist) {
                best = e;
                bestDist = d;
            }
        }
        field_75334_a = best;
        return best != null;
    }
}
