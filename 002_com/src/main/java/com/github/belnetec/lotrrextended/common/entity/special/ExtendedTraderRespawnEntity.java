/*
 * A stationary marker entity that counts server ticks down and then recreates a trader NPC at its
 * own position. On spawning it restores the saved trader data and home area, then removes itself.
 * The setters are called before the marker is added to the world, and the save and load methods
 * keep the same state under NBT keys. The countdown lives in a server-side field and is copied to
 * a synced parameter, which the client reads to spin the marker faster as spawning nears. The
 * queueToRemove flag is shared by tick, spawnTrader, the NBT methods and removal: once set, the
 * next tick removes the marker without the removal sound.
 */
package com.github.belnetec.lotrrextended.common.entity.special;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawnerEntry;

import java.util.Locale;

import lotr.common.entity.npc.ExtendedICaptainEntity;
import lotr.common.entity.npc.ExtendedIMerchantEntity;
import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.init.ExtendedEntities;

import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.network.NetworkHooks;

public class ExtendedTraderRespawnEntity extends Entity {
	private static final DataParameter<String> DATA_SPAWNER_TYPE = EntityDataManager.func_187226_a(ExtendedTraderRespawnEntity.class, DataSerializers.field_187194_d);
	/**
	 * Synced copy of the server countdown. The server refreshes it only every 20 ticks, so the
	 * client may lag by up to a second.
	 */
	private static final DataParameter<Integer> TICKPERCENTAGE = EntityDataManager.func_187226_a(ExtendedTraderRespawnEntity.class, DataSerializers.field_187192_b);

    /**
     * Set after a successful spawn, or when no type is known, so that the next server tick removes
     * the marker. Removal while it is set plays no sound.
     */
    private boolean queueToRemove = false;
    
	/**
	 * Countdown length in ticks. The default of 24000 ticks is 1200 seconds at 20 ticks per
	 * second.
	 */
	private int setEntityTickBackRate = 24000;
	private int entityTickBacksRemaining = setEntityTickBackRate;
	public double spin = 0;
	public double spinO = 0;
	public boolean offTick = false;
	
	private CompoundNBT nbt = new CompoundNBT();
	private String entityType;
	
	private BlockPos homePos = BlockPos.field_177992_a;
	private int homeRadius = -1;
	
	public ExtendedTraderRespawnEntity(EntityType<? extends ExtendedTraderRespawnEntity> type, World level) {
		super(type, level);
	}
	
	public ExtendedTraderRespawnEntity(World level) {
		this(ExtendedEntities.TRADER_RESPAWNER_ENTITY.get(), level);
	}

	/**
	 * Resets the countdown to the new rate and syncs it at once. For example, 6000 gives a spawn
	 * after 6000 server ticks, 300 seconds. A rate of -1 leaves the countdown at -1, which tick
	 * never decrements.
	 */
	public void setTickValues(int tickBackRate) {
		this.setEntityTickBackRate = tickBackRate;
		this.entityTickBacksRemaining = setEntityTickBackRate;
		this.func_184212_Q().func_187227_b(TICKPERCENTAGE, this.entityTickBacksRemaining);
	}

	/**
	 * Stores the full registry name as a string, because spawnTrader resolves it back through the
	 * spawner-entry serializer. It is also synced so that clients can name the marker and pick its
	 * egg.
	 */
	public void setEntityType(EntityType<?> type) {
		entityType = type.getRegistryName().toString();
		this.func_184212_Q().func_187227_b(DATA_SPAWNER_TYPE, entityType);
	}
	
	/**
	 * The compound is kept as given and is later passed to the spawned merchant or trader
	 * unchanged.
	 */
	public void setEntityData(CompoundNBT compound) {
		this.nbt = compound;
	}
	
