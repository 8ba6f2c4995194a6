package com.github.belnetec.lotrrextended.common.block;

import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerTypes;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEBannerTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEHangingBannerTileEntity;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * A faction banner, two blocks high. A standing banner is placed as its lower half and the upper
 * half goes above; a hanging one is placed as its upper half under a block and the lower half goes
 * below. Both halves hold a block entity; only a standing banner's lower half protects land
 * (ExtendedMEBannerTileEntity).
 */
public class ExtendedMEBannerBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.field_208163_P;

    private final ExtendedBannerTypes banner;
    private final boolean hanging;

    public ExtendedMEBannerBlock(ExtendedBannerTypes banner, boolean hanging, AbstractBlock.Properties properties) {
        super(properties);
        this.banner = banner;
        this.hanging = hanging;
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HALF, hanging ? DoubleBlockHalf.UPPER : DoubleBlockHalf.LOWER));
    }

    public ExtendedBannerTypes getBanner() {
        return this.banner;
    }

    public boolean isHanging() {
        return this.hanging;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(HALF);
    }

    /**
     * As a door: none (nothing is placed) where the other half's position cannot be replaced.
     */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockPos pos = context.func_195995_a();
        BlockPos otherPos = this.hanging ? pos.func_177977_b() : pos.func_177984_a();
        return context.func_195991_k().func_180495_p(otherPos).func_196953_a(context) ? this.func_176223_P() : null;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this.hanging ? new ExtendedMEHangingBannerTileEntity() : new ExtendedMEBannerTileEntity();
    }

    /**
     * Places the other half. A standing banner takes over the settings its item carries; one that
     * has no placer yet belongs to the player who placed it.
     */
    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        BlockPos otherPos = this.hanging ? pos.func_177977_b() : pos.func_177984_a();
        world.func_180501_a(otherPos, state.func_206870_a(HALF, this.hanging ? DoubleBlockHalf.LOWER : DoubleBlockHalf.UPPER), 3);
        if (world.field_72995_K || this.hanging) {
            return;
        }
        TileEntity tileEntity = world.func_175625_s(pos);
        if (tileEntity instanceof ExtendedMEBannerTileEntity) {
            ExtendedMEBannerTileEntity banner = (ExtendedMEBannerTileEntity) tileEntity;
            if (stack.func_77942_o()) {
                banner.loadProtectionData(stack.func_77978_p());
            }
            if (banner.getPlacedPlayerUUID() == null && placer instanceof PlayerEntity) {
                PlayerEntity player = (PlayerEntity) placer;
                banner.setPlacedPlayerNameAndID(player.func_110124_au(), player.func_146103_bH().getName());
            }
            banner.markAndUpdate();
        }
    }

    /**
     * Breaking either half removes both. Outside creative mode the banner drops as its item, a
     * standing one with its protection settings.
     */
    @Override
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
        boolean lower = state.func_177229_b(HALF) == DoubleBlockHalf.LOWER;
        BlockPos lowerPos = lower ? pos : pos.func_177977_b();
        BlockPos otherPos = lower ? pos.func_177984_a() : pos.func_177977_b();
        if (!world.field_72995_K && !player.func_184812_l_()) {
            TileEntity tileEntity = world.func_175625_s(lowerPos);
            ItemStack drop = tileEntity instanceof ExtendedMEBannerTileEntity ? ((ExtendedMEBannerTileEntity) tileEntity).getItem(this.banner) : new ItemStack(this.banner.getBannerItem().get());
            Block.func_180635_a(world, pos, drop);
        }
        if (world.func_180495_p(otherPos).func_177230_c() == this) {
            world.func_180501_a(otherPos, Blocks.field_150350_a.func_176223_P(), 35);
        }
    }
}
