// Stand-in for the game: net.minecraft.entity.CreatureEntity.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity {

    protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
        super(type, world);
    }

    public boolean func_213383_dH() {
        return func_213389_a(func_233580_cy_());
    }

}
