/*
 * Generates the Mirkwood advancement tree. generateAdvancements builds each entry with build,
 * taking display data from dataMain or data and criteria from make() plus one add...Trigger
 * helper. An entry that others hang from is kept in a local and passed to func_203905_a on each
 * child's builder, so a parent must be built before its children. The root has four children:
 * woodland_realm with its kill and armor entries, the Dol Guldur armor entry, and two alignment
 * ladders. getFolder and getLegacyCount give the base class this region's folder name and count.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements.regions;

import com.github.belnetec.lotrrextended.common.datagen.advancements.ExtendedBaseAdvancementType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.Items;

/**
 * The class keeps no instance state, so every entry is rebuilt from constants each time
 * generateAdvancements runs.
 */
public class AdvancementsProviderMirkwood extends ExtendedBaseAdvancementType {

    /**
     * These biomes go together to the root's addBiomeTriggers call. WOODLAND_REALM is in this
     * list, so it feeds the root, and it also feeds the single trigger of the separate
     * woodland_realm entry.
     */
    private static final List<PreRegisteredLOTRBiome> MIRKWOOD_BIOMES = ImmutableList.of(
            LOTRBiomes.MIRKWOOD,
            LOTRBiomes.MIRKWOOD_MOUNTAINS,
            LOTRBiomes.NORTHERN_MIRKWOOD,
            LOTRBiomes.WOODLAND_REALM);


