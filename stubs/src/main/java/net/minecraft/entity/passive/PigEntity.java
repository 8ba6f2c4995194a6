// Stand-in for the game: net.minecraft.entity.passive.PigEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * The game breeds pigs with carrots, potatoes, beetroots; not here.
 */
public class PigEntity extends AnimalEntity {
    public PigEntity(EntityType<? extends PigEntity> type, World world) {
        super(type, world);
    }

    @Override
    public PigEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        @SuppressWarnings("unchecked")
        EntityType<? extends PigEntity> type = (EntityType<? extends PigEntity>) func_200600_R();
        return type == null ? null : type.func_200721_a(world);
    }
}
