// Stand-in for the host mod: lotr.common.init.LOTREntities.
package lotr.common.init;

import lotr.common.LOTRMod;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.WargEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's entity types the project uses, registered under the "lotr" namespace (NPCs, the wargs as the host's wargs). */
public class LOTREntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, LOTRMod.MOD_ID);

    public static final RegistryObject<EntityType<NPCEntity>> GUNDABAD_ORC = npc("gundabad_orc");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_GUARD = npc("bree_guard");
    public static final RegistryObject<EntityType<NPCEntity>> BLUE_MOUNTAINS_DWARF = npc("blue_mountains_dwarf");
    public static final RegistryObject<EntityType<NPCEntity>> GALADHRIM_ELF = npc("galadhrim_elf");
    public static final RegistryObject<EntityType<NPCEntity>> RIVENDELL_ELF = npc("rivendell_elf");
    public static final RegistryObject<EntityType<NPCEntity>> GUNDABAD_ORC_ARCHER = npc("gundabad_orc_archer");
    public static final RegistryObject<EntityType<WargEntity>> GUNDABAD_WARG = warg("gundabad_warg");
    public static final RegistryObject<EntityType<NPCEntity>> MORDOR_ORC = npc("mordor_orc");
    public static final RegistryObject<EntityType<NPCEntity>> MORDOR_ORC_ARCHER = npc("mordor_orc_archer");
    public static final RegistryObject<EntityType<WargEntity>> MORDOR_WARG = warg("mordor_warg");
    public static final RegistryObject<EntityType<NPCEntity>> URUK = npc("uruk");
    public static final RegistryObject<EntityType<NPCEntity>> URUK_ARCHER = npc("uruk_archer");
    public static final RegistryObject<EntityType<NPCEntity>> ISENGARD_SNAGA = npc("isengard_snaga");
    public static final RegistryObject<EntityType<NPCEntity>> ISENGARD_SNAGA_ARCHER = npc("isengard_snaga_archer");
    public static final RegistryObject<EntityType<WargEntity>> ISENGARD_WARG = warg("isengard_warg");
    public static final RegistryObject<EntityType<NPCEntity>> DUNLENDING_WARRIOR = npc("dunlending_warrior");
    public static final RegistryObject<EntityType<NPCEntity>> DUNLENDING_BOWMAN = npc("dunlending_bowman");
    public static final RegistryObject<EntityType<NPCEntity>> UMBAR_SOLDIER = npc("umbar_soldier");
    public static final RegistryObject<EntityType<NPCEntity>> UMBAR_ARCHER = npc("umbar_archer");
    public static final RegistryObject<EntityType<NPCEntity>> ROHIRRIM_WARRIOR = npc("rohirrim_warrior");
    public static final RegistryObject<EntityType<NPCEntity>> ROHIRRIM_BOWMAN = npc("rohirrim_bowman");
    public static final RegistryObject<EntityType<NPCEntity>> GONDOR_SOLDIER = npc("gondor_soldier");
    public static final RegistryObject<EntityType<NPCEntity>> GONDOR_ARCHER = npc("gondor_archer");
    public static final RegistryObject<EntityType<NPCEntity>> RIVENDELL_WARRIOR = npc("rivendell_warrior");
    public static final RegistryObject<EntityType<NPCEntity>> LINDON_WARRIOR = npc("lindon_warrior");
    public static final RegistryObject<EntityType<NPCEntity>> WOOD_ELF_WARRIOR = npc("wood_elf_warrior");
    public static final RegistryObject<EntityType<NPCEntity>> GALADHRIM_WARRIOR = npc("galadhrim_warrior");
    public static final RegistryObject<EntityType<NPCEntity>> DWARF_WARRIOR = npc("dwarf_warrior");
    public static final RegistryObject<EntityType<NPCEntity>> DWARF_ARCHER = npc("dwarf_archer");

    // more of the host NPCs the data generators name
    public static final RegistryObject<EntityType<NPCEntity>> BLUE_MOUNTAINS_ARCHER = npc("blue_mountains_archer");
    public static final RegistryObject<EntityType<NPCEntity>> BLUE_MOUNTAINS_WARRIOR = npc("blue_mountains_warrior");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_HOBBIT = npc("bree_hobbit");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_MAN = npc("bree_man");
    public static final RegistryObject<EntityType<NPCEntity>> CARACAL = npc("caracal");
    public static final RegistryObject<EntityType<NPCEntity>> COAST_SOUTHRON = npc("coast_southron");
    public static final RegistryObject<EntityType<NPCEntity>> COAST_SOUTHRON_ARCHER = npc("coast_southron_archer");
    public static final RegistryObject<EntityType<NPCEntity>> COAST_SOUTHRON_WARRIOR = npc("coast_southron_warrior");
    public static final RegistryObject<EntityType<NPCEntity>> DALE_BOWMAN = npc("dale_bowman");
    public static final RegistryObject<EntityType<NPCEntity>> DALE_MAN = npc("dale_man");
    public static final RegistryObject<EntityType<NPCEntity>> DALE_SOLDIER = npc("dale_soldier");
    public static final RegistryObject<EntityType<NPCEntity>> DUNLENDING = npc("dunlending");
    public static final RegistryObject<EntityType<NPCEntity>> DWARF = npc("dwarf");
    public static final RegistryObject<EntityType<NPCEntity>> GONDOR_MAN = npc("gondor_man");
    public static final RegistryObject<EntityType<NPCEntity>> HARNEDHRIM = npc("harnedhrim");
    public static final RegistryObject<EntityType<NPCEntity>> HARNENNOR_ARCHER = npc("harnennor_archer");
    public static final RegistryObject<EntityType<NPCEntity>> HARNENNOR_WARRIOR = npc("harnennor_warrior");
    public static final RegistryObject<EntityType<NPCEntity>> HOBBIT = npc("hobbit");
    public static final RegistryObject<EntityType<NPCEntity>> LINDON_ELF = npc("lindon_elf");
    public static final RegistryObject<EntityType<NPCEntity>> ROHAN_MAN = npc("rohan_man");
    public static final RegistryObject<EntityType<NPCEntity>> UMBAR_MAN = npc("umbar_man");
    public static final RegistryObject<EntityType<NPCEntity>> WOOD_ELF = npc("wood_elf");

    private static RegistryObject<EntityType<WargEntity>> warg(String name) {
        return ENTITIES.register(name, () -> EntityType.Builder.<WargEntity>func_220322_a(WargEntity::new, EntityClassification.CREATURE).func_206830_a(LOTRMod.MOD_ID + ":" + name));
    }

    /**
     * Every NPC type here spawns the stub NPCEntity with the builder's default size, unlike the
     * host, where each NPC type, the caracal among them, has its own entity class and size.
     */
    private static RegistryObject<EntityType<NPCEntity>> npc(String name) {
        return ENTITIES.register(name, () -> EntityType.Builder.<NPCEntity>func_220322_a(NPCEntity::new, EntityClassification.CREATURE).func_206830_a(LOTRMod.MOD_ID + ":" + name));
    }
}
