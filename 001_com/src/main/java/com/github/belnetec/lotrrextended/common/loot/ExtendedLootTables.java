/*
 * Collects the mod's structure loot table ids. Each constant goes through register, which puts the
 * path in the mod's namespace and records it in an ordered set that getLootTables exposes
 * read-only. rollOneItem rolls one of these tables for block holders that keep a single item, and
 * it works only on a running server.
 */
package com.github.belnetec.lotrrextended.common.loot;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import lotr.common.inventory.ExtendedSingleItemDataHolderIInventory;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * The mod's loot tables for structure containers. A table's path starts with the kind of holder
 * it fills (plates/, weaponracks/, chests/ ...), which is the keyword the structure helper command
 * checks before it sets the table on a block.
 */
public class ExtendedLootTables {
    /**
     * Must stay declared above the constants: static fields initialize in order, so register calls
     * made before this line would find the set still null and fail. A LinkedHashSet keeps
     * declaration order and holds a path registered twice only once.
     */
    private static final Set<ResourceLocation> LOOT_TABLES = new LinkedHashSet<>();

    // Plates
    public static final ResourceLocation BLUE_MOUNTAINS_PLATE = register("plates/blue_mountains");
    public static final ResourceLocation BREE_BAKERY_PLATES = register("plates/bree_bakery");
    public static final ResourceLocation BREE_BUTCHER_PLATES = register("plates/bree_butcher");
    public static final ResourceLocation BREE_CHEESEMONGER_PLATES = register("plates/bree_cheesemonger");
    public static final ResourceLocation BREE_HOBBIT_PLATES = register("plates/bree_hobbit");
    public static final ResourceLocation BREE_MAN_PLATES = register("plates/bree_man");
    public static final ResourceLocation DUNLAND_PLATE = register("plates/dunland");
    public static final ResourceLocation GUNDABAD_PLATES = register("plates/gundabad");
    public static final ResourceLocation HOBBIT_PLATES = register("plates/hobbit");
    public static final ResourceLocation ISENGARD_ORTHANC_PLATE = register("plates/isengard_orthanc");
    public static final ResourceLocation ISENGARD_PLATE = register("plates/isengard");
    public static final ResourceLocation LINDON_PLATE = register("plates/lindon");
    public static final ResourceLocation RANGER_PLATES = register("plates/ranger");
    public static final ResourceLocation RIVENDELL_PLATE = register("plates/rivendell");

    // Weapon racks
    public static final ResourceLocation BARROW_DOWN_WEAPONRACKS = register("weaponracks/barrow_down");
    public static final ResourceLocation BLUE_MOUNTAIN_WEAPONRACKS = register("weaponracks/blue_mountain");
    public static final ResourceLocation BREE_BUTCHER_WEAPONRACKS = register("weaponracks/bree_butcher");
    public static final ResourceLocation BREE_FARMER_WEAPONRACKS = register("weaponracks/bree_farmer");
    public static final ResourceLocation BREE_HOBBIT_WEAPONRACKS = register("weaponracks/bree_hobbit");
    public static final ResourceLocation BREE_MAN_WEAPONRACKS = register("weaponracks/bree_man");
    public static final ResourceLocation BREE_SMITHY_WEAPONRACKS = register("weaponracks/bree_smithy");
    public static final ResourceLocation DUNLAND_DWARVEN_SMITHY_WEAPONRACKS = register("weaponracks/dunland_dwarven_smithy");
    public static final ResourceLocation DUNLAND_SMITHY_WEAPONRACKS = register("weaponracks/dunland_smithy");
    public static final ResourceLocation DUNLAND_WEAPONRACKS = register("weaponracks/dunland");
    public static final ResourceLocation GUNDABAD_WEAPONRACKS = register("weaponracks/gundabad");
    public static final ResourceLocation HOBBIT_WEAPONRACKS = register("weaponracks/hobbit");
    public static final ResourceLocation IRON_HILLS_WEAPONRACKS = register("weaponracks/iron_hills");
    public static final ResourceLocation ISENGARD_WEAPONRACKS = register("weaponracks/isengard");
    public static final ResourceLocation LINDON_BOW_WEAPONRACKS = register("weaponracks/lindon_bow");
    public static final ResourceLocation LINDON_EQUIPMENT_WEAPONRACKS = register("weaponracks/lindon_equipment");
    public static final ResourceLocation LINDON_WEAPONRACKS = register("weaponracks/lindon");
    public static final ResourceLocation RANGER_WEAPONRACKS = register("weaponracks/ranger");
    public static final ResourceLocation RIVENDELL_SMITHY_WEAPONRACKS = register("weaponracks/rivendell_smithy");
    public static final ResourceLocation RIVENDELL_WEAPONRACKS = register("weaponracks/rivendell");

