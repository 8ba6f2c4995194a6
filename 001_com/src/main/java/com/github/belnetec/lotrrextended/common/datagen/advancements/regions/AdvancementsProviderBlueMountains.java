/*
 * Declares the Blue Mountains advancements. The dataMain entry triggered by both Blue Mountains
 * biomes is the root, and a slayer, crafter, armor, trading and hiring entry each attach straight
 * to it through func_203905_a. The slayer entry passes eleven entity types from both LOTREntities
 * and ExtendedEntities to addKillEntityTriggers. The alignment entries form a single chain of
 * eight thresholds, each taking the previous tier's Advancement. Only the root and the alignment
 * tiers with a successor are kept in locals, so an entry must be built before any entry that
 * refers to it. Every build call pairs display data from data or dataMain with a trigger builder
 * started by make().
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;

public class AdvancementsProviderBlueMountains extends ExtendedBaseAdvancementType {

    /**
     * The two biomes are passed together to addBiomeTriggers for the root entry only. Adding a
     * biome here changes no other entry.
     */
    private static final List<PreRegisteredLOTRBiome> BLUEMTS_BIOMES = ImmutableList.of(LOTRBiomes.BLUE_MOUNTAINS, LOTRBiomes.BLUE_MOUNTAINS_FOOTHILLS);
    
    @Override
    public void generateAdvancements() {
        //Region
        Advancement blue_mountains = build(true, dataMain(LOTRItems.BLUE_ROCK.get(), "firebeards_and_broadbeams",
                FrameType.TASK).setTitle("Firebeards and Broadbeams").setDescription("Enter the Blue Mountains."),
                addBiomeTriggers(make(), BLUEMTS_BIOMES));
        //Misc
        build(true, data(LOTRItems.DWARF_BONE.get(), "blue_mountains_dwarf_slayer",
                FrameType.TASK).setTitle("Blue Dwarf Slayer").setDescription("Kill a Blue Mountains Dwarf."),
                addKillEntityTriggers(make(), LOTREntities.BLUE_MOUNTAINS_ARCHER.get(), 
                        LOTREntities.BLUE_MOUNTAINS_DWARF.get(), LOTREntities.BLUE_MOUNTAINS_WARRIOR.get(),
                        ExtendedEntities.BLUE_DWARVEN_MINER.get(), ExtendedEntities.BLUE_MOUNTAINS_MERCHANT.get(),
                        ExtendedEntities.BLUE_DWARVEN_AXE_THROWER.get(), ExtendedEntities.BLUE_DWARVEN_BARTENDER.get(),
                        ExtendedEntities.BLUE_DWARVEN_COMMANDER.get(), ExtendedEntities.BLUE_DWARVEN_BUTCHER.get(),
                        ExtendedEntities.BLUE_DWARVEN_SMITH.get(), ExtendedEntities.BLUE_DWARVEN_STONEMASON.get()).func_203905_a(blue_mountains));
        // The icon comes from LOTRItems, while the trigger takes the matching block from
        // LOTRBlocks. The trigger works on the table block, not the item.
        build(true, data(LOTRItems.BLUE_MOUNTAINS_CRAFTING_TABLE.get(), "blue_mountain_crafter", FrameType.TASK)
                .setTitle("Blue Dwarven Crafter").setDescription("Craft an item on the Blue Mountains Crafting Table."),
                addCraftingTrigger(make(), LOTRBlocks.BLUE_MOUNTAINS_CRAFTING_TABLE.get()).func_203905_a(blue_mountains));
        //Full Sets
        build(true, data(LOTRItems.BLUE_DWARVEN_CHESTPLATE.get(), "warrior_of_ered_luin", FrameType.TASK).setTitle("Warrior of Ered Luin")
                .setDescription("Acquire a full set of Blue Dwarven armor."), addArmorTrigger(make(), "blue_dwarven",
                LOTRItems.BLUE_DWARVEN_HELMET.get(), LOTRItems.BLUE_DWARVEN_CHESTPLATE.get(), LOTRItems.BLUE_DWARVEN_LEGGINGS.get(), LOTRItems.BLUE_DWARVEN_BOOTS.get()).func_203905_a(blue_mountains));
        //Align
        Advancement dwarf_10 = build(true, data(LOTRItems.GOLD_RING.get(), "blue_mountians_guest", FrameType.TASK).setTitle("Blue Mountains Guest")
                .setDescription("Reach +10.0 alignment with the Dwarves of the Blue Mountains."), addAlignmentTrigger(make(), FactionPointers.BLUE_MOUNTAINS, 10.0F).func_203905_a(blue_mountains));
        // The tiers climb 10, 50, 100, 200, 500, 1000, 1500, 3000, and the first tier attaches to
        // the root. Changing an id string here changes the advancement's identity even when the
        // title stays the same.
        Advancement dwarf_50 = build(true, data(LOTRItems.GOLD_RING.get(), "blue_mountians_friend", FrameType.TASK).setTitle("Blue Mountains Friend")
                .setDescription("Reach +50.0 alignment with the Dwarves of the Blue Mountains."), addAlignmentTrigger(make(), FactionPointers.BLUE_MOUNTAINS, 50.0F).func_203905_a(dwarf_10));
        Advancement dwarf_100 = build(true, data(LOTRItems.GOLD_RING.get(), "blue_mountians_warden", FrameType.TASK).setTitle("Blue Mountains Warden")
                .setDescription("Reach +100.0 alignment with the Dwarves of the Blue Mountains."), addAlignmentTrigger(make(), FactionPointers.BLUE_MOUNTAINS, 100.0F).func_203905_a(dwarf_50));
        // This entry spans three source lines unlike its neighbours, but it follows the same
        // pattern: threshold 200, parent dwarf_100.
        Advancement dwarf_200 = build(true, data(LOTRItems.GOLD_RING.get(), "blue_dwarven_axebearer", FrameType.TASK)
                .setTitle("Blue Dwarven Axebearer").setDescription("Reach +200.0 alignment with the Dwarves of the Blue Mountains."),
                addAlignmentTrigger(make(), FactionPointers.BLUE_MOUNTAINS, 200.0F).func_203905_a(dwarf_100));
        Advancement dwarf_500 = build(true, data(LOTRItems.GOLD_RING.get(), "blue_dwarven_champion", FrameType.TASK).setTitle("Blue Dwarven Champion")
                .setDescription("Reach +500.0 alignment with the Dwarves of the Blue Mountains."), addAlignmentTrigger(make(), FactionPointers.BLUE_MOUNTAINS, 500.0F).func_203905_a(dwarf_200));
        Advancement dwarf_1000 = build(true, data(LOTRItems.GOLD_RING.get(), "blue_dwarven_captain", FrameType.TASK).setTitle("Blue Dwarven Captain")
                .setDescription("Reach +1000.0 alignment with the Dwarves of the Blue Mountains."), addAlignmentTrigger(make(), FactionPointers.BLUE_MOUNTAINS, 1000.0F).func_203905_a(dwarf_500));
        // This chain's top tiers differ from Angmar's: GOAL at 1500 and CHALLENGE at 3000, where
        // Angmar has GOAL at 1000 and CHALLENGE at 2000.
        Advancement dwarf_1500 = build(true, data(LOTRItems.GOLD_RING.get(), "blue_dwarven_noble", FrameType.GOAL).setTitle("Blue Dwarven Noble")
                .setDescription("Reach +1500.0 alignment with the Dwarves of the Blue Mountains."), addAlignmentTrigger(make(), FactionPointers.BLUE_MOUNTAINS, 1500.0F).func_203905_a(dwarf_1000));
        // The title holds a non-ASCII letter, so the source encoding given to the Java compiler
        // must match the file's, or the title will be garbled. The result is not kept because this
        // is the last tier.
        build(true, data(LOTRItems.GOLD_RING.get(), "blue_dwarven_khagal_abbadu", FrameType.CHALLENGE).setTitle("Uzbad/Uzbadûna Khagal'abbadu")
                .setDescription("Reach +3000.0 alignment with the Dwarves of the Blue Mountains."), addAlignmentTrigger(make(), FactionPointers.BLUE_MOUNTAINS, 3000.0F).func_203905_a(dwarf_1500));
        //Usage Criteria
        build(true, data(ExtendedItems.SILVER_COIN_ONE.get(), "wealth_from_abroad", FrameType.TASK).setTitle("Wealth from Abroad")
                .setDescription("Trade with a merchant of the Blue Mountains"), addTradeEntityTrigger(make(), ExtendedEntities.BLUE_MOUNTAINS_MERCHANT.get()).func_203905_a(blue_mountains));
        // The merchant, miner and smith trade entries are sibling children of the root, not a
        // chain. The miner and smith entity types also appear in the slayer kill list above, so
        // the same entity type serves both kinds of trigger.
        build(true, data(ExtendedItems.SILVER_COIN_ONE.get(), "blue_riches", FrameType.TASK).setTitle("Blue Riches")
                .setDescription("Trade with a Blue Mountains Miner"), addTradeEntityTrigger(make(), ExtendedEntities.BLUE_DWARVEN_MINER.get()).func_203905_a(blue_mountains));
        build(true, data(ExtendedItems.SILVER_COIN_ONE.get(), "blue_smith", FrameType.TASK).setTitle("Fires of the Mountains")
                .setDescription("Trade with a Blue Mountains Smith"), addTradeEntityTrigger(make(), ExtendedEntities.BLUE_DWARVEN_SMITH.get()).func_203905_a(blue_mountains));
        // The hire trigger names the commander entity type, and the sword icon is display only.
        // The entry attaches to the root like the trade entries.
        build(true, data(LOTRItems.BLUE_DWARVEN_SWORD.get(), "mountains_might", FrameType.TASK).setTitle("The Mountains' Might")
                .setDescription("Hire a unit from a Blue Mountains Commander."), addUnitHireTrigger(make(), ExtendedEntities.BLUE_DWARVEN_COMMANDER.get()).func_203905_a(blue_mountains));
    }

    @Override
    public String getFolder() {
        // A constant per region; each provider returns its own name.
        return "blue_mountains";
    }

    @Override
    public int getLegacyCount() {
        // A fixed literal; it is not counted from the build calls above.
        return 19;
    }
}
