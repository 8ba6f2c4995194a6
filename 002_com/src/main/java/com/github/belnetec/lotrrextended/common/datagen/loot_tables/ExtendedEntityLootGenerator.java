/*
 * Generates the mod's entity loot tables in layers that refer to each other by id instead of
 * copying pools. Part tables hold single drops such as bones, coins or pouches. Base tables bundle
 * parts per race, extended tables add pools on top of a base, and faction tables wrap one base or
 * extended table each under its own id. Entity tables then combine one or more of these through
 * one-roll reference pools, so a kill rolls every referenced table in full. addTables must build
 * the layers in order, because each layer reads ResourceLocation fields that only earlier layers
 * set.
 */
package com.github.belnetec.lotrrextended.common.datagen.loot_tables;

import com.github.belnetec.lotrrextended.common.loot.EItemLootEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;
import lotr.common.item.VesselDrinkItem;
import lotr.common.loot.functions.ExtendedSetWargFurType;
import lotr.common.loot.functions.SetNPCDrinkPotency;
import lotr.common.loot.functions.SetPouchColorFromEntityFaction;

import net.minecraft.data.loot.EntityLootTables;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Items;
import net.minecraft.loot.ConstantRange;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.RandomValueRange;
import net.minecraft.loot.StandaloneLootEntry;
import net.minecraft.loot.TableLootEntry;
import net.minecraft.loot.conditions.EntityHasProperty;
import net.minecraft.loot.conditions.KilledByPlayer;
import net.minecraft.loot.conditions.RandomChance;
import net.minecraft.loot.conditions.RandomChanceWithLooting;
import net.minecraft.loot.functions.LootingEnchantBonus;
import net.minecraft.loot.functions.SetCount;
import net.minecraft.loot.functions.SetDamage;
import net.minecraft.loot.functions.Smelt;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;

/**
 * Extends the library's EntityLootTables generator, which calls addTables to collect tables; the
 * protected calls with SRG-style names used below are inherited from that base class.
 */
public class ExtendedEntityLootGenerator extends EntityLootTables {

    /**
     * Ids of the shared tables, filled in by addTables and null before it runs. Every composite
     * table references these by id, so reading a field before its builder has run would put a null
     * id into a reference pool.
     */
    ResourceLocation coins;
    ResourceLocation coinsRare;

    ResourceLocation wargFur;
    ResourceLocation wargHead;

    /**
     * Most bone parts roll once for 0 to 1 bones, and looting can add more; a rolled count of 0
     * gives no item.
     */
    ResourceLocation orcBones;
    ResourceLocation manBones;
    ResourceLocation manBreeLeatherIronSword;
    ResourceLocation elfBones;
    ResourceLocation hobbitBones;
    ResourceLocation dwarfBones;
    ResourceLocation wargBones;

    ResourceLocation arrows;

    ResourceLocation shireHeather;
    ResourceLocation leatherHat;

    ResourceLocation lembas;

    ResourceLocation rareDwarfDrops;
    ResourceLocation pouch;

    ResourceLocation mugs;
    ResourceLocation foodItems;


    ResourceLocation gundabadUrukEquipment;
    ResourceLocation gundabadUrukArcherEquipment;

    /**
     * Race bases, each a list of reference pools to parts plus, for some races, pools built
     * directly.
     */
    ResourceLocation orcBase;
    ResourceLocation elfBase;
    ResourceLocation hobbitBase;
    ResourceLocation wargBase;
    ResourceLocation manBase;
    ResourceLocation dwarfBase;

    /**
     * Bases that include a race base whole by reference and then add one or more extra pools.
     */
    ResourceLocation orcBaseSteel;
    ResourceLocation orcBaseUrukSteel;

    ResourceLocation elfBaseMiruvor;
    ResourceLocation elfBaseMiruvorLembas;

    ResourceLocation hobbit;
    ResourceLocation hobbitBree;

    /**
     * Faction tables under entities/common/faction_bases. Several have identical content but
     * separate ids, so changing one faction's builder only changes the entities mapped to that
     * faction.
     */
    ResourceLocation manBree;
    ResourceLocation manDale;
    ResourceLocation manDunlending;
    ResourceLocation manRohan;
    ResourceLocation manGondor;
    ResourceLocation manHarnedhrim;
    ResourceLocation manCoastSouthron;
    ResourceLocation manUmbar;

    ResourceLocation dwarfBlueMountians;
    ResourceLocation dwarfDurinsFolk;

    ResourceLocation elfLindon;
    ResourceLocation elfRivendell;
    ResourceLocation elfWoodElf;
    ResourceLocation elfGaladhrim;

    ResourceLocation orcGundabad;
    ResourceLocation orcUruk;
    ResourceLocation orcMordor;
    ResourceLocation orcIsengard;

    ResourceLocation rareDunedainRangerDrops;



    /**
     * Gundabad uruk faction table, built on the uruk-steel orc base rather than the orc-steel one.
     */
    ResourceLocation orcGundabadUruk;


    /**
     * The order matters: makeBaseTables reads the part ids, makeExtendedTables reads the base ids,
     * makeFactionTables reads both, and makeEntities reads all of them. Swapping two calls would
     * leave the later builders referencing fields that are still null.
     */
    @Override
    protected void addTables()
    {
        makePartTables();
        makeBaseTables();
        makeExtendedTables();
        makeFactionTables();
        makeEntities();
    }

