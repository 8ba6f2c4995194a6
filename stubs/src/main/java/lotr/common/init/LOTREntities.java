// Stand-in for the host mod: lotr.common.init.LOTREntities.
package lotr.common.init;

import lotr.common.LOTRMod;
import lotr.common.entity.npc.NPCEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's entity types the project uses, registered under the "lotr" namespace (no factory: they are only named). */
public class LOTREntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, LOTRMod.MOD_ID);

    public static final RegistryObject<EntityType<NPCEntity>> GUNDABAD_ORC = npc("gundabad_orc");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_GUARD = npc("bree_guard");

    private static RegistryObject<EntityType<NPCEntity>> npc(String name) {
        return ENTITIES.register(name, () -> EntityType.Builder.<NPCEntity>func_220319_a(EntityClassification.CREATURE).func_206830_a(LOTRMod.MOD_ID + ":" + name));
    }
}
