// Stand-in for the mod loader: net.minecraftforge.event.entity.living.EntityTeleportEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted before an entity is teleported; listeners may move the target or cancel. */
@Cancelable
public class EntityTeleportEvent extends EntityEvent {
    protected double targetX;
    protected double targetY;
    protected double targetZ;

    public EntityTeleportEvent(Entity entity, double targetX, double targetY, double targetZ) {
        super(entity);
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    public double getTargetX() {
        return targetX;
    }

    public void setTargetX(double value) {
        targetX = value;
    }

    public double getTargetY() {
        return targetY;
    }

    public void setTargetY(double value) {
        targetY = value;
    }

    public double getTargetZ() {
        return targetZ;
    }

    public void setTargetZ(double value) {
        targetZ = value;
    }

    /** A teleport done by a command. */
    @Cancelable
    public static class TeleportCommand extends EntityTeleportEvent {
        public TeleportCommand(Entity entity, double targetX, double targetY, double targetZ) {
            super(entity, targetX, targetY, targetZ);
        }
    }
}
