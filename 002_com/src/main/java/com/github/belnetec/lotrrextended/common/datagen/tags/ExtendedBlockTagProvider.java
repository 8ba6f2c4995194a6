/*
 * Generates block tag data files for the mod's blocks. addTags first walks
 * ExtendedBlocks.REGISTEREDBLOCKS and puts each block into tags by its class and by substrings of
 * its registry key. It then adds fixed members and builds aggregate tags (storage blocks, ores,
 * shearables, wood families) from smaller per-material tags. The static tag constants name the
 * targets, tag(...) comes from ExtendedTagsProvider, and getPath maps each tag id to the JSON file
 * it is written to.
 */
package com.github.belnetec.lotrrextended.common.datagen.tags;

import com.github.belnetec.lotrrextended.common.block.ExtendedThreeTallPillarBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedVineBlock;
import com.github.belnetec.lotrrextended.common.block.beds.ExtendedBedBlock;
import com.github.belnetec.lotrrextended.common.block.beds.ExtendedFullBedBlock;
import com.github.belnetec.lotrrextended.common.init.ExtendedTags;

import java.nio.file.Path;
import java.util.Map;
import java.util.function.Supplier;

import lotr.common.block.AxialSlabBlock;
import lotr.common.block.BranchBlock;
import lotr.common.block.ExtendedLanternBlock;
import lotr.common.block.LOTRDoorBlock;
import lotr.common.block.LOTRFenceBlock;
import lotr.common.block.LOTRFenceGateBlock;
import lotr.common.block.LOTRLeavesBlock;
import lotr.common.block.LOTRPillarBlock;
import lotr.common.block.LOTRPlanksBlock;
import lotr.common.block.LOTRPottedPlantBlock;
import lotr.common.block.LOTRSaplingBlock;
import lotr.common.block.LOTRStairsBlock;
import lotr.common.block.LOTRStandingSignBlock;
import lotr.common.block.LOTRStrippedLogBlock;
import lotr.common.block.LOTRStrippedWoodBlock;
import lotr.common.block.LOTRTorchBlock;
import lotr.common.block.LOTRTrapdoorBlock;
import lotr.common.block.LOTRWallBlock;
import lotr.common.block.LOTRWallSignBlock;
import lotr.common.block.LOTRWoodButtonBlock;
import lotr.common.block.LOTRWoodPressurePlateBlock;
import lotr.common.block.StrippableLogBlock;
import lotr.common.block.StrippableWoodBlock;
import lotr.common.block.WoodBeamBlock;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.LOTRBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.data.DataGenerator;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.fml.RegistryObject;

/**
 * Block tag provider built on ExtendedTagsProvider; all block-specific choices live in addTags and
 * getPath.
 */
public class ExtendedBlockTagProvider extends ExtendedTagsProvider<Block> {
    /**
     * Named tags used as targets in addTags. The first group are string ids in the lotr namespace.
     * The vanilla and Forge groups each build a new named tag from the func_230234_a_() string of
     * an existing BlockTags or Tags.Blocks entry, so entries added here go into a tag with that
     * same id.
     */
    public static final ITag.INamedTag<Block>
            PILLARS = BlockTags.func_199894_a("lotr:pillars"),
            WOODEN_FENCES = BlockTags.func_199894_a("lotr:wooden_fences"),
            WOODEN_FENCE_GATES = BlockTags.func_199894_a("lotr:wooden_fence_gates"),
            LOG_SLABS = BlockTags.func_199894_a("lotr:log_slabs"),
            LOG_STAIRS = BlockTags.func_199894_a("lotr:log_stairs"),
            WOODEN_BEAMS = BlockTags.func_199894_a("lotr:wooden_beams"),
            WOODEN_BEAM_SLABS = BlockTags.func_199894_a("lotr:wooden_beam_slabs"),
            BRANCHES = BlockTags.func_199894_a("lotr:branches"),
            CHARRABLE_LOGS = BlockTags.func_199894_a("lotr:charrable_logs"),
            CHARRABLE_WOODS = BlockTags.func_199894_a("lotr:charrable_woods"),
            CHARRABLE_STRIPPED_LOGS = BlockTags.func_199894_a("lotr:charrable_stripped_logs"),
            CHARRABLE_STRIPPED_WOODS = BlockTags.func_199894_a("lotr:charrable_stripped_woods"),

