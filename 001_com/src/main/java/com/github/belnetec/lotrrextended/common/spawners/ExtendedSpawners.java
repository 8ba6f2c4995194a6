/*
 * Keeps an ordered registry of structure spawner preset ids. Each constant calls register, which
 * builds the id under the mod's namespace and adds it to one insertion-ordered set. Both getters
 * return a read-only view of that set. All register calls run during class initialization in field
 * order, so the first use of the class fills the set before any getter returns. The command
 * therefore lists presets in declaration order, and the data run checks the same ids the command
 * offers.
 */
package com.github.belnetec.lotrrextended.common.spawners;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Ids of the structure spawner presets (data/<namespace>/entity_structure_spawners), declared
 * here with register. The structure helper command offers them for setEntitySpawner.
 */
public class ExtendedSpawners {
    /**
     * Must stay above the constants: static fields initialize from top to bottom, so moving this
     * below them would make register add to a null set and fail class loading.
     */
    private static final Set<ResourceLocation> SPAWNERS = new LinkedHashSet<>();

    // the presets the structure spawner generator makes
    public static final ResourceLocation DUCK_SINGLE_old = register("duck_single_old");
    /**
     * The _old presets are separate ids from duck_single and horse_single, and the data run must
     * make each as its own preset.
     */
    public static final ResourceLocation HORSE_SINGLE_old = register("horse_single_old");
    /**
     * Every id is LotrExtendedMod.MODID:path. This line adds MODID:rabbit_single to the set, and
     * the field holds that same object, so the field equals the set's entry.
     */
    public static final ResourceLocation RABBIT_SINGLE = register("rabbit_single");
    public static final ResourceLocation HEDGEHOG_SINGLE = register("hedgehog_single");
    public static final ResourceLocation BEE_SINGLE = register("bee_single");
    public static final ResourceLocation CHICKEN_SINGLE = register("chicken_single");
    public static final ResourceLocation DUCK_SINGLE = register("duck_single");
    public static final ResourceLocation PARROT_SINGLE = register("parrot_single");
    public static final ResourceLocation SHEEP_SINGLE = register("sheep_single");
    public static final ResourceLocation PIG_SINGLE = register("pig_single");
    public static final ResourceLocation BOAR_SINGLE = register("boar_single");
    public static final ResourceLocation CAT_SINGLE = register("cat_single");
    public static final ResourceLocation COW_SINGLE = register("cow_single");
    public static final ResourceLocation FOX_SINGLE = register("fox_single");
    public static final ResourceLocation CARACAL_SINGLE = register("caracal_single");
    /**
     * horse_single, horse_single_discard and horse_single_old are three distinct ids; the set
     * keeps horse_single_old first because it was registered earlier.
     */
    public static final ResourceLocation HORSE_SINGLE = register("horse_single");
    public static final ResourceLocation HORSE_SINGLE_DISCARD = register("horse_single_discard");
    public static final ResourceLocation DONKEY_SINGLE = register("donkey_single");
    public static final ResourceLocation MULE_SINGLE = register("mule_single");
    /**
     * Paths must be valid resource paths (lowercase letters, digits, and _ - . /), or the
     * ResourceLocation constructor throws and class loading fails.
     */
    public static final ResourceLocation EQUINE_SINGLE = register("equine_single");
    public static final ResourceLocation POLAR_BEAR_SINGLE = register("polar_bear_single");
    /**
     * Hobbit presets. Insertion order, not name, decides where each id sits in the set's
     * iteration, so hobbit ids added here stay grouped.
     */
    public static final ResourceLocation HOBBIT_BARN_FARMER = register("hobbit_barn_farmer");
    public static final ResourceLocation HOBBIT_BARN_FARMHAND = register("hobbit_barn_farmhand");
    public static final ResourceLocation HOBBIT_BARN_ANIMALS = register("hobbit_barn_animals");
    public static final ResourceLocation HOBBIT_WINDMILL = register("hobbit_windmill");
    public static final ResourceLocation HOBBIT_FAMILY_HOLE_SMALL = register("hobbit_family_hole_small");
    public static final ResourceLocation HOBBIT_FAMILY_HOLE_LARGE = register("hobbit_family_hole_large");
    public static final ResourceLocation HOBBIT_FAMILY_HOUSE = register("hobbit_family_house");
    public static final ResourceLocation HOBBIT_BARTENDER_SMALL = register("hobbit_bartender_small");
    public static final ResourceLocation HOBBIT_BARTENDER_LARGE = register("hobbit_bartender_large");
    public static final ResourceLocation HOBBIT_PICNIC_TABLE = register("hobbit_picnic_table");
    public static final ResourceLocation HOBBIT_PICNIC_BLANKET = register("hobbit_picnic_blanket");
    public static final ResourceLocation HOBBIT_TAVERN_SMALL = register("hobbit_tavern_small");
    public static final ResourceLocation HOBBIT_TAVERN_LARGE = register("hobbit_tavern_large");
    public static final ResourceLocation HOBBIT_TAVERN_LARGE_SHERIFF = register("hobbit_tavern_large_sheriff");
    public static final ResourceLocation HOBBIT_BILBO = register("hobbit_bilbo");
    /**
     * Ranger presets. Renaming a path here changes both the id the command offers and the id
     * validation expects, so the matching data file must be renamed with it.
     */
    public static final ResourceLocation DUNEDAIN_RANGER_SINGLE_CHANCE = register("dunedain_ranger_single_chance");
    public static final ResourceLocation DUNEDAIN_RANGER_WATCHTOWER = register("dunedain_ranger_watchtower");
    public static final ResourceLocation DUNEDAIN_RANGER_CAMP = register("dunedain_ranger_camp");
    public static final ResourceLocation DUNEDAIN_RANGER_ENCAMPMENT = register("dunedain_ranger_encampment");
    public static final ResourceLocation DUNEDAIN_RANGER_ENCAMPMENT_CAPTAIN = register("dunedain_ranger_encampment_captain");
    public static final ResourceLocation DUNEDAIN_RANGER_HOUSE_CAMP = register("dunedain_ranger_house_camp");
    public static final ResourceLocation DUNEDAIN_RANGER_CAMP_CAPTAIN = register("dunedain_ranger_camp_captain");
    /**
     * The _permanent variants are plain ids like the rest; nothing in this class treats them
     * differently.
     */
    public static final ResourceLocation DUNEDAIN_RANGER_CAMP_CAPTAIN_PERMANENT = register("dunedain_ranger_camp_captain_permanent");
    public static final ResourceLocation DUNEDAIN_RANGER_CAMP_ANIMALS = register("dunedain_ranger_camp_animals");
    /**
     * Gundabad presets begin here; the set keeps them after the ranger ids in iteration order.
     */
    public static final ResourceLocation GUNDABAD_CAMP_ORC = register("gundabad_camp_orc");
    public static final ResourceLocation GUNDABAD_ORC_RUIN = register("gundabad_orc_ruin");
    public static final ResourceLocation GUNDABAD_CAMP_CAPTAIN = register("gundabad_camp_captain");
    public static final ResourceLocation GUNDABAD_CAMP_CAPTAIN_PERMANENT = register("gundabad_camp_captain_permanent");
    public static final ResourceLocation GUNDABAD_CAMP_PRISONERS = register("gundabad_camp_prisoners");
    public static final ResourceLocation GUNDABAD_ENCAMPMENT_ORC = register("gundabad_encampment_orc");
    public static final ResourceLocation GUNDABAD_ENCAMPMENT_CAPTAIN = register("gundabad_encampment_captain");
    /**
     * Trader and prisoner presets are registered like the others. This class holds only ids, and
     * what each preset spawns comes from its data file.
     */
    public static final ResourceLocation GUNDABAD_ENCAMPMENT_TRADER = register("gundabad_encampment_trader");
    public static final ResourceLocation GUNDABAD_ENCAMPMENT_PRISONERS = register("gundabad_encampment_prisoners");
    public static final ResourceLocation GUNDABAD_ENCAMPMENT_ANIMAL = register("gundabad_encampment_animal");
    public static final ResourceLocation GUNDABAD_ENCAMPMENT_WARG = register("gundabad_encampment_warg");
    /**
     * Bree hamlet presets. The village ones below are distinct ids, and the hamlet group comes
     * first in the set because it is registered first.
     */
    public static final ResourceLocation BREE_HAMLET_FAMILY = register("bree_hamlet_family");
    public static final ResourceLocation BREE_HAMLET_ANIMALS = register("bree_hamlet_animals");
    public static final ResourceLocation BREE_HAMLET_AREA = register("bree_hamlet_area");
    public static final ResourceLocation BREE_HAMLET_GUARD_HOUSE_SHERIFF = register("bree_hamlet_guard_house_sheriff");
    public static final ResourceLocation BREE_HAMLET_POTTER = register("bree_hamlet_potter");
    public static final ResourceLocation BREE_HAMLET_FARMER = register("bree_hamlet_farmer");
    public static final ResourceLocation BREE_HAMLET_GUARD_HOUSE = register("bree_hamlet_guard_house");
    public static final ResourceLocation BREE_HAMLET_MILLER = register("bree_hamlet_miller");
    /**
     * In the village group, the family and area ids end in _spawner, unlike the hamlet ones, so
     * data files must use these exact paths.
     */
    public static final ResourceLocation BREE_VILLAGE_FAMILY_SPAWNER = register("bree_village_family_spawner");
    public static final ResourceLocation BREE_VILLAGE_ANIMALS = register("bree_village_animals");
    public static final ResourceLocation BREE_VILLAGE_AREA_SPAWNER = register("bree_village_area_spawner");
    public static final ResourceLocation BREE_VILLAGE_GUARD_HOUSE_SHERIFF = register("bree_village_guard_house_sheriff");
    public static final ResourceLocation BREE_VILLAGE_POTTER = register("bree_village_potter");
    public static final ResourceLocation BREE_VILLAGE_FARMER = register("bree_village_farmer");
    public static final ResourceLocation BREE_VILLAGE_GUARD_HOUSE = register("bree_village_guard_house");
    public static final ResourceLocation BREE_VILLAGE_SMITH = register("bree_village_smith");
    public static final ResourceLocation BREE_VILLAGE_BAKER = register("bree_village_baker");
    public static final ResourceLocation BREE_VILLAGE_BUTCHER = register("bree_village_butcher");
    public static final ResourceLocation BREE_VILLAGE_BREWER = register("bree_village_brewer");
    public static final ResourceLocation BREE_VILLAGE_STONEMASON = register("bree_village_stonemason");
    public static final ResourceLocation BREE_VILLAGE_LUMBERMAN = register("bree_village_lumberman");
    public static final ResourceLocation BREE_VILLAGE_INNKEEPER = register("bree_village_innkeeper");
    public static final ResourceLocation BREE_VILLAGE_FLORIST = register("bree_village_florist");
    public static final ResourceLocation BREE_VILLAGE_CHEESEMONGER = register("bree_village_cheesemonger");
    public static final ResourceLocation BREE_VILLAGE_LEATHERWORKER = register("bree_village_leatherworker");
    public static final ResourceLocation BREE_VILLAGE_STALL = register("bree_village_stall");
    public static final ResourceLocation BREE_VILLAGE_INN = register("bree_village_inn");
    public static final ResourceLocation BREE_VILLAGE_STABLEMASTER = register("bree_village_stablemaster");
    public static final ResourceLocation BREE_VILLAGE_MANOR_LORD = register("bree_village_manor_lord");
    public static final ResourceLocation BREE_VILLAGE_MANOR_SHERIFF = register("bree_village_manor_sheriff");
    /**
     * Each id is the path exactly as written here. Data file names must match it character for
     * character, since ids compare by their strings.
     */
    public static final ResourceLocation BLUE_MOUNTIAN_SMITH = register("blue_mountian_smith");
    public static final ResourceLocation BLUE_MOUNTIAN_COMMANDER = register("blue_mountian_commander");
    public static final ResourceLocation BLUE_MOUNTIAN_STRONGHOLD = register("blue_mountian_stronghold");
    public static final ResourceLocation BLUE_MOUNTIAN_STRONGHOLD_ALT = register("blue_mountian_stronghold_alt");
    public static final ResourceLocation BLUE_MOUNTIAN_BARTENDER = register("blue_mountian_bartender");
    public static final ResourceLocation BLUE_MOUNTIAN_FAMILY = register("blue_mountian_family");
    public static final ResourceLocation BLUE_MOUNTIAN_AREA = register("blue_mountian_area");
    public static final ResourceLocation BLUE_MOUNTIAN_STONEMASON = register("blue_mountian_stonemason");
    public static final ResourceLocation BLUE_MOUNTIAN_BUTCHER = register("blue_mountian_butcher");
    /**
     * Every field is public static final, so other classes can refer to a preset by its constant
     * instead of repeating the path string.
     */
    public static final ResourceLocation BLUE_MOUNTAINS_TEMP_ELF_TRADER = register("blue_mountains_temp_elf_trader");
    public static final ResourceLocation BLUE_MOUNTAINS_TEMP_MAN_TRADER = register("blue_mountains_temp_man_trader");
    public static final ResourceLocation DWARVEN_SMITH = register("dwarven_smith");
    /**
     * Rivendell and Lindon presets follow. Each register call runs once, when the class
     * initializes, so adding a line here needs no other step for the id to reach both getters.
     */
    public static final ResourceLocation RIVENDELL_HOUSE = register("rivendell_house");
    public static final ResourceLocation RIVENDELL_SMITH = register("rivendell_smith");
    public static final ResourceLocation RIVENDELL_CAPTAIN = register("rivendell_captain");
    public static final ResourceLocation RIVENDELL_AREA = register("rivendell_area");
    public static final ResourceLocation RIVENDELL_GUARD = register("rivendell_guard");
    public static final ResourceLocation RIVENDELL_ELROND = register("rivendell_elrond");
    public static final ResourceLocation RIVENDELL_WEAVER = register("rivendell_weaver");
    public static final ResourceLocation LINDON_HOUSE = register("lindon_house");
    public static final ResourceLocation LINDON_SMITH = register("lindon_smith");
    public static final ResourceLocation LINDON_CAPTAIN = register("lindon_captain");
    public static final ResourceLocation LINDON_AREA = register("lindon_area");
    public static final ResourceLocation LINDON_TOWER_HILLS_TOWER = register("lindon_tower_hills_tower");
    public static final ResourceLocation LINDON_TOWER_HILLS = register("lindon_tower_hills");
    public static final ResourceLocation LINDON_WEAVER = register("lindon_weaver");
    public static final ResourceLocation LINDON_MARKET = register("lindon_market");
    public static final ResourceLocation LINDON_CASTLE = register("lindon_castle");
    /**
     * Isengard presets. The set's order follows field order, so the Dunlending ids after this
     * block come last in both views.
     */
    public static final ResourceLocation ISENGARD_SMITH = register("isengard_smith");
    public static final ResourceLocation ISENGARD_SUPPLIER = register("isengard_supplier");
    public static final ResourceLocation ISENGARD_CAPTAIN = register("isengard_captain");
    public static final ResourceLocation ISENGARD_AREA = register("isengard_area");
    public static final ResourceLocation SARUMAN = register("saruman");
    public static final ResourceLocation ISENGARD_PRISONER = register("isengard_prisoner");
    public static final ResourceLocation ISENGARD_ARCHER = register("isengard_archer");
    public static final ResourceLocation ISENGARD_WARG_PIT = register("isengard_warg_pit");
    public static final ResourceLocation DUNLENDING_WARLORD = register("dunlending_warlord");
    public static final ResourceLocation DUNLENDING_BARTENDER = register("dunlending_bartender");
    public static final ResourceLocation DUNLENDING_SMITH = register("dunlending_smith");
    public static final ResourceLocation DUNLENDING_HOUSE = register("dunlending_house");
    public static final ResourceLocation DUNLENDING_AREA = register("dunlending_area");
    public static final ResourceLocation DUNLENDING_WARRIOR_AREA = register("dunlending_warrior_area");
    public static final ResourceLocation DUNLENDING_TAVERN_AREA = register("dunlending_tavern_area");
    public static final ResourceLocation DUNLENDING_FARMER = register("dunlending_farmer");
    public static final ResourceLocation DUNLENDING_FARMHAND = register("dunlending_farmhand");
    /**
     * The final register call. Once it returns, class initialization is done and the set holds
     * every preset declared above.
     */
    public static final ResourceLocation DUNLENDING_FARMER_ANIMALS = register("dunlending_farmer_animals");

    /**
     * Package-private, so classes in this package can add ids after initialization too; such ids
     * appear in both views, which read the live set.
     */
    static ResourceLocation register(String path) {
        // For example, register("bee_single") yields LotrExtendedMod.MODID:bee_single.
        ResourceLocation id = new ResourceLocation(LotrExtendedMod.MODID, path);
        // add ignores an id already present. A path registered twice would keep one entry at its
        // first position while both fields held equal ids, so the command would list it once.
        SPAWNERS.add(id);
        return id;
    }

    /** The presets a data run must make (it reports those it did not). */
    public static Iterable<ResourceLocation> getSpawnersValidation() {
        // Returns a read-only view, not a copy: callers can't add or remove ids, but later
        // register calls show up in it.
        return Collections.unmodifiableSet(SPAWNERS);
    }

    /**
     * Same view as getSpawnersValidation, typed as a Set, so the ids the command offers and the
     * ids validation checks are the same.
     */
    public static Set<ResourceLocation> getSpawnersCommand() {
        return Collections.unmodifiableSet(SPAWNERS);
    }
}
