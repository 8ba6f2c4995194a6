// Stand-in for the mod loader: net.minecraftforge.event.entity.EntityLeaveWorldEvent.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Posted when an entity is removed from a world. */
public class EntityLeaveWorldEvent extends EntityEvent {
    private final World world;

    public EntityLeaveWorldEvent(Entity entity, World world) {
        super(entity);
        this.world = world;
    }

    public World getWorld() {
        return world;
    }
}
