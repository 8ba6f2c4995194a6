/*
 * Base for animals that breed only in matching gender pairs. The gender lives in a synced int data
 * parameter, so clients see it, and getGender and setGender convert between that id and
 * ExtendedEntityGender. Subclasses supply the food test, whether the species has genders, whether
 * food heals and the offspring, and the vanilla breeding hooks are routed to these methods. A
 * right click with food on a hurt adult heals it instead of starting breeding when the subclass
 * allows it.
 */
package com.github.belnetec.lotrrextended.common.entity.passive;

import com.github.belnetec.lotrrextended.common.enums.ExtendedEntityGender;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * An animal with a gender, the animal counterpart of ExtendedAbstractGenderedHorseEntity: the
 * gender is a synced id, rolled at first spawn and saved by name under "EntityGender"; only a male
 * and a female, or two genderless animals, can mate.
 */
public abstract class ExtendedAbstractGenderedAnimalEntity<T extends ExtendedAbstractGenderedAnimalEntity<T>> extends AnimalEntity {
	/**
	 * Registered against this base class, so every subclass shares this one parameter.
	 */
	private static final DataParameter<Integer> GENDER = EntityDataManager.func_187226_a(ExtendedAbstractGenderedAnimalEntity.class, DataSerializers.field_187192_b);

	protected ExtendedAbstractGenderedAnimalEntity(EntityType<? extends ExtendedAbstractGenderedAnimalEntity<T>> type, World world) {
		super(type, world);
	}

	@Nullable
	@Override
	public ILivingEntityData func_213386_a(IServerWorld level, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData spawnData, @Nullable CompoundNBT dataTag) {
		// Rolled only at first spawn; a loaded animal keeps the gender read from NBT.
		this.setGenderRandomly(this.isGendered());
		return super.func_213386_a(level, difficulty, reason, spawnData, dataTag);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// 3 is UNKNOWN until spawn or load sets a gender.
		this.field_70180_af.func_187214_a(GENDER, 3);
	}

	public abstract boolean isEdibleFood(ItemStack stack);

	public abstract boolean isGendered();

	/** Whether feeding a hurt adult heals it. */
	public abstract boolean canFoodHealAnimal();

	/**
	 * Called from the vanilla child hook; returns the subclass's own type T.
	 */
	public abstract T getBreedingOffspring(ServerWorld world, AgeableEntity mate);

	@Override
	public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		return this.getBreedingOffspring(world, mate);
	}

	@Override
	public boolean func_70877_b(ItemStack stack) {
		// Any food the subclass accepts also counts as a breeding item.
		return this.isEdibleFood(stack);
	}

	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// A hurt adult that food heals eats one item and heals 2 points instead of breeding.
		if (this.isEdibleFood(stack) && this.canFoodHealAnimal() && !this.func_70631_g_() && this.func_110143_aJ() < this.func_110138_aP()) {
			// Takes one item from the stack, except for creative players.
			this.func_175505_a(player, stack);
			this.func_70691_i(2.0F);
			// Returns success on the client and consume on the server, so the hand swings only on
			// the client side.
			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		}
		return super.func_230254_b_(player, hand);
	}

	@Override
	public boolean func_70878_b(AnimalEntity other) {
		// Mating needs two distinct animals of exactly the same class, so subclasses never cross.
		if (other == this || other.getClass() != this.getClass()) {
			return false;
		}
		if (!this.func_70880_s() || !other.func_70880_s()) {
			return false;
		}
		ExtendedEntityGender mine = this.getGender();
		ExtendedEntityGender theirs = ((ExtendedAbstractGenderedAnimalEntity<?>) other).getGender();
		// UNKNOWN on either side blocks mating.
		if (mine == ExtendedEntityGender.UNKNOWN || theirs == ExtendedEntityGender.UNKNOWN) {
			return false;
		}
		// Male with female in either order, or two genderless animals; female with female, or
		// genderless with male, gives false.
		return (mine == ExtendedEntityGender.MALE && theirs == ExtendedEntityGender.FEMALE)
				|| (mine == ExtendedEntityGender.FEMALE && theirs == ExtendedEntityGender.MALE)
				|| (mine == ExtendedEntityGender.GENDERLESS && theirs == ExtendedEntityGender.GENDERLESS);
	}

	@Override
	public void func_70037_a(CompoundNBT nbt) {
		super.func_70037_a(nbt);
		// Without the key the entity keeps its current gender instead of resetting it.
		if (nbt.func_74764_b("EntityGender")) {
			this.setGender(ExtendedEntityGender.byGenderName(nbt.func_74779_i("EntityGender")));
		}
	}

	@Override
	public void func_213281_b(CompoundNBT nbt) {
		super.func_213281_b(nbt);
		// Saved by name, not id, so the stored value does not depend on the id numbering.
		nbt.func_74778_a("EntityGender", this.getGender().getGenderName());
	}

	public ExtendedEntityGender getGender() {
		return ExtendedEntityGender.byGenderId(this.field_70180_af.func_187225_a(GENDER));
	}

	public void setGender(ExtendedEntityGender gender) {
		this.field_70180_af.func_187227_b(GENDER, gender.getGenderId());
	}

	public void setGenderRandomly(boolean gendered) {
		if (!gendered) {
			this.setGender(ExtendedEntityGender.GENDERLESS);
			return;
		}
		// Male and female have even odds.
		this.setGender(this.field_70146_Z.nextBoolean() ? ExtendedEntityGender.MALE : ExtendedEntityGender.FEMALE);
	}
}
