/*
 * Builds block tag data for the data generator. addTags walks every entry of
 * ExtendedBlocks.REGISTEREDBLOCKS and sorts each block into tags by its class, by a material test
 * or by substrings of its registry key. It then adds hand-listed blocks and nests whole tags
 * inside other tags. Tags are filled through the builders that the inherited tag() method returns,
 * so membership builds up across the independent checks and one block can land in several tags.
 * getPath maps each tag id to the JSON file it is written to under the generator's output folder.
 */
package com.github.belnetec.lotrrextended.common.datagen.tags;

import com.github.belnetec.lotrrextended.common.block.ExtendedChainBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedLanternBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedThreeTallPillarBlock;
import com.github.belnetec.lotrrextended.common.block.ExtendedVineBlock;
import com.github.belnetec.lotrrextended.common.block.beds.ExtendedBedBlock;
import com.github.belnetec.lotrrextended.common.block.beds.ExtendedFullModelBedBlock;
import com.github.belnetec.lotrrextended.common.init.ExtendedTags;

import java.nio.file.Path;
import java.util.Map;
import java.util.function.Supplier;

import lotr.common.block.AxialSlabBlock;
import lotr.common.block.BranchBlock;
import lotr.common.block.ExtendedBrazierBlock;
import lotr.common.block.ExtendedBurnableAxialSlabBlock;
import lotr.common.block.ExtendedBurnableLOTRStairsBlock;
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
import lotr.common.block.LogSlabBlock;
import lotr.common.block.LogStairsBlock;
import lotr.common.block.StrippableLogBlock;
import lotr.common.block.StrippableLogSlabBlock;
import lotr.common.block.StrippableLogStairsBlock;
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
 * A Block-typed ExtendedTagsProvider. Its only state beyond the parent's is the set of static
 * named tags below, which every instance shares.
 */
public class ExtendedBlockTagGenerator extends ExtendedTagsProvider<Block> {
    /**
     * Hands Registry.field_212618_g to the parent together with the mod id and file helper. The
     * parent keeps the generator, and getPath reads it back as this.generator.
     */
    public ExtendedBlockTagGenerator(DataGenerator generator, String modid, ExistingFileHelper existingFileHelper) {
        super(generator, Registry.field_212618_g, modid, existingFileHelper);
    }

    /**
     * These named tags are created once, when the class loads, and are reused as keys for tag().
     * Each id string given here is the tag id whose two parts getPath later uses to build the file
     * path.
     */
    public static final ITag.INamedTag<Block> PILLARS = BlockTags.func_199894_a("lotr:pillars");
    public static final ITag.INamedTag<Block> WOODEN_FENCES = BlockTags.func_199894_a("lotr:wooden_fences");
    public static final ITag.INamedTag<Block> WOODEN_FENCE_GATES = BlockTags.func_199894_a("lotr:wooden_fence_gates");
    public static final ITag.INamedTag<Block> LOG_SLABS = BlockTags.func_199894_a("lotr:log_slabs");
    public static final ITag.INamedTag<Block> LOG_STAIRS = BlockTags.func_199894_a("lotr:log_stairs");
    public static final ITag.INamedTag<Block> WOODEN_BEAMS = BlockTags.func_199894_a("lotr:wooden_beams");
    public static final ITag.INamedTag<Block> WOODEN_BEAM_SLABS = BlockTags.func_199894_a("lotr:wooden_beam_slabs");
    public static final ITag.INamedTag<Block> BRANCHES = BlockTags.func_199894_a("lotr:branches");
    /**
     * The four charrable tags are filled only by class in addTags. StrippableLogBlock,
     * StrippableWoodBlock, LOTRStrippedLogBlock and LOTRStrippedWoodBlock each feed one of them.
     */
    public static final ITag.INamedTag<Block> CHARRABLE_LOGS = BlockTags.func_199894_a("lotr:charrable_logs");
    public static final ITag.INamedTag<Block> CHARRABLE_WOODS = BlockTags.func_199894_a("lotr:charrable_woods");
    public static final ITag.INamedTag<Block> CHARRABLE_STRIPPED_LOGS = BlockTags.func_199894_a("lotr:charrable_stripped_logs");
    public static final ITag.INamedTag<Block> CHARRABLE_STRIPPED_WOODS = BlockTags.func_199894_a("lotr:charrable_stripped_woods");

