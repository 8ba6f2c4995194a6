/*
 * Builds entity settings data, one builder chain per NPC type. In each chain, make pairs an entity
 * type with a faction pointer, the optional setters add a numeric bonus and a bank path, and save
 * hands the builder to the consumer given to makeEntitySettingBuilders. Entity types come from
 * LOTREntities and ExtendedEntities, and factions from FactionPointers plus one from
 * ExtendedFactionPointers. Every chain ends with save; a chain without it never reaches the
 * consumer.
 */
package com.github.belnetec.lotrrextended.common.datagen.entity;

import java.util.function.Consumer;

import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedFactionPointers;
import lotr.common.init.LOTREntities;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * The base class is given the generator and file helper, and this subclass supplies only the
 * per-entity chains through makeEntitySettingBuilders.
 */
public class ExtendedEntitySettingsGenerator extends ExtendedEntitySettingsProvider
{
    /**
     * Passes both arguments straight to the base constructor and keeps no state of its own.
     */
    public ExtendedEntitySettingsGenerator(DataGenerator pDataGenerator, ExistingFileHelper fileHelper)
    {
        super(pDataGenerator, fileHelper);
    }

    /**
     * The consumer receives the builders in statement order, one per statement. Each get() runs
     * when this method runs, not when the class loads.
     */
    @Override
    public void makeEntitySettingBuilders(Consumer<ExtendedEntitySettingsProvider.ExtendedEntitySettingsBuilder> pConsumer)
    {
        //region makeEntitySettingBuilders
        make(LOTREntities.LINDON_ELF.get(), FactionPointers.HIGH_ELVES).setBonus(1).setBankE("high_elves/lindon/elf").save(pConsumer);
        // Bonus values used across the list are 0, 1, 2 and 5. Here the Lindon warrior takes 2
        // where the plain Lindon elf before it takes 1. The bank path is a slash-separated string
        // passed unchanged to the setter.
        make(LOTREntities.LINDON_WARRIOR.get(), FactionPointers.HIGH_ELVES).setBonus(2).setBankE("high_elves/lindon/warrior").save(pConsumer);
        make(LOTREntities.RIVENDELL_ELF.get(), FactionPointers.HIGH_ELVES).setBonus(1).setBankE("high_elves/rivendell/elf").save(pConsumer);
        make(LOTREntities.RIVENDELL_WARRIOR.get(), FactionPointers.HIGH_ELVES).setBonus(2).setBankE("high_elves/rivendell/warrior").save(pConsumer);
        make(ExtendedEntities.RIVENDELL_WANDERER.get(), FactionPointers.HIGH_ELVES).setBonus(1).setBankE("high_elves/rivendell/wanderer").save(pConsumer);
        // No setBonus in this chain, so this entry, the bandit, the oddment collector and the
        // Tolkien entry keep whatever bonus the builder starts with. The Elrond entry instead sets
        // 0 explicitly.
        make(ExtendedEntities.BARROW_WIGHT.get(), FactionPointers.HOSTILE).setBankE("wight/barrow_wight").save(pConsumer);
        make(ExtendedEntities.BANDIT.get(), FactionPointers.HOSTILE).setBankE("bandit").save(pConsumer);
        // The two Gundabad Uruk entries call setBank rather than setBankE, as does the hobbit
        // farmhand. Every other entry in the list uses setBankE, and both Uruk entries share the
        // same "northern_orcs/gundabad/orc" path.
        make(ExtendedEntities.GUNDABAD_URUK.get(), FactionPointers.NORTHERN_ORCS).setBonus(2).setBank("northern_orcs/gundabad/orc").save(pConsumer);
        make(ExtendedEntities.GUNDABAD_URUK_ARCHER.get(), FactionPointers.NORTHERN_ORCS).setBonus(2).setBank("northern_orcs/gundabad/orc").save(pConsumer);
        make(ExtendedEntities.GUNDABAD_ORC_CHIEFTAIN.get(), FactionPointers.NORTHERN_ORCS).setBonus(2).setBankE("northern_orcs/gundabad/orc_chieftain").save(pConsumer);
        make(ExtendedEntities.GUNDABAD_CAMP_TRADER.get(), FactionPointers.NORTHERN_ORCS).setBonus(2).setBankE("northern_orcs/gundabad/orc_scrounger").save(pConsumer);
        make(ExtendedEntities.DWARVEN_COMMANDER.get(), FactionPointers.DURINS_FOLK).setBonus(2).setBankE("durins_folk/commander").save(pConsumer);
        make(ExtendedEntities.DWARVEN_MINER.get(), FactionPointers.DURINS_FOLK).setBonus(2).setBankE("durins_folk/miner").save(pConsumer);
        make(ExtendedEntities.DWARVEN_SMITH.get(), FactionPointers.DURINS_FOLK).setBonus(2).setBankE("durins_folk/smith").save(pConsumer);
        make(ExtendedEntities.DUNEDAIN_RANGER.get(), FactionPointers.DUNEDAIN_NORTH).setBonus(1).setBankE("dunedain_north/ranger").save(pConsumer);
        // The captain reuses the plain ranger bank path, so both entities point at the same entry.
        // Several others share paths the same way, such as most Bree tradesmen with "bree/man".
        make(ExtendedEntities.DUNEDAIN_RANGER_CAPTAIN.get(), FactionPointers.DUNEDAIN_NORTH).setBonus(1).setBankE("dunedain_north/ranger").save(pConsumer);
        make(ExtendedEntities.GALADHRIM_WANDERER.get(), FactionPointers.LOTHLORIEN).setBonus(1).setBankE("lothlorien/galadhrim_wanderer").save(pConsumer);
        make(ExtendedEntities.BLUE_DWARVEN_COMMANDER.get(), FactionPointers.BLUE_MOUNTAINS).setBonus(2).setBankE("blue_mountains/commander").save(pConsumer);
        make(ExtendedEntities.BLUE_DWARVEN_MINER.get(), FactionPointers.BLUE_MOUNTAINS).setBonus(2).setBankE("blue_mountains/miner").save(pConsumer);
        make(ExtendedEntities.BLUE_DWARVEN_SMITH.get(), FactionPointers.BLUE_MOUNTAINS).setBonus(2).setBankE("blue_mountains/smith").save(pConsumer);
        make(ExtendedEntities.BLUE_DWARVEN_BARTENDER.get(), FactionPointers.BLUE_MOUNTAINS).setBonus(2).setBankE("blue_mountains/bartender").save(pConsumer);
        make(ExtendedEntities.BLUE_MOUNTAINS_MERCHANT.get(), FactionPointers.BLUE_MOUNTAINS).setBonus(1).setBankE("blue_mountains/merchant").save(pConsumer);
        // Butcher and stonemason reuse "blue_mountains/dwarf", the same path as
        // BLUE_MOUNTAINS_DWARF below. Their bonus stays 2 against that dwarf's 1.
        make(ExtendedEntities.BLUE_DWARVEN_BUTCHER.get(), FactionPointers.BLUE_MOUNTAINS).setBonus(2).setBankE("blue_mountains/dwarf").save(pConsumer);
        make(ExtendedEntities.BLUE_DWARVEN_STONEMASON.get(), FactionPointers.BLUE_MOUNTAINS).setBonus(2).setBankE("blue_mountains/dwarf").save(pConsumer);
        make(LOTREntities.BLUE_MOUNTAINS_DWARF.get(), FactionPointers.BLUE_MOUNTAINS).setBonus(1).setBankE("blue_mountains/dwarf").save(pConsumer);
        make(LOTREntities.BLUE_MOUNTAINS_WARRIOR.get(), FactionPointers.BLUE_MOUNTAINS).setBonus(2).setBankE("blue_mountains/warrior").save(pConsumer);
        make(LOTREntities.BLUE_MOUNTAINS_ARCHER.get(), FactionPointers.BLUE_MOUNTAINS).setBonus(2).setBankE("blue_mountains/warrior").save(pConsumer);
        make(ExtendedEntities.BLUE_DWARVEN_AXE_THROWER.get(), FactionPointers.BLUE_MOUNTAINS).setBonus(2).setBankE("blue_mountains/warrior").save(pConsumer);
        make(ExtendedEntities.HOBBIT_BARTENDER.get(), FactionPointers.HOBBITS).setBonus(1).setBankE("hobbits/hobbit_bartender").save(pConsumer);
        make(ExtendedEntities.HOBBIT_FARMER.get(), FactionPointers.HOBBITS).setBonus(1).setBankE("hobbits/hobbit_farmer").save(pConsumer);
        make(ExtendedEntities.HOBBIT_FARMHAND.get(), FactionPointers.HOBBITS).setBonus(1).setBank("hobbits/hobbit").save(pConsumer);
        // The only entry whose faction comes from ExtendedFactionPointers; all others take theirs
        // from FactionPointers.
        make(ExtendedEntities.ODDMENT_COLLECTOR.get(), ExtendedFactionPointers.ODDMENT_COLLECTORS).setBankE("oddment_collectors/oddment_collector").save(pConsumer);
        // Unaligned faction and no bonus. The bank path sits under "lore_character", a folder
        // shared only with the Elrond entry.
        make(ExtendedEntities.TOLKIEN.get(), FactionPointers.UNALIGNED).setBankE("lore_character/tolkien").save(pConsumer);

        // The Bree block mixes LOTREntities base types with ExtendedEntities tradesmen. Most
        // tradesmen point at "bree/man" or "bree/hobbit"; only the merchant and sheriff get a path
        // of their own.
        make(LOTREntities.BREE_MAN.get(), FactionPointers.BREE).setBonus(1).setBankE("bree/man").save(pConsumer);
        make(LOTREntities.BREE_HOBBIT.get(), FactionPointers.BREE).setBonus(1).setBankE("bree/hobbit").save(pConsumer);
        make(LOTREntities.BREE_GUARD.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/guard").save(pConsumer);
        make(ExtendedEntities.BREE_BAKER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);
        make(ExtendedEntities.BREE_BREWER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);
        make(ExtendedEntities.BREE_BUTCHER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);
        make(ExtendedEntities.BREE_CHEESEMONGER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);
        make(ExtendedEntities.BREE_FARMER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);
        // The farmhand takes bonus 1 while the other Bree tradesmen take 2. The Dunland farmhand
        // at the end likewise drops to 1 against the Dunland farmer's 2.
        make(ExtendedEntities.BREE_FARMHAND.get(), FactionPointers.BREE).setBonus(1).setBankE("bree/man").save(pConsumer);
        make(ExtendedEntities.BREE_FLORIST.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);
        make(ExtendedEntities.BREE_HOBBIT_BAKER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/hobbit").save(pConsumer);
        make(ExtendedEntities.BREE_HOBBIT_BREWER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/hobbit").save(pConsumer);
        make(ExtendedEntities.BREE_HOBBIT_BUTCHER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/hobbit").save(pConsumer);
        make(ExtendedEntities.BREE_HOBBIT_FLORIST.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/hobbit").save(pConsumer);
        make(ExtendedEntities.BREE_HOBBIT_INNKEEPER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/hobbit").save(pConsumer);
        make(ExtendedEntities.BREE_HOBBIT_POTTER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/hobbit").save(pConsumer);
        make(ExtendedEntities.BREE_INNKEEPER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);
        make(ExtendedEntities.BREE_LEATHERWORKER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);
        make(ExtendedEntities.BREE_LUMBERMAN.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);
        make(ExtendedEntities.BREE_MERCHANT.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/merchant").save(pConsumer);
        make(ExtendedEntities.BREE_POTTER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);
        make(ExtendedEntities.BREE_SHERIFF.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/sheriff").save(pConsumer);
        make(ExtendedEntities.BREE_SMITH.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);
        make(ExtendedEntities.BREE_STABLEMASTER.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);
        make(ExtendedEntities.BREE_STONEMASON.get(), FactionPointers.BREE).setBonus(2).setBankE("bree/man").save(pConsumer);

        // The Rivendell and Lindon additions from ExtendedEntities reuse the elf and warrior paths
        // already given to the base LOTREntities elves at the top of the list.
        make(ExtendedEntities.RIVENDELL_CAPTAIN.get(), FactionPointers.HIGH_ELVES).setBonus(2).setBankE("high_elves/rivendell/warrior").save(pConsumer);
        make(ExtendedEntities.RIVENDELL_SMITH.get(), FactionPointers.HIGH_ELVES).setBonus(2).setBankE("high_elves/rivendell/elf").save(pConsumer);
        make(ExtendedEntities.IMLADRIS_GUARD.get(), FactionPointers.HIGH_ELVES).setBonus(2).setBankE("high_elves/rivendell/warrior").save(pConsumer);
        // An explicit setBonus(0), unlike the entries that skip setBonus. If the builder's
        // starting bonus is not zero, the two kinds of entry differ.
        make(ExtendedEntities.ELROND.get(), FactionPointers.HIGH_ELVES).setBonus(0).setBankE("lore_character/elrond").save(pConsumer);
        make(ExtendedEntities.RIVENDELL_WEAVER.get(), FactionPointers.HIGH_ELVES).setBonus(2).setBankE("high_elves/rivendell/elf").save(pConsumer);
        make(ExtendedEntities.LINDON_LORD.get(), FactionPointers.HIGH_ELVES).setBonus(2).setBankE("high_elves/lindon/warrior").save(pConsumer);
        make(ExtendedEntities.LINDON_SMITH.get(), FactionPointers.HIGH_ELVES).setBonus(2).setBankE("high_elves/lindon/elf").save(pConsumer);
        make(ExtendedEntities.LINDON_WEAVER.get(), FactionPointers.HIGH_ELVES).setBonus(2).setBankE("high_elves/lindon/elf").save(pConsumer);
        make(ExtendedEntities.LINDON_FLORIST.get(), FactionPointers.HIGH_ELVES).setBonus(2).setBankE("high_elves/lindon/elf").save(pConsumer);
        make(ExtendedEntities.URUK_BERSERKER.get(), FactionPointers.ISENGARD).setBonus(2).setBankE("isengard/uruk").save(pConsumer);
        // Bonus 5 is the highest in the list and is matched only by DUNLENDING_WARLORD.
        make(ExtendedEntities.URUK_CAPTAIN.get(), FactionPointers.ISENGARD).setBonus(5).setBankE("isengard/captain").save(pConsumer);
        make(ExtendedEntities.URUK_SMITH.get(), FactionPointers.ISENGARD).setBonus(2).setBankE("isengard/smith").save(pConsumer);
        make(ExtendedEntities.URUK_SUPPLIER.get(), FactionPointers.ISENGARD).setBonus(2).setBankE("isengard/supplier").save(pConsumer);
        // Snaga and snaga archer share "isengard/orc" with bonus 1. The Uruk types below take 2
        // and share "isengard/uruk" with the berserker above.
        make(LOTREntities.ISENGARD_SNAGA.get(), FactionPointers.ISENGARD).setBonus(1).setBankE("isengard/orc").save(pConsumer);
        make(LOTREntities.ISENGARD_SNAGA_ARCHER.get(), FactionPointers.ISENGARD).setBonus(1).setBankE("isengard/orc").save(pConsumer);
        make(LOTREntities.URUK.get(), FactionPointers.ISENGARD).setBonus(2).setBankE("isengard/uruk").save(pConsumer);
        make(LOTREntities.URUK_ARCHER.get(), FactionPointers.ISENGARD).setBonus(2).setBankE("isengard/uruk").save(pConsumer);
        make(LOTREntities.DUNLENDING.get(), FactionPointers.DUNLAND).setBonus(1).setBankE("dunland/dunlending").save(pConsumer);
        make(LOTREntities.DUNLENDING_WARRIOR.get(), FactionPointers.DUNLAND).setBonus(2).setBankE("dunland/dunlending").save(pConsumer);
        make(LOTREntities.DUNLENDING_BOWMAN.get(), FactionPointers.DUNLAND).setBonus(2).setBankE("dunland/dunlending").save(pConsumer);
        // The warlord is the only Dunland entry with bonus 5 and with its own "dunland/warlord"
        // path. The axe thrower and berserker fall back to the shared "dunland/dunlending" path.
        make(ExtendedEntities.DUNLENDING_WARLORD.get(), FactionPointers.DUNLAND).setBonus(5).setBankE("dunland/warlord").save(pConsumer);
        make(ExtendedEntities.DUNLENDING_AXE_THROWER.get(), FactionPointers.DUNLAND).setBonus(2).setBankE("dunland/dunlending").save(pConsumer);
        make(ExtendedEntities.DUNLENDING_BERSERKER.get(), FactionPointers.DUNLAND).setBonus(2).setBankE("dunland/dunlending").save(pConsumer);
        make(ExtendedEntities.DUNLENDING_BARTENDER.get(), FactionPointers.DUNLAND).setBonus(2).setBankE("dunland/bartender").save(pConsumer);
        make(ExtendedEntities.DUNLENDING_SMITH.get(), FactionPointers.DUNLAND).setBonus(2).setBankE("dunland/smith").save(pConsumer);
        make(ExtendedEntities.DUNLENDING_FARMER.get(), FactionPointers.DUNLAND).setBonus(2).setBankE("dunland/farmer").save(pConsumer);
        // This is the last chain. Adding an entity means adding one more chain ending in
        // save(pConsumer). Repeating an entity would hand the consumer two builders for it.
        make(ExtendedEntities.DUNLENDING_FARMHAND.get(), FactionPointers.DUNLAND).setBonus(1).setBankE("dunland/dunlending").save(pConsumer);
        //endregion
    }
}
