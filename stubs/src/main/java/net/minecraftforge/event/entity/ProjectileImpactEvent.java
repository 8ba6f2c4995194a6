// Stand-in for the mod loader: net.minecraftforge.event.entity.ProjectileImpactEvent.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted when a projectile hits something; cancelling stops the hit. */
@Cancelable
public class ProjectileImpactEvent extends EntityEvent {
    private final RayTraceResult ray;

    public ProjectileImpactEvent(Entity entity, RayTraceResult ray) {
        super(entity);
        this.ray = ray;
    }

    public RayTraceResult getRayTraceResult() {
        return ray;
    }
}
