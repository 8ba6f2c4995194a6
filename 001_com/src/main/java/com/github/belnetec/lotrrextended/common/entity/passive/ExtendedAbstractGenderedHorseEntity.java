/*
 * Gives horse-like mobs a synced gender and makes breeding, feeding and saddling depend on it and
 * on hooks the subclass supplies. A gender is rolled when the mob goes through spawn setup, kept
 * in a synced data entry, and saved and loaded by its name. The mating check compares the two
 * genders. Player interaction sends items through the subclass food tests, either into breeding or
 * into aging up a foal. The eating handler turns each item into heal, age-up and temper amounts
 * and applies them in that order before the eating reaction plays.
 */
package com.github.belnetec.lotrrextended.common.entity.passive;

import com.github.belnetec.lotrrextended.common.enums.ExtendedEntityGender;

import javax.annotation.Nullable;

import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class ExtendedAbstractGenderedHorseEntity extends AbstractHorseEntity {
    /**
     * Integer gender id shared with clients; getGender and setGender convert it to and from the
     * enum by id, so every gender change goes through this entry.
     */
    private static final DataParameter<Integer> GENDER = EntityDataManager.func_187226_a(ExtendedAbstractGenderedHorseEntity.class, DataSerializers.field_187192_b);

    protected ExtendedAbstractGenderedHorseEntity(EntityType<? extends ExtendedAbstractGenderedHorseEntity> genderedHorse, World world) {
        super(genderedHorse, world);
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld pLevel, DifficultyInstance pDifficulty, SpawnReason pReason, @Nullable ILivingEntityData pSpawnData, @Nullable CompoundNBT pDataTag) {

        // The gender is rolled before the superclass finishes spawn setup, so a mob that goes
        // through this step gets a rolled gender rather than the default from the data definition.
        this.setGenderRandomly(this.isGendered());
        return super.func_213386_a(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    public boolean func_70877_b(ItemStack pStack) {
        // The base class's food checks go to the subclass edible test, so both food notions agree
        // unless isBreedableFood is overridden.
        return this.isEdibleFood(pStack);
    }

    public boolean isPossableFood(ItemStack pStack){
        return this.isBreedableFood(pStack) || this.isEdibleFood(pStack);
    }

    /**
     * Defaults to the edible test; subclasses can narrow or widen which items start love mode in
     * the interaction handler.
     */
    public boolean isBreedableFood(ItemStack stack){
        return this.isEdibleFood(stack);
    };

    public abstract boolean isEdibleFood(ItemStack stack);

    public abstract boolean isGendered();

    public abstract boolean canFoodHealAnimal();

    public abstract ExtendedAbstractGenderedHorseEntity getBreedingOffspring(ServerWorld world, AgeableEntity mate);

    public abstract SoundEvent getSaddleSound();

    /**
     * Puts a saddle in the saddle slot and plays the saddle sound if a sound category is given.
     */
    public void func_230266_a_(@Nullable SoundCategory pSource) {
        // Slot 0 of the horse inventory holds the saddle; with no category the sound is skipped,
        // so callers can equip silently.
        this.field_110296_bG.func_70299_a(0, new ItemStack(Items.field_151141_av));
        if (pSource != null) {
            this.field_70170_p.func_217384_a((PlayerEntity)null, this, this.getSaddleSound(), pSource, 0.5F, 1.0F);
        }

    }

    /**
     * Plays the saddle sound when a saddle has just been added to the inventory.
     */
    public void func_76316_a(IInventory pInvBasic) {
        // Saddle state is read before the equipment update, so only a change from unsaddled to
        // saddled plays the sound, and only once the mob has existed more than 20 ticks; changes
        // to other slots make no sound.
        boolean flag = this.func_110257_ck();
        this.func_230275_fc_();
        if (this.field_70173_aa > 20 && !flag && this.func_110257_ck()) {
            this.func_184185_a(this.getSaddleSound(), 0.5F, 1.0F);
        }

    }

    protected void func_70088_a() {
        super.func_70088_a();

        // The gender entry starts at id 3 until spawn setup or loaded save data overwrites it.
        this.field_70180_af.func_187214_a(GENDER, 3);
    }

    public AgeableEntity func_241840_a(ServerWorld pServerLevel, AgeableEntity pMate) {
        // Offspring creation is left entirely to the subclass, which receives the level and the
        // partner.
        return this.getBreedingOffspring(pServerLevel,pMate);
    }

    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        // The key is only read when present, so a save without it keeps the current gender rather
        // than looking one up from a missing name.
        if (nbt.func_74764_b("EntityGender")) {
            this.setGender(ExtendedEntityGender.byGenderName(nbt.func_74779_i("EntityGender")));
        }

    }

    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        // Stored by name rather than numeric id, matching byGenderName on load.
        nbt.func_74778_a("EntityGender", this.getGender().getGenderName());
    }

    public boolean func_70878_b(AnimalEntity pOtherAnimal) {
        // Self-mating and partners of a different concrete class are rejected, so two different
        // subclasses never breed together.
        if (pOtherAnimal == this) {
            return false;
        } else if (pOtherAnimal.getClass() != this.getClass()) {
            return false;
        } else if (pOtherAnimal instanceof ExtendedAbstractGenderedHorseEntity || this instanceof ExtendedAbstractGenderedHorseEntity) {
            // Both partners must already be in love mode before genders are compared.
            boolean canMateGeneric = this.func_70880_s() && pOtherAnimal.func_70880_s();
            if (!canMateGeneric) {
                return false;
            }
            else{
                // The other animal has the same class as this mob, so it is also a gendered horse
                // here.
                ExtendedEntityGender otherAnimalGender = ((ExtendedAbstractGenderedHorseEntity)pOtherAnimal).getGender();
                // UNKNOWN on either side blocks mating; otherwise only male with female, in either
                // order, or two genderless mobs succeed, and any other pair, such as two males,
                // ends in false.
                if (otherAnimalGender == ExtendedEntityGender.UNKNOWN || this.getGender() == ExtendedEntityGender.UNKNOWN) {
                    return false;
                } else {

                    if (otherAnimalGender == ExtendedEntityGender.FEMALE && this.getGender() == ExtendedEntityGender.MALE) {
                        return true;
                    }

                    if (otherAnimalGender == ExtendedEntityGender.MALE && this.getGender() == ExtendedEntityGender.FEMALE) {
                        return true;
                    }

                    if (otherAnimalGender == ExtendedEntityGender.GENDERLESS && this.getGender() == ExtendedEntityGender.GENDERLESS) {
                        return true;
                    }
                    return false;
                }
            }
        } else {
            return this.func_70880_s() && pOtherAnimal.func_70880_s();
        }
    }

    public ExtendedEntityGender getGender(){
        return ExtendedEntityGender.byGenderId(this.field_70180_af.func_187225_a(GENDER));
    }

    public void setGender(ExtendedEntityGender gender) {
        this.field_70180_af.func_187227_b(GENDER, gender.getGenderId());
    }

    public void setGenderRandomly(boolean gendered){
        // Non-gendered subclasses always get GENDERLESS; gendered ones get an even coin flip
        // between MALE and FEMALE from the entity's random source.
        if (!gendered) {
            this.setGender(ExtendedEntityGender.GENDERLESS);
            return;
        }
        this.setGender(this.field_70146_Z.nextBoolean() ? ExtendedEntityGender.MALE : ExtendedEntityGender.FEMALE);
    }

    public ActionResultType func_230254_b_(PlayerEntity pPlayer, Hand pHand) {
        ItemStack itemstack = pPlayer.func_184586_b(pHand);

        // This branch runs only on the server, for a mob with age exactly 0 that can fall in love;
        // a mob with nonzero age falls through to the feeding branch, which only accepts foals.
        if (isBreedableFood(itemstack) && !this.field_70170_p.field_72995_K && this.func_70874_b() == 0 && this.func_204701_dC()) {
            this.func_175505_a(pPlayer, itemstack);
            this.func_146082_f(pPlayer);
            return ActionResultType.SUCCESS;
        } else if (isEdibleFood(itemstack) && this.func_70631_g_()) {
            this.func_175505_a(pPlayer, itemstack);
            // Ages the foal by a tenth of its remaining growth: the int division by 20 happens
            // before the float multiply, so age -24000 gives 24000 / 20 = 1200, times 0.1 = 120,
            // while age -15 gives 0.
            this.func_175501_a((int)(-this.func_70874_b() / 20 * 0.1F), true);
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        } else {
            return ActionResultType.PASS;
        }
    }

    public ActionResultType func_241395_b_(PlayerEntity pPlayer, ItemStack pStack) {
        // The eating effects run first, and one item is removed afterwards even when nothing took
        // effect, unless the checked player ability flag is set.
        boolean flag = this.func_190678_b(pPlayer, pStack);
        if (!pPlayer.field_71075_bZ.field_75098_d) {
            pStack.func_190918_g(1);
        }

        // The client always reports CONSUME; only the server reports whether the food had any
        // effect.
        if (this.field_70170_p.field_72995_K) {
            return ActionResultType.CONSUME;
        } else {
            return flag ? ActionResultType.SUCCESS : ActionResultType.PASS;
        }
    }

    protected boolean func_190678_b(PlayerEntity pPlayer, ItemStack pStack) {
        // Each item is mapped to a heal, an age-up and a temper amount, which the steps after the
        // chain apply; flag records whether anything happened.
        boolean flag = false;
        float healAmount = 0.0F;
        int ageUpAmount = 0;
        int modifyTemperAmount = 0;
        Item item = pStack.func_77973_b();
        // The first group, which includes the LOTR flax and pipeweed seeds, heals 0.1 and ages up
        // by 1 but adds no temper.
        if (item == Items.field_185163_cU) {
            healAmount = 0.1F;
            ageUpAmount = 1;
        } else if (item == Items.field_151081_bc) {
            healAmount = 0.1F;
            ageUpAmount = 1;
        } else if (item == Items.field_151080_bb) {
            healAmount = 0.1F;
            ageUpAmount = 1;
        } else if (item == Items.field_151014_N) {
            healAmount = 0.1F;
            ageUpAmount = 1;
        } else if (item ==  LOTRItems.FLAX_SEEDS.get()) {
            healAmount = 0.1F;
            ageUpAmount = 1;
        } else if (item ==  LOTRItems.PIPEWEED_SEEDS.get()) {
            healAmount = 0.1F;
            ageUpAmount = 1;
        } else if (item == Items.field_151034_e) {
            healAmount = 3.0F;
            ageUpAmount = 60;
            modifyTemperAmount = 3;
        } else if (item ==  LOTRItems.GREEN_APPLE.get()) {
            healAmount = 3.0F;
            ageUpAmount = 60;
            modifyTemperAmount = 3;
        } else if (item ==  LOTRItems.PEAR.get()) {
            healAmount = 3.0F;
            ageUpAmount = 60;
            modifyTemperAmount = 3;
        } else if (item ==  LOTRItems.CHERRY.get()) {
            healAmount = 3.0F;
            ageUpAmount = 60;
            modifyTemperAmount = 3;
        } else if (item ==  ExtendedItems.PLUM.get()) {
            healAmount = 3.0F;
            ageUpAmount = 60;
            modifyTemperAmount = 3;
        } else if (item == Items.field_151174_bG) {
            healAmount = 3.0F;
            ageUpAmount = 50;
            modifyTemperAmount = 3;
        } else if (item == Items.field_185164_cV) {
            healAmount = 2.5F;
            ageUpAmount = 50;
            modifyTemperAmount = 3;
        } else if (item == Items.field_151172_bF) {
            healAmount = 2.5F;
            ageUpAmount = 50;
            modifyTemperAmount = 3;
            // This branch and the heal-4 and heal-10 branches below can also put a tamed mob with
            // age 0 into love mode on the server if it isn't in love yet; that alone sets flag.
            if (!this.field_70170_p.field_72995_K && this.func_110248_bS() && this.func_70874_b() == 0 && !this.func_70880_s()) {
                flag = true;
                this.func_146082_f(pPlayer);
            }
        } else if (item == Items.field_151015_O) {
            healAmount = 2.0F;
            ageUpAmount = 20;
            modifyTemperAmount = 3;
        } else if (item ==  LOTRItems.LETTUCE.get()) {
            healAmount = 2.0F;
            ageUpAmount = 20;
            modifyTemperAmount = 3;
        } else if (item == Items.field_151102_aT) {
            healAmount = 1.0F;
            ageUpAmount = 30;
            modifyTemperAmount = 3;
        } else if (item ==  Blocks.field_150407_cf.func_199767_j()) {
            healAmount = 20.0F;
            ageUpAmount = 180;
        } else if (item == Items.field_151034_e) {
            healAmount = 3.0F;
            ageUpAmount = 60;
            modifyTemperAmount = 3;
        } else if (item == Items.field_151150_bK) {
            healAmount = 4.0F;
            ageUpAmount = 60;
            modifyTemperAmount = 5;
            if (!this.field_70170_p.field_72995_K && this.func_110248_bS() && this.func_70874_b() == 0 && !this.func_70880_s()) {
                flag = true;
                this.func_146082_f(pPlayer);
            }
        } else if (item == Items.field_151153_ao|| item == Items.field_196100_at) {
            healAmount = 10.0F;
            ageUpAmount = 240;
            modifyTemperAmount = 10;
            if (!this.field_70170_p.field_72995_K && this.func_110248_bS() && this.func_70874_b() == 0 && !this.func_70880_s()) {
                flag = true;
                this.func_146082_f(pPlayer);
            }
        } else if (item == ExtendedItems.BLACKBERRY.get()) {
            healAmount = 0.5F;
            ageUpAmount = 20;
            modifyTemperAmount = 1;
        } else if (item == ExtendedItems.BLUEBERRY.get()) {
            healAmount = 0.5F;
            ageUpAmount = 20;
            modifyTemperAmount = 1;
        } else if (item == ExtendedItems.CRANBERRY.get()) {
            healAmount = 0.5F;
            ageUpAmount = 20;
            modifyTemperAmount = 1;
        } else if (item == ExtendedItems.ELDERBERRY.get()) {
            healAmount = 0.5F;
            ageUpAmount = 20;
            modifyTemperAmount = 1;
        } else if (item == ExtendedItems.RASPBERRY.get()) {
            healAmount = 0.5F;
            ageUpAmount = 20;
            modifyTemperAmount = 1;
        } else {
            // Any item not listed still heals 0.5, ages up by 2 and adds 1 temper, so an
            // unexpected item passed in still has an effect.
            healAmount = 0.5F;
            ageUpAmount = 2;
            modifyTemperAmount = 1;
        }

        // Healing is skipped at full health, so an adult at full health only counts as fed through
        // love mode or temper.
        if (this.func_110143_aJ() < this.func_110138_aP() && healAmount > 0.0F) {
            this.func_70691_i(healAmount);
            flag = true;
        }

        if (this.func_70631_g_() && ageUpAmount > 0) {
            // The particle is spawned on both sides, but the age change is applied only on the
            // server.
            this.field_70170_p.func_195594_a(ParticleTypes.field_197632_y, this.func_226282_d_(1.0D), this.func_226279_cv_() + 0.5D, this.func_226287_g_(1.0D), 0.0D, 0.0D, 0.0D);
            if (!this.field_70170_p.field_72995_K) {
                this.func_110195_a(ageUpAmount);
            }

            flag = true;
        }

        // Temper rises only while below its maximum, and for a tamed mob only if something else
        // already happened; a LOTR pear given to a tamed adult at full health heals nothing and
        // ages nothing, so temper is skipped and the method returns false.
        if (modifyTemperAmount > 0 && (flag || !this.func_110248_bS()) && this.func_110252_cg() < this.func_190676_dC()) {
            flag = true;
            if (!this.field_70170_p.field_72995_K) {
                this.func_110198_t(modifyTemperAmount);
            }
        }

        if (flag) {
            // Any effect starts the base class eating reaction.
            this.func_110266_cB();
        }

        return flag;
    }
}