    @Override
    public void generateAdvancements() {
        // Only this root uses dataMain, and only it skips func_203905_a.
        // Every other entry here links back to it, either directly or through a chain.
        Advancement mirkwood = build(true, dataMain(LOTRItems.HANGING_WEB.get(), "stay_on_the_path", FrameType.TASK)
                .setTitle("Stay on the Path!")
                .setDescription("Enter the forest of Mirkwood."),
                addBiomeTriggers(make(), MIRKWOOD_BIOMES));

        // This entry is a child of the root and the parent of the two entries below it. Its value
        // is kept only so that they can pass it to func_203905_a.
        Advancement woodland_realm = build(true, data(Items.field_151031_f, "guest_of_the_elvenking", FrameType.TASK)
                        .setTitle("Guest of the Elvenking")
                        .setDescription("Enter the Woodland Realm."),
                addBiomeTrigger(make(), LOTRBiomes.WOODLAND_REALM)
                        .func_203905_a(mirkwood));

        // addKillEntityTriggers receives both Wood-Elf entity types, the plain one and the
        // warrior, for this one entry.
        build(true, data(LOTRItems.ELF_BONE.get(), "wood_elf_slayer", FrameType.TASK)
                        .setTitle("Wood-Elf Slayer")
                        .setDescription("Kill a Wood-Elf."),
                addKillEntityTriggers(make(), LOTREntities.WOOD_ELF.get(), LOTREntities.WOOD_ELF_WARRIOR.get())
                        .func_203905_a(woodland_realm));

        // The armor trigger takes a string key and then the four pieces in helmet, chestplate,
        // leggings and boots order. The Dol Guldur entry below uses the same order.
        build(true, data(LOTRItems.WOOD_ELVEN_CHESTPLATE.get(), "captain_of_the_guard", FrameType.TASK)
                        .setTitle("Captain of the Guard")
                        .setDescription("Acquire a full set of Wood-Elven armor."),
                addArmorTrigger(make(), "wood_elven", LOTRItems.WOOD_ELVEN_HELMET.get(), LOTRItems.WOOD_ELVEN_CHESTPLATE.get(), LOTRItems.WOOD_ELVEN_LEGGINGS.get(), LOTRItems.WOOD_ELVEN_BOOTS.get())
                        .func_203905_a(woodland_realm));

        // This entry hangs from the root, not from any Dol Guldur alignment tier. Its pieces come
        // from ExtendedItems, while the Wood-Elven set comes from LOTRItems. Its result is not
        // kept, because nothing is chained to it.
        build(true, data(ExtendedItems.DOL_GULDUR_CHESTPLATE.get(), "the_corrupt", FrameType.TASK)
                        .setTitle("The Corrupt")
                        .setDescription("Acquire a full set of Dol Guldur armor."),
                addArmorTrigger(make(), "dol_guldur", ExtendedItems.DOL_GULDUR_HELMET.get(), ExtendedItems.DOL_GULDUR_CHESTPLATE.get(), ExtendedItems.DOL_GULDUR_LEGGINGS.get(), ExtendedItems.DOL_GULDUR_BOOTS.get())
                        .func_203905_a(mirkwood));

        // This starts the Dol Guldur ladder. Each tier passes the one before it to func_203905_a,
        // so the thresholds run 10, 50, 100, 200, 500, 1000 and 2000, all on
        // FactionPointers.DOL_GULDUR and all with GOLD_RING as the icon. To insert a tier, build
        // it between its neighbours and change the next tier's func_203905_a argument to point at
        // it.
        Advancement dol_guldur_10 = build(true, data(LOTRItems.GOLD_RING.get(), "dol_guldur_thrall", FrameType.TASK)
                        .setTitle("Mirkwood Thrall")
                        .setDescription("Reach +10.0 alignment with Dol Guldur."),
                addAlignmentTrigger(make(), FactionPointers.DOL_GULDUR, 10f)
                        .func_203905_a(mirkwood));

        Advancement dol_guldur_50 = build(true, data(LOTRItems.GOLD_RING.get(), "dol_guldur_servant", FrameType.TASK)
                        .setTitle("Mirkwood Servant")
                        .setDescription("Reach +50.0 alignment with Dol Guldur."),
                addAlignmentTrigger(make(), FactionPointers.DOL_GULDUR, 50f)
                        .func_203905_a(dol_guldur_10));

        Advancement dol_guldur_100 = build(true, data(LOTRItems.GOLD_RING.get(), "dol_guldur_brigand", FrameType.TASK)
                        .setTitle("Mirkwood Brigand")
                        .setDescription("Reach +100.0 alignment with Dol Guldur."),
                addAlignmentTrigger(make(), FactionPointers.DOL_GULDUR, 100f)
                        .func_203905_a(dol_guldur_50));

        Advancement dol_guldur_200 = build(true, data(LOTRItems.GOLD_RING.get(), "dol_guldur_torchbearer", FrameType.TASK)
                        .setTitle("Mirkwood Torchbearer")
                        .setDescription("Reach +200.0 alignment with Dol Guldur."),
                addAlignmentTrigger(make(), FactionPointers.DOL_GULDUR, 200f)
                        .func_203905_a(dol_guldur_100));

        Advancement dol_guldur_500 = build(true, data(LOTRItems.GOLD_RING.get(), "dol_guldur_despoiler", FrameType.TASK)
                        .setTitle("Mirkwood Despoiler")
                        .setDescription("Reach +500.0 alignment with Dol Guldur."),
                addAlignmentTrigger(make(), FactionPointers.DOL_GULDUR, 500f)
                        .func_203905_a(dol_guldur_200));

        // The frame steps up here: the 1000 tier is GOAL and the final 2000 tier is CHALLENGE,
        // while every lower tier is TASK.
        Advancement dol_guldur_1000 = build(true, data(LOTRItems.GOLD_RING.get(), "dol_guldur_captain", FrameType.GOAL)
                        .setTitle("Dol Guldur Captain")
                        .setDescription("Reach +1000.0 alignment with Dol Guldur."),
                addAlignmentTrigger(make(), FactionPointers.DOL_GULDUR, 1000f)
                        .func_203905_a(dol_guldur_500));

        // This is the last Dol Guldur tier, so its build result is dropped.
        build(true, data(LOTRItems.GOLD_RING.get(), "dol_guldur_lieutnant", FrameType.CHALLENGE)
                        .setTitle("Kham\u00fbl's Lieutnant")
                        .setDescription("Reach +2000.0 alignment with Dol Guldur."),
                addAlignmentTrigger(make(), FactionPointers.DOL_GULDUR, 2000f)
                        .func_203905_a(dol_guldur_1000));

        // The Wood-Elf ladder starts at 50 rather than 10 and runs 50, 100, 200, 500, 1000, 2000
        // and 3000 on FactionPointers.WOODLAND_REALM. It hangs from the root, not from
        // woodland_realm.
        Advancement wood_elf_50 = build(true, data(LOTRItems.GOLD_RING.get(), "wood_elf_guest", FrameType.TASK)
                        .setTitle("Woodland Guest")
                        .setDescription("Reach +50.0 alignment with the Wood-elves of Mirkwood."),
                addAlignmentTrigger(make(), FactionPointers.WOODLAND_REALM, 50f)
                        .func_203905_a(mirkwood));

        Advancement wood_elf_100 = build(true, data(LOTRItems.GOLD_RING.get(), "wood_elf_friend", FrameType.TASK)
                        .setTitle("Woodland Friend")
                        .setDescription("Reach +100.0 alignment with the Wood-elves of Mirkwood."),
                addAlignmentTrigger(make(), FactionPointers.WOODLAND_REALM, 100f)
                        .func_203905_a(wood_elf_50));

        Advancement wood_elf_200 = build(true, data(LOTRItems.GOLD_RING.get(), "wood_elf_warden", FrameType.TASK)
                        .setTitle("Woodland Marchwarden")
                        .setDescription("Reach +200.0 alignment with the Wood-elves of Mirkwood."),
                addAlignmentTrigger(make(), FactionPointers.WOODLAND_REALM, 200f)
                        .func_203905_a(wood_elf_100));

        Advancement wood_elf_500 = build(true, data(LOTRItems.GOLD_RING.get(), "wood_elf_herald", FrameType.TASK)
                        .setTitle("Woodland Herald")
                        .setDescription("Reach +500.0 alignment with the Wood-elves of Mirkwood."),
                addAlignmentTrigger(make(), FactionPointers.WOODLAND_REALM, 500f)
                        .func_203905_a(wood_elf_200));

        Advancement wood_elf_1000 = build(true, data(LOTRItems.GOLD_RING.get(), "wood_elf_captain", FrameType.TASK)
                        .setTitle("Woodland Captain")
                        .setDescription("Reach +1000.0 alignment with the Wood-elves of Mirkwood."),
                addAlignmentTrigger(make(), FactionPointers.WOODLAND_REALM, 1000f)
                        .func_203905_a(wood_elf_500));

        // This ladder is framed GOAL at 2000 and CHALLENGE at 3000, one tier higher than the Dol
        // Guldur ladder, whose GOAL tier is 1000.
        Advancement wood_elf_2000 = build(true, data(LOTRItems.GOLD_RING.get(), "wood_elf_arphen_eryn", FrameType.GOAL)
                        .setTitle("Arphen Eryn")
                        .setDescription("Reach +2000.0 alignment with the Wood-elves of Mirkwood."),
                addAlignmentTrigger(make(), FactionPointers.WOODLAND_REALM, 2000f)
                        .func_203905_a(wood_elf_1000));

        // This is the top tier, so nothing keeps its result.
        build(true, data(LOTRItems.GOLD_RING.get(), "wood_elf_hir_hiril_eryn", FrameType.CHALLENGE)
                        .setTitle("H\u00eer/H\u00edril Eryn")
                        .setDescription("Reach +3000.0 alignment with the Wood-elves of Mirkwood."),
                addAlignmentTrigger(make(), FactionPointers.WOODLAND_REALM, 3000f)
                        .func_203905_a(wood_elf_2000));

    }

    @Override
    public String getFolder() {
        return "mirkwood";
    }

    @Override
    public int getLegacyCount() {
        // 19 equals the number of build calls in generateAdvancements: the root, woodland_realm,
        // the slayer, the two armor sets and seven tiers in each ladder (1 + 1 + 1 + 2 + 7 + 7).
        return 19;
    }
}