	/**
	 * A radius of 0 or less is stored but ignored by spawnTrader. Only -1 keeps the home out of
	 * the saved NBT.
	 */
	public void setHomeInfo(BlockPos homePos, int homeRadius) {
		this.homeRadius = homeRadius;
		this.homePos = homePos;
	}
	
	@Override
	public void func_70071_h_() {
		// The flag is set only around the base-class tick and cleared right after it.
		field_70145_X = true;
		super.func_70071_h_();
		field_70145_X = false;
		this.func_189654_d(true);
		
		if (field_70170_p.func_201670_d()) {
			// TICKPERCENTAGE holds ticks remaining, not a percentage, so the spin speeds up as the
			// countdown falls. 2000 remaining gives 0.5 degrees per tick, 100 gives 10; at 0 it
			// turns as at 1.
			this.spinO = spin;
			//advance the client-side spin angle, wrapping at 360 degrees
			this.spin = (spin +  (1000.0F/Math.max(1, this.getTickpercentage()))) % 360D;
		}
		// Motion is zeroed on every tick so that the marker never drifts from where the trader
		// should reappear.
		func_213317_d(Vector3d.field_186680_a);
		func_184224_h(true);
		// Pushes the countdown to clients once a second. A 24000-tick countdown thus sends 1200
		// updates.
		if (this.field_70173_aa % 20 == 0 && !field_70170_p.func_201670_d()) {
			this.func_184212_Q().func_187227_b(TICKPERCENTAGE, this.entityTickBacksRemaining);
		}
		
		
		
		// Server only. A pending removal wins over everything else. A countdown of 0 triggers a
		// spawn attempt, -1 holds the countdown where it is, and any other value counts down by
		// one.
		if (!field_70170_p.func_201670_d()) {
			if (queueToRemove) {
				this.func_70106_y();
			} else if (this.entityTickBacksRemaining == 0) { //When ticker done spawn entity
				// The countdown is not changed here. If the type cannot be resolved, it stays at 0
				// and the spawn is tried again on the next tick.
				spawnTrader((ServerWorld) field_70170_p);
			} else if (this.entityTickBacksRemaining == -1) {
			} else {
				this.entityTickBacksRemaining--;
			}
		}
	}
	
