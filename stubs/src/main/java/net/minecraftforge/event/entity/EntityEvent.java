// Stand-in for the mod loader: net.minecraftforge.event.entity.EntityEvent.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
    private final Entity entity;

    public EntityEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    /** Posted when an entity's size is worked out; listeners may change it. */
    public static class Size extends EntityEvent {
        private final EntitySize oldSize;
        private EntitySize newSize;
        private final float oldEyeHeight;
        private float newEyeHeight;

        /**
         * Unlike Forge's Size event, this one takes and keeps no Pose, so listeners cannot see
         * which pose the size is for.
         */
        public Size(Entity entity, EntitySize size, float eyeHeight) {
            super(entity);
            this.oldSize = size;
            this.newSize = size;
            this.oldEyeHeight = eyeHeight;
            this.newEyeHeight = eyeHeight;
        }

        public EntitySize getOldSize() {
            return oldSize;
        }

        public EntitySize getNewSize() {
            return newSize;
        }

        public void setNewSize(EntitySize size) {
            newSize = size;
        }

        public float getOldEyeHeight() {
            return oldEyeHeight;
        }

        public float getNewEyeHeight() {
            return newEyeHeight;
        }

        public void setNewEyeHeight(float eyeHeight) {
            newEyeHeight = eyeHeight;
        }
    }
}
