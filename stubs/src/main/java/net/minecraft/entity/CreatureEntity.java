// Stand-in for the game: net.minecraft.entity.CreatureEntity.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity {
    private BlockPos restrictCenter = BlockPos.field_177992_a;
    private float restrictRadius = -1.0F;

    protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
        super(type, world);
    }

    public boolean func_213383_dH() {
        return func_213389_a(func_233580_cy_());
    }

    public boolean func_213389_a(BlockPos pos) {
        if (restrictRadius == -1.0F) {
            return true;
        }
        return restrictCenter.func_177951_i(pos) < (double) (restrictRadius * restrictRadius);
    }

    public void func_213390_a(BlockPos center, int radius) {
        this.restrictCenter = center;
        this.restrictRadius = (float) radius;
    }

    public BlockPos func_213384_dI() {
        return restrictCenter;
    }

    public float func_213391_dJ() {
        return restrictRadius;
    }

    public void func_213394_dK() {
        this.restrictRadius = -1.0F;
    }

    public boolean func_213394_dL() {
        return restrictRadius != -1.0F;
    }
}
