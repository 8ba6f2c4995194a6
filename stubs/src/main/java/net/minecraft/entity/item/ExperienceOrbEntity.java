// Stand-in for the game: net.minecraft.entity.item.ExperienceOrbEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** An experience orb worth some points. */
public class ExperienceOrbEntity extends Entity {
    public int field_70530_e;

    public ExperienceOrbEntity(World world, double x, double y, double z, int value) {
        super(null, world);
        this.func_70107_b(x, y, z);
        this.field_70530_e = value;
    }

    /** getExperienceValue: the largest orb size not above the points left. */
    public static int func_70527_a(int points) {
        int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1};
        for (int size : sizes) {
            if (points >= size) {
                return size;
            }
        }
        // The game returns 1 here; this returns the points, so 0 gives 0.
        return points;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(net.minecraft.nbt.CompoundNBT tag) {
        field_70530_e = tag.func_74765_d("Value");
    }

    @Override
    protected void func_213281_b(net.minecraft.nbt.CompoundNBT tag) {
        // The game also saves health and age.
        tag.func_74777_a("Value", (short) field_70530_e);
    }

    @Override
    public net.minecraft.network.IPacket<?> func_213297_N() {
        return null;
    }

    public int func_70526_d() {
        return field_70530_e;
    }
}
