/*
 * Puts a marker entity in the world that, on the server, looks up a spawner definition by its
 * resource location and spawns mobs or NPCs around itself on a fixed tick cycle. On the client the
 * marker only spins, and it is shown only to some players. func_70071_h_ drives the cycle. It
 * resolves spawnerInstance from spawnerType through ExtendedStructureEntitySpawnManager when
 * needed, then calls trySpawningEntities when field_70173_aa hits a multiple of the spawn tick
 * rate, or on every pass until one run succeeds. The spawner name and two pairs of bound corners
 * are kept in synced data, written by reCalculateBounds whenever the spawner changes. func_70037_a
 * and func_213281_b save and load either the whole custom spawner as JSON or just its id.
 */
package com.github.belnetec.lotrrextended.common.entity.special;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.LotrExtendedMod;
import com.github.belnetec.lotrrextended.common.config.ExtendedClientConfig;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawnManager;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawner;
import com.github.belnetec.lotrrextended.common.spawners.SpawnerType;
import com.github.belnetec.lotrrextended.common.utils.AxisAlignedBBUtils;
import com.github.belnetec.lotrrextended.mixins.lotr.common.entity.npc.MixinNPCEntityInvoker;

import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.ExtendedNpcMarriageHolder;
import lotr.common.entity.npc.data.NPCGenderProvider;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Extends plain Entity, not a living type, so it has no health; func_70097_a never damages it and
 * only ever removes it.
 */
public class ExtendedStructureSpawnerEntity extends Entity {
	/**
	 * Synced spawner id string. func_70088_a registers it with the EMPTY id, and getSpawnerName
	 * reads it for the display name and the picked item.
	 */
	private static final DataParameter<String> DATA_SPAWNER_TYPE = EntityDataManager.func_187226_a(ExtendedStructureSpawnerEntity.class, DataSerializers.field_187194_d);

	/**
	 * C corners bound the check area. trySpawningEntities passes them to func_175707_a and counts
	 * existing pool entities in the box between them. reCalculateBounds fills them from
	 * getCheckBoundaries around the floored entity position.
	 */
	private static final DataParameter<BlockPos> DATA_SPAWNER_CBoundMin  = EntityDataManager.func_187226_a(ExtendedStructureSpawnerEntity.class, DataSerializers.field_187200_j);
	private static final DataParameter<BlockPos> DATA_SPAWNER_CBoundMax  = EntityDataManager.func_187226_a(ExtendedStructureSpawnerEntity.class, DataSerializers.field_187200_j);
	/**
	 * S corners bound the spawn area from getSpawnBoundaries. In this class they are read only by
	 * getSpawnArea; the spawn search itself uses horizontalBounds and isInYRange directly.
	 */
	private static final DataParameter<BlockPos> DATA_SPAWNER_SBoundMin  = EntityDataManager.func_187226_a(ExtendedStructureSpawnerEntity.class, DataSerializers.field_187200_j);
	private static final DataParameter<BlockPos> DATA_SPAWNER_SBoundMax  = EntityDataManager.func_187226_a(ExtendedStructureSpawnerEntity.class, DataSerializers.field_187200_j);

	/**
	 * Starts as the EMPTY sentinel rather than null, so every accessor call is valid before a type
	 * is resolved; isEmptySpawner tells the two states apart.
	 */
	private ExtendedStructureEntitySpawner spawnerInstance = ExtendedStructureEntitySpawner.EMPTY;
	/**
	 * Requested spawner id, which may be held before spawnerInstance is resolved. It stays null
	 * until setSpawnerToDefaultPreset or func_70037_a assigns it.
	 */
	private ResourceLocation               spawnerType;
	/**
	 * Static, so one value is shared by every spawner in the client. func_98034_c writes it for
	 * the player being checked, and func_82150_aj returns it on the client, so all spawners show
	 * whatever the last check decided.
	 */
	private static boolean isInvisible = true;
	/**
	 * Set after a single-spawn run. The next server pass removes the entity, and func_70106_y
	 * skips its sound while the flag is set.
	 */
	private boolean queueToRemove      = false;
	/**
	 * Lets a spawn run ignore the tick-rate modulus. It stays true until trySpawningEntities
	 * returns true, so a spawner blocked by the area or player checks retries every pass. It is
	 * saved only once it is false.
	 */
	private boolean firstTick          = true;


	public ExtendedStructureSpawnerEntity(EntityType<? extends ExtendedStructureSpawnerEntity> pType, World pLevel) {
		super((EntityType<?>) pType, pLevel);
		this.field_70158_ak = true;
	}

	public ExtendedStructureSpawnerEntity(World pLevel) {
		// Uses the registered STRUCTURE_ENTITY_SPAWNER type.
		this((EntityType<? extends ExtendedStructureSpawnerEntity>) ExtendedEntities.STRUCTURE_ENTITY_SPAWNER.get(), pLevel);
	}
	
	/**
	 * Client-side rotation state. spin advances by 0.1 per pass and wraps at 360, and spinO keeps
	 * the value from the pass before.
	 */
	public double spin = 0;
	public double spinO = 0;

