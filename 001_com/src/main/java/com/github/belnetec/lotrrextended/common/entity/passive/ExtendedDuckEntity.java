/*
 * A passive, gendered duck mob. It wires AI goals, spawn checks, a chicken-style wing-flap
 * animation with slowed falling, timed egg laying by non-male adults, and a synced "Bob" flag. Two
 * paths set that flag: feeding a male Fish and Chips, and inheritance through breeding. The flag
 * is stored as one bit of a synced byte, so it must be registered in func_70088_a before any get
 * or set. Egg timer and Bob state persist through the NBT read/write pair.
 */
package com.github.belnetec.lotrrextended.common.entity.passive;

import com.github.belnetec.lotrrextended.common.entity.ai.goal.ExtendedAvoidEntityGoal;
import com.github.belnetec.lotrrextended.common.enums.ExtendedEntityGender;
import com.github.belnetec.lotrrextended.common.init.ExtendedSounds;
import com.github.belnetec.lotrrextended.common.init.ExtendedTags;

import java.util.Random;

import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;

public class ExtendedDuckEntity extends ExtendedAbstractGenderedAnimalEntity<ExtendedDuckEntity> {
	/**
	 * Animation state read by rendering; the "o" fields keep the previous tick's values so frames
	 * can interpolate between them.
	 */
	public float flap;
	public float flapSpeed;
	public float oFlapSpeed;
	public float oFlap;
	public float flapping = 1.0F;
	/**
	 * Runs after the superclass constructor, so the inherited random is already available here.
	 */
	public int eggTime = getRandomEggTime();
	/**
	 * Synced byte of bit flags shared by getFlag and setFlag; bit value 2 holds Bob mode.
	 */
	private static final DataParameter<Byte> DATA_ID_FLAGS = EntityDataManager.func_187226_a(ExtendedDuckEntity.class, DataSerializers.field_187191_a);
	
