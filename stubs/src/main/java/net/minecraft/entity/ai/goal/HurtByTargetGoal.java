// Stand-in for the game: net.minecraft.entity.ai.goal.HurtByTargetGoal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

/** Makes the mob attack whoever last hurt it (its revenge target), unless that is of an ignored class. */
public class HurtByTargetGoal extends Goal {
    protected final CreatureEntity field_75299_d;
    private final Class<?>[] toIgnoreDamage;
    private Class<?>[] toIgnoreAlert;
    private boolean alertOthers;

    public HurtByTargetGoal(CreatureEntity mob, Class<?>... toIgnoreDamage) {
        this.field_75299_d = mob;
        this.toIgnoreDamage = toIgnoreDamage;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    /** Also calls nearby mobs of the same kind to help (setAlertOthers). */
    public HurtByTargetGoal func_220794_a(Class<?>... toIgnoreAlert) {
        this.alertOthers = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity attacker = field_75299_d.func_70643_av();
        if (attacker == null || !attacker.func_70089_S() || attacker == field_75299_d.func_70638_az()) {
            return false;
        }
        for (Class<?> ignored : toIgnoreDamage) {
            if (ignored.isInstance(attacker)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void func_75249_e() {
        field_75299_d.func_70624_b(field_75299_d.func_70643_av());
    }

    @Override
    public boolean func_75253_b() {
        return false;
    }
}
