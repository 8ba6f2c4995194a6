/*
 * Generates the Eriador branch of the advancement tree during data generation.
 * generateAdvancements builds every entry with the same chain of calls. data or dataMain sets the
 * icon, id, frame, title and description. make starts a criteria builder that an add...Trigger
 * helper fills. func_203905_a sets the parent, and build(true, ...) returns the Advancement that
 * children are linked to. A parent must therefore be built before its children, which fixes the
 * order of the statements. getFolder and getLegacyCount give the base class this region's folder
 * name and count.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedBiomes;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

/**
 * Entries form a tree under the Eriador root. They branch into region visits, armor sets, kills,
 * two seven-step alignment ladders and two trades.
 */
public class AdvancementsProviderEriador extends ExtendedBaseAdvancementType {
    /**
     * Fifteen biomes, from both LOTRBiomes and ExtendedBiomes, each passed to addBiomeTriggers for
     * the root entry. Adding a biome here affects only the root. The child entries list their own
     * biomes separately; for example, the Lone Lands entry repeats LONE_LANDS and
     * LONE_LANDS_HILLS.
     */
    private static final List<PreRegisteredLOTRBiome> ERIADOR_BIOMES = ImmutableList.of(LOTRBiomes.ERIADOR,
            LOTRBiomes.ERIADOR_DOWNS,
            LOTRBiomes.LONE_LANDS,
            LOTRBiomes.LONE_LANDS_HILLS,
            LOTRBiomes.MIDGEWATER,
            LOTRBiomes.MINHIRIATH,
            LOTRBiomes.ERYN_VORN,
            LOTRBiomes.TROLLSHAWS,
            LOTRBiomes.ETTENMOORS,
            LOTRBiomes.COLDFELLS,
            LOTRBiomes.SWANFLEET,
            LOTRBiomes.RIVENDELL,
            LOTRBiomes.RIVENDELL_HILLS,
            ExtendedBiomes.BARROW_DOWNS,
            ExtendedBiomes.BARROW_DOWNS_RIVER);

