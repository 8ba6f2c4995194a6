/*
 * Replaces the parent's click handling. When the block's material is Material.field_151573_f and
 * makeMetalDoorsRequirePower is enabled, a click does nothing here. Otherwise the click derives a
 * new state from field_176283_b, stores it and reports the result.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ExtendedTrapDoorBlock extends TrapDoorBlock {
    public ExtendedTrapDoorBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
    @Override
    public ActionResultType func_225533_a_(BlockState blockState, World world, BlockPos blockPos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // PASS leaves the state as it is and lets the click go on to other handling.
        if (this.field_149764_J == Material.field_151573_f && ExtendedServerConfig.makeMetalDoorsRequirePower.get()) {
            return ActionResultType.PASS;
        } else {
            BlockState blockstate = blockState.func_235896_a_(field_176283_b);
            world.func_180501_a(blockPos, blockstate, 2);
            // When field_204614_t is set, a tick for Fluids.field_204546_a is scheduled at this
            // position, using that fluid's own delay for this world.
            if (blockstate.func_177229_b(field_204614_t)) {
                world.func_205219_F_().func_205360_a(blockPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
            }

            // func_185731_a gets the field_176283_b value read from the new state, not the old
            // one.
            this.func_185731_a(player, world, blockPos, blockstate.func_177229_b(field_176283_b));

            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
    }
}
