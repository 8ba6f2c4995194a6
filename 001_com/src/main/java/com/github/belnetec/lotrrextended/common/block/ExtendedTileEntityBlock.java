package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSOpenStoneTextSignPacket;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedCrucibleTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedStoneTextSignTileEntity;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * A plain block that carries a tile entity of the given kind (the stone engraving, the crucible,
 * the grass void, the entity spawners).
 */
public class ExtendedTileEntityBlock extends Block {
    private final Supplier<? extends TileEntity> tileEntity;

    public ExtendedTileEntityBlock(AbstractBlock.Properties properties, Supplier<? extends TileEntity> tileEntity) {
        super(properties);
        this.tileEntity = tileEntity;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this.tileEntity.get();
    }

    /**
     * A crucible taken away drops what it holds and the experience it gathered, as the stone
     * grinder does (the fraction of a point is a chance of one more).
     */
    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity tileEntity = world.func_175625_s(pos);
            if (tileEntity instanceof ExtendedCrucibleTileEntity) {
                InventoryHelper.func_180175_a(world, pos, (ExtendedCrucibleTileEntity) tileEntity);
                float experience = ((ExtendedCrucibleTileEntity) tileEntity).takeExperience();
                int points = MathHelper.func_76141_d(experience);
                if (Math.random() < MathHelper.func_226164_h_(experience)) {
                    ++points;
                }
                while (points > 0) {
                    int orb = ExperienceOrbEntity.func_70527_a(points);
                    points -= orb;
                    world.func_217376_c(new ExperienceOrbEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, orb));
                }
                world.func_175666_e(pos, this);
            }
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }

    /**
     * A stone engraving placed by a player opens for that player to engrave, as the game's signs
     * do.
     */
    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        TileEntity tileEntity = world.func_175625_s(pos);
        if (!world.field_72995_K && placer instanceof ServerPlayerEntity && tileEntity instanceof ExtendedStoneTextSignTileEntity) {
            ((ExtendedStoneTextSignTileEntity) tileEntity).setAllowedPlayerEditor((ServerPlayerEntity) placer);
            ExtendedPacketHandler.sendToClient(new ExtendedSOpenStoneTextSignPacket(pos), (ServerPlayerEntity) placer);
        }
    }
}
