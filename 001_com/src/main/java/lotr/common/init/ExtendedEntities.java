package lotr.common.init;

import com.github.belnetec.lotrrextended.common.entity.passive.ExtendedDuckEntity;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedChairEntity;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedTraderRespawnEntity;

import lotr.common.entity.npc.ExtendedBarrowWightEntity;
import lotr.common.entity.npc.ExtendedDunedainRangerEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Entity types of the mod, in the host's "lotr" namespace. Living entities get their attribute
 * sets when the loader asks for them (EntityAttributeCreationEvent on the mod bus).
 */
public class ExtendedEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "lotr");

    public static final RegistryObject<EntityType<ExtendedDuckEntity>> DUCK = ENTITIES.register("duck", () -> EntityType.Builder.<ExtendedDuckEntity>func_220322_a(ExtendedDuckEntity::new, EntityClassification.CREATURE).func_220321_a(0.5F, 0.8F).func_206830_a("lotr:duck"));
    public static final RegistryObject<EntityType<ExtendedDunedainRangerEntity>> DUNEDAIN_RANGER = registerNPC("dunedain_ranger", EntityType.Builder.<ExtendedDunedainRangerEntity>func_220322_a(ExtendedDunedainRangerEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F));
    public static final RegistryObject<EntityType<ExtendedBarrowWightEntity>> BARROW_WIGHT = registerNPC("barrow_wight", EntityType.Builder.<ExtendedBarrowWightEntity>func_220322_a(ExtendedBarrowWightEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.8F));
    /**
     * Invisible marker that respawns a trader; it never saves to disk as a mob and takes no space.
     */
    public static final RegistryObject<EntityType<ExtendedTraderRespawnEntity>> TRADER_RESPAWNER_ENTITY = ENTITIES.register("trader_respawner", () -> EntityType.Builder.<ExtendedTraderRespawnEntity>func_220322_a(ExtendedTraderRespawnEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("lotr:trader_respawner"));
    /**
     * The seat a player rides when sitting on a chair block.
     */
    public static final RegistryObject<EntityType<ExtendedChairEntity>> CHAIR = ENTITIES.register("chair", () -> EntityType.Builder.<ExtendedChairEntity>func_220322_a(ExtendedChairEntity::new, EntityClassification.MISC).func_220321_a(0.01F, 0.01F).func_206830_a("lotr:chair"));

    private static <T extends NPCEntity> RegistryObject<EntityType<T>> registerNPC(String name, EntityType.Builder<T> builder) {
        return ENTITIES.register(name, () -> builder.func_206830_a("lotr:" + name));
    }

    public static void register(IEventBus modBus) {
        ENTITIES.register(modBus);
        modBus.addListener(ExtendedEntities::registerAttributes);
    }

    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(DUCK.get(), ExtendedDuckEntity.createAttributes().func_233813_a_());
        event.put(DUNEDAIN_RANGER.get(), ExtendedDunedainRangerEntity.regAttrs().func_233813_a_());
        event.put(BARROW_WIGHT.get(), NPCEntity.registerBaseNPCAttributes().func_233813_a_());
    }
}