	/**
	 * Resolves the stored type name, builds the entity at the marker's position and prepares it.
	 * The entity is added to the world only after all data is applied, and then the marker queues
	 * its own removal.
	 */
	private void spawnTrader(ServerWorld world) {
		EntityType<?> traderEntityType = ExtendedStructureEntitySpawnerEntry.Serializer.getEntityTypeFromString(entityType);
		
		if (traderEntityType != null) {
			Entity spawnedEntity = traderEntityType.func_200721_a(world);
			spawnedEntity.func_225653_b_(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
			if (spawnedEntity instanceof NPCEntity) {
				NPCEntity npcEntity = (NPCEntity) spawnedEntity;
				// NPCs are finalized with the SPAWNER reason, using the local difficulty at the
				// marker's block, with no spawn data or NBT.
				npcEntity.func_213386_a(world, world.func_175649_E(this.func_226268_ag_()), SpawnReason.SPAWNER, null, null);
				npcEntity.func_110163_bv();
				if (this.homeRadius > 0) {
					// Restores the home area only when a positive radius was given.
					npcEntity.func_213390_a(this.homePos, homeRadius);
				}
			}
			// The dead trader's data (trader data holder, or the older trade tables) comes back.
			if (spawnedEntity instanceof ExtendedIMerchantEntity && ((ExtendedIMerchantEntity)spawnedEntity).getTraderData().getProfile() != null) {
				((ExtendedIMerchantEntity)spawnedEntity).getTraderData().loadFromNbt(this.nbt);
			}
			if (spawnedEntity instanceof ExtendedTraderEntity) {
				((ExtendedTraderEntity)spawnedEntity).loadAllTrades(this.nbt);
			}
			if (spawnedEntity instanceof ExtendedICaptainEntity) {
			}
			// The entity is added to the world last, after position, home and trade data are set.
			world.func_217376_c(spawnedEntity);
			queueToRemove = true;
		} else {
			ExtendedLog.error("Entity Respawner tried spawning unknown entity! " + entityType + ", with data: " + nbt.toString());
			queueToRemove = false;
		}
	}
	
	/**
	 * A missing "entityType" marks the marker for silent removal on the next tick. A missing
	 * "ticksRemaining" falls back to the rate held before "ticksSet" is read below, which is 24000
	 * on a fresh entity.
	 */
	protected void func_70037_a(CompoundNBT compound) {
		if (compound.func_74764_b("entityType")) {
			this.entityType = compound.func_74779_i("entityType");
			this.func_184212_Q().func_187227_b(DATA_SPAWNER_TYPE, entityType);
		} else {
			queueToRemove = true;
		}
		
		if (compound.func_74764_b("ticksRemaining")) {
			this.entityTickBacksRemaining = compound.func_74762_e("ticksRemaining");
		} else {
			this.entityTickBacksRemaining = this.setEntityTickBackRate;
		}
		this.func_184212_Q().func_187227_b(TICKPERCENTAGE, this.entityTickBacksRemaining);
		
		if (compound.func_74764_b("ticksSet")) {
			this.setEntityTickBackRate = compound.func_74762_e("ticksSet");
		}
		
		// Without saved trades the stored data becomes an empty compound, so spawnTrader always
		// has a compound to pass on.
		if (compound.func_74764_b("traderTrades")) {
			this.nbt = compound.func_74775_l("traderTrades");
		} else { 
			this.nbt = new CompoundNBT();
		}
		
		if (compound.func_74764_b("homeRadius")) {
			this.homeRadius = compound.func_74762_e("homeRadius");
		}
		if (compound.func_74764_b("homePos")) {
			this.homePos = NBTUtil.func_186861_c(compound.func_74775_l("homePos"));
		}
	}
	
	/**
	 * Writes the same keys that the load method reads. A null type still writes the rest of the
	 * state but queues the marker's removal.
	 */
	protected void func_213281_b(CompoundNBT compound) {
		if (entityType != null) {
			compound.func_74778_a("entityType", entityType);
		} else {
			queueToRemove = true;
		}
		
		compound.func_74768_a("ticksRemaining", this.entityTickBacksRemaining);
		compound.func_74768_a("ticksSet", this.setEntityTickBackRate);
		
		compound.func_218657_a("traderTrades", nbt);
		// A radius of -1 means no home was set, so neither home key is written. A load then keeps
		// the defaults.
		if (homeRadius != -1) {
	         compound.func_74768_a("homeRadius", homeRadius);
	         compound.func_218657_a("homePos", NBTUtil.func_186859_a(homePos));
		}
	}
	
	 /**
	  * Only creative players on the server get the readout. The result depends only on the
	  * marker's own side, whether or not a message was sent.
	  */
	 public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
	      if (!player.field_70170_p.func_201670_d() && player.func_184812_l_()) {

	    	  player.func_145747_a(new StringTextComponent("Spawner Entity: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(entityType != null ? entityType : "Unset").func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
	    	  
	    	  // For example, a rate of 24000 with 6000 ticks remaining gives 1 - 0.25 = 0.75,
	    	  // shown as "75.00". The lines below then show 300.00 seconds and 5.00 minutes.
	    	  float percent = 1f - ((float)this.entityTickBacksRemaining / (float)this.setEntityTickBackRate); //percent complete, smaller entityTickBacksRemaining good
	    	  player.func_145747_a(new StringTextComponent("Current spawn percentage: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(String.format(Locale.US,"%.2f",percent * 100f)).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
	    	  player.func_145747_a(new StringTextComponent("Current spawn ticks till: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(Integer.toString(this.entityTickBacksRemaining)).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
	    	  player.func_145747_a(new StringTextComponent("Current spawns sec till: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(String.format(Locale.US,"%.2f",this.entityTickBacksRemaining/20f)).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
	    	  player.func_145747_a(new StringTextComponent("Current spawns min till: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(new StringTextComponent(String.format(Locale.US,"%.2f",(this.entityTickBacksRemaining/20f)/60f)).func_240699_a_(TextFormatting.WHITE)), Util.field_240973_b_);
	    	  
	    	  player.func_145747_a(new StringTextComponent("In future will open GUI"), Util.field_240973_b_);
	      }
	      return ActionResultType.func_233537_a_(field_70170_p.field_72995_K);
	   }
	
	/**
	 * Gives the spawn egg of the synced type for the pick-block action, or an empty stack when
	 * that type has no egg.
	 */
	public ItemStack getPickedResult(RayTraceResult target) {
		if (this.getSpawnerName() != null) {
			SpawnEggItem egg = ForgeSpawnEggItem.fromEntityType(ExtendedStructureEntitySpawnerEntry.Serializer.getEntityTypeFromString(this.getSpawnerName()));
			if (egg == null) {
				return ItemStack.field_190927_a;
			}
			return new ItemStack(egg);
		} else {
			return ItemStack.field_190927_a;
		}
	}
	
	@Override
	public void func_82142_c(boolean invisible) {
		super.func_82142_c(false);	//never invisible
	}
	
	@Override
	public boolean func_82150_aj() {
		return false;
	}

	@OnlyIn(Dist.CLIENT)
	public boolean func_98034_c(PlayerEntity player) {
		return false;
	}
	
	   @Override
	   public ITextComponent func_145748_c_() {
	      return new StringTextComponent("Trader Respawner: " + this.getSpawnerName());
	   }
	
	@Override
	public void func_70106_y() {
		if (!queueToRemove) { //on death play sound
			this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187561_bM, SoundCategory.NEUTRAL, 0.5F, 0.4F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
		}
		super.func_70106_y();
	}
	
	public String getSpawnerName() {
		return this.func_184212_Q().func_187225_a(DATA_SPAWNER_TYPE);
	}
	
	protected void func_70088_a() {
		this.func_184212_Q().func_187214_a(DATA_SPAWNER_TYPE, "empty");
		this.func_184212_Q().func_187214_a(TICKPERCENTAGE, 3600);
	}
	
	public boolean func_184222_aU() {
	      return false;
	   }

	public boolean func_145773_az(){
		return true;
	}
	
	public boolean func_180427_aV(){
		return true;
	}
	
	public boolean func_230279_az_() {
		return true;
	}
	
	public boolean func_70027_ad() { //on fire
		return false;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount) { //any damage removes it; creative players must be sneaking
		if (this.func_180431_b(source)) {
	         return false;
	      }
		Entity entity = source.func_76346_g();
		// The instanceof test already rules out null.
		if (entity != null && entity instanceof PlayerEntity && ((PlayerEntity)entity).field_71075_bZ.field_75098_d) {
			if (((PlayerEntity)entity).func_213453_ef()) {
				this.func_70106_y();
			}
		} else {
			this.func_70106_y();
		}
		return false;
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
	
	protected boolean func_184228_n(Entity entity) {
		return false;
	}
	
	public boolean func_190530_aW() {
		return true;
	}
	
	   public PushReaction func_184192_z() {
	      return PushReaction.IGNORE;
	   }
	
	/**
	 * Uses the Forge spawn packet so that clients can create this mod-registered entity type.
	 */
	public IPacket<?> func_213297_N() {
	      return NetworkHooks.getEntitySpawningPacket(this);
	  }

	/**
	 * Read on the client by the spin in tick. It holds ticks remaining as last synced, not a
	 * percentage.
	 */
	public int getTickpercentage() {
		return this.func_184212_Q().func_187225_a(TICKPERCENTAGE);
	}

}
