// Stand-in for the game: net.minecraft.entity.passive.CowEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * The game breeds cows with wheat; this keeps the no-food default.
 */
public class CowEntity extends AnimalEntity {
    public CowEntity(EntityType<? extends CowEntity> type, World world) {
        super(type, world);
    }

    @Override
    public CowEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        @SuppressWarnings("unchecked")
        EntityType<? extends CowEntity> type = (EntityType<? extends CowEntity>) func_200600_R();
        return type == null ? null : type.func_200721_a(world);
    }
}
