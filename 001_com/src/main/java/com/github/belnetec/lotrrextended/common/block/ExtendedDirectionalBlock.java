/*
 * Gives a block a FACING state that can take any of the six directions. The facing is set at
 * placement and turns or mirrors along with the block when it is rotated or flipped.
 */
package com.github.belnetec.lotrrextended.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/**
 * A block that faces any of the six directions: the face it was placed against.
 */
public class ExtendedDirectionalBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;

    public ExtendedDirectionalBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default facing is UP; it holds until placement picks a face.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.UP));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The facing comes from the face that was clicked, so a block set on top of a floor faces
        // up and one set against a wall's east side faces east.
        return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        // Mirroring works by turning the current facing with the rotation the mirror gives for it,
        // so it goes through the rotate override above.
        return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }
}
