/*
 * Registers the mod's entity types in the "lotr" namespace through one deferred register, then
 * hooks two mod-bus listeners that give living types their attribute sets and the duck its spawn
 * placement. Every NPC type passes through registerNPC, which records its name in
 * REGISTEREDNPCENTITIES. The captain, farmhand and plainNPC helpers also file the type in
 * BASE_NPCS or PLAIN_NPCS, so registerAttributes can hand those types the base NPC attributes in
 * two loops instead of one line each. All these lists are filled as the static fields initialise,
 * in declaration order. registerAttributes reads them only later, once the register has created
 * the types.
 */
package lotr.common.init;

import com.github.belnetec.lotrrextended.common.entity.item.ExtendedBoatEntity;
import com.github.belnetec.lotrrextended.common.entity.item.ExtendedOrcBombEntity;
import com.github.belnetec.lotrrextended.common.entity.item.ExtendedTapestryEntity;
import com.github.belnetec.lotrrextended.common.entity.passive.ExtendedBirdEntity;
import com.github.belnetec.lotrrextended.common.entity.passive.ExtendedDuckEntity;
import com.github.belnetec.lotrrextended.common.entity.projectile.ExtendedThrowableAxeEntity;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedBannerEntity;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedChairEntity;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedInvasionSpawnerEntity;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedStructureSpawnerEntity;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedTraderRespawnEntity;

import java.util.ArrayList;
import java.util.List;

import lotr.common.entity.npc.ExtendedBanditEntity;
import lotr.common.entity.npc.ExtendedBarrowWightEntity;
import lotr.common.entity.npc.ExtendedBlueMountainsMerchantEntity;
import lotr.common.entity.npc.ExtendedBreelandFarmerEntity;
import lotr.common.entity.npc.ExtendedBreelandMerchantEntity;
import lotr.common.entity.npc.ExtendedBreelandPotterEntity;
import lotr.common.entity.npc.ExtendedCaptainEntity;
import lotr.common.entity.npc.ExtendedFarmhandEntity;
import lotr.common.entity.npc.ExtendedGaladhrimWandererEntity;
import lotr.common.entity.npc.ExtendedGundabadOrcTraderEntity;
import lotr.common.entity.npc.ExtendedHobbitBartenderEntity;
import lotr.common.entity.npc.ExtendedOddmentCollectorEntity;
import lotr.common.entity.npc.ExtendedRivendellWandererEntity;
import lotr.common.entity.npc.ExtendedDunedainRangerEntity;
import lotr.common.entity.npc.ExtendedHiredDunedainRangerEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.projectile.ExtendedConkerEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Entity types of the mod, in the host's "lotr" namespace. Living entities get their attribute
 * sets when the loader asks for them (EntityAttributeCreationEvent on the mod bus).
 */
public class ExtendedEntities {
    /**
     * Static fields initialise top to bottom, so this register and the three lists below must stay
     * above every field that registers through them. Moved lower, they would still be null when
     * the first ENTITIES.register, registerNPC or plainNPC call runs, and class loading would
     * fail.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "lotr");
    /** The names of the mod's NPC types, in registration order (the settings validator walks them). */
    public static final List<String> REGISTEREDNPCENTITIES = new ArrayList<>();
    /** NPC types without a class of their own yet: plain NPCs with the base NPC attributes. */
    private static final List<RegistryObject<EntityType<NPCEntity>>> PLAIN_NPCS = new ArrayList<>();
    /** NPC types with a class of their own and the base NPC attributes. */
    private static final List<RegistryObject<? extends EntityType<? extends NPCEntity>>> BASE_NPCS = new ArrayList<>();