    /**
     * Builds every part table, stores it under entities/common/parts/<name> and keeps its id in a
     * field for the later layers. Most parts are a single one-roll pool; a few are one pool with
     * several competing entries.
     */
    private void makePartTables()
    {
        // Worked example: one roll of 0 to 3 coins, plus the looting bonus of 0 to 1 per level
        // from genQuickyItemBuilder, so at Looting III a kill can yield up to 6 coins.
        coins = makeQuickyBasePart("coins",LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(ExtendedItems.SILVER_COIN_ONE.get(),0,3)
        ));
        // 1 to 3 fur plus the looting bonus; the ExtendedSetWargFurType function is then applied
        // to whatever stack was rolled.
        wargFur = makeQuickyBasePart("warg_fur", LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(LOTRItems.FUR.get(),1,3).func_212841_b_(ExtendedSetWargFurType.setWargFurTypeBuilder())
        ));
        // Both conditions sit on the pool, so the helmet first needs a player kill and then has to
        // pass a flat 2% roll; a kill by anything else never drops it. The fur type function is
        // applied just as it is for wargFur.
        wargHead = makeQuickyBasePart("warg_head", LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(ExtendedItems.BROWN_WARG_HELMET.get()).func_212841_b_(ExtendedSetWargFurType.setWargFurTypeBuilder()).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChance.func_216004_a(0.02f))
        ));

        orcBones = makeQuickyBasePart("orc_bones",LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(LOTRItems.ORC_BONE.get(),0,1)
        ));
        manBones = makeQuickyBasePart("man_bones",LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(Items.field_151103_aS,0,1)
        ));
        elfBones = makeQuickyBasePart("elf_bones",LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(LOTRItems.ELF_BONE.get(),0,1)
        ));
        hobbitBones = makeQuickyBasePart("hobbit_bones",LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(LOTRItems.HOBBIT_BONE.get(),0,1)
        ));
        dwarfBones = makeQuickyBasePart("dwarf_bones",LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(LOTRItems.DWARF_BONE.get(),0,1)
        ));
        // Warg bones allow 0 to 3 per roll, a wider range than the 0 to 1 of the other bone parts.
        wargBones = makeQuickyBasePart("warg_bones",LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(LOTRItems.WARG_BONE.get(),0,3)
        ));

        // 1 to 2 per roll plus looting. Unlike the bone parts, the minimum here is 1, so this part
        // yields something every time it is rolled.
        arrows = makeQuickyBasePart("arrows",LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(Items.field_151032_g,1,2)
        ));

        lembas = makeQuickyBasePart("elf_lembas",LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(LOTRItems.LEMBAS.get())
        ));
        // Heather and the leather hat each need a player kill and then a flat 10% chance. Looting
        // does not raise that chance, since these parts use RandomChance rather than
        // RandomChanceWithLooting.
        shireHeather = makeQuickyBasePart("shire_heather",LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(LOTRItems.SHIRE_HEATHER.get()).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChance.func_216004_a(0.1f))
        ));
        leatherHat = makeQuickyBasePart("leather_hat",LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(ExtendedItems.LEATHER_HAT.get()).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChance.func_216004_a(0.1f))
        ));

        // One pool with four entries: the entries chained onto the pool returned by
        // genSingleQuickyBuilder join that same pool, so each roll yields only one of them. The
        // first two drop a single item because they carry no SetCount, while the last two drop 1
        // to 3 plus looting. The chance gate for this part is set in dwarfBase, not here.
        rareDwarfDrops = makeQuickyBasePart("dwarf_rare_drops",LootTable.func_216119_b().func_216040_a(
                genSingleQuickyBuilder(Items.field_151042_j)
                        .func_216045_a(genQuickyItemBuilder(LOTRItems.DWARVEN_STEEL_INGOT.get())).
                        func_216045_a(genQuickyItemBuilder(Items.field_151074_bl,1,3)).
                        func_216045_a(genQuickyItemBuilder(LOTRItems.SILVER_NUGGET.get(),1,3))
        ));

        // A single roll picks one pouch size. The colour function is attached to the pool, so it
        // runs on whichever size is picked. The pool needs a player kill and then passes 0.016666
        // of the time, about 1 kill in 60, with no looting scaling.
        pouch = makeQuickyBasePart("pouch",LootTable.func_216119_b().func_216040_a(
                makeQuickyPoolBuilder(1)
                        .func_216045_a(genQuickyItemBuilder(LOTRItems.SMALL_POUCH.get()).func_216086_a(6))
                        .func_216045_a(genQuickyItemBuilder(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(3))
                        .func_216045_a(genQuickyItemBuilder(LOTRItems.LARGE_POUCH.get()).func_216086_a(1))
                        .func_212841_b_(SetPouchColorFromEntityFaction.setPouchColorFromEntityFactionBuilder(0.5f))
                        .func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChance.func_216004_a(0.016666f))
        ));

        // A single roll picks one of two weapons, and SetDamage leaves the weapon at 50% to 75%
        // durability. The pool needs a player kill and then a flat 5% roll.
        rareDunedainRangerDrops = makeQuickyBasePart("dunedain_ranger_rare_drops", LootTable.func_216119_b().func_216040_a(
                makeQuickyPoolBuilder(1)
                        .func_216045_a(genQuickyItemBuilder(ExtendedItems.BARROW_BLADE.get()).func_212841_b_(SetDamage.func_215931_a(RandomValueRange.func_215837_a(0.5F, 0.75F))).func_216086_a(5))
                        .func_216045_a(genQuickyItemBuilder(ExtendedItems.DUNEDAIN_BOW.get()).func_212841_b_(SetDamage.func_215931_a(RandomValueRange.func_215837_a(0.5F, 0.75F))).func_216086_a(5))
                        .func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChance.func_216004_a(0.05f))
        ));

        // RandomChanceWithLooting(0.12, 0.025) gives a base 12% plus 2.5 points per looting level;
        // for example, Looting II gives 0.12 + 2 × 0.025 = 17%. A drop is 1 to 4 coins plus the
        // looting count bonus, so looting raises both the chance and the stack size.
        coinsRare = makeQuickyBasePart("coins_rare",LootTable.func_216119_b().func_216040_a(
                makeQuickyPoolBuilder(1)
                        .func_216045_a(genQuickyItemBuilder(ExtendedItems.SILVER_COIN_ONE.get(),1,4).func_216086_a(5))
                        .func_212840_b_(RandomChanceWithLooting.func_216003_a(0.12f,0.025f))
        ));

        // With a looting multiplier of 1, the chance is 0.5 plus the looting level. Any looting
        // level therefore gives at least 1.5, and a mug always drops; without looting the drop is
        // a coin flip. A single roll picks one of the three mugs.
        mugs = makeQuickyBasePart("mugs",LootTable.func_216119_b().func_216040_a(
                makeQuickyPoolBuilder(1)
                        .func_216045_a(genQuickyItemBuilder(LOTRItems.WOODEN_MUG.get(),1,1).func_216086_a(5))
                        .func_216045_a(genQuickyItemBuilder(LOTRItems.CERAMIC_MUG.get(),1,1).func_216086_a(5))
                        .func_216045_a(genQuickyItemBuilder(LOTRItems.CLAY_MUG.get(),1,1).func_216086_a(5))
                        .func_212840_b_(RandomChanceWithLooting.func_216003_a(0.5f,1))
        ));

        // Uses the same chance rule as mugs: 50% without looting and certain with any looting
        // level. A drop is one of the thirteen entries, each giving 1 item plus the looting bonus.
        foodItems = makeQuickyBasePart("food_items",LootTable.func_216119_b().func_216040_a(
                        makeQuickyPoolBuilder(1)
                                .func_216045_a(genQuickyItemBuilder(Items.field_151083_be,1,1).func_216086_a(5))
                                .func_216045_a(genQuickyItemBuilder(Items.field_151077_bg,1,1).func_216086_a(5))
                                .func_216045_a(genQuickyItemBuilder(Items.field_196102_ba,1,1).func_216086_a(5))
                                .func_216045_a(genQuickyItemBuilder(Items.field_179559_bp,1,1).func_216086_a(5))
                                .func_216045_a(genQuickyItemBuilder(Items.field_179557_bn,1,1).func_216086_a(5))
                                .func_216045_a(genQuickyItemBuilder(Items.field_151157_am,1,1).func_216086_a(5))
                                .func_216045_a(genQuickyItemBuilder(Items.field_151034_e,1,1).func_216086_a(5))
                                .func_216045_a(genQuickyItemBuilder(LOTRItems.GREEN_APPLE.get(),1,1).func_216086_a(5))
                                .func_216045_a(genQuickyItemBuilder(LOTRItems.PEAR.get(),1,1).func_216086_a(5))
                                .func_216045_a(genQuickyItemBuilder(LOTRItems.LETTUCE.get(),1,1).func_216086_a(5))
                                .func_216045_a(genQuickyItemBuilder(ExtendedItems.PLUM.get(),1,1).func_216086_a(5))
                                .func_216045_a(genQuickyItemBuilder(ExtendedItems.COOKED_DUCK.get(),1,1).func_216086_a(5))
                                .func_216045_a(genQuickyItemBuilder(ExtendedItems.ROASTED_CHESTNUT.get(),1,1).func_216086_a(5))
                                .func_212840_b_(RandomChanceWithLooting.func_216003_a(0.5f,1))
        ));




        // One piece of gear per roll, left at 10% to 75% durability by SetDamage. The whole pool
        // needs a player kill and then a flat 6% roll.
        gundabadUrukEquipment = makeQuickyBasePart("gundabad_uruk_equipment", LootTable.func_216119_b().func_216040_a(
                makeQuickyPoolBuilder(1)
                        .func_216045_a(genQuickyItemBuilder(ExtendedItems.GUNDABAD_SHIELD.get(),1,1).func_212841_b_(SetDamage.func_215931_a(RandomValueRange.func_215837_a(0.1F, 0.75F))).func_216086_a(4))
                        .func_216045_a(genQuickyItemBuilder(ExtendedItems.GUNDABAD_URUK_CLEAVER.get(),1,1).func_212841_b_(SetDamage.func_215931_a(RandomValueRange.func_215837_a(0.1F, 0.75F))).func_216086_a(5))
                        .func_216045_a(genQuickyItemBuilder(ExtendedItems.GUNDABAD_URUK_DAGGER.get(),1,1).func_212841_b_(SetDamage.func_215931_a(RandomValueRange.func_215837_a(0.1F, 0.75F))).func_216086_a(4))
                        .func_216045_a(genQuickyItemBuilder(ExtendedItems.GUNDABAD_URUK_SPEAR.get(),1,1).func_212841_b_(SetDamage.func_215931_a(RandomValueRange.func_215837_a(0.1F, 0.75F))).func_216086_a(5))
                        .func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChance.func_216004_a(0.06f))
        ));
        // Same as gundabadUrukEquipment, but with the bow added as a fifth entry competing on the
        // same single roll.
        gundabadUrukArcherEquipment = makeQuickyBasePart("gundabad_uruk_archer_equipment", LootTable.func_216119_b().func_216040_a(
                makeQuickyPoolBuilder(1)
                        .func_216045_a(genQuickyItemBuilder(ExtendedItems.GUNDABAD_SHIELD.get(),1,1).func_212841_b_(SetDamage.func_215931_a(RandomValueRange.func_215837_a(0.1F, 0.75F))).func_216086_a(4))
                        .func_216045_a(genQuickyItemBuilder(ExtendedItems.GUNDABAD_URUK_BOW.get(),1,1).func_212841_b_(SetDamage.func_215931_a(RandomValueRange.func_215837_a(0.1F, 0.75F))).func_216086_a(5))

                        .func_216045_a(genQuickyItemBuilder(ExtendedItems.GUNDABAD_URUK_CLEAVER.get(),1,1).func_212841_b_(SetDamage.func_215931_a(RandomValueRange.func_215837_a(0.1F, 0.75F))).func_216086_a(5))
                        .func_216045_a(genQuickyItemBuilder(ExtendedItems.GUNDABAD_URUK_DAGGER.get(),1,1).func_212841_b_(SetDamage.func_215931_a(RandomValueRange.func_215837_a(0.1F, 0.75F))).func_216086_a(4))
                        .func_216045_a(genQuickyItemBuilder(ExtendedItems.GUNDABAD_URUK_SPEAR.get(),1,1).func_212841_b_(SetDamage.func_215931_a(RandomValueRange.func_215837_a(0.1F, 0.75F))).func_216086_a(5))
                        .func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChance.func_216004_a(0.06f))
        ));
    }
    /**
     * Combines parts into one base per race, stored alongside the parts under
     * entities/common/parts/<race>. Each reference pool rolls its whole part table once, and that
     * part's own conditions still apply inside it.
     */
    private void makeBaseTables()
    {
        // Six independent pools: three part references, a 0 to 2 stack of one item, bread at a
        // flat 10%, and an orc draught after a player kill at 2.5% plus 0.8 points per looting
        // level (4.9% at Looting III). createQuickyDrinkBuilder throws if the drink item has no
        // potencies, which stops generation at this point.
        orcBase = makeQuickyBasePart("orc", LootTable.func_216119_b().
                func_216040_a(addAnotherQuickyPoolRefrence(orcBones)).
                func_216040_a(addAnotherQuickyPoolRefrence(pouch)).
                func_216040_a(addAnotherQuickyPoolRefrence(coins)).
                func_216040_a(genSingleQuickyBuilder(Items.field_151078_bh,0,2)).
                func_216040_a(genSingleQuickyBuilder(LOTRItems.MAGGOTY_BREAD.get(),1,2).func_212840_b_(RandomChance.func_216004_a(0.1F))).
                func_216040_a(createQuickyDrinkBuilder(LOTRItems.ORC_DRAUGHT.get()).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChanceWithLooting.func_216003_a(0.025f,0.008f)))
        );
        // Has no bread or drink pools but does include arrows, so every entity using this base
        // drops arrows without listing them separately.
        elfBase = makeQuickyBasePart("elf", LootTable.func_216119_b().
                func_216040_a(addAnotherQuickyPoolRefrence(elfBones)).
                func_216040_a(addAnotherQuickyPoolRefrence(pouch)).
                func_216040_a(addAnotherQuickyPoolRefrence(coins)).
                func_216040_a(addAnotherQuickyPoolRefrence(arrows))
        );
        // Hobbits get bones and the pouch chance only; there is no coin pool.
        hobbitBase = makeQuickyBasePart("hobbit", LootTable.func_216119_b().
                func_216040_a(addAnotherQuickyPoolRefrence(hobbitBones)).
                func_216040_a(addAnotherQuickyPoolRefrence(pouch))
        );
        // Wargs draw no pouch or coins; the head is the only one of these parts that needs a
        // player kill.
        wargBase = makeQuickyBasePart("warg", LootTable.func_216119_b().
                func_216040_a(addAnotherQuickyPoolRefrence(wargBones)).
                func_216040_a(addAnotherQuickyPoolRefrence(wargFur)).
                func_216040_a(addAnotherQuickyPoolRefrence(wargHead))
        );
        manBase = makeQuickyBasePart("man", LootTable.func_216119_b().
                func_216040_a(addAnotherQuickyPoolRefrence(manBones)).
                func_216040_a(addAnotherQuickyPoolRefrence(pouch)).
                func_216040_a(addAnotherQuickyPoolRefrence(coins))
        );
        // The conditions on this reference pool gate the whole rareDwarfDrops table: a player
        // kill, then 5% plus 1.6 points per looting level (9.8% at Looting III). Only after that
        // does the part's single roll choose its item. The book is a separate pool at 2.5% plus
        // 0.5 points per level, which is 4% at Looting III.
        dwarfBase = makeQuickyBasePart("dwarf", LootTable.func_216119_b().
                func_216040_a(addAnotherQuickyPoolRefrence(dwarfBones)).
                func_216040_a(addAnotherQuickyPoolRefrence(pouch)).
                func_216040_a(addAnotherQuickyPoolRefrence(coins)).
                func_216040_a(addAnotherQuickyPoolRefrence(rareDwarfDrops).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChanceWithLooting.func_216003_a(0.05f,0.016f))).
                func_216040_a(genSingleQuickyBuilder(LOTRItems.BOOK_OF_TRUE_SILVER.get()).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChanceWithLooting.func_216003_a(0.025f,0.005f)))
        );

    }

    /**
     * Each table here includes a race base whole through one reference pool and adds independent
     * pools after it, so the base's own drops stay unchanged.
     */
    private void makeExtendedTables()
    {
        // The ingot drops as 1 to 2 plus the looting bonus, after a player kill and a 2.5% plus
        // 0.8-points-per-level check. The uruk variant below differs only in the ingot.
        orcBaseSteel = makeQuickyBasePart("orc_with_orc_steel", LootTable.func_216119_b().
                func_216040_a(addAnotherQuickyPoolRefrence(orcBase)).
                func_216040_a(genSingleQuickyBuilder(LOTRItems.ORC_STEEL_INGOT.get(),1,2).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChanceWithLooting.func_216003_a(0.025f,0.008f)))
        );
        orcBaseUrukSteel = makeQuickyBasePart("orc_with_uruk_steel", LootTable.func_216119_b().
                func_216040_a(addAnotherQuickyPoolRefrence(orcBase)).
                func_216040_a(genSingleQuickyBuilder(LOTRItems.URUK_STEEL_INGOT.get(),1,2).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChanceWithLooting.func_216003_a(0.025f,0.008f)))
        );

        // The miruvor pool goes through createQuickyDrinkBuilder, so the potency function runs on
        // it, and an item without potencies would throw.
        elfBaseMiruvor = makeQuickyBasePart("elf_with_miruvor", LootTable.func_216119_b().
                func_216040_a(addAnotherQuickyPoolRefrence(elfBase)).
                func_216040_a(createQuickyDrinkBuilder(LOTRItems.MIRUVOR.get()).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChanceWithLooting.func_216003_a(0.05f,0.016f)))
        );
        // Miruvor and lembas are separate pools, each with its own player-kill check and 5% plus
        // 1.6-points-per-level check, so a kill can drop both, one or neither.
        elfBaseMiruvorLembas = makeQuickyBasePart("elf_with_miruvor_lembas", LootTable.func_216119_b().
                func_216040_a(addAnotherQuickyPoolRefrence(elfBase)).
                func_216040_a(createQuickyDrinkBuilder(LOTRItems.MIRUVOR.get()).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChanceWithLooting.func_216003_a(0.05f,0.016f))).
                func_216040_a(genSingleQuickyBuilder(LOTRItems.LEMBAS.get()).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChanceWithLooting.func_216003_a(0.05f,0.016f)))
        );
        // Three one-item pools, each passing on its own after a player kill at 2.5% plus 0.8
        // points per looting level.
        manBreeLeatherIronSword = makeQuickyBasePart("man_bree_leather_iron_sword", LootTable.func_216119_b().
                func_216040_a(addAnotherQuickyPoolRefrence(manBase)).
                func_216040_a(genSingleQuickyBuilder(Items.field_151027_R,1,1).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChanceWithLooting.func_216003_a(0.025f,0.008f))).
                func_216040_a(genSingleQuickyBuilder(Items.field_151026_S,1,1).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChanceWithLooting.func_216003_a(0.025f,0.008f))).
                func_216040_a(genSingleQuickyBuilder(Items.field_151040_l,1,1).func_212840_b_(KilledByPlayer.func_215994_b()).func_212840_b_(RandomChanceWithLooting.func_216003_a(0.025f,0.008f)))
        );
    }

    /**
     * Each faction table is a single reference pool to a base or extended table, stored under
     * entities/common/faction_bases/<name>. Many of them hold identical content; the separate ids
     * let makeEntities map entities to factions.
     */
    private void makeFactionTables()
    {
        hobbit = makeQuickyFactionPart("hobbit", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(hobbitBase)
        ));
        hobbitBree = makeQuickyFactionPart("bree_hobbit", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(hobbitBase)
        ));
        manBree = makeQuickyFactionPart("bree_man", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(manBase)
        ));
        manDale = makeQuickyFactionPart("dale", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(manBase)
        ));
        manDunlending = makeQuickyFactionPart("dunlending", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(manBase)
        ));
        manRohan = makeQuickyFactionPart("rohan", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(manBase)
        ));
        manGondor = makeQuickyFactionPart("gondor", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(manBase)
        ));
        manHarnedhrim = makeQuickyFactionPart("harnedhrim", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(manBase)
        ));
        manCoastSouthron = makeQuickyFactionPart("coast_southron", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(manBase)
        ));
        manUmbar = makeQuickyFactionPart("umbar", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(manBase)
        ));

        dwarfBlueMountians = makeQuickyFactionPart("blue_mountians", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(dwarfBase)
        ));
        dwarfDurinsFolk = makeQuickyFactionPart("durins_folk", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(dwarfBase)
        ));

        elfLindon = makeQuickyFactionPart("lindon", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(elfBase)
        ));
        elfRivendell = makeQuickyFactionPart("rivendell", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(elfBase)
        ));
        elfWoodElf = makeQuickyFactionPart("wood_elf", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(elfBase)
        ));
        // Galadhrim is the only elf faction built on the miruvor base.
        elfGaladhrim = makeQuickyFactionPart("galadhrim", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(elfBaseMiruvor)
        ));

        // Gundabad, Mordor and Isengard snaga share the orc-steel base, while uruk and gundabad
        // uruk use the uruk-steel base.
        orcGundabad = makeQuickyFactionPart("gundabad", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(orcBaseSteel)
        ));
        orcUruk = makeQuickyFactionPart("uruk", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(orcBaseUrukSteel)
        ));
        orcMordor = makeQuickyFactionPart("mordor", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(orcBaseSteel)
        ));
        orcIsengard = makeQuickyFactionPart("isengard_snaga", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(orcBaseSteel)
        ));

        orcGundabadUruk = makeQuickyFactionPart("gundabad_uruk", LootTable.func_216119_b().func_216040_a(
                addAnotherQuickyPoolRefrence(orcBaseUrukSteel)
        ));
    }

    /**
     * Binds each entity type to its table. Most entities pass one faction table; any extra ids
     * become extra independent pools, such as arrows for archers. A few entities get a table built
     * inline instead, and the caracal's inline table has no pools, so the caracal drops nothing
     * from here.
     */
    private void makeEntities()
    {
        //MAIN
        makeEntity(LOTREntities.HOBBIT,hobbit);
        // Civilians and soldiers of the same faction share one faction table, so their drops are
        // identical.
        makeEntity(LOTREntities.MORDOR_ORC,orcMordor);
        makeEntity(LOTREntities.GONDOR_MAN, manGondor);
        makeEntity(LOTREntities.GALADHRIM_ELF, elfGaladhrim);
        makeEntity(LOTREntities.GONDOR_SOLDIER, manGondor);
        makeEntity(LOTREntities.DWARF, dwarfDurinsFolk);
        makeEntity(LOTREntities.DWARF_WARRIOR, dwarfDurinsFolk);
        makeEntity(LOTREntities.GALADHRIM_WARRIOR, elfGaladhrim);
        makeEntity(LOTREntities.URUK, orcUruk);
        makeEntity(LOTREntities.ROHAN_MAN, manRohan);
        makeEntity(LOTREntities.ROHIRRIM_WARRIOR, manRohan);
        makeEntity(LOTREntities.GUNDABAD_ORC, orcGundabad);
        makeEntity(LOTREntities.DALE_MAN, manDale);
        makeEntity(LOTREntities.DALE_SOLDIER, manDale);
        makeEntity(LOTREntities.DUNLENDING, manDunlending);
        makeEntity(LOTREntities.DUNLENDING_WARRIOR, manDunlending);
        makeEntity(LOTREntities.LINDON_ELF, elfLindon);
        makeEntity(LOTREntities.LINDON_WARRIOR, elfLindon);
        makeEntity(LOTREntities.RIVENDELL_ELF, elfRivendell);
        makeEntity(LOTREntities.RIVENDELL_WARRIOR, elfRivendell);
        makeEntity(LOTREntities.COAST_SOUTHRON, manCoastSouthron);
        makeEntity(LOTREntities.COAST_SOUTHRON_WARRIOR, manCoastSouthron);
        makeEntity(LOTREntities.HARNEDHRIM, manHarnedhrim);
        makeEntity(LOTREntities.HARNENNOR_WARRIOR, manHarnedhrim);
        makeEntity(LOTREntities.BLUE_MOUNTAINS_DWARF, dwarfBlueMountians);
        makeEntity(LOTREntities.BLUE_MOUNTAINS_WARRIOR, dwarfBlueMountians);
        makeEntity(LOTREntities.UMBAR_MAN, manUmbar);
        makeEntity(LOTREntities.UMBAR_SOLDIER, manUmbar);

        //Archers
        makeEntity(LOTREntities.GONDOR_ARCHER, manGondor, arrows);
        // Archers reuse their faction table and add the arrows part as a second pool. Elf entities
        // need no such pool, because elfBase already holds arrows.
        makeEntity(LOTREntities.ROHIRRIM_BOWMAN, manRohan, arrows);
        makeEntity(LOTREntities.DALE_BOWMAN, manDale, arrows);
        makeEntity(LOTREntities.DUNLENDING_BOWMAN, manDunlending, arrows);
        makeEntity(LOTREntities.COAST_SOUTHRON_ARCHER, manCoastSouthron, arrows);
        makeEntity(LOTREntities.HARNENNOR_ARCHER, manHarnedhrim, arrows);
        makeEntity(LOTREntities.UMBAR_ARCHER, manUmbar, arrows);
        makeEntity(LOTREntities.MORDOR_ORC_ARCHER, orcMordor, arrows);
        makeEntity(LOTREntities.GUNDABAD_ORC_ARCHER, orcGundabad, arrows);
        makeEntity(LOTREntities.URUK_ARCHER, orcUruk, arrows);
        makeEntity(LOTREntities.DWARF_ARCHER, dwarfDurinsFolk, arrows);
        makeEntity(LOTREntities.BLUE_MOUNTAINS_ARCHER, dwarfBlueMountians, arrows);
        makeEntity(LOTREntities.WOOD_ELF, elfWoodElf);
        makeEntity(LOTREntities.WOOD_ELF_WARRIOR, elfWoodElf);
        makeEntity(LOTREntities.BREE_MAN, manBree);
        makeEntity(LOTREntities.BREE_HOBBIT, hobbitBree);
        makeEntity(LOTREntities.BREE_GUARD, manBree);

        //FACTION
        makeEntity(LOTREntities.GUNDABAD_WARG, wargBase);
        // Wargs use the race base directly, with no faction layer in between.
        makeEntity(LOTREntities.ISENGARD_WARG, wargBase);
        makeEntity(LOTREntities.MORDOR_WARG, wargBase);
        makeEntity(LOTREntities.ISENGARD_SNAGA,orcIsengard);
        makeEntity(LOTREntities.ISENGARD_SNAGA_ARCHER, orcIsengard, arrows);

        //LOTREntities.CARACAL
        func_218582_a(LOTREntities.CARACAL.get(), LootTable.func_216119_b());

        //EXTENDEDENTITIES
        makeEntity(ExtendedEntities.HOBBIT_BARTENDER, hobbit, coinsRare);
        // The hobbit workers add a separate coinsRare pool next to the hobbit faction table, which
        // has no coins of its own.
        makeEntity(ExtendedEntities.HOBBIT_FARMER, hobbit, coinsRare);
        // Three independent pools: the man base plus two extras, each needing a player kill and a
        // flat 10% roll.
        makeEntity(ExtendedEntities.ODDMENT_COLLECTOR, manBase, shireHeather, leatherHat);
        // Rangers use manBase directly and add arrows and the rare weapon part; hired rangers and
        // captains further down get the same three pools.
        makeEntity(ExtendedEntities.DUNEDAIN_RANGER, manBase, arrows, rareDunedainRangerDrops);
        makeEntity(ExtendedEntities.RIVENDELL_WANDERER,elfBaseMiruvorLembas);
        makeEntity(ExtendedEntities.GALADHRIM_WANDERER,elfBaseMiruvorLembas);
        makeEntity(ExtendedEntities.BREE_SHERIFF, manBreeLeatherIronSword);
        // The merchant adds mugs and foods, each of which always drops when the killing weapon has
        // any looting level.
        makeEntity(ExtendedEntities.BLUE_MOUNTAINS_MERCHANT, dwarfBlueMountians, mugs, foodItems);
        makeEntity(ExtendedEntities.GUNDABAD_CAMP_TRADER, orcGundabad);
        makeEntity(ExtendedEntities.GUNDABAD_ORC_CHIEFTAIN, orcGundabad);
        // The duck table is stored under entities/common/duck and then referenced like any other
        // id. Its first pool drops 0 to 2 of one item plus looting. The second pool always gives
        // one raw duck plus a looting bonus of 0 to 1 per level, and Smelt is applied only when
        // EntityHasProperty holds for the duck itself (EntityTarget.THIS).
        makeEntity(ExtendedEntities.DUCK, makeQuickyBaseCommon("duck", LootTable.func_216119_b().func_216040_a(
                makeQuickyPoolBuilder(1)
                .func_216045_a(genQuickyItemBuilder(Items.field_151008_G,0,2))
        ).func_216040_a(
                makeQuickyPoolBuilder(1)
                        .func_216045_a(ItemLootEntry.func_216168_a(ExtendedItems.RAW_DUCK.get())
                                .func_212841_b_(Smelt.func_215953_b().func_212840_b_(EntityHasProperty.func_215999_a(LootContext.EntityTarget.THIS, field_218586_a)))
                                .func_212841_b_(LootingEnchantBonus.func_215915_a(RandomValueRange.func_215837_a(0.0F, 1.0F))))
        )));
        // The uruk gets the gear part as a second pool, and the archer below adds arrows as a
        // third.
        makeEntity(ExtendedEntities.GUNDABAD_URUK, orcGundabadUruk, gundabadUrukEquipment);
        makeEntity(ExtendedEntities.GUNDABAD_URUK_ARCHER, orcGundabadUruk, gundabadUrukArcherEquipment, arrows);
        // Built inline with EItemLootEntry. The first pool rolls exactly once, for 1 to 4 of one
        // item. The second pool's roll count is a RandomValueRange of 0 to 1, so a kill gets
        // either nothing or one pick from the long list of coins, metals, rings, goblets, weapons,
        // armour and pouches.
        func_218582_a(ExtendedEntities.BARROW_WIGHT.get(), LootTable.func_216119_b().func_216040_a(
                LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(1))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151103_aS).func_216086_a(100).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 4.0F))))
        ).func_216040_a(
                LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(0.0F, 1.0F))
                        .func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_ONE.get()).func_216086_a(200).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 20.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_TEN.get()).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 8.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(ExtendedItems.SILVER_COIN_HUNDRED.get()).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 2.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151074_bl).func_216086_a(100).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 5.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151043_k).func_216086_a(75).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 4.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_NUGGET.get()).func_216086_a(100).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 5.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_INGOT.get()).func_216086_a(75).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 4.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_NUGGET.get()).func_216086_a(5).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 3.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151032_g).func_216086_a(100).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 8.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_196182_dv).func_216086_a(100).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151103_aS).func_216086_a(100).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 4.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151069_bo).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 3.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151122_aG).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 2.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_RING.get()).func_216086_a(20).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.GOLD_RING.get()).func_216086_a(20).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_RING.get()).func_216086_a(1).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.COPPER_GOBLET.get()).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 3.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.SILVER_GOBLET.get()).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 3.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.GOLDEN_GOBLET.get()).func_216086_a(20).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 3.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151028_Y).func_216086_a(10).setDamageRange(0.2F,0.75F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151030_Z).func_216086_a(10).setDamageRange(0.2F,0.75F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151165_aa).func_216086_a(10).setDamageRange(0.2F,0.75F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151167_ab).func_216086_a(10).setDamageRange(0.2F,0.75F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151040_l).func_216086_a(25).setDamageRange(0.2F,0.75F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_DAGGER.get()).func_216086_a(25).setDamageRange(0.2F,0.75F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.IRON_SPEAR.get()).func_216086_a(25).setDamageRange(0.2F,0.75F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_HELMET.get()).func_216086_a(10).setDamageRange(0.15F,0.65F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_CHESTPLATE.get()).func_216086_a(10).setDamageRange(0.15F,0.65F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_LEGGINGS.get()).func_216086_a(10).setDamageRange(0.15F,0.65F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_BOOTS.get()).func_216086_a(10).setDamageRange(0.15F,0.65F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SWORD.get()).func_216086_a(25).setDamageRange(0.15F,0.65F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_DAGGER.get()).func_216086_a(25).setDamageRange(0.15F,0.65F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.BRONZE_SPEAR.get()).func_216086_a(25).setDamageRange(0.15F,0.65F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_CHESTPLATE.get()).func_216086_a(25).setDamageRange(0.35F,0.8F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_LEGGINGS.get()).func_216086_a(25).setDamageRange(0.35F,0.8F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_BOOTS.get()).func_216086_a(25).setDamageRange(0.35F,0.8F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_HELMET.get()).func_216086_a(25).setDamageRange(0.35F,0.8F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_SWORD.get()).func_216086_a(25).setDamageRange(0.35F,0.8F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_DAGGER.get()).func_216086_a(25).setDamageRange(0.35F,0.8F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.ARNOR_SPEAR.get()).func_216086_a(25).setDamageRange(0.35F,0.8F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_CHESTPLATE.get()).func_216086_a(1).setDamageRange(0.95F,0.99F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_LEGGINGS.get()).func_216086_a(1).setDamageRange(0.95F,0.99F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_BOOTS.get()).func_216086_a(1).setDamageRange(0.95F,0.99F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_HELMET.get()).func_216086_a(1).setDamageRange(0.95F,0.99F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_SWORD.get()).func_216086_a(1).setDamageRange(0.95F,0.99F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.MITHRIL_DAGGER.get()).func_216086_a(1).setDamageRange(0.95F,0.99F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(ExtendedItems.BARROW_BLADE.get()).func_216086_a(20).setDamageRange(0.6F,0.8F).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.SMALL_POUCH.get()).func_216086_a(5).setExactly(1))
                        .func_216045_a(EItemLootEntry.lootItem(LOTRItems.MEDIUM_POUCH.get()).func_216086_a(1).setExactly(1))
        ));
        // The Bree workers and guards all share the bree_man faction table.
        makeEntity(ExtendedEntities.BREE_MERCHANT, manBree);
        makeEntity(ExtendedEntities.HIRED_BREE_GUARD, manBree);
        makeEntity(ExtendedEntities.HIRED_GUNDABAD_ORC, orcGundabad);
        makeEntity(ExtendedEntities.BREE_FARMER, manBree);
        makeEntity(ExtendedEntities.BREE_POTTER, manBree);
        makeEntity(ExtendedEntities.HIRED_DUNEDAIN_RANGER, manBase, arrows, rareDunedainRangerDrops);
        makeEntity(ExtendedEntities.DUNEDAIN_RANGER_CAPTAIN, manBase, arrows, rareDunedainRangerDrops);

        // The first pool rolls 0 to 3 times, and each roll picks one of two items, giving 1 to 3
        // or 1 to 2 copies. The second pool rolls 0 or 1 time, for 1 to 2 of a single item.
        func_218582_a(ExtendedEntities.TOLKIEN.get(), LootTable.func_216119_b().func_216040_a(
                LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(0.0F, 3.0F))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151099_bA).func_216086_a(6).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 3.0F))))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151122_aG).func_216086_a(4).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 2.0F))))
        ).func_216040_a(
                LootPool.func_216096_a().func_216046_a(RandomValueRange.func_215837_a(0.0F, 1.0F))
                        .func_216045_a(EItemLootEntry.lootItem(Items.field_151008_G).func_216086_a(1).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 2.0F))))
        ));
    }



    /**
     * The three storing helpers differ only in the path prefix under the lotrextended namespace:
     * entities/common/, entities/common/parts/ and entities/common/faction_bases/. Each passes the
     * builder to the inherited func_218585_a under that id and returns the id, so callers can
     * reference the table.
     */
    public ResourceLocation makeQuickyBaseCommon(String name, LootTable.Builder table)
    {
        ResourceLocation rsl = new ResourceLocation("lotrextended","entities/common/" + name);
        func_218585_a(rsl ,table);
        return rsl;
    }
    /**
     * Used for both part tables and race base tables, so both end up in the parts/ folder.
     */
    public ResourceLocation makeQuickyBasePart(String name, LootTable.Builder table)
    {
        ResourceLocation rsl = new ResourceLocation("lotrextended","entities/common/parts/" + name);
        func_218585_a(rsl ,table);
        return rsl;
    }

    public ResourceLocation makeQuickyFactionPart(String name, LootTable.Builder table)
    {
        ResourceLocation rsl = new ResourceLocation("lotrextended","entities/common/faction_bases/" + name);
        func_218585_a(rsl ,table);
        return rsl;
    }

    /**
     * Builds a fresh table with one one-roll reference pool per id, in argument order, and passes
     * it to the inherited func_218582_a for the entity that the supplier resolves to. If no ids
     * are given, the table has no pools. The supplier is resolved only here, at generation time.
     */
    public void makeEntity(Supplier<? extends EntityType<?>> entityType, ResourceLocation... resourceLocations)
    {
        LootTable.Builder table = LootTable.func_216119_b();
        for(ResourceLocation location : resourceLocations)
        {
            table.func_216040_a(addAnotherQuickyPoolRefrence(location));
        }
        func_218582_a(entityType.get() ,table);
    }

    /**
     * Supplies the entity types that the base generator checks the stored tables against, taken
     * from every entry of LOTREntities.ENTITIES and each resolved with get().
     */
    protected Iterable<EntityType<?>> getKnownEntities() {
        List<EntityType<?>> filtered = new ArrayList<>();
        for(RegistryObject<EntityType<?>> entry : LOTREntities.ENTITIES.getEntries())
        {
            filtered.add(entry.get());
        }
        // Returns the list's stream iterator through a method reference, which satisfies the
        // Iterable type.
        return filtered.stream()::iterator;
    }


    /**
     * numRolls is the fixed number of rolls. It goes through ConstantRange, so there is no random
     * spread.
     */
    public LootPool.Builder makeQuickyPoolBuilder(int numRolls)
    {
        return LootPool.func_216096_a().func_216046_a(ConstantRange.func_215835_a(numRolls));
    }

    /**
     * minCount and maxCount are the stack size, not the roll count: (item, 0, 3) rolls once and
     * drops 0 to 3. Entries added to the returned pool later compete with this one for that single
     * roll.
     */
    public LootPool.Builder genSingleQuickyBuilder(IItemProvider item, float minCount, float maxCount)
    {
        // Builds a fresh pool on every call, so pools handed to different tables are separate
        // builders.
        return makeQuickyPoolBuilder(1).func_216045_a(genQuickyItemBuilder(item, minCount, maxCount));
    }

    /**
     * Without counts, the entry keeps a stack of one with no SetCount and no looting bonus, as in
     * the helmet, heather, hat and lembas parts.
     */
    public LootPool.Builder genSingleQuickyBuilder(IItemProvider item)
    {
        return makeQuickyPoolBuilder(1).func_216045_a(genQuickyItemBuilder(item));
    }

    /**
     * A plain entry with no functions; callers chain SetDamage, SetCount or other functions onto
     * it themselves.
     */
    public StandaloneLootEntry.Builder<?> genQuickyItemBuilder(IItemProvider item)
    {
        return ItemLootEntry.func_216168_a(item);
    }

    /**
     * Fixes the looting range at 0 to 1 per level. Because LootingEnchantBonus scales with the
     * level, Looting III adds 0 to 3 items.
     */
    public StandaloneLootEntry.Builder<?> genQuickyItemBuilder(IItemProvider item, float minCount, float maxCount)
    {
        return genQuickyItemBuilder(item,minCount,maxCount,0,1);
    }

    /**
     * Wraps a table id in a one-roll pool holding a TableLootEntry. The referenced table is looked
     * up by id when loot is rolled, so the id must match a stored table. Conditions chained onto
     * the returned pool gate the whole referenced table, as dwarfBase does.
     */
    public LootPool.Builder addAnotherQuickyPoolRefrence(ResourceLocation quickyLocation)
    {
        return makeQuickyPoolBuilder(1).func_216045_a(TableLootEntry.func_216171_a(quickyLocation));
    }



    /**
     * minCount and maxCount set the stack size through SetCount. minLooting and maxLooting set the
     * range of the looting bonus for each level.
     */
    public StandaloneLootEntry.Builder<?> genQuickyItemBuilder(IItemProvider item, float minCount, float maxCount
            , float minLooting, float maxLooting)
    {
        // SetCount first: it sets the count, which the looting bonus then raises.
        return genQuickyItemBuilder(item).func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(minCount, maxCount))).func_212841_b_(LootingEnchantBonus.func_215915_a(RandomValueRange.func_215837_a(minLooting, maxLooting)));
    }

    /**
     * Accepts only a drink item with potencies. In that case it returns a one-roll pool whose
     * entry gets SetNPCDrinkPotency; any other item reaches the throw, which aborts generation and
     * names the item's registry id.
     */
    public LootPool.Builder createQuickyDrinkBuilder(IItemProvider typeItem)
    {
        // The instanceof check comes first, so the cast is reached only for VesselDrinkItem
        // instances.
        if(typeItem.func_199767_j() instanceof VesselDrinkItem && ((VesselDrinkItem)typeItem.func_199767_j()).hasPotencies)
        {
            return makeQuickyPoolBuilder(1)
                    .func_216045_a(genQuickyItemBuilder(typeItem)
                    .func_212841_b_(SetNPCDrinkPotency.setNPCDrinkPotencyBuilder()));
        }
        // Reached for items that are not vessels and for vessels whose hasPotencies is false.
        throw new IllegalArgumentException("INCORRECT SYNTAX WITH DRINK ITEM: " + typeItem.func_199767_j().getRegistryName());
    }
}
