package com.github.belnetec.lotrrextended.mixins.lotr.common.entity.npc;

import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;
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
			this.unitInfo$Extended = new ExtendedNpcUnitInfoHolder((NPCEntity)(Object) this);
		}
		return this.unitInfo$Extended;
	}

	@Inject(at = @At("TAIL"), method = "addAdditionalSaveData(Lnet/minecraft/nbt/CompoundNBT;)V")
	public void injectedAddAdditionalSaveData(CompoundNBT nbt, CallbackInfo info) {
		this.getUnitInfo().writeToNbt(nbt);
	}

	@Inject(at = @At("TAIL"), method = "readAdditionalSaveData(Lnet/minecraft/nbt/CompoundNBT;)V")
	public void injectedReadAdditionalSaveData(CompoundNBT nbt, CallbackInfo info) {
		this.getUnitInfo().loadFromNbt(nbt);
	}
}
