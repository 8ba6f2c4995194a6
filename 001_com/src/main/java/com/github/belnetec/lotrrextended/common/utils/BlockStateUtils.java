/*
 * Builds a block state for one block from the property values of another state, copying each
 * property the target also has and leaving the rest at the target's own values. Every public entry
 * point funnels into the same loop, which checks that the target has a property before handing it
 * to copyProperty. The slab variant also maps a value between two distinct axis properties.
 */
package com.github.belnetec.lotrrextended.common.utils;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraftforge.fml.RegistryObject;

public class BlockStateUtils {
    /**
     * The registry entry is resolved at call time, so the block must already be registered when
     * this runs.
     */
    public static BlockState copyBlockStateToBlock(RegistryObject<Block> regBlock, BlockState previousBlockState) {
        return copyBlockStateToBlock(regBlock.get(), previousBlockState);
    }

    /**
     * Only the block of the first state is used; its current property values are discarded, unlike
     * the overwrite variant below.
     */
    public static BlockState copyBlockStateToBlockState(BlockState newBlockStateBlock, BlockState previousBlockState) {
        Block block = newBlockStateBlock.func_177230_c();
        return copyBlockStateToBlock(block, previousBlockState);
    }

    /**
     * Keeps the given state's values for any property the previous state lacks; e.g. with previous
     * properties A and B and a target having A and C, A is copied and C is kept.
     */
    public static BlockState copyBlockStateToBlockStateOverwrite(BlockState newBlockStateBlock, BlockState previousBlockState) {
        for (Property<?> property : previousBlockState.func_235904_r_()) {
            if (newBlockStateBlock.func_235901_b_(property)) {
                newBlockStateBlock = copyProperty(previousBlockState, newBlockStateBlock, property);
            }
        }
        return newBlockStateBlock;
    }

    public static BlockState copyBlockStateToBlockStateOverwriteSlab(BlockState newBlockStateBlock, BlockState previousBlockState) {
        for (Property<?> property : previousBlockState.func_235904_r_()) {
            if (newBlockStateBlock.func_235901_b_(property)) {
                newBlockStateBlock = copyProperty(previousBlockState, newBlockStateBlock, property);
            }
        }

        // Carry the axis across between the two axis properties; a vertical axis has no horizontal equivalent
        if (newBlockStateBlock.func_235901_b_(BlockStateProperties.field_208148_A) &&
                previousBlockState.func_235901_b_(BlockStateProperties.field_208199_z)) {
            newBlockStateBlock = copyDiffProperty(previousBlockState, newBlockStateBlock, BlockStateProperties.field_208199_z, BlockStateProperties.field_208148_A);
        }else if (newBlockStateBlock.func_235901_b_(BlockStateProperties.field_208199_z) &&
                previousBlockState.func_235901_b_(BlockStateProperties.field_208148_A)) {
            // A Y axis is not copied, so the target keeps its own horizontal axis value; the if
            // governs only the next line.
            if (previousBlockState.func_177229_b(BlockStateProperties.field_208148_A) != Direction.Axis.Y)
            newBlockStateBlock = copyDiffProperty(previousBlockState, newBlockStateBlock, BlockStateProperties.field_208148_A, BlockStateProperties.field_208199_z);
        }

        return newBlockStateBlock;
    }

    public static BlockState copyBlockStateToBlock(Block block,BlockState previousBlockState) {
        BlockState newBlockState = block.func_176223_P();
        for (Property<?> property : previousBlockState.func_177230_c().func_176194_O().func_177623_d()) {
            if (newBlockState.func_235901_b_(property)) {
                newBlockState = copyProperty(previousBlockState, newBlockState, property);
            }
        }
        return newBlockState;
    }

    /**
     * The type parameter captures the wildcard from Property<?>, so the value read and the value
     * set share one type.
     */
    private static <T extends Comparable<T>> BlockState copyProperty(BlockState previousBlockState, BlockState newBlockState, Property<T> property){
        return newBlockState.func_206870_a(property, previousBlockState.func_177229_b(property));
    }

    /**
     * Both properties must share the same value type T.
     */
    private static <T extends Comparable<T>> BlockState copyDiffProperty(BlockState previousBlockState, BlockState newBlockState, Property<T> propertyOld, Property<T> propertyNew){
        return newBlockState.func_206870_a(propertyNew, previousBlockState.func_177229_b(propertyOld));
    }
}
