// Stand-in for the game: net.minecraft.entity.passive.AnimalEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
    private int inLove;

    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
        super(type, world);
    }

    /**
     * The game breeds with wheat by default; here no item counts.
     */
    public boolean func_70877_b(ItemStack stack) {
        return false;
    }

    /** usePlayerItem: the feeding player gives up one of the stack unless in creative mode. */
    protected void func_175505_a(PlayerEntity player, ItemStack stack) {
        if (!player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
    }

    /** canMate: another animal of the same class, both in love. */
    public boolean func_70878_b(AnimalEntity other) {
        return other != this && other.getClass() == this.getClass() && this.func_70880_s() && other.func_70880_s();
    }

    public boolean func_70880_s() {
        return inLove > 0;
    }

    public void func_146082_f(PlayerEntity player) {
        // The game counts this down each tick and records the player; here it lasts until reset.
        this.inLove = 600;
    }

    public void func_70875_t() {
        this.inLove = 0;
    }

    public boolean func_204701_dC() {
        return func_70874_b() == 0 && !func_70880_s();
    }

    /** mobInteract: feeding an adult its food puts it in love. */
    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (func_70877_b(stack)) {
            // The game also feeds babies to age them up; not here.
            if (!field_70170_p.field_72995_K && func_204701_dC()) {
                if (!player.field_71075_bZ.field_75098_d) {
                    stack.func_190918_g(1);
                }
                func_146082_f(player);
                return ActionResultType.SUCCESS;
            }
            if (field_70170_p.field_72995_K) {
                return ActionResultType.CONSUME;
            }
        }
        return super.func_230254_b_(player, hand);
    }

    @Override
    public void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);
        this.inLove = tag.func_74762_e("InLove");
    }

    @Override
    public void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
        tag.func_74768_a("InLove", inLove);
    }
}
