// Stand-in for the game: net.minecraft.block.TrapDoorBlock.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/** A trapdoor: a hand opens and shuts it, except a metal one; redstone power opens any. */
public class TrapDoorBlock extends HorizontalBlock implements IWaterLoggable {
    public static final BooleanProperty field_176283_b = BlockStateProperties.field_208193_t;
    public static final BooleanProperty field_196381_c = BlockStateProperties.field_208194_u;
    public static final BooleanProperty field_204614_t = BlockStateProperties.field_208198_y;

    public TrapDoorBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The game also has a half property (top or bottom), which this stub neither registers nor
        // sets a default for.
        this.func_180632_j(this.func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(field_176283_b, false)
                .func_206870_a(field_196381_c, false).func_206870_a(field_204614_t, false));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        if (this.field_149764_J == Material.field_151573_f) {
            return ActionResultType.PASS;
        }
        state = state.func_235896_a_(field_176283_b);
        // Unlike the game, a waterlogged trapdoor gets no fluid tick scheduled after it toggles,
        // here or on a power change.
        world.func_180501_a(pos, state, 2);
        this.func_185731_a(player, world, pos, state.func_177229_b(field_176283_b));
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    /** neighborChanged: power coming or going opens or shuts it, a metal one too. */
    @Override
    public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
        boolean powered = world.func_175640_z(pos);
        if (!world.field_72995_K && powered != state.func_177229_b(field_196381_c)) {
            if (state.func_177229_b(field_176283_b) != powered) {
                state = state.func_206870_a(field_176283_b, powered);
                this.func_185731_a(null, world, pos, powered);
            }
            world.func_180501_a(pos, state.func_206870_a(field_196381_c, powered), 2);
        }
    }

    /** playSound: the trapdoor opening or shutting. */
    protected void func_185731_a(PlayerEntity player, World world, BlockPos pos, boolean open) {
        // Every material gets the same pair of sounds at pitch 1 here; the game picks iron or
        // wooden trapdoor sounds by material and varies the pitch slightly.
        world.func_184133_a(player, pos, open ? SoundEvents.field_187614_bV : SoundEvents.field_187612_bU, SoundCategory.BLOCKS, 1.0F, 1.0F);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D, field_176283_b, field_196381_c, field_204614_t);
    }
}
