/*
 * A TNT-style bomb block with a fixed strength and fire flag, both set at construction. It is lit
 * either by using an orc torch on it or by being caught in another explosion. Either way a primed
 * bomb entity is spawned on the server, centred on the block, and given the same strength and fire
 * flag. The torch path also clears the block, uses a fuse of fixed length and plays a sound. The
 * explosion path uses a shorter, randomised fuse.
 */
package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.entity.item.ExtendedOrcBombEntity;

import javax.annotation.Nullable;

import lotr.common.init.LOTRItems;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.TNTBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class ExtendedOrcBombBlock extends TNTBlock {
    /**
     * The bomb is narrower and lower than a full block: 12 by 12 pixels and 13 pixels tall.
     */
    private static final VoxelShape SHAPE = Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);
    /**
     * Passed on to each spawned entity, and it also lengthens both fuses. It must be at least 0,
     * or the random bound in the explosion path would not be positive.
     */
    private final int strength;
    private final boolean fire;

    public ExtendedOrcBombBlock(AbstractBlock.Properties properties, int strength, boolean fire) {
        super(properties);
        this.strength = strength;
        this.fire = fire;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    public ActionResultType func_225533_a_(BlockState pState, World pLevel, BlockPos pPos, PlayerEntity pPlayer, Hand pHand, BlockRayTraceResult pHit) {
        ItemStack itemstack = pPlayer.func_184586_b(pHand);
        Item item = itemstack.func_77973_b();
        // Only an orc torch lights the bomb here; any other held item returns PASS.
        if (item != LOTRItems.ORC_TORCH.get()) {
            return ActionResultType.PASS;
        } else {
            this.catchFire(pState, pLevel, pPos, pHit.func_216354_b(), pPlayer);
            // The block is cleared after the entity is spawned. Flags 1, 2 and 8 also notify
            // neighbours.
            pLevel.func_180501_a(pPos, Blocks.field_150350_a.func_176223_P(), 11);
            if (!pPlayer.func_184812_l_()) {
                // Lighting costs one point of durability. If the torch breaks, the break is
                // broadcast for the hand that held it.
                itemstack.func_222118_a(1, pPlayer, (player) -> {
                    player.func_213334_d(pHand);
                });
            }

            return ActionResultType.func_233537_a_(pLevel.field_72995_K);
        }
    }

    public void func_180652_a(World pLevel, BlockPos pPos, Explosion pExplosion) {
        if (!pLevel.field_72995_K) {
            // The player or mob credited is the source of the explosion that set this bomb off.
            ExtendedOrcBombEntity tntentity = new ExtendedOrcBombEntity(pLevel, (double)pPos.func_177958_n() + 0.5D, (double)pPos.func_177956_o(), (double)pPos.func_177952_p() + 0.5D, pExplosion.func_94613_c());
            // A chained bomb gets a short random fuse. For example, strength 0 gives 10 to 38
            // ticks and strength 2 gives 10 to 58.
            tntentity.func_184534_a((short)(pLevel.field_73012_v.nextInt(20) + 10 + pLevel.field_73012_v.nextInt(10 * (strength+1))));
            tntentity.setStrength(strength);
            tntentity.setFire(fire);
            pLevel.func_217376_c(tntentity);
        }

    }

    /**
     * The face is ignored. Every lighting goes through the same primed path, crediting the
     * igniter, which may be null.
     */
    public void catchFire(BlockState state, World world, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        explodeExtended(world, pos, igniter, strength, fire);
    }

    private static void explodeExtended(World pLevel, BlockPos pPos, @Nullable LivingEntity pEntity, int pStrength, boolean pFire) {
        // On the client nothing happens here. For example, strength 0 gives a 100-tick fuse and
        // strength 2 gives 140.
        if (!pLevel.field_72995_K) {
            ExtendedOrcBombEntity tntentity = new ExtendedOrcBombEntity(pLevel, (double)pPos.func_177958_n() + 0.5D, (double)pPos.func_177956_o(), (double)pPos.func_177952_p() + 0.5D, pEntity);
            // Stronger bombs burn a longer fuse
            tntentity.func_184534_a((short)(80 + (20*(pStrength+1))));
            tntentity.setStrength(pStrength);
            tntentity.setFire(pFire);
            pLevel.func_217376_c(tntentity);
            pLevel.func_184148_a(null, tntentity.func_226277_ct_(), tntentity.func_226278_cu_(), tntentity.func_226281_cx_(), SoundEvents.field_187904_gd, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
    }
    /**
     * High values make fire spread onto this block and burn it quickly.
     */
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {return 15;}

    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {return 100;}

    public int getBombStrength() {
        return strength;
    }

    public boolean isBombFire() {
        return fire;
    }

    /**
     * Pathfinding never routes mobs through the bomb.
     */
    public boolean func_196266_a(BlockState pState, IBlockReader pLevel, BlockPos pPos, PathType pType) {
        return false;
    }
}
