/*
 * Attaches four data holders to every NPC and hooks the tail of three host methods: func_70071_h_,
 * addAdditionalSaveData and readAdditionalSaveData. Unit and farmhand data are always written and
 * read, and the farmhand holder is always ticked. The trader and marriage holders, gathered by
 * dataHolders$Extended, are ticked only when shouldTick allows and written or read only when
 * shouldLoad allows. Each holder is built with the NPC itself, so it works on that entity.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.common.entity.npc;

import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.ExtendedNpcDataInterface;
import lotr.common.entity.npc.data.ExtendedNpcFarmhandInfoHolder;
import lotr.common.entity.npc.data.ExtendedNpcMarriageHolder;
import lotr.common.entity.npc.data.ExtendedNpcTraderInfoHolder;
import lotr.common.entity.npc.data.ExtendedNpcUnitInfoHolder;

import net.minecraft.nbt.CompoundNBT;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives every NPCEntity the mod's data (ExtendedINPCEntity) and saves it with the NPC.
 */
@Mixin(value = NPCEntity.class)
public abstract class MixinNPCEntity implements ExtendedINPCEntity {

	@Unique
	private ExtendedNpcUnitInfoHolder unitInfo$Extended;

	/**
	 * Made on first use, so the holder exists whichever constructor built the NPC.
	 */
	@Override
	public ExtendedNpcUnitInfoHolder getUnitInfo() {
		if (this.unitInfo$Extended == null) {
			// The cast goes through Object because the mixin class does not extend NPCEntity; at
			// run time this is the host NPC.
			this.unitInfo$Extended = new ExtendedNpcUnitInfoHolder((NPCEntity)(Object) this);
		}
		return this.unitInfo$Extended;
	}

	@Unique
	private ExtendedNpcFarmhandInfoHolder farmhandInfo$Extended;

	@Override
	public ExtendedNpcFarmhandInfoHolder getFarmhandInfo() {
		if (this.farmhandInfo$Extended == null) {
			this.farmhandInfo$Extended = new ExtendedNpcFarmhandInfoHolder((NPCEntity)(Object) this);
		}
		return this.farmhandInfo$Extended;
	}

	@Unique
	private ExtendedNpcTraderInfoHolder traderInfo$Extended;

	@Override
	public ExtendedNpcTraderInfoHolder getTraderInfo() {
		if (this.traderInfo$Extended == null) {
			this.traderInfo$Extended = new ExtendedNpcTraderInfoHolder((NPCEntity)(Object) this);
		}
		return this.traderInfo$Extended;
	}

	@Unique
	private ExtendedNpcMarriageHolder marriageInfo$Extended;

	@Override
	public ExtendedNpcMarriageHolder getMarriageInfo() {
		if (this.marriageInfo$Extended == null) {
			this.marriageInfo$Extended = new ExtendedNpcMarriageHolder((NPCEntity)(Object) this);
		}
		return this.marriageInfo$Extended;
	}

	/** The trader and marriage data, each ticked, saved and loaded when it says it should be. */
	@Unique
	private ExtendedNpcDataInterface[] dataHolders$Extended() {
		// A new array on each call, filled through the getters so both holders exist before use;
		// its order sets the order of ticking, writing and reading.
		return new ExtendedNpcDataInterface[] {this.getTraderInfo(), this.getMarriageInfo()};
	}

	/** A farmhand picks up the items it owns. */
	@Inject(at = @At("TAIL"), method = "func_70071_h_()V")
	public void injectedTick(CallbackInfo info) {
		this.getFarmhandInfo().tick();
		for (ExtendedNpcDataInterface holder : this.dataHolders$Extended()) {
			if (holder.shouldTick()) {
				holder.tick();
			}
		}
	}

	@Inject(at = @At("TAIL"), method = "addAdditionalSaveData(Lnet/minecraft/nbt/CompoundNBT;)V")
	public void injectedAddAdditionalSaveData(CompoundNBT nbt, CallbackInfo info) {
		// The holders write into the same compound the host has just filled with its own save
		// data.
		this.getUnitInfo().writeToNbt(nbt);
		this.getFarmhandInfo().writeToNbt(nbt);
		for (ExtendedNpcDataInterface holder : this.dataHolders$Extended()) {
			// Writing is gated by shouldLoad, the same check as reading, so a holder that would
			// not be read back is not written either.
			if (holder.shouldLoad()) {
				holder.writeToNbt(nbt);
			}
		}
	}

	@Inject(at = @At("TAIL"), method = "readAdditionalSaveData(Lnet/minecraft/nbt/CompoundNBT;)V")
	public void injectedReadAdditionalSaveData(CompoundNBT nbt, CallbackInfo info) {
		// Runs after the host's own read, and the getters create any missing holder first, so a
		// freshly loaded NPC has every holder before it reads the compound.
		this.getUnitInfo().loadFromNbt(nbt);
		this.getFarmhandInfo().loadFromNbt(nbt);
		for (ExtendedNpcDataInterface holder : this.dataHolders$Extended()) {
			if (holder.shouldLoad()) {
				holder.loadFromNbt(nbt);
			}
		}
	}
}
