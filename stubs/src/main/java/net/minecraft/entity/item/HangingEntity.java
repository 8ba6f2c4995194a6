// Stand-in for the game: net.minecraft.entity.item.HangingEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

/** An entity hung on a block face: it keeps the face it looks out of, saved as "Facing". */
public abstract class HangingEntity extends Entity {
    /** direction */
    protected Direction field_174860_b = Direction.SOUTH;

    protected HangingEntity(EntityType<? extends HangingEntity> type, World world) {
        super(type, world);
    }

    /** setDirection: a horizontal facing also sets the yaw. */
    protected void func_174859_a(Direction direction) {
        this.field_174860_b = direction;
        if (direction.func_176740_k() != Direction.Axis.Y) {
            this.field_70125_A = 0.0F;
            this.field_70177_z = (float) (direction.func_176736_b() * 90);
        }
    }

    /** getDirection */
    public Direction func_174811_aO() {
        return field_174860_b;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_213281_b(CompoundNBT tag) {
        tag.func_74774_a("Facing", (byte) field_174860_b.func_176736_b());
    }

    @Override
    protected void func_70037_a(CompoundNBT tag) {
        func_174859_a(Direction.func_176731_b(tag.func_74771_c("Facing")));
    }
}
