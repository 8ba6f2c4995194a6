// Stand-in for the game: net.minecraft.entity.passive.TameableEntity.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/** An animal a player can own. */
public abstract class TameableEntity extends AnimalEntity {
    private UUID ownerUUID;

    protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
        super(type, world);
    }

    /** setOwnerUUID */
    public void func_184754_b(UUID owner) {
        this.ownerUUID = owner;
    }

    /** getOwner: the owning player while in this world, else null. */
    public LivingEntity func_70902_q() {
        return ownerUUID == null || field_70170_p == null ? null : field_70170_p.func_217371_b(ownerUUID);
    }
}
