// Stand-in for the game: net.minecraft.util.EntityDamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage dealt by an entity. */
public class EntityDamageSource extends DamageSource {
    public EntityDamageSource(String id, Entity entity) {
        super(id, entity, entity);
    }

    protected EntityDamageSource(String id, Entity directEntity, Entity trueEntity) {
        super(id, directEntity, trueEntity);
    }
}