    // Chests and barrels
    public static final ResourceLocation ARNOR_TOWER_RUIN = register("chests/arnor_tower_ruin");
    public static final ResourceLocation BARROW_DOWN_CHEST = register("chests/barrow_down_chest");
    public static final ResourceLocation BREE_HAMLET_FARM = register("chests/bree_hamlet_farm");
    public static final ResourceLocation BREE_HAMLET_HOUSE = register("chests/bree_hamlet_house");
    public static final ResourceLocation BREE_HAMLET_POTTER = register("chests/bree_hamlet_potter");
    public static final ResourceLocation BREE_TOWN_FARM = register("chests/bree_town_farm");
    public static final ResourceLocation BREE_TOWN_HOUSE = register("chests/bree_town_house");
    public static final ResourceLocation BREE_TOWN_INN = register("chests/bree_town_inn");
    public static final ResourceLocation BREE_TOWN_INN_CUSTOMER_CHEST = register("chests/bree_town_inn_customer_chest");
    public static final ResourceLocation BREE_TOWN_SHERIF = register("chests/bree_town_sherif");
    public static final ResourceLocation BREE_TOWN_SHERIF_CONFISCATED_GOODS = register("chests/bree_town_sherif_confiscated_goods");
    public static final ResourceLocation BREE_TOWN_SMITHY = register("chests/bree_town_smithy");
    public static final ResourceLocation GENERIC_RUIN = register("chests/generic_ruin");
    public static final ResourceLocation GUNDABAD_CAMP_SMITHY = register("chests/gundabad_camp_smithy");
    public static final ResourceLocation GUNDABAD_CAMP_SUPPLIES = register("chests/gundabad_camp_supplies");
    public static final ResourceLocation GUNDABAD_CAMP_WOOD = register("chests/gundabad_camp_wood");
    public static final ResourceLocation GUNDABAD_CAMP_WOOL = register("chests/gundabad_camp_wool");
    public static final ResourceLocation HOBBIT_LARDER = register("chests/hobbit_larder");
    public static final ResourceLocation HOBBIT_LIVING = register("chests/hobbit_living");
    public static final ResourceLocation HOBBIT_TREASURE = register("chests/hobbit_treasure");
    public static final ResourceLocation RANGER_CAMP_FARM_FLAX = register("chests/ranger_camp_farm_flax");
    public static final ResourceLocation RANGER_CAMP_FARM_WHEAT = register("chests/ranger_camp_farm_wheat");
    public static final ResourceLocation RANGER_CAMP_SMITHY = register("chests/ranger_camp_smithy");
    public static final ResourceLocation RANGER_CAMP_SUPPLIES = register("chests/ranger_camp_supplies");
    public static final ResourceLocation RANGER_HOUSE_BARREL = register("chests/ranger_house_barrel");
    public static final ResourceLocation RANGER_HOUSE_CHEST = register("chests/ranger_house_chest");
    public static final ResourceLocation RANGER_WACHTOWER = register("chests/ranger_wachtower");

    /**
     * Adding a table only needs a new constant that calls this; the returned id becomes the
     * constant's value, and the set picks it up for getLootTables.
     */
    private static ResourceLocation register(String path) {
        ResourceLocation id = new ResourceLocation(LotrExtendedMod.MODID, path);
        LOOT_TABLES.add(id);
        return id;
    }

    /**
     * Rolls a table for a holder of one item at pos (weapon rack, large pot): the first stack it
     * gives, or EMPTY off the server. A seed of 0 rolls with a fresh random source.
     */
    public static ItemStack rollOneItem(World world, BlockPos pos, ResourceLocation table, long seed) {
        // Client worlds and worlds without a server have no loot table manager to roll with, so
        // they get an empty stack.
        if (!(world instanceof ServerWorld) || world.func_73046_m() == null) {
            return ItemStack.field_190927_a;
        }
        // The origin is the centre of the block (pos plus 0.5 on each axis), supplied as the
        // required parameter of the chest parameter set used here.
        LootContext context = new LootContext.Builder((ServerWorld) world).func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(pos))
                .func_216016_a(seed).func_216022_a(LootParameterSets.field_216261_b);
        // A new holder is made for each roll, so nothing from an earlier roll carries over.
        ExtendedSingleItemDataHolderIInventory holder = new ExtendedSingleItemDataHolderIInventory();
        // The server's loot table manager looks the table up by id and fills the holder; only what
        // lands in slot 0 is returned.
        world.func_73046_m().func_200249_aQ().func_186521_a(table).func_216118_a(holder, context);
        return holder.func_70301_a(0);
    }

    /**
     * An unmodifiable view of the live set in declaration order; it is complete once this class
     * has been initialized, and callers cannot add to it.
     */
    public static Set<ResourceLocation> getLootTables() {
        return Collections.unmodifiableSet(LOOT_TABLES);
    }
}
