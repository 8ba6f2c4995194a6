// Stand-in for the host mod: lotr.common.init.LOTRAttributes.
package lotr.common.init;

import lotr.common.LOTRMod;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's NPC attributes. */
public class LOTRAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, LOTRMod.MOD_ID);

    /** Spread of an NPC's ranged shots: 0 is dead accurate, higher values scatter more. */
    public static final RegistryObject<Attribute> NPC_RANGED_INACCURACY = ATTRIBUTES.register("npc_ranged_inaccuracy",
            () -> new RangedAttribute("attribute.lotr.npc_ranged_inaccuracy", 1.0D, 0.0D, 100.0D));
}