    /**
     * Each supplier runs only when the registry event fires, so no EntityType exists yet at class
     * load. The string given at the end repeats the registry name with the "lotr:" prefix; the ids
     * here stay in step with the names.
     */
    public static final RegistryObject<EntityType<ExtendedDuckEntity>> DUCK = ENTITIES.register("duck", () -> EntityType.Builder.<ExtendedDuckEntity>func_220322_a(ExtendedDuckEntity::new, EntityClassification.CREATURE).func_220321_a(0.5F, 0.8F).func_206830_a("lotr:duck"));
    /**
     * Gets its attributes from its own createBirdAttributes in registerAttributes.
     * registerSpawnPlacements gives it no placement rule; only the duck has one.
     */
    public static final RegistryObject<EntityType<ExtendedBirdEntity>> BIRD = ENTITIES.register("bird", () -> EntityType.Builder.<ExtendedBirdEntity>func_220322_a(ExtendedBirdEntity::new, EntityClassification.CREATURE).func_220321_a(0.5F, 0.5F).func_206830_a("lotr:bird"));
    /**
     * A non-living projectile, so registerAttributes puts no attribute set for it. It goes
     * straight to ENTITIES rather than through registerNPC, so its name is not in
     * REGISTEREDNPCENTITIES.
     */
    public static final RegistryObject<EntityType<ExtendedConkerEntity>> THROWN_CONKER = ENTITIES.register("thrown_conker", () -> EntityType.Builder.<ExtendedConkerEntity>func_220322_a(ExtendedConkerEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("lotr:thrown_conker"));
    /**
     * Unlike the entries above, the builder is passed unbuilt. registerNPC records the name now
     * and defers building to the supplier, which adds the "lotr:" id.
     */
    public static final RegistryObject<EntityType<ExtendedDunedainRangerEntity>> DUNEDAIN_RANGER = registerNPC("dunedain_ranger", EntityType.Builder.<ExtendedDunedainRangerEntity>func_220322_a(ExtendedDunedainRangerEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F));
    /** The ranger a captain hires out (hire profile lotrextended:hired_dunedain_ranger). */
    public static final RegistryObject<EntityType<ExtendedHiredDunedainRangerEntity>> HIRED_DUNEDAIN_RANGER = registerNPC("hired_dunedain_ranger", EntityType.Builder.<ExtendedHiredDunedainRangerEntity>func_220322_a(ExtendedHiredDunedainRangerEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F));
    /**
     * Uses the MONSTER classification, like BANDIT, while the other NPCs here use CREATURE. It has
     * no attribute method of its own; registerAttributes gives it the base NPC attributes
     * directly.
     */
    public static final RegistryObject<EntityType<ExtendedBarrowWightEntity>> BARROW_WIGHT = registerNPC("barrow_wight", EntityType.Builder.<ExtendedBarrowWightEntity>func_220322_a(ExtendedBarrowWightEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.8F));
    /** The traders (their trades, wandering and escorts in lotr.common.entity.npc). */
    public static final RegistryObject<EntityType<ExtendedBreelandMerchantEntity>> BREE_MERCHANT = registerNPC("bree_merchant", EntityType.Builder.<ExtendedBreelandMerchantEntity>func_220322_a(ExtendedBreelandMerchantEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F));
    /**
     * Gets its attributes from its class's createAttributes, while the merchant above uses
     * regAttrs. Each type's line in registerAttributes names the method to call.
     */
    public static final RegistryObject<EntityType<ExtendedBreelandFarmerEntity>> BREE_FARMER = registerNPC("bree_farmer", EntityType.Builder.<ExtendedBreelandFarmerEntity>func_220322_a(ExtendedBreelandFarmerEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F));
    /**
     * Same float pair, 0.6F and 1.8F, as most NPC types in this class; its attributes come from
     * its own createAttributes.
     */
    public static final RegistryObject<EntityType<ExtendedBreelandPotterEntity>> BREE_POTTER = registerNPC("bree_potter", EntityType.Builder.<ExtendedBreelandPotterEntity>func_220322_a(ExtendedBreelandPotterEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F));
    /**
     * Passes 0.5F and 1.5F instead of the 0.6F and 1.8F most NPC types here pass.
     */
    public static final RegistryObject<EntityType<ExtendedBlueMountainsMerchantEntity>> BLUE_MOUNTAINS_MERCHANT = registerNPC("blue_mountains_merchant", EntityType.Builder.<ExtendedBlueMountainsMerchantEntity>func_220322_a(ExtendedBlueMountainsMerchantEntity::new, EntityClassification.CREATURE).func_220321_a(0.5F, 1.5F));
    /**
     * The galadhrim and rivendell wanderers each get attributes from their own createAttributes in
     * registerAttributes.
     */
    public static final RegistryObject<EntityType<ExtendedGaladhrimWandererEntity>> GALADHRIM_WANDERER = registerNPC("galadhrim_wanderer", EntityType.Builder.<ExtendedGaladhrimWandererEntity>func_220322_a(ExtendedGaladhrimWandererEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F));
    public static final RegistryObject<EntityType<ExtendedRivendellWandererEntity>> RIVENDELL_WANDERER = registerNPC("rivendell_wanderer", EntityType.Builder.<ExtendedRivendellWandererEntity>func_220322_a(ExtendedRivendellWandererEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F));
    /**
     * Passes 0.5F and 1.2F, the smallest float pair among the typed NPCs registered here.
     */
    public static final RegistryObject<EntityType<ExtendedHobbitBartenderEntity>> HOBBIT_BARTENDER = registerNPC("hobbit_bartender", EntityType.Builder.<ExtendedHobbitBartenderEntity>func_220322_a(ExtendedHobbitBartenderEntity::new, EntityClassification.CREATURE).func_220321_a(0.5F, 1.2F));
    /**
     * Attribute set comes from the class's regAttrs, like the Bree and Blue Mountains merchants.
     */
    public static final RegistryObject<EntityType<ExtendedOddmentCollectorEntity>> ODDMENT_COLLECTOR = registerNPC("oddment_collector", EntityType.Builder.<ExtendedOddmentCollectorEntity>func_220322_a(ExtendedOddmentCollectorEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F));
    /**
     * Its class has no attribute method of its own here; registerAttributes gives it the base NPC
     * attributes, and it is in neither helper list.
     */
    public static final RegistryObject<EntityType<ExtendedGundabadOrcTraderEntity>> GUNDABAD_CAMP_TRADER = registerNPC("gundabad_camp_trader", EntityType.Builder.<ExtendedGundabadOrcTraderEntity>func_220322_a(ExtendedGundabadOrcTraderEntity::new, EntityClassification.CREATURE).func_220321_a(0.5F, 1.55F));
    /**
     * Invisible marker that respawns a trader; it never saves to disk as a mob and takes no space.
     */
    public static final RegistryObject<EntityType<ExtendedTraderRespawnEntity>> TRADER_RESPAWNER_ENTITY = ENTITIES.register("trader_respawner", () -> EntityType.Builder.<ExtendedTraderRespawnEntity>func_220322_a(ExtendedTraderRespawnEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("lotr:trader_respawner"));
    /** The invisible centre of an invasion: boss bar, waves of the invading faction's mobs. */
    public static final RegistryObject<EntityType<ExtendedInvasionSpawnerEntity>> INVASION_SPAWNER = ENTITIES.register("invasion_spawner", () -> EntityType.Builder.<ExtendedInvasionSpawnerEntity>func_220322_a(ExtendedInvasionSpawnerEntity::new, EntityClassification.MISC).func_220321_a(0.8F, 0.8F).func_206830_a("lotr:invasion_spawner"));
    /** A structure's spawner of NPCs and animals, driven by a spawner preset. */
    public static final RegistryObject<EntityType<ExtendedStructureSpawnerEntity>> STRUCTURE_ENTITY_SPAWNER = ENTITIES.register("structure_entity_spawner", () -> EntityType.Builder.<ExtendedStructureSpawnerEntity>func_220322_a(ExtendedStructureSpawnerEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("lotr:structure_entity_spawner"));
    /** A bandit that comes after players, by the bandit chance of their biome. */
    public static final RegistryObject<EntityType<ExtendedBanditEntity>> BANDIT = registerNPC("bandit", EntityType.Builder.<ExtendedBanditEntity>func_220322_a(ExtendedBanditEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.8F));
    /**
     * The seat a player rides when sitting on a chair block.
     */
    public static final RegistryObject<EntityType<ExtendedChairEntity>> CHAIR = ENTITIES.register("chair", () -> EntityType.Builder.<ExtendedChairEntity>func_220322_a(ExtendedChairEntity::new, EntityClassification.MISC).func_220321_a(0.01F, 0.01F).func_206830_a("lotr:chair"));

    /**
     * The invisible holder a protecting banner keeps at its block (found by the protection checks).
     */
    public static final RegistryObject<EntityType<ExtendedBannerEntity>> BANNER_HOLDER = ENTITIES.register("banner_holder", () -> EntityType.Builder.<ExtendedBannerEntity>func_220322_a(ExtendedBannerEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("lotr:banner_holder"));

    /**
     * The projectiles and item-like entities from here down are non-living MISC types. None needs
     * an attribute entry, and none is recorded in REGISTEREDNPCENTITIES.
     */
    public static final RegistryObject<EntityType<ExtendedThrowableAxeEntity>> THROWABLE_AXE = ENTITIES.register("throwable_axe", () -> EntityType.Builder.<ExtendedThrowableAxeEntity>func_220322_a(ExtendedThrowableAxeEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("lotr:throwable_axe"));
    /**
     * Passes 0.98F for both floats, larger than the 0.5F pair of the other small MISC types.
     */
    public static final RegistryObject<EntityType<ExtendedOrcBombEntity>> ORC_BOMB = ENTITIES.register("orc_bomb", () -> EntityType.Builder.<ExtendedOrcBombEntity>func_220322_a(ExtendedOrcBombEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F).func_206830_a("lotr:orc_bomb"));
    /** A tapestry hung on a wall, showing its ExtendedTapestryType. */
    public static final RegistryObject<EntityType<ExtendedTapestryEntity>> TAPESTRY = ENTITIES.register("tapestry", () -> EntityType.Builder.<ExtendedTapestryEntity>func_220322_a(ExtendedTapestryEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("lotr:tapestry"));
    /**
     * Its float pair, 1.375F and 0.5625F, is the only unequal one among the MISC types in this
     * class.
     */
    public static final RegistryObject<EntityType<ExtendedBoatEntity>> BOAT = ENTITIES.register("boat", () -> EntityType.Builder.<ExtendedBoatEntity>func_220322_a(ExtendedBoatEntity::new, EntityClassification.MISC).func_220321_a(1.375F, 0.5625F).func_206830_a("lotr:boat"));

    // NPCs the data generators name (settings, spawners, loot, advancements) that have no class of their own yet
    public static final RegistryObject<EntityType<NPCEntity>> BLUE_DWARVEN_AXE_THROWER = plainNPC("blue_dwarven_axe_thrower");
    /**
     * Each plainNPC line registers an NPCEntity built from the shared NPCEntity constructor,
     * records its name, and adds it to PLAIN_NPCS. Adding another such NPC needs only one more
     * line like these.
     */
    public static final RegistryObject<EntityType<NPCEntity>> BLUE_DWARVEN_BARTENDER = plainNPC("blue_dwarven_bartender");
    public static final RegistryObject<EntityType<NPCEntity>> BLUE_DWARVEN_BUTCHER = plainNPC("blue_dwarven_butcher");
    public static final RegistryObject<EntityType<NPCEntity>> BLUE_DWARVEN_COMMANDER = plainNPC("blue_dwarven_commander");
    public static final RegistryObject<EntityType<NPCEntity>> BLUE_DWARVEN_MINER = plainNPC("blue_dwarven_miner");
    public static final RegistryObject<EntityType<NPCEntity>> BLUE_DWARVEN_SMITH = plainNPC("blue_dwarven_smith");
    public static final RegistryObject<EntityType<NPCEntity>> BLUE_DWARVEN_STONEMASON = plainNPC("blue_dwarven_stonemason");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_BAKER = plainNPC("bree_baker");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_BREWER = plainNPC("bree_brewer");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_BUTCHER = plainNPC("bree_butcher");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_CHEESEMONGER = plainNPC("bree_cheesemonger");
    /**
     * Built with the ExtendedFarmhandEntity constructor instead of the plain one, and filed in
     * BASE_NPCS. It still gets the same base NPC attributes as the plainNPC types.
     */
    public static final RegistryObject<EntityType<ExtendedFarmhandEntity>> BREE_FARMHAND = farmhand("bree_farmhand");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_FLORIST = plainNPC("bree_florist");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_HOBBIT_BAKER = plainNPC("bree_hobbit_baker");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_HOBBIT_BREWER = plainNPC("bree_hobbit_brewer");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_HOBBIT_BUTCHER = plainNPC("bree_hobbit_butcher");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_HOBBIT_FLORIST = plainNPC("bree_hobbit_florist");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_HOBBIT_INNKEEPER = plainNPC("bree_hobbit_innkeeper");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_HOBBIT_POTTER = plainNPC("bree_hobbit_potter");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_INNKEEPER = plainNPC("bree_innkeeper");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_LEATHERWORKER = plainNPC("bree_leatherworker");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_LUMBERMAN = plainNPC("bree_lumberman");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_SHERIFF = plainNPC("bree_sheriff");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_SMITH = plainNPC("bree_smith");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_STABLEMASTER = plainNPC("bree_stablemaster");
    public static final RegistryObject<EntityType<NPCEntity>> BREE_STONEMASON = plainNPC("bree_stonemason");
    /**
     * Uses the captain helper, so the type is built from ExtendedCaptainEntity and filed in
     * BASE_NPCS rather than PLAIN_NPCS.
     */
    public static final RegistryObject<EntityType<ExtendedCaptainEntity>> DUNEDAIN_RANGER_CAPTAIN = captain("dunedain_ranger_captain");
    public static final RegistryObject<EntityType<NPCEntity>> DUNLENDING_AXE_THROWER = plainNPC("dunlending_axe_thrower");
    public static final RegistryObject<EntityType<NPCEntity>> DUNLENDING_BARTENDER = plainNPC("dunlending_bartender");
    public static final RegistryObject<EntityType<NPCEntity>> DUNLENDING_BERSERKER = plainNPC("dunlending_berserker");
    public static final RegistryObject<EntityType<NPCEntity>> DUNLENDING_FARMER = plainNPC("dunlending_farmer");
    /**
     * The second of the three farmhand types (Bree, Dunland, Hobbit), all from the farmhand
     * helper.
     */
    public static final RegistryObject<EntityType<ExtendedFarmhandEntity>> DUNLENDING_FARMHAND = farmhand("dunlending_farmhand");
    public static final RegistryObject<EntityType<NPCEntity>> DUNLENDING_SMITH = plainNPC("dunlending_smith");
    public static final RegistryObject<EntityType<NPCEntity>> DUNLENDING_WARLORD = plainNPC("dunlending_warlord");
    public static final RegistryObject<EntityType<NPCEntity>> DWARVEN_COMMANDER = plainNPC("dwarven_commander");
    public static final RegistryObject<EntityType<NPCEntity>> DWARVEN_MINER = plainNPC("dwarven_miner");
    public static final RegistryObject<EntityType<NPCEntity>> DWARVEN_SMITH = plainNPC("dwarven_smith");
    public static final RegistryObject<EntityType<NPCEntity>> ELROND = plainNPC("elrond");
    public static final RegistryObject<EntityType<NPCEntity>> GUNDABAD_ORC_CHIEFTAIN = plainNPC("gundabad_orc_chieftain");
    public static final RegistryObject<EntityType<NPCEntity>> GUNDABAD_URUK = plainNPC("gundabad_uruk");
    public static final RegistryObject<EntityType<NPCEntity>> GUNDABAD_URUK_ARCHER = plainNPC("gundabad_uruk_archer");
    /**
     * Although named "hired", this is a plain NPCEntity like its neighbours. Only
     * HIRED_DUNEDAIN_RANGER above has a hired class of its own.
     */
    public static final RegistryObject<EntityType<NPCEntity>> HIRED_BREE_GUARD = plainNPC("hired_bree_guard");
    public static final RegistryObject<EntityType<NPCEntity>> HIRED_GUNDABAD_ORC = plainNPC("hired_gundabad_orc");
    public static final RegistryObject<EntityType<NPCEntity>> HOBBIT_FARMER = plainNPC("hobbit_farmer");
    public static final RegistryObject<EntityType<ExtendedFarmhandEntity>> HOBBIT_FARMHAND = farmhand("hobbit_farmhand");
    public static final RegistryObject<EntityType<NPCEntity>> IMLADRIS_GUARD = plainNPC("imladris_guard");
    public static final RegistryObject<EntityType<NPCEntity>> LINDON_FLORIST = plainNPC("lindon_florist");
    public static final RegistryObject<EntityType<NPCEntity>> LINDON_LORD = plainNPC("lindon_lord");
    public static final RegistryObject<EntityType<NPCEntity>> LINDON_SMITH = plainNPC("lindon_smith");
    public static final RegistryObject<EntityType<NPCEntity>> LINDON_WEAVER = plainNPC("lindon_weaver");
    /**
     * Second of the three captain types; the others are the Dúnedain ranger captain and the uruk
     * captain.
     */
    public static final RegistryObject<EntityType<ExtendedCaptainEntity>> RIVENDELL_CAPTAIN = captain("rivendell_captain");
    public static final RegistryObject<EntityType<NPCEntity>> RIVENDELL_SMITH = plainNPC("rivendell_smith");
    public static final RegistryObject<EntityType<NPCEntity>> RIVENDELL_WEAVER = plainNPC("rivendell_weaver");
    public static final RegistryObject<EntityType<NPCEntity>> TOLKIEN = plainNPC("tolkien");
    public static final RegistryObject<EntityType<NPCEntity>> URUK_BERSERKER = plainNPC("uruk_berserker");
    /**
     * Last captain type. All three share the same constructor and float pair, 0.6F and 1.8F.
     */
    public static final RegistryObject<EntityType<ExtendedCaptainEntity>> URUK_CAPTAIN = captain("uruk_captain");
    public static final RegistryObject<EntityType<NPCEntity>> URUK_SMITH = plainNPC("uruk_smith");
    /**
     * Last plainNPC entry. Any NPC declared after it still joins the lists, since
     * registerAttributes reads them only when its event fires.
     */
    public static final RegistryObject<EntityType<NPCEntity>> URUK_SUPPLIER = plainNPC("uruk_supplier");
    // animals the structure spawners name, with no class of their own yet: only named
    public static final RegistryObject<EntityType<Entity>> HEDGEHOG = ENTITIES.register("hedgehog", () -> EntityType.Builder.func_220319_a(EntityClassification.CREATURE).func_206830_a("lotr:hedgehog"));
    /**
     * Like the hedgehog, this builder is given only a classification and no constructor, so the
     * type is typed as plain Entity. It is registered directly, so it is in neither the name list
     * nor any attribute list.
     */
    public static final RegistryObject<EntityType<Entity>> HORSE_BOAR = ENTITIES.register("horse_boar", () -> EntityType.Builder.func_220319_a(EntityClassification.CREATURE).func_206830_a("lotr:horse_boar"));

    /** A captain NPC type, with the base NPC attributes. */
    private static RegistryObject<EntityType<ExtendedCaptainEntity>> captain(String name) {
        // Registers through registerNPC so the name is recorded, with the same classification and
        // float pair as the plain NPCs.
        RegistryObject<EntityType<ExtendedCaptainEntity>> type = registerNPC(name, EntityType.Builder.<ExtendedCaptainEntity>func_220322_a(ExtendedCaptainEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F));
        // Filing the type here is what gets it base attributes in registerAttributes; without this
        // line no attribute set would be put for it.
        BASE_NPCS.add(type);
        // Returns the same RegistryObject held in BASE_NPCS, so the public field and the list
        // refer to one registration.
        return type;
    }

    /** A farmhand NPC type, with the base NPC attributes. */
    private static RegistryObject<EntityType<ExtendedFarmhandEntity>> farmhand(String name) {
        // Mirrors captain, with the farmhand constructor.
        RegistryObject<EntityType<ExtendedFarmhandEntity>> type = registerNPC(name, EntityType.Builder.<ExtendedFarmhandEntity>func_220322_a(ExtendedFarmhandEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F));
        // Same reason as in captain: this entry is the farmhand's only route to an attribute set.
        BASE_NPCS.add(type);
        return type;
    }

    /**
     * Registers an NPC type with no class of its own, built from NPCEntity's constructor, CREATURE
     * classification and the 0.6F, 1.8F pair. It then files the type in PLAIN_NPCS for the
     * attribute loop.
     */
    private static RegistryObject<EntityType<NPCEntity>> plainNPC(String name) {
        RegistryObject<EntityType<NPCEntity>> type = registerNPC(name, EntityType.Builder.<NPCEntity>func_220322_a(NPCEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.8F));
        // PLAIN_NPCS holds the exact EntityType<NPCEntity> type, while BASE_NPCS takes wildcard
        // subtypes. Both lists get the same attributes.
        PLAIN_NPCS.add(type);
        return type;
    }

    /**
     * Shared by every NPC registration in this class, whether direct or through captain, farmhand
     * or plainNPC. The builder arrives configured but unbuilt.
     */
    private static <T extends NPCEntity> RegistryObject<EntityType<T>> registerNPC(String name, EntityType.Builder<T> builder) {
        // Runs at class initialisation, before the registry builds anything. The list's order
        // therefore matches declaration order, for example dunedain_ranger, then
        // hired_dunedain_ranger, then barrow_wight.
        REGISTEREDNPCENTITIES.add(name);
        // The lambda captures the builder and name, so the "lotr:" id is attached only when the
        // registry asks for the type.
        return ENTITIES.register(name, () -> builder.func_206830_a("lotr:" + name));
    }

    /**
     * Must be called on the mod event bus early enough for the register to see the entity registry
     * event; otherwise no field here ever resolves.
     */
    public static void register(IEventBus modBus) {
        ENTITIES.register(modBus);
        // addListener takes the event type from each method's parameter: attribute creation for
        // one, common setup for the other.
        modBus.addListener(ExtendedEntities::registerAttributes);
        modBus.addListener(ExtendedEntities::registerSpawnPlacements);
    }

    /**
     * Runs after the types exist, so each get() here resolves. Each living type gets one put with
     * an attribute set freshly built from the named creator method. Types in both lists, and the
     * few named here, share NPCEntity.registerBaseNPCAttributes.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(DUCK.get(), ExtendedDuckEntity.createAttributes().func_233813_a_());
        event.put(BIRD.get(), ExtendedBirdEntity.createBirdAttributes().func_233813_a_());
        event.put(DUNEDAIN_RANGER.get(), ExtendedDunedainRangerEntity.regAttrs().func_233813_a_());
        event.put(HIRED_DUNEDAIN_RANGER.get(), ExtendedHiredDunedainRangerEntity.createAttributes().func_233813_a_());
        // The barrow wight, the Gundabad camp trader and the bandit are typed classes that take
        // the base set directly, without being in BASE_NPCS.
        event.put(BARROW_WIGHT.get(), NPCEntity.registerBaseNPCAttributes().func_233813_a_());
        event.put(BREE_MERCHANT.get(), ExtendedBreelandMerchantEntity.regAttrs().func_233813_a_());
        event.put(BREE_FARMER.get(), ExtendedBreelandFarmerEntity.createAttributes().func_233813_a_());
        event.put(BREE_POTTER.get(), ExtendedBreelandPotterEntity.createAttributes().func_233813_a_());
        event.put(BLUE_MOUNTAINS_MERCHANT.get(), ExtendedBlueMountainsMerchantEntity.regAttrs().func_233813_a_());
        event.put(GALADHRIM_WANDERER.get(), ExtendedGaladhrimWandererEntity.createAttributes().func_233813_a_());
        event.put(RIVENDELL_WANDERER.get(), ExtendedRivendellWandererEntity.createAttributes().func_233813_a_());
        event.put(HOBBIT_BARTENDER.get(), ExtendedHobbitBartenderEntity.createAttributes().func_233813_a_());
        event.put(ODDMENT_COLLECTOR.get(), ExtendedOddmentCollectorEntity.regAttrs().func_233813_a_());
        event.put(GUNDABAD_CAMP_TRADER.get(), NPCEntity.registerBaseNPCAttributes().func_233813_a_());
        event.put(BANDIT.get(), NPCEntity.registerBaseNPCAttributes().func_233813_a_());
        // Covers every plainNPC registration, 51 types in this class, with one put each.
        PLAIN_NPCS.forEach(type -> event.put(type.get(), NPCEntity.registerBaseNPCAttributes().func_233813_a_()));
        // Covers the three farmhands and three captains added by their helpers.
        BASE_NPCS.forEach(type -> event.put(type.get(), NPCEntity.registerBaseNPCAttributes().func_233813_a_()));
    }

    /**
     * Where natural spawns may place the mod's animals: ducks on the ground, by their own rules.
     */
    public static void registerSpawnPlacements(FMLCommonSetupEvent event) {
        // Common setup can run alongside other mods. enqueueWork defers the placement registration
        // to the main thread, when the duck type already exists. Ducks go on the ground, and the
        // ground level is read from the heightmap that ignores leaves. ExtendedDuckEntity's own
        // spawn check decides each spawn.
        event.enqueueWork(() -> EntitySpawnPlacementRegistry.func_209343_a(DUCK.get(), EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, ExtendedDuckEntity::checkDuckSpawnRules));
    }
}