	public ExtendedDuckEntity(EntityType<? extends ExtendedDuckEntity> type, World world) {
		super(type, world);
		// A zero path cost for water lets navigation route through water as freely as through
		// land.
		this.func_184644_a(PathNodeType.WATER, 0.0F);
	}
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.4D));
		this.field_70714_bg.func_75776_a(2, new BreedGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.0D, false, Ingredient.func_199805_a(ExtendedTags.Items.DUCK_FOOD)));
		this.field_70714_bg.func_75776_a(4, new FollowParentGoal(this, 1.1D));
		// Its filter accepts an entity only when, cast to a duck, that entity's gender is not
		// GENDERLESS.
		this.field_70714_bg.func_75776_a(5, new ExtendedAvoidEntityGoal<>(this, PlayerEntity.class, 16.0F, 0.8D, 1.6D, (living) -> {
			return ((ExtendedDuckEntity) living).getGender() != ExtendedEntityGender.GENDERLESS;
		}));
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registers the flags byte with default 0, so all flags start cleared.
		this.field_70180_af.func_187214_a(DATA_ID_FLAGS, (byte) 0);
	}
	
	protected boolean getFlag(int singleBit) {
		return (this.field_70180_af.func_187225_a(DATA_ID_FLAGS).byteValue() & singleBit) != 0;
	}
	
	/**
	 * Changes only the given bit. For example, a flags byte of 1 with bit 2 set becomes 3, and
	 * clearing it again gives 1.
	 */
	protected void setFlag(int singleBit, boolean value) {
		byte b = this.field_70180_af.func_187225_a(DATA_ID_FLAGS);
		if (value) {
			this.field_70180_af.func_187227_b(DATA_ID_FLAGS, (byte) (b | singleBit));
		} else {
			this.field_70180_af.func_187227_b(DATA_ID_FLAGS, (byte) (b & ~singleBit));
		}
	}
	
	@Override
	protected float func_213348_b(Pose pose, EntitySize size) {
		// Eye height is 85% of the hitbox height for babies and 92% for adults.
		return this.func_70631_g_() ? size.field_220316_b * 0.85F : size.field_220316_b * 0.92F;
	}
	
	public static AttributeModifierMap.MutableAttribute createAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 4.0D).func_233815_a_(Attributes.field_233821_d_, 0.25D);
	}
	
	public static boolean checkDuckSpawnRules(EntityType<ExtendedDuckEntity> type, IWorld level, SpawnReason spawnType, BlockPos pos, Random random) {
		// All three checks must pass: near water, standing on sand or grass, and a raw brightness
		// above 8.
		return isNearWater(level, pos, random) && onSandOrGrassOrGravel(level, pos) && level.func_226659_b_(pos, 0) > 8;
	}
	
	private static boolean isNearWater(IWorld reader, BlockPos centerPos, Random random) {
		Biome biome = reader.func_226691_t_(centerPos);
		// River biomes pass outright, and elsewhere one call in four passes at random before any
		// block scan.
		if (biome.func_201856_r() == Biome.Category.RIVER || random.nextInt(4) == 0) {
			return true;
		} else {
			// Scans the inclusive box from (-12,-5,-12) to (12,4,12), which is 25×10×25 = 6250
			// positions. It returns on the first water block found.
			for (BlockPos pos : BlockPos.func_218278_a(centerPos.func_177982_a(-12, -5, -12), centerPos.func_177982_a(12, 4, 12))) {
				if (reader.func_180495_p(pos).func_203425_a(Blocks.field_150355_j)) {
					return true;
				}
			}
			return false;
		}
	}
	
	private static boolean onSandOrGrassOrGravel(IBlockReader reader, BlockPos pos) {
		// Both checks test the block directly beneath the spawn position.
		return isSand(reader, pos.func_177977_b()) || isGrass(reader, pos.func_177977_b());
	}
	
	private static boolean isSand(IBlockReader reader, BlockPos pos) {
		return reader.func_180495_p(pos).func_235714_a_(BlockTags.field_203436_u);
	}
	
	private static boolean isGrass(IBlockReader reader, BlockPos pos) {
		return reader.func_180495_p(pos).func_203425_a(Blocks.field_196658_i);
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		this.oFlap = this.flap;
		this.oFlapSpeed = this.flapSpeed;
		// Each tick, flap speed rises by 1.2 while airborne and falls by 0.3 on the ground, before
		// clamping to 0..1.
		this.flapSpeed = (float) ((double) this.flapSpeed + (double) (this.field_70122_E ? -1 : 4) * 0.3D);
		this.flapSpeed = MathHelper.func_76131_a(this.flapSpeed, 0.0F, 1.0F);
		// Airborne, the flap strength is reset to at least 1, then decays by 10% each tick.
		if (!this.field_70122_E && this.flapping < 1.0F) {
			this.flapping = 1.0F;
		}
		this.flapping = (float) ((double) this.flapping * 0.9D);
		Vector3d vector3d = this.func_213322_ci();
		// Scaling downward velocity by 0.6 every tick gives the slow, fluttering fall.
		if (!this.field_70122_E && vector3d.field_72448_b < 0.0D) {
			this.func_213317_d(vector3d.func_216372_d(1.0D, 0.6D, 1.0D));
		}
		this.flap += this.flapping * 2.0F;
		// The checks short-circuit in order, so the countdown runs on the server for living adults
		// of any gender. Only non-males actually lay, and they reset the timer when they do.
		if (!this.field_70170_p.field_72995_K && this.func_70089_S() && !this.func_70631_g_() && --this.eggTime <= 0 && !getGender().isMale()) {
			// The pitch is 1 plus 0.2 times the difference of two random floats, so it lies
			// between 0.8 and 1.2.
			this.func_184185_a(ExtendedSounds.DUCK_EGG.get(), 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
			this.func_199703_a(ExtendedItems.DUCK_EGG.get());
			this.eggTime = getRandomEggTime();
		}
	}
	
	private int getRandomEggTime() {
		// Returns 12000 to 35999 ticks.
		return this.field_70146_Z.nextInt(24000) + 12000;
	}
	
	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		// For Fish and Chips, a male gets Bob mode. The superclass handling still runs, but its
		// result is replaced by a sided success.
		if(Ingredient.func_199804_a(LOTRItems.FISH_AND_CHIPS.get()).test(itemstack)) {
			if(this.getGender() == ExtendedEntityGender.MALE) {
				this.setBob(true);
			}
			super.func_230254_b_(player, hand);
			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		}
		return super.func_230254_b_(player, hand);
	}
	
	@Override
	public boolean func_225503_b_(float p_225503_1_, float p_225503_2_) {
		// Always false, so ducks take no fall damage.
		return false;
	}
	
	@Override
	protected SoundEvent func_184639_G() {
		return ExtendedSounds.DUCK_AMBIANT.get();
	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
		return ExtendedSounds.DUCK_HURT.get();
	}
	
	@Override
	protected SoundEvent func_184615_bR() {
		return ExtendedSounds.DUCK_DEATH.get();
	}
	
	@Override
	protected void func_180429_a(BlockPos p_180429_1_, BlockState p_180429_2_) {
		// A fixed, quiet volume of 0.15 keeps footsteps soft.
		this.func_184185_a(ExtendedSounds.DUCK_STEP.get(), 0.15F, 1.0F);
	}
	
	@Override
	public void func_70037_a(CompoundNBT tag) {
		super.func_70037_a(tag);
		// Without a saved EggLayTime, the random timer from construction is kept.
		if (tag.func_74764_b("EggLayTime")) {
			this.eggTime = tag.func_74762_e("EggLayTime");
		}
		// A missing key reads as false, so older saves load with Bob mode off.
		this.setBob(tag.func_74767_n("IsBobModeActivated"));
	}
	
	@Override
	public void func_213281_b(CompoundNBT tag) {
		super.func_213281_b(tag);
		tag.func_74768_a("EggLayTime", this.eggTime);
		tag.func_74757_a("IsBobModeActivated", this.isBob());
	}
	
	@Override
	public void func_184232_k(Entity entity) {
		super.func_184232_k(entity);
		// The rider is placed 0.1 ahead along the body yaw at half the duck's height, plus the
		// rider's own offset. At yaw 0, for example, sin is 0 and cos is 1, so the offset is only
		// −0.1 in z.
		float f = MathHelper.func_76126_a(this.field_70761_aq * ((float) Math.PI / 180F));
		float f1 = MathHelper.func_76134_b(this.field_70761_aq * ((float) Math.PI / 180F));
		float f2 = 0.1F;
		float f3 = 0.0F;
		entity.func_70107_b(this.func_226277_ct_() + (double) (f2 * f), this.func_226283_e_(0.5D) + entity.func_70033_W() + (double) f3, this.func_226281_cx_() - (double) (f2 * f1));
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).field_70761_aq = this.field_70761_aq;
		}
	}
	
	@Override
	public boolean isEdibleFood(ItemStack item) {
		return Ingredient.func_199805_a(ExtendedTags.Items.DUCK_FOOD).test(item);
	}
	public boolean isBob() {
		return this.getFlag(2);
	}
	public void setBob(boolean bob) {
		this.setFlag(2, bob);
	}
	
	@Override
	public boolean isGendered() {
		return true;
	}
	
	/**
	 * The genderless chances chain. If the 90% roll fails for two genderless parents, the 70% and
	 * 40% rolls still follow. That gives 0.9 + 0.1×0.7 + 0.1×0.3×0.4 = 0.982 for two genderless
	 * parents, 0.7 + 0.3×0.4 = 0.82 with one genderless parent, and 0.4 with none.
	 */
	@Override
	public ExtendedDuckEntity getBreedingOffspring(ServerWorld serverLevel, AgeableEntity mate) {
		ExtendedDuckEntity baby = ExtendedEntities.DUCK.get().func_200721_a(serverLevel);
		baby.setGenderRandomly(true);
		if (this.getGender() == ExtendedEntityGender.GENDERLESS && ((ExtendedDuckEntity) mate).getGender() == ExtendedEntityGender.GENDERLESS && this.field_70146_Z.nextFloat() < 0.9F) {
			baby.setGender(ExtendedEntityGender.GENDERLESS);
			baby.setGenderRandomly(false);
		} else if ((this.getGender() == ExtendedEntityGender.GENDERLESS || ((ExtendedDuckEntity) mate).getGender() == ExtendedEntityGender.GENDERLESS) && this.field_70146_Z.nextFloat() < 0.7F) {
			baby.setGender(ExtendedEntityGender.GENDERLESS);
			baby.setGenderRandomly(false);
		} else if (this.field_70146_Z.nextFloat() > 0.6F) {
			baby.setGender(ExtendedEntityGender.GENDERLESS);
			baby.setGenderRandomly(false);
		}
		// A male baby takes Bob mode if either parent is a male with Bob mode.
		if (baby.getGender() == ExtendedEntityGender.MALE) {
			if (this.getGender() == ExtendedEntityGender.MALE && this.isBob()) {
				baby.setBob(true);
			} else if (((ExtendedDuckEntity) mate).getGender() == ExtendedEntityGender.MALE && ((ExtendedDuckEntity) mate).isBob()) {
				baby.setBob(true);
			}
		}
		return baby;
	}
	
	@Override
	public boolean canFoodHealAnimal() {
		// Always false, so feeding does not restore this duck's health.
		return false;
	}
}
