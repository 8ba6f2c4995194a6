// Stand-in for the game: net.minecraft.entity.passive.ChickenEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * The game breeds chickens with seeds; this keeps the no-food default.
 */
public class ChickenEntity extends AnimalEntity {
    public ChickenEntity(EntityType<? extends ChickenEntity> type, World world) {
        super(type, world);
    }

    @Override
    public ChickenEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        @SuppressWarnings("unchecked")
        EntityType<? extends ChickenEntity> type = (EntityType<? extends ChickenEntity>) func_200600_R();
        return type == null ? null : type.func_200721_a(world);
    }
}