	@OnlyIn(Dist.CLIENT)
	public boolean func_145770_h(double pX, double pY, double pZ) {
		return true;
	}
	
	@Override
	public void func_70071_h_() {
		// field_70145_X is raised only around the super call and lowered right after, so it
		// applies only to that call.
		field_70145_X = true;
		super.func_70071_h_();
		field_70145_X = false;
		func_189654_d(true);
		func_213317_d(Vector3d.field_186680_a);
		if(this.field_70170_p.func_201670_d()) {
			spinO = spin;
			// Example: spin 359.95 becomes 360.05 % 360 = 0.05, and spinO holds 359.95.
			spin = (spin + 0.1D)%360;
		}
        this.func_184224_h(true);
		if (!this.field_70170_p.func_201670_d()) {
			// Removal happens on the pass after trySpawningEntities sets the flag, not inside the
			// spawn loop.
			if (this.queueToRemove) {
				this.func_70106_y();
			} else {
				// Resolves the spawner only while it is still EMPTY, a non-EMPTY id is pending,
				// and server dev mode is off. With dev mode on, a spawner loaded by id stays EMPTY
				// and never spawns. A custom spawner read from spawnerData is already resolved and
				// skips this. If the lookup yields an empty spawner, this branch runs again on
				// later passes.
				if (this.spawnerInstance.isEmptySpawner() && this.spawnerType != null && !this.spawnerType.equals(LotrExtendedMod.EMPTY) && !ExtendedServerConfig.enableDevMode.get()) {
					this.setSpawnerFromResourceLocation();
				}
				// Spawning needs a resolved spawner that reports shouldTick and a spawn type that
				// is not unknown.
				if (!this.spawnerInstance.isEmptySpawner() && this.spawnerInstance.shouldTick() && !this.spawnerInstance.getSpawnType().isUnknown()) {
					// Example: with a tick rate of 200, runs happen when field_70173_aa is 0, 200,
					// 400 and so on, plus every pass while firstTick is true. The tick rate must
					// be positive, since it is the divisor.
					if ((this.field_70173_aa % (this.spawnerInstance.getEntitySpawnTickRate()) == 0 || this.firstTick) && trySpawningEntities((ServerWorld) this.field_70170_p)) {
						this.firstTick = false;
					}
				}
			}
		}
	}

