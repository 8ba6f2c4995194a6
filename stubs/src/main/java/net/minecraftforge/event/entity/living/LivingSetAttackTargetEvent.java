// Stand-in for the mod loader: net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

/** Posted when a living entity picks a new attack target (null when it drops its target). */
public class LivingSetAttackTargetEvent extends LivingEvent {
    private final LivingEntity target;

    public LivingSetAttackTargetEvent(LivingEntity entity, LivingEntity target) {
        super(entity);
        this.target = target;
    }

    public LivingEntity getTarget() {
        return target;
    }
}