            //Vanilla
            BEDS = BlockTags.func_199894_a(BlockTags.field_219747_F.func_230234_a_().toString()),
            SLABS = BlockTags.func_199894_a(BlockTags.field_203292_x.func_230234_a_().toString()),
            WOODEN_SLABS = BlockTags.func_199894_a(BlockTags.field_202895_i.func_230234_a_().toString()),
            STAIRS = BlockTags.func_199894_a(BlockTags.field_203291_w.func_230234_a_().toString()),
            WOODEN_STAIRS = BlockTags.func_199894_a(BlockTags.field_202894_h.func_230234_a_().toString()),
            WALLS = BlockTags.func_199894_a(BlockTags.field_219757_z.func_230234_a_().toString()),
            WOODEN_BUTTONS = BlockTags.func_199894_a(BlockTags.field_200151_d.func_230234_a_().toString()),
            WOODEN_TRAPDOORS = BlockTags.func_199894_a(BlockTags.field_212186_k.func_230234_a_().toString()),
            WOODEN_PRESSURE_PLATES = BlockTags.func_199894_a(BlockTags.field_202896_j.func_230234_a_().toString()),
            WOODEN_DOORS = BlockTags.func_199894_a(BlockTags.field_200152_g.func_230234_a_().toString()),
            DOORS = BlockTags.func_199894_a(BlockTags.field_200029_f.func_230234_a_().toString()),
            TRAPDOORS = BlockTags.func_199894_a(BlockTags.field_212185_E.func_230234_a_().toString()),
            WALL_SIGNS = BlockTags.func_199894_a(BlockTags.field_219752_U.func_230234_a_().toString()),
            STANDING_SIGNS = BlockTags.func_199894_a(BlockTags.field_219751_T.func_230234_a_().toString()),
            SAPLINGS = BlockTags.func_199894_a(BlockTags.field_200030_g.func_230234_a_().toString()),
            PLANKS = BlockTags.func_199894_a(BlockTags.field_199898_b.func_230234_a_().toString()),
            LOGS_THAT_BURN = BlockTags.func_199894_a(BlockTags.field_232887_q_.func_230234_a_().toString()),
            LEAVES = BlockTags.func_199894_a(BlockTags.field_206952_E.func_230234_a_().toString()),
            FLOWER_POTS = BlockTags.func_199894_a(BlockTags.field_200032_i.func_230234_a_().toString()),
            //Forge
            CHESTS = BlockTags.func_199894_a(Tags.Blocks.CHESTS.func_230234_a_().toString()),
            BARRELS = BlockTags.func_199894_a(Tags.Blocks.BARRELS.func_230234_a_().toString()),
            BARRELS_WOODEN = BlockTags.func_199894_a(Tags.Blocks.BARRELS_WOODEN.func_230234_a_().toString());

    public ExtendedBlockTagProvider(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper) {
        // Forwards the generator, mod id and file helper to ExtendedTagsProvider, with
        // Registry.field_212618_g as the registry argument for this Block provider.
        super(generator, Registry.field_212618_g, modid,  existingFileHelper);
    }

    @Override
    public String func_200397_b() {
        // Fixed label returned by this override; it does not depend on the mod id passed to the
        // constructor.
        return "Extended Renewed Block Tags Generator";
    }