    /**
     * Only entries that other entries use as a parent are kept in local variables. The rest are
     * built for effect and their return value is dropped.
     */
    @Override
    public void generateAdvancements() {
        // Root of the branch and the only entry here built with dataMain.
        // It must be built first, because almost every other entry below is passed it through
        // func_203905_a.
        Advancement eriadorBase = this.build(true, this.dataMain(LOTRItems.ARNOR_BRICK.get(), "the_kindly_west", FrameType.TASK).setTitle("The Kindly West").setDescription("Enter Eriador."), this.addBiomeTriggers(this.make(), ERIADOR_BIOMES));
        // Kept as a variable because it is the parent of the Gundabad orc kill chain. That chain
        // therefore runs root → Lone Lands → orc → uruk instead of hanging directly off the root.
        Advancement lone_lands = this.build(true, this.data(LOTRItems.CRACKED_ARNOR_BRICK.get(), "a_lonely_land", FrameType.TASK).setTitle("A Lonely Land").setDescription("Enter the Lone Lands."), this.addBiomeTriggers(this.make(), LOTRBiomes.LONE_LANDS, LOTRBiomes.LONE_LANDS_HILLS).func_203905_a(eriadorBase));
        // Four entity types count as a Gundabad orc here, including the camp trader and the
        // chieftain. The Uruk types are kept out and get their own child entry below.
        Advancement gun_orc_slayer = this.build(true, this.data(LOTRItems.ORC_BONE.get(), "gundabad_orc_slayer", FrameType.TASK).setTitle("Gundabad Orc Slayer").setDescription("Kill a Gundabad Orc."), this.addKillEntityTriggers(this.make(), LOTREntities.GUNDABAD_ORC.get(), LOTREntities.GUNDABAD_ORC_ARCHER.get(), ExtendedEntities.GUNDABAD_CAMP_TRADER.get(), ExtendedEntities.GUNDABAD_ORC_CHIEFTAIN.get()).func_203905_a(lone_lands));
        // GOAL frame, marking the end of the kill chain. Its parent is gun_orc_slayer, so it
        // appears only after the first Gundabad kill in the tree.
        this.build(true, this.data(LOTRItems.ORC_BONE.get(), "gundabad_uruk_slayer", FrameType.GOAL).setTitle("Bigger, Stronger, Meaner").setDescription("Kill a Gundabad Uruk."), this.addKillEntityTriggers(this.make(), ExtendedEntities.GUNDABAD_URUK.get(), ExtendedEntities.GUNDABAD_URUK_ARCHER.get()).func_203905_a(gun_orc_slayer));

        // Armor entries pass a set name and the four pieces in helmet, chestplate, leggings, boots
        // order to addArmorTrigger. The same pattern repeats for Arnor, Gundabad Uruk and
        // Rivendell.
        this.build(true, this.data(LOTRItems.RANGER_NORTH_CHESTPLATE.get(), "watcher", FrameType.TASK).setTitle("Watcher").setDescription("Acquire a full set of Ranger armor."), this.addArmorTrigger(this.make(), "ranger_north", LOTRItems.RANGER_NORTH_HELMET.get(), LOTRItems.RANGER_NORTH_CHESTPLATE.get(), LOTRItems.RANGER_NORTH_LEGGINGS.get(), LOTRItems.RANGER_NORTH_BOOTS.get()).func_203905_a(eriadorBase));
        this.build(true, this.data(LOTRItems.ARNOR_CHESTPLATE.get(), "memories_of_the_north", FrameType.TASK).setTitle("Memories of the North").setDescription("Acquire a full set of Arnorian armor."), this.addArmorTrigger(this.make(), "arnor", LOTRItems.ARNOR_HELMET.get(), LOTRItems.ARNOR_CHESTPLATE.get(), LOTRItems.ARNOR_LEGGINGS.get(), LOTRItems.ARNOR_BOOTS.get()).func_203905_a(eriadorBase));
        // Kill entry for either the ranger or the ranger captain. Its parent is the root, not any
        // region entry.
        this.build(true, this.data(ExtendedItems.DUNEDAIN_BOW.get(), "ranger_slayer", FrameType.TASK).setTitle("Outlaw").setDescription("Kill a Dúnedain Ranger of the North."), this.addKillEntityTriggers(this.make(), ExtendedEntities.DUNEDAIN_RANGER.get(), ExtendedEntities.DUNEDAIN_RANGER_CAPTAIN.get()).func_203905_a(eriadorBase));
        this.build(true, this.data(ExtendedItems.GUNDABAD_URUK_CHESTPLATE.get(), "scourge_of_the_mountains", FrameType.TASK).setTitle("Scourge of the Mountains").setDescription("Acquire a full set of Gundabad Uruk armor."), this.addArmorTrigger(this.make(), "gundabad_uruk", ExtendedItems.GUNDABAD_URUK_HELMET.get(), ExtendedItems.GUNDABAD_URUK_CHESTPLATE.get(), ExtendedItems.GUNDABAD_URUK_LEGGINGS.get(), ExtendedItems.GUNDABAD_URUK_BOOTS.get()).func_203905_a(eriadorBase));

        // Single-biome entries call addBiomeTrigger rather than the list form addBiomeTriggers.
        // All of these, here and from the Coldfells entry on, are direct children of the root.
        this.build(true, this.data(Items.field_221581_i, "between_the_rivers", FrameType.TASK).setTitle("Between the Rivers").setDescription("Enter the region of Minhiriath."), this.addBiomeTrigger(this.make(), LOTRBiomes.MINHIRIATH).func_203905_a(eriadorBase));
        this.build(true, this.data(LOTRItems.QUAGMIRE.get(), "more_midges_than_water", FrameType.TASK).setTitle("More Midges than Water!").setDescription("Enter the marshes of Midgewater."), this.addBiomeTrigger(this.make(), LOTRBiomes.MIDGEWATER).func_203905_a(eriadorBase));
        this.build(true, this.data(Items.field_179557_bn, "roast_mutton", FrameType.TASK).setTitle("Roast Mutton").setDescription("Enter the Trollshaws."), this.addBiomeTrigger(this.make(), LOTRBiomes.TROLLSHAWS).func_203905_a(eriadorBase));
        
        // Kept as a variable because the Rivendell armor and elf-slayer entries use it as their
        // parent.
        Advancement rivendell = this.build(true, this.data(LOTRItems.HIGH_ELVEN_BRICK.get(), "the_hidden_valley", FrameType.TASK).setTitle("The Hidden Valley").setDescription("Enter the realm of Rivendell."), this.addBiomeTriggers(this.make(), LOTRBiomes.RIVENDELL, LOTRBiomes.RIVENDELL_HILLS).func_203905_a(eriadorBase));

        this.build(true, this.data(LOTRItems.RIVENDELL_CHESTPLATE.get(), "livery_of_lord_elrond", FrameType.TASK).setTitle("Livery of Lord Elrond").setDescription("Acquire a full set of Rivendell armor."), this.addArmorTrigger(this.make(), "rivendell", LOTRItems.RIVENDELL_HELMET.get(), LOTRItems.RIVENDELL_CHESTPLATE.get(), LOTRItems.RIVENDELL_LEGGINGS.get(), LOTRItems.RIVENDELL_BOOTS.get()).func_203905_a(rivendell));
        // The wanderer counts as a Rivendell elf for this kill entry. It is also the entity for
        // the trade entry near the end.
        this.build(true, this.data(LOTRItems.ELF_BONE.get(), "rivendell_elf_slayer", FrameType.TASK).setTitle("Rivendell Elf Slayer").setDescription("Kill a Rivendell Elf."), this.addKillEntityTriggers(this.make(), LOTREntities.RIVENDELL_ELF.get(), LOTREntities.RIVENDELL_WARRIOR.get(), ExtendedEntities.RIVENDELL_WANDERER.get()).func_203905_a(rivendell));
        this.build(true, this.data(Items.field_221592_t, "the_wild_north", FrameType.TASK).setTitle("The Wild North").setDescription("Enter the Coldfells."), this.addBiomeTrigger(this.make(), LOTRBiomes.COLDFELLS).func_203905_a(eriadorBase));
        this.build(true, this.data(Items.field_221593_u, "the_troll_fells", FrameType.TASK).setTitle("The Troll-fells").setDescription("Enter the Ettenmoors."), this.addBiomeTrigger(this.make(), LOTRBiomes.ETTENMOORS).func_203905_a(eriadorBase));
        this.build(true, this.data(Items.field_221816_dr, "nin_in_eilph", FrameType.TASK).setTitle("Nên-in-Eilph").setDescription("Enter the fenlands of Swanfleet."), this.addBiomeTrigger(this.make(), LOTRBiomes.SWANFLEET).func_203905_a(eriadorBase));

        // Ladder of seven entries for the Dúnedain of the North, each the child of the one before.
        // The thresholds are 10, 50, 100, 200, 500, 1000 and 2000, cast to float. Frames are TASK
        // up to 500, GOAL at 1000 and CHALLENGE at 2000. Each description restates its threshold
        // with one decimal, so change the two together.
        Advancement ranger_10 = this.build(true, this.data(LOTRItems.GOLD_RING.get(), "dunedain_friend", FrameType.TASK).setTitle("Dúnedain Friend").setDescription("Reach +10.0 alignment with the Dúnedain of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.DUNEDAIN_NORTH, (float) 10).func_203905_a(eriadorBase));
        Advancement ranger_50 = this.build(true, this.data(LOTRItems.GOLD_RING.get(), "dunedain_warden", FrameType.TASK).setTitle("Dúnedain Warden").setDescription("Reach +50.0 alignment with the Dúnedain of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.DUNEDAIN_NORTH, (float) 50).func_203905_a(ranger_10));
        Advancement ranger_100 = this.build(true, this.data(LOTRItems.GOLD_RING.get(), "ranger_of_the_north", FrameType.TASK).setTitle("Ranger of the North").setDescription("Reach +100.0 alignment with the Dúnedain of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.DUNEDAIN_NORTH, (float) 100).func_203905_a(ranger_50));
        Advancement ranger_200 = this.build(true, this.data(LOTRItems.GOLD_RING.get(), "ohtar_of_the_north", FrameType.TASK).setTitle("Ohtar of the North").setDescription("Reach +200.0 alignment with the Dúnedain of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.DUNEDAIN_NORTH, (float) 200).func_203905_a(ranger_100));
        Advancement ranger_500 = this.build(true, this.data(LOTRItems.GOLD_RING.get(), "roquen_of_the_north", FrameType.TASK).setTitle("Roquen of the North").setDescription("Reach +500.0 alignment with the Dúnedain of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.DUNEDAIN_NORTH, (float) 500).func_203905_a(ranger_200));
        Advancement ranger_1000 = this.build(true, this.data(LOTRItems.GOLD_RING.get(), "champion_of_the_north", FrameType.GOAL).setTitle("Champion of the North").setDescription("Reach +1000.0 alignment with the Dúnedain of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.DUNEDAIN_NORTH, (float) 1000).func_203905_a(ranger_500));
        this.build(true, this.data(LOTRItems.GOLD_RING.get(), "captain_of_the_north", FrameType.CHALLENGE).setTitle("Captain of the North").setDescription("Reach +2000.0 alignment with the Dúnedain of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.DUNEDAIN_NORTH, (float) 2000).func_203905_a(ranger_1000));

        // Same seven-step ladder, thresholds and frames as the Dúnedain one, for NORTHERN_ORCS. It
        // starts again at the root rather than continuing from the ranger ladder.
        Advancement orc_10 = this.build(true, this.data(LOTRItems.GOLD_RING.get(), "orc_thrall", FrameType.TASK).setTitle("Mountain-thrall").setDescription("Reach +10.0 alignment with the Orcs of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.NORTHERN_ORCS, (float) 10).func_203905_a(eriadorBase));
        Advancement orc_50 = this.build(true, this.data(LOTRItems.GOLD_RING.get(), "orc_snaga", FrameType.TASK).setTitle("Mountain-snaga").setDescription("Reach +50.0 alignment with the Orcs of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.NORTHERN_ORCS, (float) 50).func_203905_a(orc_10));
        Advancement orc_100 = this.build(true, this.data(LOTRItems.GOLD_RING.get(), "orc_raider", FrameType.TASK).setTitle("Gundabad Raider").setDescription("Reach +100.0 alignment with the Orcs of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.NORTHERN_ORCS, (float) 100).func_203905_a(orc_50));
        Advancement orc_200 = this.build(true, this.data(LOTRItems.GOLD_RING.get(), "orc_ravager", FrameType.TASK).setTitle("Gundabad Ravager").setDescription("Reach +200.0 alignment with the Orcs of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.NORTHERN_ORCS, (float) 200).func_203905_a(orc_100));
        Advancement orc_500 = this.build(true, this.data(LOTRItems.GOLD_RING.get(), "orc_scourge", FrameType.TASK).setTitle("Gundabad Scourge").setDescription("Reach +500.0 alignment with the Orcs of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.NORTHERN_ORCS, (float) 500).func_203905_a(orc_200));
        Advancement orc_1000 = this.build(true, this.data(LOTRItems.GOLD_RING.get(), "orc_warlord", FrameType.GOAL).setTitle("Gundabad Warlord").setDescription("Reach +1000.0 alignment with the Orcs of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.NORTHERN_ORCS, (float) 1000).func_203905_a(orc_500));
        this.build(true, this.data(LOTRItems.GOLD_RING.get(), "orc_chieftain", FrameType.CHALLENGE).setTitle("Gundabad Chieftain").setDescription("Reach +2000.0 alignment with the Orcs of the North."), this.addAlignmentTrigger(this.make(), FactionPointers.NORTHERN_ORCS, (float) 2000).func_203905_a(orc_1000));

        // Trade entries, one per trader type, both direct children of the root. The Gundabad camp
        // trader is also in the orc kill entry above.
        this.build(true, this.data(ExtendedItems.SILVER_COIN_ONE.get(), "treasures_of_imladris", FrameType.TASK).setTitle("Treasures of Imladris").setDescription("Trade with a Rivendell Wanderer."), this.addTradeEntityTrigger(this.make(), ExtendedEntities.RIVENDELL_WANDERER.get()).func_203905_a(eriadorBase));
        this.build(true, this.data(ExtendedItems.SILVER_COIN_ONE.get(), "scrounging_and_scavenging", FrameType.TASK).setTitle("Scrounging and Scavenging").setDescription("Trade with a Gundabad Orc Scrounger."), this.addTradeEntityTrigger(this.make(), ExtendedEntities.GUNDABAD_CAMP_TRADER.get()).func_203905_a(eriadorBase));
    }

    /**
     * Folder name this provider gives to ExtendedBaseAdvancementType. Changing it changes the ids that
     * other code or data may refer to.
     */
    @Override
    public String getFolder() {
        return "eriador";
    }

    @Override
    public int getLegacyCount() {
        // Equals the number of build calls in generateAdvancements: 4 + 4 + 3 + 1 + 5 + 7 + 7 + 2
        // = 33.
        return 33;
    }
}