	/**
	 * Returns false without spawning if func_175707_a rejects the check-area corners or either
	 * player-distance test fails. Otherwise it runs getPoolRolls rolls, each with up to 16 tries
	 * to find a spot, and returns true even when nothing was placed. The exception is an
	 * unsupported entity type, which returns false.
	 */
	private boolean trySpawningEntities(ServerWorld world) {
		if (!world.func_175707_a(getCMinBlockPos(), getCMaxBlockPos())) {
			return false;
		} else if (world.func_217358_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.spawnerInstance.getPlayerMinSpawnDistance())) { //check to make sure there are no players to near
			return false;
		} else if (!world.func_217358_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.spawnerInstance.getPlayerMaxSpawnDistance())) { //check to make sure there are players close enough
			return false;
		}else {
			int nearbyEntitySpawnCount = 0;
			// The count stays 0 for types that skip boundary checks, so the local cap never stops
			// them.
			if (this.spawnerInstance.getSpawnType().isShouldCheckBoundries()) { //check area if spawn type requires
				AxisAlignedBB checkBox = new AxisAlignedBB(getCMinBlockPos(), getCMaxBlockPos());
				// Counts only living entities in the check box whose registry name appears in the
				// pool's entity list; other mobs in the area do not count toward the cap.
				// getEntities is called once for each entity tested.
				Predicate<LivingEntity> pred = (livingEntity) -> ExtendedStructureEntitySpawnManager.INSTANCE.getEntities(this.spawnerInstance.getId().toString(), this.spawnerInstance.getEntries()).contains(livingEntity.func_200600_R().getRegistryName().toString());
				nearbyEntitySpawnCount = world.func_175647_a(LivingEntity.class, checkBox, pred).size();
			}
			for (int roll = 0; roll < this.spawnerInstance.getPoolRolls(); roll++) {
				// The discard chance is a percentage. nextInt(100)+1 draws 1 to 100, and the roll
				// goes ahead only when the draw exceeds the chance. Example: chance 30 keeps draws
				// 31 to 100, which is 70 percent; chance 0 keeps every roll and 100 keeps none.
				if (!this.spawnerInstance.shouldCheckRandomDiscardChance() || this.field_70146_Z.nextInt(100) + 1 > this.spawnerInstance.getRandomDiscardChance()) { //pool rolls
					// A continue tries another spot. Reaching the end of the loop body sets
					// attempt to 100, so each roll places at most once.
					for (int attempt = 0; attempt < 16; attempt++) { //spawn attempts
						// Setting both counters to 100 and breaking ends this loop, and also the
						// roll loop as long as getPoolRolls is no more than 101.
						if (nearbyEntitySpawnCount >= this.spawnerInstance.getLocalSpawnCap() && this.spawnerInstance.getSpawnType().isShouldCheckBoundries()) {
							attempt = 100;
							roll = 100;
							break;
						}

						int targetX, targetY, targetZ;
						// A random column is used only for boundary-checked types when
						// shouldSpawnInside fails its roll. Otherwise the spawner's own floored
						// block is used. Example: entity X 10.7 with horizontalBounds 4 gives a
						// targetX between 6 and 14. targetY is the heightmap top of that column,
						// and the spot is rejected if isInYRange fails against the spawner's
						// floored Y.
						if (this.spawnerInstance.getSpawnType().isShouldCheckBoundries() && !ExtendedStructureSpawnerEntity.this.shouldSpawnInside()) {
							targetX = MathHelper.func_76128_c(ExtendedStructureSpawnerEntity.this.func_226277_ct_()) + MathHelper.func_76136_a(ExtendedStructureSpawnerEntity.this.field_70146_Z, -this.spawnerInstance.getSpawnBoundaries().horizontalBounds, this.spawnerInstance.getSpawnBoundaries().horizontalBounds);
							targetZ = MathHelper.func_76128_c(ExtendedStructureSpawnerEntity.this.func_226281_cx_()) + MathHelper.func_76136_a(ExtendedStructureSpawnerEntity.this.field_70146_Z, -this.spawnerInstance.getSpawnBoundaries().horizontalBounds, this.spawnerInstance.getSpawnBoundaries().horizontalBounds);
							targetY = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, targetX, targetZ);
							if (!this.spawnerInstance.getSpawnBoundaries().isInYRange(targetY, MathHelper.func_76128_c(ExtendedStructureSpawnerEntity.this.func_226278_cu_()))) {
								continue;
							}
						} else {
							targetX = MathHelper.func_76128_c(ExtendedStructureSpawnerEntity.this.func_226277_ct_());
							targetY = MathHelper.func_76128_c(ExtendedStructureSpawnerEntity.this.func_226278_cu_());
							targetZ = MathHelper.func_76128_c(ExtendedStructureSpawnerEntity.this.func_226281_cx_());
						}
						BlockPos footPos = new BlockPos(targetX, targetY, targetZ);
						BlockState footBlock;
						BlockState headBlock;
						// Types without boundary checks skip all floor and headroom tests and
						// spawn at the chosen block as it is.
						if (this.spawnerInstance.getSpawnType().isShouldCheckBoundries()) {
							// The floor is the target block, or one or two below it. The entity
							// stands on the first floor found, and needs room for its feet and head.
							if (this.spawnerInstance.insideSpawning()) {
								// This branch follows insideSpawning, not the shouldSpawnInside
								// roll, so an inside-capable spawner that rolled a random column
								// also searches downward from the heightmap level.
								BlockPos floorPos = null;
								// Example: a spawner at Y 70 over a floor at Y 68 finds the floor
								// at down 2, and footPos becomes Y 69.
								for (int down = 0; down <= 2 && floorPos == null; down++) {
									BlockPos candidate = footPos.func_177979_c(down);
									BlockState potentialFloorBlock = world.func_180495_p(candidate);
									// The same floor test as the other branch: the collision shape
									// checked against Direction.UP, and the material test, must
									// both pass.
									if (Block.func_208061_a(potentialFloorBlock.func_215685_b(world, candidate, ISelectionContext.func_216377_a()), Direction.UP) && potentialFloorBlock.func_185904_a().func_76220_a()) {
										floorPos = candidate;
									}
								}
								if (floorPos == null) {
									continue;
								}
								footPos = floorPos.func_177984_a();
								footBlock = world.func_180495_p(footPos);
								headBlock = world.func_180495_p(footPos.func_177984_a());
								// Both the foot block and the block above it must pass
								// func_181623_g, leaving two blocks of room over the floor.
								if (!footBlock.func_177230_c().func_181623_g() || !headBlock.func_177230_c().func_181623_g()) {
									continue;
								}
							} else {
								//check floor block
								BlockState floorBlock = world.func_180495_p(new BlockPos(targetX, targetY - 1, targetZ));
								// Reached only when insideSpawning is off. The floor must be
								// exactly one block below targetY, with no downward search, and
								// the blocks at targetY and targetY+1 must pass func_181623_g.
								if (Block.func_208061_a(floorBlock.func_215685_b(world, new BlockPos(targetX, targetY - 1, targetZ), ISelectionContext.func_216377_a()), Direction.UP) && floorBlock.func_185904_a().func_76220_a()) {
									footBlock = world.func_180495_p(footPos);
									headBlock = world.func_180495_p(new BlockPos(targetX, targetY + 1, targetZ));
									if (footBlock.func_177230_c().func_181623_g() && headBlock.func_177230_c().func_181623_g()) {
										;
									} else {
										continue;
									}
								} else {
									continue;
								}
							}
						}
						// getSpawns may return several types for one placement, and all of them
						// are put on the same footPos.
						List<EntityType<?>> generatedSpawns = this.spawnerInstance.getSpawns(this.field_70146_Z);
						for (EntityType<?> generatedSpawn : generatedSpawns) {
							// A family spawn makes a male and a female of the first generated
							// type, married to each other. It then ends the whole run, so any
							// further generated types are dropped and the local cap counter is not
							// raised.
							if (this.spawnerInstance.getSpawnType().equals(SpawnerType.SINGLE_FAMILY)) {
								Entity entityMale = generatedSpawn.func_200721_a(world);
								Entity entityFemale = generatedSpawn.func_200721_a(world);
								// A pool for this spawn type must hold an NPC type.
								if (!(entityMale instanceof NPCEntity) || !(entityFemale instanceof NPCEntity)) {
									ExtendedLog.error("Failed spawning %s because family spawns need an NPC type - %s", generatedSpawn.getRegistryName().toString(), this.spawnerInstance.getId().toString());
									// Returning false keeps firstTick true in the caller, so a
									// misconfigured family pool is retried and logged on each
									// pass.
									return false;
								}
								NPCEntity entityMaleNpc = (NPCEntity) entityMale;
								NPCEntity entityFemaleNpc = (NPCEntity) entityFemale;
								// Rejects types whose gender provider is fixed to MALE or FEMALE,
								// because each of the pair is given its sex explicitly below.
								if (((MixinNPCEntityInvoker) entityMaleNpc).invokeGenderProvider().equals(NPCGenderProvider.MALE) || ((MixinNPCEntityInvoker) entityMaleNpc).invokeGenderProvider().equals(NPCGenderProvider.FEMALE) || ((MixinNPCEntityInvoker) entityFemaleNpc).invokeGenderProvider().equals(NPCGenderProvider.MALE) || ((MixinNPCEntityInvoker) entityFemaleNpc).invokeGenderProvider().equals(NPCGenderProvider.FEMALE)) {
									ExtendedLog.error("Failed spawning %s because it does not support multiple genders - %s", generatedSpawn.getRegistryName().toString(), this.spawnerInstance.getId().toString());
									return false;
								}
								// The sex is set before the name, and the name generator gets the
								// matching flag: true for the male, false for the female.
								entityMaleNpc.getPersonalInfo().setMale(true);
								entityMaleNpc.getPersonalInfo().setName(((MixinNPCEntityInvoker) entityMaleNpc).invokeNameGenerator().generateName(this.field_70146_Z, true));
								entityFemaleNpc.getPersonalInfo().setMale(false);
								entityFemaleNpc.getPersonalInfo().setName(((MixinNPCEntityInvoker) entityFemaleNpc).invokeNameGenerator().generateName(this.field_70146_Z, false));
								this.placeAt(entityMaleNpc, footPos);
								this.placeAt(entityFemaleNpc, footPos);
								// Each NPC is initialised with SpawnReason.SPAWNER and the
								// difficulty at footPos. markSpawned then applies the spawner's
								// persistence and respawn flags.
								entityMaleNpc.func_213386_a(world, world.func_175649_E(footPos), SpawnReason.SPAWNER, null, null);
								this.markSpawned(entityMaleNpc);
								entityFemaleNpc.func_213386_a(world, world.func_175649_E(footPos), SpawnReason.SPAWNER, null, null);
								this.markSpawned(entityFemaleNpc);
								// Family homes are either cleared or centred on the spawner's own
								// block; isSetHomeRandom is not consulted here, unlike for single
								// spawns.
								if (!this.spawnerInstance.isSetHomePositionOnSpawn()) {
									entityMaleNpc.clearHomePos();
									entityFemaleNpc.clearHomePos();
								} else {
									entityMaleNpc.func_213390_a(this.func_233580_cy_(), this.spawnerInstance.getHomeRadius());
									entityFemaleNpc.func_213390_a(this.func_233580_cy_(), this.spawnerInstance.getHomeRadius());
								}

								// Both marriage holders get the same male and female ids from
								// func_110124_au, and each spouseID points at the other entity.
								ExtendedNpcMarriageHolder marriageInfoMale = ((ExtendedINPCEntity) entityMaleNpc).getMarriageInfo();
								marriageInfoMale.maleID = entityMaleNpc.func_110124_au();
								marriageInfoMale.femaleID = entityFemaleNpc.func_110124_au();
								marriageInfoMale.spouseID = entityFemaleNpc.func_110124_au();
								ExtendedNpcMarriageHolder marriageInfoFemale = ((ExtendedINPCEntity) entityFemaleNpc).getMarriageInfo();
								marriageInfoFemale.maleID = entityMaleNpc.func_110124_au();
								marriageInfoFemale.femaleID = entityFemaleNpc.func_110124_au();
								marriageInfoFemale.spouseID = entityMaleNpc.func_110124_au();
								// Both entities are added only after their marriage data is filled
								// in.
								world.func_242417_l(entityMaleNpc);
								world.func_242417_l(entityFemaleNpc);
								attempt = 100;
								roll = 100;
								break;
							}
							// Shares footPos with every other type generated for this placement.
							Entity entity = generatedSpawn.func_200721_a(world);
							this.placeAt(entity, footPos);
							// NPCEntity is tested first. NPCs are also MobEntity (markSpawned
							// accepts them), so this order keeps them on the branch that uses
							// clearHomePos.
							if (entity instanceof NPCEntity) {
								((NPCEntity) entity).func_213386_a(world, world.func_175649_E(footPos), SpawnReason.SPAWNER, null, null);
								this.markSpawned((NPCEntity) entity);
								// Home is cleared, centred on this entity's own footPos in random
								// mode, or centred on the spawner block. Both centred options use
								// getHomeRadius.
								if (!this.spawnerInstance.isSetHomePositionOnSpawn()) {
									((NPCEntity) entity).clearHomePos();
								} else if (this.spawnerInstance.isSetHomeRandom()) {
									((NPCEntity) entity).func_213390_a(footPos, this.spawnerInstance.getHomeRadius());
								} else {
									((NPCEntity) entity).func_213390_a(this.func_233580_cy_(), this.spawnerInstance.getHomeRadius());
								}
							} else if (entity instanceof MobEntity) {
								((MobEntity) entity).func_213386_a(world, world.func_175649_E(footPos), SpawnReason.SPAWNER, null, null);
								this.markSpawned((MobEntity) entity);
								// Plain mobs get BlockPos.field_177992_a with radius -1 instead of
								// a clearHomePos call.
								if (!this.spawnerInstance.isSetHomePositionOnSpawn()) {
									((MobEntity) entity).func_213390_a(BlockPos.field_177992_a, -1);
								} else if (this.spawnerInstance.isSetHomeRandom()) {
									((MobEntity) entity).func_213390_a(footPos, this.spawnerInstance.getHomeRadius());
								} else {
									((MobEntity) entity).func_213390_a(this.func_233580_cy_(), this.spawnerInstance.getHomeRadius());
								}
							} else {
								// A type that is neither NPC nor mob is rejected before it is
								// added, so it never enters the world.
								ExtendedLog.error("Failed spawning %s because it is not a supported Entity Class - %s", generatedSpawn.getRegistryName().toString(), this.spawnerInstance.getId().toString());
								return false;
							}
							world.func_242417_l(entity);
							// The counter started from the entities already in the check box, so
							// the cap limits the total. Example: cap 5 with 3 present allows 2
							// more in this run.
							nearbyEntitySpawnCount++;
							if (nearbyEntitySpawnCount >= this.spawnerInstance.getLocalSpawnCap() && this.spawnerInstance.getSpawnType().isShouldCheckBoundries()) {
								attempt = 100;
								roll = 100;
								break;
							}
						}
						// Getting here means a spot passed its checks, so marking attempts done
						// limits each roll to one placement.
						attempt = 100;
					}
				}
			}
			// Single-spawn types queue their own removal after any run that passed the area and
			// player checks, whether or not anything was placed.
			if (this.spawnerInstance.getSpawnType().isSingleSpawnType()) {
				this.queueToRemove = true;
			}
			// True here clears firstTick in func_70071_h_.
			return true;

		}

	}

	/**
	 * At the block's centre, or on the corner between four blocks for mobs two blocks wide.
	 */
	private void placeAt(Entity entity, BlockPos footPos) {
		// Example: footPos (10, 64, -3) puts a normal entity at (10.5, 64, -2.5) and a 2x2 one at
		// (11, 64, -2). Yaw is random from 0 to 360, and pitch is 0.
		double offset = this.spawnerInstance.isSpawnOffset2x2() ? 1.0D : 0.5D;
		entity.func_70012_b(footPos.func_177958_n() + offset, footPos.func_177956_o(), footPos.func_177952_p() + offset, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
	}

	/**
	 * Made persistent and marked to respawn on death, as the spawner says.
	 */
	private void markSpawned(MobEntity mob) {
		if (this.spawnerInstance.isPersistenceRequired()) {
			mob.func_110163_bv();
		}
		if (this.spawnerInstance.isRespawnOnDeath()) {
			// Stored under the key ExtendedRespawnOnDeath in the mob's persistent data; this class
			// only writes the key.
			mob.getPersistentData().func_74757_a("ExtendedRespawnOnDeath", true);
		}
	}

	private boolean shouldSpawnInside() {
		// Passes with getinsideSpawningChance percent odds, drawing again at each attempt.
		// Example: chance 25 passes on draws 1 to 25 out of 1 to 100.
		return this.spawnerInstance.insideSpawning() && this.field_70146_Z.nextInt(100) + 1 <= this.spawnerInstance.getinsideSpawningChance();
	}

	private void setSpawnerFromResourceLocation() {
		// If the lookup yields an empty spawner, only a warning is logged. The synced name still
		// records the requested id, and bounds come from the empty spawner.
		this.spawnerInstance = ExtendedStructureEntitySpawnManager.INSTANCE.get(this.spawnerType);
		if (this.spawnerInstance.isEmptySpawner()) {
			ExtendedLog.warn("Structure Spawner loaded and invalid SpawnerType %s, spawner has been set to default %s preset!", this.spawnerType.toString(), LotrExtendedMod.EMPTY.toString());
		}
		this.func_184212_Q().func_187227_b(DATA_SPAWNER_TYPE, this.spawnerType.toString());
		// Bounds are taken from the entity's floored position at this moment and are not updated
		// again until the next reCalculateBounds call.
		reCalculateBounds();
	}

	/**
	 * With isCreation true, only the id is stored and spawnerInstance is reset to EMPTY, leaving
	 * resolution to the next server pass. Otherwise the preset is resolved at once.
	 */
	public void setSpawnerToDefaultPreset(ResourceLocation preset, boolean isCreation) {
		this.spawnerType = preset;
		if (!isCreation) {
			this.setSpawnerFromResourceLocation();
		} else {
			this.spawnerInstance = ExtendedStructureEntitySpawner.EMPTY;
		}
	}

	protected void func_70037_a(CompoundNBT pCompound) {
		// Full spawnerData JSON takes precedence over setSpawnerType. With neither key present,
		// the current spawner and type are kept. Only this branch sets spawnerInstance.
		if (pCompound.func_74764_b("spawnerData")) {
			this.spawnerInstance = ExtendedStructureEntitySpawnManager.deserialize(ExtendedStructureEntitySpawnManager.GSON, pCompound.func_74779_i("spawnerData"), ExtendedStructureEntitySpawner.class);
			this.func_184212_Q().func_187227_b(DATA_SPAWNER_TYPE, this.spawnerInstance.getId().toString());
			reCalculateBounds();
		} else if (pCompound.func_74764_b("setSpawnerType")) {
			this.spawnerType = new ResourceLocation(pCompound.func_74779_i("setSpawnerType"));
			this.func_184212_Q().func_187227_b(DATA_SPAWNER_TYPE, this.spawnerType.toString());
			// Bounds are worked out here from the still-EMPTY spawner, and again once the id is
			// resolved.
			reCalculateBounds();
		}
		// firstTick is saved only when false, so a missing key leaves the default of true.
		if (pCompound.func_74764_b("firstTick")) {
			this.firstTick = pCompound.func_74767_n("firstTick");
		}
	}

	protected void func_213281_b(CompoundNBT pCompound) {
		// One of four cases writes a key each time: a resolved custom spawner is saved whole as
		// JSON, and a resolved registered one by its id. An unresolved one is saved by its pending
		// spawnerType, and anything else by the EMPTY id.
		if (!this.spawnerInstance.isEmptySpawner() && this.spawnerInstance.isCustom()) {
			pCompound.func_74778_a("spawnerData", ExtendedStructureEntitySpawnManager.serialize(ExtendedStructureEntitySpawnManager.GSON, this.spawnerInstance));
		} else if (!this.spawnerInstance.isEmptySpawner() && !this.spawnerInstance.isCustom()) {
			pCompound.func_74778_a("setSpawnerType", this.spawnerInstance.getId().toString());
		} else if (this.spawnerInstance.isEmptySpawner() && this.spawnerType != null) {
			pCompound.func_74778_a("setSpawnerType", this.spawnerType.toString());
		} else {
			pCompound.func_74778_a("setSpawnerType", LotrExtendedMod.EMPTY.toString());
		}

		if (!this.firstTick) {
			pCompound.func_74757_a("firstTick", false);
		}
	}

	public ActionResultType func_184230_a(PlayerEntity pPlayer, Hand pHand) {
		// Sends the debug readout only on the server and only when pPlayer.func_184812_l_() is
		// true; any other player just gets the result.
		if (!pPlayer.field_70170_p.func_201670_d() && pPlayer.func_184812_l_()) {
			pPlayer.func_145747_a(new StringTextComponent("Spawner Raw Type: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(spawnerType != null ? this.spawnerType.func_110623_a() : "Unset").func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
			pPlayer.func_145747_a(new StringTextComponent("Spawner Instanced: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(this.spawnerInstance.getId().func_110623_a()).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
			pPlayer.func_145747_a(new StringTextComponent("Is Empty Spawner: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(Boolean.toString(this.spawnerInstance.isEmptySpawner())).func_240699_a_(TextFormatting.WHITE)).func_230529_a_(new StringTextComponent(", Is Ticking: ").func_240699_a_(TextFormatting.GREEN)).func_230529_a_(new StringTextComponent(Boolean.toString(this.spawnerInstance.shouldTick())).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
			pPlayer.func_145747_a(new StringTextComponent("Local Spawn Cap: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(Integer.toString(this.spawnerInstance.getLocalSpawnCap())).func_240699_a_(TextFormatting.WHITE)).func_230529_a_(new StringTextComponent(", Spawn TickRate: ").func_240699_a_(TextFormatting.GREEN)).func_230529_a_(new StringTextComponent(Integer.toString(this.spawnerInstance.getEntitySpawnTickRate())).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
			pPlayer.func_145747_a(new StringTextComponent("Inside Spawning: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(Boolean.toString(this.spawnerInstance.insideSpawning())).func_240699_a_(TextFormatting.WHITE)).func_230529_a_(new StringTextComponent(", Inside Chance: ").func_240699_a_(TextFormatting.GREEN)).func_230529_a_(new StringTextComponent(Integer.toString(this.spawnerInstance.getinsideSpawningChance())).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
			// Joins pool names with a comma and space, and the first name gets no separator,
			// giving for example "A, B".
			String entityNames = "";
			for (String entity : ExtendedStructureEntitySpawnManager.INSTANCE.getEntities(this.spawnerInstance.getId().toString(), this.spawnerInstance.getEntries())) {
				if (entityNames.equals("")) {
					entityNames = entity;
					continue;
				}
				entityNames = entityNames + ", " + entity;
			}
			pPlayer.func_145747_a(new StringTextComponent("Pool Entities: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(entityNames).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
			if (this.spawnerInstance.shouldTick()) {
				// Example: tick rate 600 at field_70173_aa 1350 gives modulus 150 and percent
				// 0.25, shown as 25.00. The time left is (1 - 0.25) * 600/20 = 22.50 seconds, and
				// 0.38 minutes.
				final int tickModulus = this.field_70173_aa % (this.spawnerInstance.getEntitySpawnTickRate());
				// The float cast keeps the fraction; int division would give 0 for any modulus
				// below the rate.
				final double percent = (float) tickModulus / this.spawnerInstance.getEntitySpawnTickRate();
				pPlayer.func_145747_a(new StringTextComponent("Current tick times: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(Integer.toString(tickModulus)).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
				pPlayer.func_145747_a(new StringTextComponent("Current spawns percents: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(String.format(Locale.US, "%.2f", percent * 100)).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
				pPlayer.func_145747_a(new StringTextComponent("Current spawns sec till: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(String.format(Locale.US, "%.2f", (1 - percent) * (this.spawnerInstance.getEntitySpawnTickRate() / 20f))).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
				pPlayer.func_145747_a(new StringTextComponent("Current spawns min till: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(String.format(Locale.US, "%.2f", (1 - percent) * (this.spawnerInstance.getEntitySpawnTickRate() / 20f / 60f))).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
			}

			pPlayer.func_145747_a(new StringTextComponent("In future will open GUI"), Util.field_240973_b_);
		}
		return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
	}

	public ItemStack getPickedResult(RayTraceResult target) {
		// The item carries the synced id under setSpawnerType, the same key func_70037_a reads. An
		// EMPTY spawner gives an item with no added tag.
		ItemStack stack = new ItemStack(ExtendedItems.ENTITY_SPAWNER.get());
		if (!this.getSpawnerName().equals(LotrExtendedMod.EMPTY.toString())) {
			if (stack.func_77942_o()) {
				CompoundNBT nbt = stack.func_77978_p();
				nbt.func_74778_a("setSpawnerType", this.getSpawnerName());
				stack.func_77982_d(nbt);
			} else {
				CompoundNBT nbt = new CompoundNBT();
				nbt.func_74778_a("setSpawnerType", this.getSpawnerName());
				stack.func_77982_d(nbt);
			}
		}
		return stack;
	}

	public void func_82142_c(boolean pInvisible) {
		// The visibility setter takes effect only where func_201670_d is false, the same side that
		// runs spawning.
		if (!this.field_70170_p.func_201670_d()) {
			super.func_82142_c(pInvisible);
		}
	}

	public boolean func_82150_aj() {
		if (!this.field_70170_p.func_201670_d()) {
			return super.func_82150_aj();
		}
		// On the client, the answer is the shared static flag last written by func_98034_c, not
		// this entity's own state.
		return ExtendedStructureSpawnerEntity.isInvisible;
	}
	@OnlyIn(Dist.CLIENT)
	public boolean func_98034_c(PlayerEntity pPlayer) {
		// Writes isInvisible as a side effect and returns the written value. It is false when
		// pPlayer.func_175149_v() or func_184812_l_() is true or client dev mode is on, and true
		// otherwise.
		return (pPlayer.func_175149_v() || pPlayer.func_184812_l_() || ExtendedClientConfig.enableDevMode.get()) ? (ExtendedStructureSpawnerEntity.isInvisible = false) : (ExtendedStructureSpawnerEntity.isInvisible = true);
	}


	public BlockPos getCMinBlockPos() {
		return this.func_184212_Q().func_187225_a(DATA_SPAWNER_CBoundMin);
	}

	public BlockPos getCMaxBlockPos() {
		return this.func_184212_Q().func_187225_a(DATA_SPAWNER_CBoundMax);
	}

	public BlockPos getSMinBlockPos() {
		return this.func_184212_Q().func_187225_a(DATA_SPAWNER_SBoundMin);
	}

	public BlockPos getSMaxBlockPos() {
		return this.func_184212_Q().func_187225_a(DATA_SPAWNER_SBoundMax);
	}

	public String getSpawnerName() {
		return this.func_184212_Q().func_187225_a(DATA_SPAWNER_TYPE);
	}

	public void reCalculateBounds() {
		// Each corner comes from the spawner's boundary object applied to the floored position.
		// Example: an entity at (10.7, 64.2, -3.5) passes (10, 64, -4).
		this.func_184212_Q().func_187227_b(DATA_SPAWNER_CBoundMin, (this.spawnerInstance.getCheckBoundaries().getMinPos(MathHelper.func_76128_c(this.func_226277_ct_()), MathHelper.func_76128_c(this.func_226278_cu_()), MathHelper.func_76128_c(this.func_226281_cx_()))));
		this.func_184212_Q().func_187227_b(DATA_SPAWNER_CBoundMax, (this.spawnerInstance.getCheckBoundaries().getMaxPos(MathHelper.func_76128_c(this.func_226277_ct_()), MathHelper.func_76128_c(this.func_226278_cu_()), MathHelper.func_76128_c(this.func_226281_cx_()))));
		this.func_184212_Q().func_187227_b(DATA_SPAWNER_SBoundMin, (this.spawnerInstance.getSpawnBoundaries().getMinPos(MathHelper.func_76128_c(this.func_226277_ct_()), MathHelper.func_76128_c(this.func_226278_cu_()), MathHelper.func_76128_c(this.func_226281_cx_()))));
		this.func_184212_Q().func_187227_b(DATA_SPAWNER_SBoundMax, (this.spawnerInstance.getSpawnBoundaries().getMaxPos(MathHelper.func_76128_c(this.func_226277_ct_()), MathHelper.func_76128_c(this.func_226278_cu_()), MathHelper.func_76128_c(this.func_226281_cx_()))));
	}

	public AxisAlignedBB getSpawnArea() {
		// Both areas are built from the synced corners, so they show the last reCalculateBounds
		// rather than the current position.
		return AxisAlignedBBUtils.makeCroppedBB(getSMinBlockPos(), 0, 0, getSMaxBlockPos(), 1, 1);
	}

	public AxisAlignedBB getCheckArea() {
		return AxisAlignedBBUtils.makeCroppedBB(getCMinBlockPos(), 0, 0, getCMaxBlockPos(), 1, 1);
	}

	public ITextComponent func_145748_c_() {
		// Shows the synced type when one is set; an EMPTY spawner falls back to func_200200_C_.
		if (!this.getSpawnerName().equals(LotrExtendedMod.EMPTY.toString())) {
			return new StringTextComponent("Spawner type: " + this.getSpawnerName());
		}
		return this.func_200200_C_();
	}

	public void func_70106_y() {
		if (!this.queueToRemove) {
			// Plays only when removal was not queued by a single-spawn run. Pitch is 0.4 divided
			// by a value from 0.8 up to 1.2, so it lies between about 0.33 and 0.5.
			this.field_70170_p.func_184148_a((PlayerEntity) null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187561_bM, SoundCategory.NEUTRAL, 0.5F, 0.4F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
		}
		super.func_70106_y();
	}

	protected void func_70088_a() {
		// Defaults are the EMPTY id and BlockPos.field_177992_a for every corner. They stay until
		// a spawner is resolved or read.
		this.func_184212_Q().func_187214_a(DATA_SPAWNER_TYPE, LotrExtendedMod.EMPTY.toString());
		this.func_184212_Q().func_187214_a(DATA_SPAWNER_CBoundMin, BlockPos.field_177992_a);
		this.func_184212_Q().func_187214_a(DATA_SPAWNER_CBoundMax, BlockPos.field_177992_a);
		this.func_184212_Q().func_187214_a(DATA_SPAWNER_SBoundMin, BlockPos.field_177992_a);
		this.func_184212_Q().func_187214_a(DATA_SPAWNER_SBoundMax, BlockPos.field_177992_a);
	}

	public boolean func_184222_aU() {
		return false;
	}

	public boolean func_145773_az() {
		return true;
	}

	public boolean func_180427_aV() {
		return true;
	}

	public boolean func_230279_az_() {
		return true;
	}

	public boolean func_70027_ad() {
		return false;
	}

	/**
	 * Never takes damage and always returns false. If func_76346_g is a player with field_75098_d
	 * set, the entity is removed only when that player's func_213453_ef() is true. Any other
	 * source that func_180431_b does not reject removes it at once.
	 */
	public boolean func_70097_a(DamageSource pSource, float pAmount) {
		if (this.func_180431_b(pSource)) {
			return false;
		} else {
			Entity entity = pSource.func_76346_g();
			if (entity != null && entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) {
				if (((PlayerEntity) entity).func_213453_ef()) {
					this.func_70106_y();
				}
			} else {
				this.func_70106_y();
			}
			return false;
		}
	}

	public boolean func_70067_L() {
		return true;
	}

	public boolean func_70104_M() {
		return false;
	}

	public boolean func_241845_aY() {
		return false;
	}

	protected boolean func_184228_n(Entity pEntity) {
		return false;
	}

	public boolean func_190530_aW() {
		return true;
	}

	public PushReaction func_184192_z() {
		return PushReaction.IGNORE;
	}

	public IPacket<?> func_213297_N() {
		// Uses the Forge entity spawn packet from NetworkHooks, so clients create the entity with
		// its registered type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
