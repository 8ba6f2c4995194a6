// Stand-in for the game: net.minecraft.entity.AgeableEntity.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
    protected int field_175504_a;

    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
        super(type, world);
    }

    /** getBreedOffspring */
    public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);

    /**
     * The game's client reads a synced baby flag as -1 or 1; here both sides return the stored
     * age.
     */
    public int func_70874_b() {
        return field_175504_a;
    }

    public void func_70873_a(int age) {
        this.field_175504_a = age;
    }

    @Override
    public boolean func_70631_g_() {
        return func_70874_b() < 0;
    }

    /** ageUp(amount, forced): a baby grows amount seconds older. */
    public void func_175501_a(int seconds, boolean forced) {
        // The game also totals forced growth; this stub ignores forced.
        int age = func_70874_b();
        if (age < 0) {
            func_70873_a(Math.min(0, age + seconds * 20));
        }
    }

    /** ageUp(amount) */
    public void func_110195_a(int seconds) {
        func_175501_a(seconds, false);
    }

    public void func_82227_f(boolean baby) {
        func_70873_a(baby ? -24000 : 0);
    }

    @Override
    public void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);
        func_70873_a(tag.func_74762_e("Age"));
    }

    @Override
    public void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
        tag.func_74768_a("Age", func_70874_b());
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (field_70170_p != null && !field_70170_p.field_72995_K && func_70089_S()) {
            int age = func_70874_b();
            if (age < 0) {
                func_70873_a(age + 1);
            } else if (age > 0) {
                func_70873_a(age - 1);
            }
        }
    }
}
