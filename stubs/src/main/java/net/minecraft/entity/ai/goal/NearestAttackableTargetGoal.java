// Stand-in for the game: net.minecraft.entity.ai.goal.NearestAttackableTargetGoal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

/** Targets the nearest living entity of a class that meets the target conditions. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> field_75307_b;
    protected LivingEntity field_75309_a;
    protected EntityPredicate field_220779_d;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetType, boolean mustSee) {
        super(mob);
        this.field_75307_b = targetType;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
        this.field_220779_d = new EntityPredicate().func_221013_a(this.func_111175_f());
    }

    @Override
    public boolean func_75250_a() {
        // Unlike the game, which searches only on a one-in-ten chance per check, this searches
        // every time, and the mustSee flag is ignored.
        this.func_220778_g();
        return this.field_75309_a != null;
    }

    /** getTargetSearchArea */
    protected AxisAlignedBB func_188511_a(double distance) {
        return this.field_75299_d.func_174813_aQ().func_72314_b(distance, 4.0D, distance);
    }

    /** findTarget: the nearest one meeting the conditions. */
    protected void func_220778_g() {
        LivingEntity best = null;
        for (T e : field_75299_d.field_70170_p.func_217357_a(field_75307_b, func_188511_a(func_111175_f()))) {
            if (field_220779_d.func_221015_a(field_75299_d, e) && (best == null || field_75299_d.func_70068_e(e) < field_75299_d.func_70068_e(best))) {
                best = e;
            }
        }
        this.field_75309_a = best;
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75309_a);
    }

    @Override
    public boolean func_75253_b() {
        return field_75299_d.func_70638_az() != null && field_75299_d.func_70638_az().func_70089_S();
    }
}
