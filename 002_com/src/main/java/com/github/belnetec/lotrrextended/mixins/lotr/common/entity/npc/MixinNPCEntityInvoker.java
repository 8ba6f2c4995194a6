package com.github.belnetec.lotrrextended.mixins.lotr.common.entity.npc;

import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.NPCGenderProvider;
import lotr.common.entity.npc.data.name.NPCNameGenerator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Calls the NPC's own gender provider and name generator (protected in the host), as a family
 * spawn needs them for a married pair.
 */
@Mixin(NPCEntity.class)
public interface MixinNPCEntityInvoker {

	@Invoker(value = "getGenderProvider", remap = false)
	NPCGenderProvider invokeGenderProvider();

	@Invoker(value = "getNameGenerator", remap = false)
	NPCNameGenerator invokeNameGenerator();
}