    /**
     * Fills every tag this generator writes. The loop handles blocks that can be found by type or
     * name, and the statements after it add blocks and nested tags that are listed by hand.
     */
    @Override
    protected void addTags() {
        // Each check calls get() on the registry object again, so this must run only after those
        // objects hold their blocks. The ifs are not chained with else, so a block that matches
        // several checks is added to each matching tag.
        for(Map.Entry<String, RegistryObject<Block>> block : ExtendedBlocks.REGISTEREDBLOCKS.entrySet()){
            if(block.getValue().get() instanceof LOTRPillarBlock)
                this.tag(PILLARS).add(block.getValue().get());
            if(block.getValue().get() instanceof ExtendedThreeTallPillarBlock)
                this.tag(ExtendedTags.Blocks.FIXED_SIZE_PILLARS).add(block.getValue().get());
            if(block.getValue().get() instanceof LOTRPottedPlantBlock)
                this.tag(BlockTags.field_200032_i).add(block.getValue().get());
            // Both bed classes share one target tag, so full-model beds and ordinary extended beds
            // are grouped together.
            if(block.getValue().get() instanceof ExtendedBedBlock || block.getValue().get() instanceof ExtendedFullModelBedBlock)
                this.tag(BlockTags.field_219747_F).add(block.getValue().get());
            if(block.getValue().get() instanceof LOTRPlanksBlock)
                this.tag(BlockTags.field_199898_b).add(block.getValue().get());
            if(block.getValue().get() instanceof LOTRLeavesBlock)
                this.tag(BlockTags.field_206952_E).add(block.getValue().get());
            if(block.getValue().get() instanceof LOTRSaplingBlock)
                this.tag(BlockTags.field_200030_g).add(block.getValue().get());
            if(block.getValue().get() instanceof LOTRStandingSignBlock)
                this.tag(BlockTags.field_219751_T).add(block.getValue().get());
            if(block.getValue().get() instanceof LOTRWallSignBlock)
                this.tag(BlockTags.field_219752_U).add(block.getValue().get());
            if(block.getValue().get() instanceof LOTRWoodButtonBlock)
                this.tag(BlockTags.field_200151_d).add(block.getValue().get());
            // Trapdoors are split two ways. A LOTRTrapdoorBlock goes to field_212186_k, and the
            // negated test in the next check keeps it out of field_212185_E even if it is also a
            // TrapDoorBlock. That leaves the second tag for every other TrapDoorBlock.
            if(block.getValue().get() instanceof LOTRTrapdoorBlock)
                this.tag(BlockTags.field_212186_k).add(block.getValue().get());
            if(block.getValue().get() instanceof TrapDoorBlock && !(block.getValue().get() instanceof LOTRTrapdoorBlock))
                this.tag(BlockTags.field_212185_E).add(block.getValue().get());
            if(block.getValue().get() instanceof LOTRWoodPressurePlateBlock)
                this.tag(BlockTags.field_202896_j).add(block.getValue().get());
            // Doors follow the same two-way split as trapdoors. A LOTRDoorBlock goes to
            // field_200152_g and any other DoorBlock goes to field_200029_f.
            if(block.getValue().get() instanceof LOTRDoorBlock)
                this.tag(BlockTags.field_200152_g).add(block.getValue().get());
            if(block.getValue().get() instanceof DoorBlock && !(block.getValue().get() instanceof LOTRDoorBlock))
                this.tag(BlockTags.field_200029_f).add(block.getValue().get());
            // Every AxialSlabBlock joins field_203292_x, and the three nested checks may add it to
            // further tags.
            if(block.getValue().get() instanceof AxialSlabBlock){
                this.tag(BlockTags.field_203292_x).add(block.getValue().get());
                // The slab joins field_202895_i only when two conditions hold. First,
                // func_76217_h() must return true on the value reached through
                // field_235684_aB_.field_200953_a. Second, the block must not be an
                // ExtendedBurnableAxialSlabBlock, LogSlabBlock or StrippableLogSlabBlock. A slab
                // of one of those classes is left out even when the test is true.
                if(block.getValue().get().field_235684_aB_.field_200953_a.func_76217_h() && !(block.getValue().get() instanceof ExtendedBurnableAxialSlabBlock) && !(block.getValue().get() instanceof LogSlabBlock) && !(block.getValue().get() instanceof StrippableLogSlabBlock))
                    this.tag(BlockTags.field_202895_i).add(block.getValue().get());
                // These two tests go by the registry key, not the class. A key containing
                // "_log_slab" or "_wood_slab" joins LOG_SLABS, and one containing "_beam_slab"
                // joins WOODEN_BEAM_SLABS. For a key like "x_beam_slab" only the second test
                // matches. The tests are separate ifs, so a key holding both substrings would join
                // both tags.
                if(block.getKey().contains("_log_slab") || block.getKey().contains("_wood_slab"))
                    this.tag(LOG_SLABS).add(block.getValue().get());
                if(block.getKey().contains("_beam_slab"))
                    this.tag(WOODEN_BEAM_SLABS).add(block.getValue().get());
            }
            // Stairs mirror the slab logic. Every LOTRStairsBlock joins field_203291_w, and the
            // same func_76217_h() test, with three excluded classes, gates field_202894_h.
            if(block.getValue().get() instanceof LOTRStairsBlock){
                this.tag(BlockTags.field_203291_w).add(block.getValue().get());
                if(block.getValue().get().field_235684_aB_.field_200953_a.func_76217_h() && !(block.getValue().get() instanceof ExtendedBurnableLOTRStairsBlock) && !(block.getValue().get() instanceof LogStairsBlock) && !(block.getValue().get() instanceof StrippableLogStairsBlock))
                    this.tag(BlockTags.field_202894_h).add(block.getValue().get());
                // Keys are matched on "_wood_stairs" alone, so a stairs block joins LOG_STAIRS
                // only when its key contains that substring.
                if(block.getKey().contains("_wood_stairs"))
                    this.tag(LOG_STAIRS).add(block.getValue().get());
            }
            if(block.getValue().get() instanceof LOTRWallBlock)
                this.tag(BlockTags.field_219757_z).add(block.getValue().get());
            // Fences and fence gates are tagged only when the same func_76217_h() test passes. A
            // LOTRFenceBlock for which it is false gets no fence tag from this loop.
            if(block.getValue().get() instanceof LOTRFenceGateBlock && block.getValue().get().field_235684_aB_.field_200953_a.func_76217_h())
                this.tag(WOODEN_FENCE_GATES).add(block.getValue().get());
            if(block.getValue().get() instanceof LOTRFenceBlock && block.getValue().get().field_235684_aB_.field_200953_a.func_76217_h())
                this.tag(WOODEN_FENCES).add(block.getValue().get());
            // Torches, braziers and lanterns are three separate class checks that all feed
            // field_232877_ar_.
            if(block.getValue().get() instanceof LOTRTorchBlock)
                this.tag(BlockTags.field_232877_ar_).add(block.getValue().get());
            if(block.getValue().get() instanceof ExtendedBrazierBlock)
                this.tag(BlockTags.field_232877_ar_).add(block.getValue().get());
            if(block.getValue().get() instanceof ExtendedLanternBlock)
                this.tag(BlockTags.field_232877_ar_).add(block.getValue().get());
            if(block.getValue().get() instanceof WoodBeamBlock)
                this.tag(WOODEN_BEAMS).add(block.getValue().get());
            if(block.getValue().get() instanceof BranchBlock)
                this.tag(BRANCHES).add(block.getValue().get());
            // ExtendedVineBlock goes straight into SHEARABLE_BLOCKS. Fur reaches that tag only
            // indirectly, through the FUR_BLOCKS nesting added after the loop.
            if(block.getValue().get() instanceof ExtendedVineBlock)
                this.tag(ExtendedTags.Blocks.SHEARABLE_BLOCKS).add(block.getValue().get());
            if(block.getValue().get() instanceof StrippableLogBlock)
                this.tag(CHARRABLE_LOGS).add(block.getValue().get());
            if(block.getValue().get() instanceof StrippableWoodBlock)
                this.tag(CHARRABLE_WOODS).add(block.getValue().get());
            if(block.getValue().get() instanceof LOTRStrippedLogBlock)
                this.tag(CHARRABLE_STRIPPED_LOGS).add(block.getValue().get());
            if(block.getValue().get() instanceof LOTRStrippedWoodBlock)
                this.tag(CHARRABLE_STRIPPED_WOODS).add(block.getValue().get());
            // This check goes by the registry key, not the class. Any key containing "packed_fur",
            // "fur_bundle" or "fur_carpet" joins FUR_BLOCKS, whatever type the block is.
            if(block.getKey().contains("packed_fur") || block.getKey().contains("fur_bundle") || block.getKey().contains("fur_carpet"))
                this.tag(ExtendedTags.Blocks.FUR_BLOCKS).add(block.getValue().get());
            // ExtendedChainBlock entries share CHAINS with the single vanilla block added to it
            // after the loop.
            if(block.getValue().get() instanceof ExtendedChainBlock)
                this.tag(ExtendedTags.Blocks.CHAINS).add(block.getValue().get());
        }
        // The hand-listed entries start here. The five rock blocks go into field_242172_aH, and on
        // the next line into BASE_STONE_MIDDLE_EARTH, which also nests field_242172_aH as a whole.
        this.tag(BlockTags.field_242172_aH).add(LOTRBlocks.BLUE_ROCK.get()).add(LOTRBlocks.GONDOR_ROCK.get()).add(LOTRBlocks.MORDOR_ROCK.get()).add(LOTRBlocks.RED_ROCK.get()).add(LOTRBlocks.ROHAN_ROCK.get());
        this.tag(ExtendedTags.Blocks.BASE_STONE_MIDDLE_EARTH).addTag(BlockTags.field_242172_aH).add(LOTRBlocks.BLUE_ROCK.get()).add(LOTRBlocks.GONDOR_ROCK.get()).add(LOTRBlocks.MORDOR_ROCK.get()).add(LOTRBlocks.RED_ROCK.get()).add(LOTRBlocks.ROHAN_ROCK.get());
        // The slab and stairs tags each mix four vanilla blocks with the five LOTR rock variants.
        // The slab tag also takes four vertical slabs, giving 13 entries against 9 for stairs.
        this.tag(ExtendedTags.Blocks.BASE_STONE_SLAB_MIDDLE_EARTH).add(Blocks.field_150333_U).add(Blocks.field_222454_lr).add(Blocks.field_222458_lv).add(Blocks.field_222455_ls).add(LOTRBlocks.BLUE_ROCK_SLAB.get()).add(LOTRBlocks.GONDOR_ROCK_SLAB.get()).add(LOTRBlocks.MORDOR_ROCK_SLAB.get()).add(LOTRBlocks.RED_ROCK_SLAB.get()).add(LOTRBlocks.ROHAN_ROCK_SLAB.get()).add(LOTRBlocks.STONE_VERTICAL_SLAB.get()).add(LOTRBlocks.GRANITE_VERTICAL_SLAB.get()).add(LOTRBlocks.DIORITE_VERTICAL_SLAB.get()).add(LOTRBlocks.ANDESITE_VERTICAL_SLAB.get());
        this.tag(ExtendedTags.Blocks.BASE_STONE_STAIRS_MIDDLE_EARTH).add(Blocks.field_222438_lb).add(Blocks.field_222441_le).add(Blocks.field_222445_li).add(Blocks.field_222442_lf).add(LOTRBlocks.BLUE_ROCK_STAIRS.get()).add(LOTRBlocks.GONDOR_ROCK_STAIRS.get()).add(LOTRBlocks.MORDOR_ROCK_STAIRS.get()).add(LOTRBlocks.RED_ROCK_STAIRS.get()).add(LOTRBlocks.ROHAN_ROCK_STAIRS.get());
        // WASTE_BLOCK is placed in both field_241277_aC_ and field_232876_aq_, while
        // GREEN_FLAME_HEARTH_BLOCK goes only into the first.
        this.tag(BlockTags.field_241277_aC_).add(ExtendedBlocks.WASTE_BLOCK.get()).add(ExtendedBlocks.GREEN_FLAME_HEARTH_BLOCK.get());
        this.tag(BlockTags.field_232876_aq_).add(ExtendedBlocks.WASTE_BLOCK.get());
        // MOSS_REPLACEABLE nests Tags.Blocks.DIRT, which the next statement extends with
        // REMAINS_ORE. Through these two levels of nesting, the four remains blocks become members
        // of MOSS_REPLACEABLE. Nested tags are written as references, so the order of these two
        // statements does not change the result.
        this.tag(ExtendedTags.Blocks.MOSS_REPLACEABLE).addTag(BlockTags.field_242172_aH).add(Blocks.field_150395_bd).add(ExtendedBlocks.DEAD_MOSS_VINES.get()).add(ExtendedBlocks.WILLOW_VINES.get()).add(ExtendedBlocks.BARREN_DIRT.get()).addTag(Tags.Blocks.DIRT).add(ExtendedBlocks.MUD.get()).add(ExtendedBlocks.MUD_GRASS.get()).add(ExtendedBlocks.WASTE_BLOCK.get());
        this.tag(Tags.Blocks.DIRT).add(ExtendedBlocks.MOSS_BLOCK.get()).add(ExtendedBlocks.MUD.get()).add(ExtendedBlocks.MUD_GRASS.get()).add(ExtendedBlocks.BARREN_DIRT.get()).addTag(ExtendedTags.Blocks.REMAINS_ORE).add(ExtendedBlocks.WASTE_BLOCK.get());
        // Nesting BASE_STONE_MIDDLE_EARTH carries its members, and through it field_242172_aH,
        // into MIDDLE_EARTH_PLACEABLE_SURFACE. The tag also gets four vanilla blocks and the two
        // mud blocks.
        this.tag(ExtendedTags.Blocks.MIDDLE_EARTH_PLACEABLE_SURFACE).addTag(ExtendedTags.Blocks.BASE_STONE_MIDDLE_EARTH).add(Blocks.field_196658_i).add(Blocks.field_185774_da).add(ExtendedBlocks.MUD.get()).add(ExtendedBlocks.MUD_GRASS.get()).add(Blocks.field_150346_d).add(Blocks.field_196660_k);
        // field_232887_q_ receives the five per-species log tags, which are filled further down.
        // Each holds four blocks (log, stripped log, wood, stripped wood), for 20 blocks in total.
        this.tag(BlockTags.field_232887_q_).addTag(ExtendedTags.Blocks.CHESTNUT_LOGS).addTag(ExtendedTags.Blocks.BANANA_LOGS).addTag(ExtendedTags.Blocks.PLUM_LOGS).addTag(ExtendedTags.Blocks.WILLOW_LOGS).addTag(ExtendedTags.Blocks.EBONY_LOGS);
        this.tag(BlockTags.field_201151_l).add(ExtendedBlocks.BARREN_DIRT.get()).add(ExtendedBlocks.MOSS_BLOCK.get()).add(ExtendedBlocks.MUD.get()).add(ExtendedBlocks.MUD_GRASS.get()).add(ExtendedBlocks.WASTE_BLOCK.get());
        // REMAINS_ORE is nested here and in Tags.Blocks.DIRT above. Tags.Blocks.ORES, which nests
        // the other ore tags, does not include it.
        this.tag(BlockTags.field_219749_R).add(ExtendedBlocks.MOSS_BLOCK.get()).add(ExtendedBlocks.MUD.get()).add(ExtendedBlocks.MUD_GRASS.get()).addTag(ExtendedTags.Blocks.REMAINS_ORE).add(ExtendedBlocks.WASTE_BLOCK.get());
        // Copies potted-plant blocks from the flower pot's getFullPotsView() map into
        // LARGE_FLOWER_POT_COMPATABLE. The map holds whatever pots are registered when this runs,
        // so an empty map adds nothing here. The cast requires Blocks.field_150457_bL to be a
        // FlowerPotBlock; if it is not, a ClassCastException stops generation.
        for (Map.Entry<ResourceLocation, Supplier<? extends Block>> potEntry : ((FlowerPotBlock) Blocks.field_150457_bL).getFullPotsView().entrySet()) {
            // Entries whose key has func_110624_b() equal to "lotrfa" are skipped. Every other
            // entry's value is resolved with get() and added.
            if(potEntry.getKey().func_110624_b().equals("lotrfa"))
                continue;
            this.tag(ExtendedTags.Blocks.LARGE_FLOWER_POT_COMPATABLE).add(potEntry.getValue().get());
        }
        // Each per-material storage tag holds exactly one block. The two aggregate tags after this
        // list nest them by reference.
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_GALVORN).add(ExtendedBlocks.GALVORN_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_ORC_STEEL).add(LOTRBlocks.ORC_STEEL_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_BLACK_URUK_STEEL).add(ExtendedBlocks.BLACK_URUK_STEEL_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_GILDED_IRON).add(ExtendedBlocks.GILDED_IRON_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_MORGUL_STEEL).add(ExtendedBlocks.MORGUL_STEEL_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_DWARVEN_STEEL).add(LOTRBlocks.DWARVEN_STEEL_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_ELVEN_STEEL).add(LOTRBlocks.ELVEN_STEEL_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_MITHRIL).add(LOTRBlocks.MITHRIL_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_URUK_STEEL).add(LOTRBlocks.URUK_STEEL_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_TOPAZ).add(ExtendedBlocks.TOPAZ_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_AMETHYST).add(ExtendedBlocks.AMETHYST_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_SAPPHIRE).add(ExtendedBlocks.SAPPHIRE_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_RUBY).add(ExtendedBlocks.RUBY_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_AMBER).add(ExtendedBlocks.AMBER_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_DIAMOND).add(ExtendedBlocks.DIAMOND_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_OPAL).add(ExtendedBlocks.OPAL_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_EMERALD).add(ExtendedBlocks.EMERALD_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_PEARL).add(ExtendedBlocks.PEARL_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_CORAL).add(ExtendedBlocks.CORAL_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_DEAD_CORAL).add(ExtendedBlocks.DEAD_CORAL_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_DURNOR).add(LOTRBlocks.DURNOR_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_EDHELVIR).add(LOTRBlocks.EDHELVIR_BLOCK.get());
        this.tag(ExtendedTags.Blocks.STORAGE_BLOCKS_GULDURIL).add(LOTRBlocks.GULDURIL_BLOCK.get());
        // field_232875_ap_ nests 13 of these tags: the galvorn, black uruk steel, gilded iron and
        // morgul steel tags, plus the nine gem and pearl tags from topaz to pearl.
        this.tag(BlockTags.field_232875_ap_).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_GALVORN).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_BLACK_URUK_STEEL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_GILDED_IRON).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_MORGUL_STEEL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_TOPAZ).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_AMETHYST).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_SAPPHIRE).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_RUBY).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_AMBER).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_DIAMOND).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_OPAL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_EMERALD).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_PEARL);
        // Tags.Blocks.STORAGE_BLOCKS nests a wider set of 22 tags. To the 13 above it adds the
        // dwarven, elven, mithril and uruk steel tags and the coral, dead coral, durnor, edhelvir
        // and gulduril tags.
        this.tag(Tags.Blocks.STORAGE_BLOCKS).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_GALVORN).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_BLACK_URUK_STEEL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_GILDED_IRON).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_MORGUL_STEEL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_DWARVEN_STEEL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_ELVEN_STEEL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_MITHRIL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_URUK_STEEL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_TOPAZ).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_AMETHYST).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_SAPPHIRE).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_RUBY).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_AMBER).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_DIAMOND).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_OPAL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_EMERALD).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_PEARL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_CORAL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_DURNOR).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_EDHELVIR).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_GULDURIL).addTag(ExtendedTags.Blocks.STORAGE_BLOCKS_DEAD_CORAL);
        // GREEN_FIRE_BLOCK joins field_232872_am_, and GREEN_FLAME_HEARTH_BLOCK is the only entry
        // of GREEN_FIRE_BASE_BLOCKS.
        this.tag(BlockTags.field_232872_am_).add(ExtendedBlocks.GREEN_FIRE_BLOCK.get());
        this.tag(ExtendedTags.Blocks.GREEN_FIRE_BASE_BLOCKS).add(ExtendedBlocks.GREEN_FLAME_HEARTH_BLOCK.get());
        this.tag(BlockTags.field_232878_as_).add(ExtendedBlocks.ROPE.get()).add(ExtendedBlocks.DEAD_MOSS_VINES.get()).add(ExtendedBlocks.WILLOW_VINES.get());
        this.tag(ExtendedTags.Blocks.CHAINS).add(Blocks.field_235341_dI_);
        // SHEARABLE_BLOCKS ends up with the ExtendedVineBlock entries from the loop plus every
        // FUR_BLOCKS member by reference. That covers the name-matched fur blocks and
        // LOTRBlocks.FUR_BUNDLE, which is added at the end.
        this.tag(ExtendedTags.Blocks.SHEARABLE_BLOCKS).addTag(ExtendedTags.Blocks.FUR_BLOCKS);
        // Most ore tags hold one block. GULDURIL_ORE and MORGUL_IRON_ORE hold two each, and
        // REMAINS_ORE holds four.
        this.tag(ExtendedTags.Blocks.COPPER_ORE).add(LOTRBlocks.COPPER_ORE.get());
        this.tag(ExtendedTags.Blocks.NITER_ORE).add(LOTRBlocks.NITER_ORE.get());
        this.tag(ExtendedTags.Blocks.SALT_ORE).add(LOTRBlocks.SALT_ORE.get());
        this.tag(ExtendedTags.Blocks.SILVER_ORE).add(LOTRBlocks.SILVER_ORE.get());
        this.tag(ExtendedTags.Blocks.SULFUR_ORE).add(LOTRBlocks.SULFUR_ORE.get());
        this.tag(ExtendedTags.Blocks.TIN_ORE).add(LOTRBlocks.TIN_ORE.get());
        this.tag(ExtendedTags.Blocks.REMAINS_ORE).add(ExtendedBlocks.REMAINS_DWARF.get()).add(ExtendedBlocks.REMAINS_ELF.get()).add(ExtendedBlocks.REMAINS_MAN.get()).add(ExtendedBlocks.REMAINS_ORC.get());
        this.tag(ExtendedTags.Blocks.TOPAZ_ORE).add(ExtendedBlocks.TOPAZ_ORE.get());
        this.tag(ExtendedTags.Blocks.AMETHYST_ORE).add(ExtendedBlocks.AMETHYST_ORE.get());
        this.tag(ExtendedTags.Blocks.SAPPHIRE_ORE).add(ExtendedBlocks.SAPPHIRE_ORE.get());
        this.tag(ExtendedTags.Blocks.RUBY_ORE).add(ExtendedBlocks.RUBY_ORE.get());
        this.tag(ExtendedTags.Blocks.AMBER_ORE).add(ExtendedBlocks.AMBER_ORE.get());
        this.tag(ExtendedTags.Blocks.DIAMOND_ORE).add(ExtendedBlocks.DIAMOND_ORE.get());
        this.tag(ExtendedTags.Blocks.OPAL_ORE).add(ExtendedBlocks.OPAL_ORE.get());
        this.tag(ExtendedTags.Blocks.EMERALD_ORE).add(ExtendedBlocks.EMERALD_ORE.get());
        this.tag(ExtendedTags.Blocks.DURNOR_ORE).add(LOTRBlocks.DURNOR_ORE.get());
        this.tag(ExtendedTags.Blocks.EDHELVIR_ORE).add(LOTRBlocks.EDHELVIR_ORE.get());
        this.tag(ExtendedTags.Blocks.GULDURIL_ORE).add(LOTRBlocks.GULDURIL_ORE_MORDOR.get()).add(LOTRBlocks.GULDURIL_ORE_STONE.get());
        this.tag(ExtendedTags.Blocks.GLOWSTONE_ORE).add(LOTRBlocks.GLOWSTONE_ORE.get());
        this.tag(ExtendedTags.Blocks.MITHRIL_ORE).add(LOTRBlocks.MITHRIL_ORE.get());
        this.tag(ExtendedTags.Blocks.MORGUL_IRON_ORE).add(LOTRBlocks.MORGUL_IRON_ORE_MORDOR.get()).add(LOTRBlocks.MORGUL_IRON_ORE_STONE.get());
        // Tags.Blocks.ORES nests 20 ore tags. REMAINS_ORE is the one ore tag defined above that it
        // does not include.
        this.tag(Tags.Blocks.ORES).addTag(ExtendedTags.Blocks.TOPAZ_ORE).addTag(ExtendedTags.Blocks.AMETHYST_ORE).addTag(ExtendedTags.Blocks.SAPPHIRE_ORE).addTag(ExtendedTags.Blocks.RUBY_ORE).addTag(ExtendedTags.Blocks.AMBER_ORE).addTag(ExtendedTags.Blocks.DIAMOND_ORE).addTag(ExtendedTags.Blocks.OPAL_ORE).addTag(ExtendedTags.Blocks.EMERALD_ORE).addTag(ExtendedTags.Blocks.DURNOR_ORE).addTag(ExtendedTags.Blocks.EDHELVIR_ORE).addTag(ExtendedTags.Blocks.GULDURIL_ORE).addTag(ExtendedTags.Blocks.GLOWSTONE_ORE).addTag(ExtendedTags.Blocks.MITHRIL_ORE).addTag(ExtendedTags.Blocks.MORGUL_IRON_ORE).addTag(ExtendedTags.Blocks.COPPER_ORE).addTag(ExtendedTags.Blocks.NITER_ORE).addTag(ExtendedTags.Blocks.SALT_ORE).addTag(ExtendedTags.Blocks.SILVER_ORE).addTag(ExtendedTags.Blocks.SULFUR_ORE).addTag(ExtendedTags.Blocks.TIN_ORE);
        this.tag(Tags.Blocks.CHESTS).add(ExtendedBlocks.STONE_CHEST.get());
        // REED_BASKET and ORC_BARREL are listed directly in both Tags.Blocks.BARRELS and
        // Tags.Blocks.BARRELS_WOODEN, rather than one tag nesting the other.
        this.tag(Tags.Blocks.BARRELS).add(ExtendedBlocks.REED_BASKET.get()).add(ExtendedBlocks.ORC_BARREL.get());
        this.tag(Tags.Blocks.BARRELS_WOODEN).add(ExtendedBlocks.REED_BASKET.get()).add(ExtendedBlocks.ORC_BARREL.get());
        // Each species tag lists the log, stripped log, wood and stripped wood blocks. These are
        // the tags nested into field_232887_q_ above.
        this.tag(ExtendedTags.Blocks.CHESTNUT_LOGS).add(ExtendedBlocks.CHESTNUT_LOG.get()).add(ExtendedBlocks.STRIPPED_CHESTNUT_LOG.get()).add(ExtendedBlocks.CHESTNUT_WOOD.get()).add(ExtendedBlocks.STRIPPED_CHESTNUT_WOOD.get());
        this.tag(ExtendedTags.Blocks.BANANA_LOGS).add(ExtendedBlocks.BANANA_LOG.get()).add(ExtendedBlocks.STRIPPED_BANANA_LOG.get()).add(ExtendedBlocks.BANANA_WOOD.get()).add(ExtendedBlocks.STRIPPED_BANANA_WOOD.get());
        this.tag(ExtendedTags.Blocks.PLUM_LOGS).add(ExtendedBlocks.PLUM_LOG.get()).add(ExtendedBlocks.STRIPPED_PLUM_LOG.get()).add(ExtendedBlocks.PLUM_WOOD.get()).add(ExtendedBlocks.STRIPPED_PLUM_WOOD.get());
        this.tag(ExtendedTags.Blocks.WILLOW_LOGS).add(ExtendedBlocks.WILLOW_LOG.get()).add(ExtendedBlocks.STRIPPED_WILLOW_LOG.get()).add(ExtendedBlocks.WILLOW_WOOD.get()).add(ExtendedBlocks.STRIPPED_WILLOW_WOOD.get());
        this.tag(ExtendedTags.Blocks.EBONY_LOGS).add(ExtendedBlocks.EBONY_LOG.get()).add(ExtendedBlocks.STRIPPED_EBONY_LOG.get()).add(ExtendedBlocks.EBONY_WOOD.get()).add(ExtendedBlocks.STRIPPED_EBONY_WOOD.get());
        // WOOL_BLOCKS lists 16 vanilla blocks directly, with no nested tags.
        this.tag(ExtendedTags.Blocks.WOOL_BLOCKS).add(Blocks.field_196602_ba).add(Blocks.field_196567_aW).add(Blocks.field_196568_aX).add(Blocks.field_196565_aU).add(Blocks.field_196563_aS).add(Blocks.field_196569_aY).add(Blocks.field_196559_aO).add(Blocks.field_196564_aT).add(Blocks.field_196561_aQ).add(Blocks.field_196558_aN).add(Blocks.field_196557_aM).add(Blocks.field_196562_aR).add(Blocks.field_196566_aV).add(Blocks.field_196570_aZ).add(Blocks.field_196556_aL).add(Blocks.field_196560_aP);
        // FUR_BUNDLE from LOTRBlocks is added by hand, because the loop's name test covers only
        // entries of ExtendedBlocks.REGISTEREDBLOCKS.
        this.tag(ExtendedTags.Blocks.FUR_BLOCKS).add(LOTRBlocks.FUR_BUNDLE.get());
    }

    /**
     * Returns a fixed label for this provider. It does not vary with the mod id passed to the
     * constructor.
     */
    @Override
    public String func_200397_b() {
        return "Extended Renewed Block Tags Generator";
    }

    /**
     * Builds the output file from the generator's func_200391_b() directory and both parts of the
     * tag id. For an id whose func_110624_b() is "lotr" and func_110623_a() is "pillars", the
     * relative path is data/lotr/tags/blocks/pillars.json. Tags from other namespaces therefore
     * land in their own folders rather than under the mod id.
     */
    @Override
    protected Path getPath(ResourceLocation id) {
        return this.generator.func_200391_b().resolve("data/" + id.func_110624_b() + "/tags/blocks/" + id.func_110623_a() + ".json");
    }
}
