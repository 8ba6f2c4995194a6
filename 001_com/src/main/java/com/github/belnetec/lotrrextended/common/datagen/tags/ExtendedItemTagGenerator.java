package com.github.belnetec.lotrrextended.common.datagen.tags;

import com.github.belnetec.lotrrextended.common.init.ExtendedTags;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Item tag provider. The item tags that twin a block tag (chains, wool blocks) take that block
 * tag's values, which name the blocks' items by the same ids.
 */
public class ExtendedItemTagGenerator extends ExtendedTagsProvider<Item> {
    private final ExtendedBlockTagGenerator blockTags;

    public ExtendedItemTagGenerator(DataGenerator generator, ExtendedBlockTagGenerator blockTags, String modId, ExistingFileHelper existingFileHelper) {
        super(generator, Registry.field_212630_s, modId, existingFileHelper);
        this.blockTags = blockTags;
    }

    @Override
    protected void addTags() {
        copy(ExtendedTags.Blocks.CHAINS, ExtendedTags.Items.CHAINS);
        copy(ExtendedTags.Blocks.WOOL_BLOCKS, ExtendedTags.Items.WOOL_BLOCKS);
        // a duck is fed, tempted and bred as the game's chickens are: with seeds
        this.tag(ExtendedTags.Items.DUCK_FOOD).add(Items.field_151014_N).add(Items.field_151081_bc).add(Items.field_151080_bb).add(Items.field_185163_cU);
    }

    /** Gives the item tag the values of the block tag; the block tags must be made first. */
    protected void copy(ITag.INamedTag<Block> blockTag, ITag.INamedTag<Item> itemTag) {
        List<String> values = blockTags.builders.get(blockTag.func_230234_a_());
        if (values == null) {
            throw new IllegalStateException("Block tag " + blockTag.func_230234_a_() + " is not made (block tags run before item tags)");
        }
        builders.computeIfAbsent(itemTag.func_230234_a_(), id -> new ArrayList<>()).addAll(values);
    }

    @Override
    protected Path getPath(ResourceLocation id) {
        return this.generator.func_200391_b().resolve("data/" + id.func_110624_b() + "/tags/items/" + id.func_110623_a() + ".json");
    }

    @Override
    public String func_200397_b() {
        return "Extended Renewed Item Tags Generator";
    }
}
