// Stand-in for the game: net.minecraft.block.ChestBlock.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.ChestType;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMerger;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.IBlockReader;

public class ChestBlock extends AbstractChestBlock<ChestTileEntity> {
    public static final DirectionProperty field_176459_a = HorizontalBlock.field_185512_D;
    public static final EnumProperty<ChestType> field_196314_b = EnumProperty.func_177709_a("type", ChestType.class);
    /** the single chest's shape */
    protected static final net.minecraft.util.math.shapes.VoxelShape field_196315_B = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D);
    public static final net.minecraft.state.BooleanProperty field_204511_c = BlockStateProperties.field_208198_y;

    public ChestBlock(AbstractBlock.Properties properties, Supplier<TileEntityType<? extends ChestTileEntity>> typeSupplier) {
        super(properties, typeSupplier);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176459_a, field_196314_b, field_204511_c);
    }

    /** isChestBlockedAt: a solid block sits on top of the chest. */
    public static boolean func_220108_a(net.minecraft.world.IWorld world, net.minecraft.util.math.BlockPos pos) {
        net.minecraft.util.math.BlockPos above = pos.func_177984_a();
        // The game also counts a cat sitting on the chest as blocking it; this stub checks only
        // the block above.
        return world.func_180495_p(above).func_224755_d(world, above, net.minecraft.util.Direction.DOWN);
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        // A chest whose block entity type is not registered has none.
        TileEntityType<? extends ChestTileEntity> type = field_226859_a_.get();
        return type == null ? null : type.func_200968_a();
    }

    /** getContainer: the chest's inventory at the position (a single chest here), or null. */
    public static net.minecraft.inventory.IInventory func_226916_a_(ChestBlock block, BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, boolean ignoreBlocked) {
        TileEntity tileEntity = world.func_175625_s(pos);
        // block, state and ignoreBlocked go unused; the game gives null for a blocked chest unless
        // ignoreBlocked is set, and joins the halves of a double chest.
        return tileEntity instanceof ChestTileEntity ? (ChestTileEntity) tileEntity : null;
    }
    /** getMenuProvider: the chest (or both halves) the combine step gives; none when blocked. */
    @Override
    public net.minecraft.inventory.container.INamedContainerProvider func_220052_b(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos) {
        return this.func_225536_a_(state, world, pos, false).apply(new TileEntityMerger.ICallback<ChestTileEntity, net.minecraft.inventory.container.INamedContainerProvider>() {
            @Override
            public net.minecraft.inventory.container.INamedContainerProvider func_225539_a_(ChestTileEntity first, ChestTileEntity second) {
                // The game gives a provider over both halves under the double-chest name; this
                // stub gives only the first.
                return first;
            }

            @Override
            public net.minecraft.inventory.container.INamedContainerProvider func_225538_a_(ChestTileEntity single) {
                return single;
            }

            @Override
            public net.minecraft.inventory.container.INamedContainerProvider func_225537_b_() {
                return null;
            }
        });
    }

    /** combine: this chest and, for a double chest, its other half (the half-pairing is not stood in here). */
    public TileEntityMerger.ICallbackWrapper<? extends ChestTileEntity> func_225536_a_(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, boolean skipBlockedCheck) {
        return TileEntityMerger.func_226924_a_(field_226859_a_.get(), s -> TileEntityMerger.Type.SINGLE, s -> s.func_177229_b(field_176459_a), field_176459_a, state, world, pos,
                skipBlockedCheck ? (w, p) -> false : ChestBlock::func_220108_a);
    }
}