    /**
     * Fills every tag this provider writes. Only blocks in ExtendedBlocks.REGISTEREDBLOCKS are
     * sorted by the loop; LOTRBlocks and vanilla blocks join tags only through the explicit calls
     * after it.
     */
    @Override
    protected void addTags() {

        //Single pass over every registered block, tagging each one by its type and registry name
        for(Map.Entry<String, RegistryObject<Block>> block : ExtendedBlocks.REGISTEREDBLOCKS.entrySet()) {
            // Each test below is a separate if, not an else-if chain, so one block can land in
            // several tags at once. For example, a stairs block joins STAIRS and may also join
            // WOODEN_STAIRS and LOG_STAIRS.
            if(block.getValue().get() instanceof LOTRPillarBlock)
                tag(PILLARS).add(block.getValue().get());

            if(block.getValue().get() instanceof ExtendedThreeTallPillarBlock)
                tag(ExtendedTags.Blocks.FIXED_SIZE_PILLARS).add(block.getValue().get());

            if(block.getValue().get() instanceof LOTRPottedPlantBlock)
                tag(FLOWER_POTS).add(block.getValue().get());

            // Both bed classes go into the one BEDS tag.
            if(block.getValue().get() instanceof ExtendedBedBlock || block.getValue().get() instanceof ExtendedFullBedBlock)
                tag(BEDS).add(block.getValue().get());

            if(block.getValue().get() instanceof LOTRPlanksBlock)
                tag(PLANKS).add(block.getValue().get());

            if(block.getValue().get() instanceof LOTRLeavesBlock)
                tag(LEAVES).add(block.getValue().get());

            if(block.getValue().get() instanceof LOTRSaplingBlock)
                tag(SAPLINGS).add(block.getValue().get());

            if(block.getValue().get() instanceof LOTRStandingSignBlock)
                tag(STANDING_SIGNS).add(block.getValue().get());

            if(block.getValue().get() instanceof LOTRWallSignBlock)
                tag(WALL_SIGNS).add(block.getValue().get());

            if(block.getValue().get() instanceof LOTRWoodButtonBlock)
                tag(WOODEN_BUTTONS).add(block.getValue().get());

            // This check and the next one split trapdoors: a LOTRTrapdoorBlock joins
            // WOODEN_TRAPDOORS only, and any other TrapDoorBlock joins TRAPDOORS only, so no
            // trapdoor is put in both.
            if(block.getValue().get() instanceof LOTRTrapdoorBlock)
                tag(WOODEN_TRAPDOORS).add(block.getValue().get());

            if(block.getValue().get() instanceof TrapDoorBlock && !(block.getValue().get() instanceof LOTRTrapdoorBlock))
                tag(TRAPDOORS).add(block.getValue().get());

            if(block.getValue().get() instanceof LOTRWoodPressurePlateBlock)
                tag(WOODEN_PRESSURE_PLATES).add(block.getValue().get());

            // Doors follow the same split as trapdoors: LOTRDoorBlock joins WOODEN_DOORS, and
            // every other DoorBlock joins DOORS.
            if(block.getValue().get() instanceof LOTRDoorBlock)
                tag(WOODEN_DOORS).add(block.getValue().get());

            if(block.getValue().get() instanceof DoorBlock && !(block.getValue().get() instanceof LOTRDoorBlock))
                tag(DOORS).add(block.getValue().get());

            // Every AxialSlabBlock joins SLABS; the nested checks add more tags. Worked case: a
            // key "x_log_slab" also joins LOG_SLABS, and "x_beam_slab" joins WOODEN_BEAM_SLABS but
            // not LOG_SLABS. Either one also joins WOODEN_SLABS when its func_76217_h() check is
            // true.
            if(block.getValue().get() instanceof AxialSlabBlock){
                tag(SLABS).add(block.getValue().get());
                // The wooden tag depends on the block's
                // field_235684_aB_.field_200953_a.func_76217_h() result, not on the registry key.
                if(block.getValue().get().field_235684_aB_.field_200953_a.func_76217_h())
                    tag(WOODEN_SLABS).add(block.getValue().get());
                // Plain substring tests on the registry key, so the suffix can appear anywhere in
                // the key.
                if(block.getKey().contains("_log_slab") || block.getKey().contains("_wood_slab"))
                    tag(LOG_SLABS).add(block.getValue().get());
                if(block.getKey().contains("_beam_slab"))
                    tag(WOODEN_BEAM_SLABS).add(block.getValue().get());

            }


            // The same pattern as slabs, but only keys containing "_wood_stairs" reach LOG_STAIRS.
            // A key "x_log_stairs" joins STAIRS, and WOODEN_STAIRS if the func_76217_h() check
            // passes, but not LOG_STAIRS.
            if (block.getValue().get() instanceof LOTRStairsBlock){
                tag(STAIRS).add(block.getValue().get());
                if(block.getValue().get().field_235684_aB_.field_200953_a.func_76217_h())
                    tag(WOODEN_STAIRS).add(block.getValue().get());
                if(block.getKey().contains("_wood_stairs"))
                    tag(LOG_STAIRS).add(block.getValue().get());
            }

            if(block.getValue().get() instanceof LOTRWallBlock)
                tag(WALLS).add(block.getValue().get());

            // A fence gate whose func_76217_h() check is false gets no tag from this block at all,
            // because no plain fence-gate tag is added.
            if(block.getValue().get() instanceof LOTRFenceGateBlock) {
                if (block.getValue().get().field_235684_aB_.field_200953_a.func_76217_h())
                    tag(WOODEN_FENCE_GATES).add(block.getValue().get());
            }

            // Fences work like fence gates: only those passing the func_76217_h() check are
            // tagged, and only as WOODEN_FENCES.
            if(block.getValue().get() instanceof LOTRFenceBlock) {
                if (block.getValue().get().field_235684_aB_.field_200953_a.func_76217_h())
                    tag(WOODEN_FENCES).add(block.getValue().get());
            }

            // Torches and lanterns both go into the same BlockTags.field_232877_ar_ tag.
            if(block.getValue().get() instanceof LOTRTorchBlock)
                tag(BlockTags.field_232877_ar_).add(block.getValue().get());
            if(block.getValue().get() instanceof ExtendedLanternBlock)
                tag(BlockTags.field_232877_ar_).add(block.getValue().get());

            if(block.getValue().get() instanceof WoodBeamBlock)
                tag(WOODEN_BEAMS).add(block.getValue().get());

            if(block.getValue().get() instanceof BranchBlock)
                tag(BRANCHES).add(block.getValue().get());

            // Vines are added to SHEARABLE_BLOCKS directly here; fur blocks reach the same tag
            // later through FUR_BLOCKS.
            if(block.getValue().get() instanceof ExtendedVineBlock)
                tag(ExtendedTags.Blocks.SHEARABLE_BLOCKS).add(block.getValue().get());

            // The four checks below put each strippable or stripped log and wood type in its own
            // CHARRABLE tag.
            if(block.getValue().get() instanceof StrippableLogBlock)
                tag(CHARRABLE_LOGS).add(block.getValue().get());

            if(block.getValue().get() instanceof StrippableWoodBlock)
                tag(CHARRABLE_WOODS).add(block.getValue().get());

            if(block.getValue().get() instanceof LOTRStrippedLogBlock)
                tag(CHARRABLE_STRIPPED_LOGS).add(block.getValue().get());

            if(block.getValue().get() instanceof LOTRStrippedWoodBlock)
                tag(CHARRABLE_STRIPPED_WOODS).add(block.getValue().get());

            // Fur blocks are picked only by name: any key containing one of these three
            // substrings, for example "black_fur_carpet", joins FUR_BLOCKS whatever its class.
            if(block.getKey().contains("packed_fur") || block.getKey().contains("fur_bundle") || block.getKey().contains("fur_carpet"))
                tag(ExtendedTags.Blocks.FUR_BLOCKS).add(block.getValue().get());
        }

        // Five rock blocks from LOTRBlocks are added to BlockTags.field_242172_aH; the moss tag
        // below includes that whole tag.
        tag(BlockTags.field_242172_aH).add(LOTRBlocks.BLUE_ROCK.get()).add(LOTRBlocks.GONDOR_ROCK.get()).add(LOTRBlocks.MORDOR_ROCK.get()).add(LOTRBlocks.RED_ROCK.get()).add(LOTRBlocks.ROHAN_ROCK.get());

        // MOSS_REPLACEABLE combines tag references with single blocks, so its final contents also
        // include the five rocks above and the two dirt blocks added to Tags.Blocks.DIRT on the
        // next statement.
        tag(ExtendedTags.Blocks.MOSS_REPLACEABLE)
                .addTag(BlockTags.field_242172_aH)
                .add(Blocks.field_150395_bd)
                .add(ExtendedBlocks.MORDOR_MOSS_VINES.get())
                .addTag(Tags.Blocks.DIRT);

        // Barren dirt and the moss block join Forge's dirt tag, which also makes them part of
        // MOSS_REPLACEABLE through the reference above.
        tag(Tags.Blocks.DIRT).add(ExtendedBlocks.BARREN_DIRT.get()).add(ExtendedBlocks.MOSS_BLOCK.get());

        // References the three wood-family tags that are filled at the end of this method, so
        // every log, stripped log, wood and stripped wood in those families becomes part of
        // LOGS_THAT_BURN.
        tag(LOGS_THAT_BURN)
                .addTag(ExtendedTags.Blocks.CHESTNUT_LOGS)
                .addTag(ExtendedTags.Blocks.BANANA_LOGS)
                .addTag(ExtendedTags.Blocks.PLUM_LOGS);

        //Flower pots
        for(Map.Entry<ResourceLocation, Supplier<? extends Block>> potEntry : ((FlowerPotBlock) Blocks.field_150457_bL).getFullPotsView().entrySet())
                tag(ExtendedTags.Blocks.LARGE_FLOWER_POT_COMPATABLE).add(potEntry.getValue().get());

        //Storage Blocks
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_GALVORN).add(ExtendedBlocks.GALVORN_BLOCK.get());
        // Each storage tag holds exactly one block. The ExtendedBlocks and LOTRBlocks metals are
        // kept in separate groups because they are aggregated differently below.
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_BLACK_URUK_STEEL).add(ExtendedBlocks.BLACK_URUK_STEEL_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_GILDED_IRON).add(ExtendedBlocks.GILDED_IRON_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_MORGUL_STEEL).add(ExtendedBlocks.MORGUL_STEEL_BLOCK.get());

        // These four LOTRBlocks metal blocks are listed in Tags.Blocks.STORAGE_BLOCKS but not in
        // BlockTags.field_232875_ap_.
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_DWARVEN_STEEL).add(LOTRBlocks.DWARVEN_STEEL_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_ELVEN_STEEL).add(LOTRBlocks.ELVEN_STEEL_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_MITHRIL).add(LOTRBlocks.MITHRIL_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_URUK_STEEL).add(LOTRBlocks.URUK_STEEL_BLOCK.get());

        // Ten gem storage tags, each holding one ExtendedBlocks block; all ten are included in
        // both aggregate tags below.
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_TOPAZ).add(ExtendedBlocks.TOPAZ_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_AMETHYST).add(ExtendedBlocks.AMETHYST_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_SAPPHIRE).add(ExtendedBlocks.SAPPHIRE_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_RUBY).add(ExtendedBlocks.RUBY_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_AMBER).add(ExtendedBlocks.AMBER_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_DIAMOND).add(ExtendedBlocks.DIAMOND_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_OPAL).add(ExtendedBlocks.OPAL_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_EMERALD).add(ExtendedBlocks.EMERALD_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_PEARL).add(ExtendedBlocks.PEARL_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_CORAL).add(ExtendedBlocks.CORAL_BLOCK.get());

        // The durnor, edhelvir and gulduril blocks, like the LOTRBlocks metals, appear only in the
        // Forge aggregate.
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_DURNOR).add(LOTRBlocks.DURNOR_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_EDHELVIR).add(LOTRBlocks.EDHELVIR_BLOCK.get());
        tag(ExtendedTags.Blocks.STORAGE_BLOCKS_GULDURIL).add(LOTRBlocks.GULDURIL_BLOCK.get());

        // Aggregates 14 of the 21 storage tags: the four ExtendedBlocks metals and the ten gems.
        // The eight LOTRBlocks-based tags are left out of this one.
        tag(BlockTags.field_232875_ap_)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_GALVORN)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_BLACK_URUK_STEEL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_GILDED_IRON)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_MORGUL_STEEL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_TOPAZ)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_AMETHYST)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_SAPPHIRE)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_RUBY)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_AMBER)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_DIAMOND)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_OPAL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_EMERALD)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_PEARL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_CORAL);

        // Aggregates all 21 per-material storage tags into Forge's STORAGE_BLOCKS, so a block
        // listed in one material tag also shows up here.
        tag(Tags.Blocks.STORAGE_BLOCKS)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_GALVORN)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_BLACK_URUK_STEEL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_GILDED_IRON)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_MORGUL_STEEL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_DWARVEN_STEEL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_ELVEN_STEEL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_MITHRIL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_URUK_STEEL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_TOPAZ)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_AMETHYST)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_SAPPHIRE)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_RUBY)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_AMBER)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_DIAMOND)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_OPAL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_EMERALD)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_PEARL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_CORAL)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_DURNOR)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_EDHELVIR)
                .addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_GULDURIL);

        // Green fire joins BlockTags.field_232872_am_, and the hearth is the only member given to
        // GREEN_FIRE_BASE_BLOCKS.
        tag(BlockTags.field_232872_am_).add(ExtendedBlocks.GREEN_FIRE_BLOCK.get());
        tag(ExtendedTags.Blocks.GREEN_FIRE_BASE_BLOCKS).add(ExtendedBlocks.GREEN_FLAME_HEARTH_BLOCK.get());
        // The rope and the moss vines both go into BlockTags.field_232878_as_; the moss vines are
        // also in MOSS_REPLACEABLE.
        tag(BlockTags.field_232878_as_).add(ExtendedBlocks.ROPE.get()).add(ExtendedBlocks.MORDOR_MOSS_VINES.get());

        // Adds the fur tag as a reference, so any block the loop matched by fur name also counts
        // as shearable.
        tag(ExtendedTags.Blocks.SHEARABLE_BLOCKS)
                .addTag(ExtendedTags.Blocks.FUR_BLOCKS);

        // Each ore type gets its own tag. Most hold one block, but GULDURIL_ORE and
        // MORGUL_IRON_ORE each hold a Mordor and a stone variant.
        tag(ExtendedTags.Blocks.COPPER_ORE).add(LOTRBlocks.COPPER_ORE.get());
        tag(ExtendedTags.Blocks.NITER_ORE).add(LOTRBlocks.NITER_ORE.get());
        tag(ExtendedTags.Blocks.SALT_ORE).add(LOTRBlocks.SALT_ORE.get());
        tag(ExtendedTags.Blocks.SILVER_ORE).add(LOTRBlocks.SILVER_ORE.get());
        tag(ExtendedTags.Blocks.SULFUR_ORE).add(LOTRBlocks.SULFUR_ORE.get());
        tag(ExtendedTags.Blocks.TIN_ORE).add(LOTRBlocks.TIN_ORE.get());
        tag(ExtendedTags.Blocks.TOPAZ_ORE).add(ExtendedBlocks.TOPAZ_ORE.get());
        tag(ExtendedTags.Blocks.AMETHYST_ORE).add(ExtendedBlocks.AMETHYST_ORE.get());
        tag(ExtendedTags.Blocks.SAPPHIRE_ORE).add(ExtendedBlocks.SAPPHIRE_ORE.get());
        tag(ExtendedTags.Blocks.RUBY_ORE).add(ExtendedBlocks.RUBY_ORE.get());
        tag(ExtendedTags.Blocks.AMBER_ORE).add(ExtendedBlocks.AMBER_ORE.get());
        tag(ExtendedTags.Blocks.DIAMOND_ORE).add(ExtendedBlocks.DIAMOND_ORE.get());
        tag(ExtendedTags.Blocks.OPAL_ORE).add(ExtendedBlocks.OPAL_ORE.get());
        tag(ExtendedTags.Blocks.EMERALD_ORE).add(ExtendedBlocks.EMERALD_ORE.get());
        tag(ExtendedTags.Blocks.DURNOR_ORE).add(LOTRBlocks.DURNOR_ORE.get());
        tag(ExtendedTags.Blocks.EDHELVIR_ORE).add(LOTRBlocks.EDHELVIR_ORE.get());
        // Both gulduril ore variants share one tag, so the ORES aggregate needs only one reference
        // for them.
        tag(ExtendedTags.Blocks.GULDURIL_ORE)
                .add(LOTRBlocks.GULDURIL_ORE_MORDOR.get())
                .add(LOTRBlocks.GULDURIL_ORE_STONE.get());
        tag(ExtendedTags.Blocks.GLOWSTONE_ORE).add(LOTRBlocks.GLOWSTONE_ORE.get());
        tag(ExtendedTags.Blocks.MITHRIL_ORE).add(LOTRBlocks.MITHRIL_ORE.get());
        tag(ExtendedTags.Blocks.MORGUL_IRON_ORE)
                .add(LOTRBlocks.MORGUL_IRON_ORE_MORDOR.get())
                .add(LOTRBlocks.MORGUL_IRON_ORE_STONE.get());

        // Pulls all 20 per-ore tags into Forge's ORES. Because the aggregate holds references
        // rather than blocks, a new ore variant only needs adding to its own tag.
        tag(Tags.Blocks.ORES)
                .addTag(ExtendedTags.Blocks.TOPAZ_ORE)
                .addTag(ExtendedTags.Blocks.AMETHYST_ORE)
                .addTag(ExtendedTags.Blocks.SAPPHIRE_ORE)
                .addTag(ExtendedTags.Blocks.RUBY_ORE)
                .addTag(ExtendedTags.Blocks.AMBER_ORE)
                .addTag(ExtendedTags.Blocks.DIAMOND_ORE)
                .addTag(ExtendedTags.Blocks.OPAL_ORE)
                .addTag(ExtendedTags.Blocks.EMERALD_ORE)
                .addTag(ExtendedTags.Blocks.DURNOR_ORE)
                .addTag(ExtendedTags.Blocks.EDHELVIR_ORE)
                .addTag(ExtendedTags.Blocks.GULDURIL_ORE)
                .addTag(ExtendedTags.Blocks.GLOWSTONE_ORE)
                .addTag(ExtendedTags.Blocks.MITHRIL_ORE)
                .addTag(ExtendedTags.Blocks.MORGUL_IRON_ORE)
                .addTag(ExtendedTags.Blocks.COPPER_ORE)
                .addTag(ExtendedTags.Blocks.NITER_ORE)
                .addTag(ExtendedTags.Blocks.SALT_ORE)
                .addTag(ExtendedTags.Blocks.SILVER_ORE)
                .addTag(ExtendedTags.Blocks.SULFUR_ORE)
                .addTag(ExtendedTags.Blocks.TIN_ORE);

        //Chests, barrels
        tag(CHESTS).add(ExtendedBlocks.STONE_CHEST.get());
        // The reed basket and orc barrel are added to both BARRELS and BARRELS_WOODEN, each by its
        // own call.
        tag(BARRELS).add(ExtendedBlocks.REED_BASKET.get()).add(ExtendedBlocks.ORC_BARREL.get());
        tag(BARRELS_WOODEN).add(ExtendedBlocks.REED_BASKET.get()).add(ExtendedBlocks.ORC_BARREL.get());

        //Nested wood families
        tag(ExtendedTags.Blocks.CHESTNUT_LOGS)
                .add(ExtendedBlocks.CHESTNUT_LOG.get())
                .add(ExtendedBlocks.STRIPPED_CHESTNUT_LOG.get())
                .add(ExtendedBlocks.CHESTNUT_WOOD.get())
                .add(ExtendedBlocks.STRIPPED_CHESTNUT_WOOD.get());
        // Each wood family tag holds four blocks: log, stripped log, wood and stripped wood.
        // LOGS_THAT_BURN references these tags instead of listing the blocks again.
        tag(ExtendedTags.Blocks.BANANA_LOGS)
                .add(ExtendedBlocks.BANANA_LOG.get())
                .add(ExtendedBlocks.STRIPPED_BANANA_LOG.get())
                .add(ExtendedBlocks.BANANA_WOOD.get())
                .add(ExtendedBlocks.STRIPPED_BANANA_WOOD.get());
        // Plum follows the same four-block pattern as chestnut and banana.
        tag(ExtendedTags.Blocks.PLUM_LOGS)
                .add(ExtendedBlocks.PLUM_LOG.get())
                .add(ExtendedBlocks.STRIPPED_PLUM_LOG.get())
                .add(ExtendedBlocks.PLUM_WOOD.get())
                .add(ExtendedBlocks.STRIPPED_PLUM_WOOD.get());
    }

    /**
     * Maps a tag id to the output file for that tag.
     */
    @Override
    protected Path getPath(ResourceLocation pId) {
        // Joins the generator's func_200391_b() path with "data/", the id's func_110624_b() value,
        // "/tags/blocks/" and the id's func_110623_a() value plus ".json". For an id whose two
        // parts are "lotr" and "pillars", the result is data/lotr/tags/blocks/pillars.json under
        // that path.
        return generator.func_200391_b().resolve("data/" + pId.func_110624_b() + "/tags/blocks/" + pId.func_110623_a() + ".json");
    }

}
