// Stand-in for the game: net.minecraft.entity.ai.goal.HurtByTargetGoal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

/** Makes the mob attack whoever last hurt it (its revenge target), unless that is of an ignored class. */
public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    protected Class<?>[] field_220797_i;
    private boolean alertOthers;

    public HurtByTargetGoal(CreatureEntity mob, Class<?>... toIgnoreDamage) {
        super(mob);
        this.toIgnoreDamage = toIgnoreDamage;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    /** Also calls nearby mobs of the same kind to help (setAlertOthers). */
    public HurtByTargetGoal func_220794_a(Class<?>... toIgnoreAlert) {
        this.alertOthers = true;
        this.field_220797_i = toIgnoreAlert;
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
        if (alertOthers) {
            func_190105_f();
        }
    }

    /** alertOthers: mobs of the same class near the mob without a target take on the attacker. */
    protected void func_190105_f() {
        double d = func_111175_f();
        AxisAlignedBB box = AxisAlignedBB.func_241549_a_(field_75299_d.func_213303_ch()).func_72314_b(d, 10.0D, d);
        for (MobEntity other : field_75299_d.field_70170_p.func_225317_b(field_75299_d.getClass(), box)) {
            if (other != field_75299_d && other.func_70638_az() == null) {
                func_220793_a(other, field_75299_d.func_70643_av());
            }
        }
    }

    /** alertOther */
    protected void func_220793_a(MobEntity other, LivingEntity target) {
        other.func_70624_b(target);
    }

    @Override
    public boolean func_75253_b() {
        return false;
    }
}
