/*
 * Defines a rack block that hangs on a wall, floor or ceiling and holds at most one item in its
 * ExtendedWeaponRackTileEntity. On the server, right-clicking with an accepted item stores one of
 * it. The branch picked by the player's func_213453_ef check gives the item back or drops it, and
 * an empty hand on a filled rack flips FAKE_PROPERTY. The rack's shape comes from its face and
 * facing, its comparator output is 15 while filled, and pick-block returns the stored item.
 * Replacing the rack with a different block drops the stored item. isValidWeaponRackItem is the
 * shared acceptance test: it checks two item tags first, then item classes.
 */
package com.github.belnetec.lotrrextended.common.block.containers;

import com.github.belnetec.lotrrextended.common.init.ExtendedTags;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedWeaponRackTileEntity;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.BowItem;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.FishingRodItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.OnAStickItem;
import net.minecraft.item.ShearsItem;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.item.TridentItem;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

@SuppressWarnings("deprecation")
public class ExtendedWeaponRackBlock extends HorizontalFaceBlock {
    /**
     * Extra boolean state that an empty-hand click on a filled rack flips; it starts false and
     * placement sets it to false again. Its registered name differs from the field name.
     */
    public static final BooleanProperty FAKE_PROPERTY = BooleanProperty.func_177716_a("faker_property");

    /**
     * Shapes are in pixel units of one block (0 to 16). Wall shapes are 4 pixels deep against one
     * side, 14 wide and span heights 4 to 10. Floor shapes rise from 0 to 11 and ceiling shapes
     * hang from 16 down to 3, each 6 wide and 14 long.
     */
    protected static final VoxelShape NORTH_AABB = Block.func_208617_a(1.0D, 4.0D, 12.0D, 15.0D, 10.0D, 16.0D);
    protected static final VoxelShape SOUTH_AABB = Block.func_208617_a(1.0D, 4.0D, 0.0D, 15.0D, 10.0D, 4.0D);
    protected static final VoxelShape WEST_AABB = Block.func_208617_a(12.0D, 4.0D, 1.0D, 16.0D, 10.0D, 15.0D);
    protected static final VoxelShape EAST_AABB = Block.func_208617_a(0.0D, 4.0D, 1.0D, 4.0D, 10.0D, 15.0D);
    protected static final VoxelShape UP_AABB_Z = Block.func_208617_a(5.0D, 0.0D, 1.0D, 11.0D, 11.0D, 15.0D);
    protected static final VoxelShape UP_AABB_X = Block.func_208617_a(1.0D, 0.0D, 5.0D, 15.0D, 11.0D, 11.0D);
    protected static final VoxelShape DOWN_AABB_Z = Block.func_208617_a(5.0D, 3.0D, 1.0D, 11.0D, 16.0D, 15.0D);
    protected static final VoxelShape DOWN_AABB_X = Block.func_208617_a(1.0D, 3.0D, 5.0D, 15.0D, 16.0D, 11.0D);

    public ExtendedWeaponRackBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Default state is facing north, on a wall, flag off; these three properties must match
        // the ones registered in func_206840_a.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(field_185512_D, Direction.NORTH)
                .func_206870_a(field_196366_M, AttachFace.WALL)
                .func_206870_a(FAKE_PROPERTY, false));
    }

    /**
     * Picks the shape by face first, then by facing. Floor and ceiling only look at the facing's
     * axis: facing east or west (axis X) gives the _Z shape, which is 6 pixels wide in x (5 to 11)
     * and 14 long in z (1 to 15), while north or south gives the _X shape. Any face that is
     * neither floor nor wall falls through to the ceiling shapes.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos,
                                    ISelectionContext context) {
        switch(state.func_177229_b(field_196366_M)) {
            case FLOOR:
                switch(state.func_177229_b(field_185512_D).func_176740_k()) {
                    case X:
                        return UP_AABB_Z;
                    default:
                        return UP_AABB_X;
                }
            case WALL:
                switch(state.func_177229_b(field_185512_D)) {
                    case EAST:
                        return EAST_AABB;
                    case WEST:
                        return WEST_AABB;
                    case SOUTH:
                        return SOUTH_AABB;
                    default:
                        return NORTH_AABB;
                }
            case CEILING:
            default:
                switch(state.func_177229_b(field_185512_D).func_176740_k()) {
                    case X:
                        return DOWN_AABB_Z;
                    default:
                        return DOWN_AABB_X;
                }
        }
    }

    /**
     * Keeps the parent's choice of face and facing and forces the flag off; when the parent
     * returns null (no valid placement), that null is passed through.
     */
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockState state = super.func_196258_a(context);
        return state != null ? super.func_196258_a(context).func_206870_a(FAKE_PROPERTY, false) : state;
    }

    /**
     * After placement, a rack tile entity found at the position has onLoad run and is then set
     * again at the same position.
     */
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer,
                              ItemStack stack) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof ExtendedWeaponRackTileEntity) {
            tileentity.onLoad();
            worldIn.func_175690_a(pos, tileentity);
        }
    }

    /**
     * Acts only on the server and only when a rack tile entity is present; otherwise nothing
     * changes, yet SUCCESS is still returned, so every path ends in SUCCESS.
     */
    public ActionResultType func_225533_a_(BlockState blockState, World world, BlockPos pos, PlayerEntity player,
                                           Hand unused, BlockRayTraceResult hit) {

        TileEntity tileentity = world.func_175625_s(pos);
        if (!world.field_72995_K && tileentity instanceof ExtendedWeaponRackTileEntity) {
            ExtendedWeaponRackTileEntity entity = (ExtendedWeaponRackTileEntity)tileentity;
            // In this branch a filled rack is emptied: the item is copied before the slot is
            // cleared, then put into an empty main hand or else spawned as an item entity at the
            // rack. An empty rack does nothing here.
            if (player.func_213453_ef()) {
                if (entity.hasItem()) {
                    ItemStack toDrop = entity.getContainedItem().func_77946_l();
                    entity.setContainedItem(ItemStack.field_190927_a);
                    if (player.func_184614_ca().func_190926_b()) {
                        player.func_184611_a(Hand.MAIN_HAND, toDrop);
                    } else
                        func_180635_a(world, pos, toDrop);

                    // Pitch is 2.0 plus 1.4 times the difference of two random floats, so it falls
                    // between 0.6 and 3.4; for example, 0.7 and 0.2 give 2.7.
                    world.func_184133_a(null, pos, SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.2F,
                            (player.func_70681_au().nextFloat() - player.func_70681_au().nextFloat()) * 1.4F + 2.0F);
                }
            } else {
                ItemStack stack = player.func_184614_ca();
                // Only an empty rack accepts an item, and only one that isValidWeaponRackItem
                // allows. The rack keeps one, and the held stack shrinks by one. An empty hand
                // on a filled rack toggles FAKE_PROPERTY.
                if (!stack.func_190926_b() && !entity.hasItem() && ExtendedWeaponRackBlock.isValidWeaponRackItem(stack)) {
                    // A one-item copy is stored before the held stack shrinks by one, so a held
                    // stack of 3 leaves 2 in hand and 1 on the rack.
                    ItemStack copy = stack.func_77946_l();
                    copy.func_190920_e(1);
                    entity.setContainedItem(copy);
                    stack.func_190918_g(1);
                    world.func_184133_a(null, pos, SoundEvents.field_187713_n, SoundCategory.PLAYERS, 0.2F,
                            (player.func_70681_au().nextFloat() - player.func_70681_au().nextFloat()) * 1.4F + 2.0F);
                    return ActionResultType.SUCCESS;
                } else if (entity.hasItem() && stack.func_190926_b()) {
                    // Flag 3 both updates neighbours and sends the change to clients; the flag
                    // read from the current state is inverted, so repeated clicks alternate true
                    // and false.
                    world.func_180501_a(pos,
                            blockState.func_206870_a(FAKE_PROPERTY, !(boolean)blockState.func_177229_b(FAKE_PROPERTY)),
                            3);
                }
            }
        }
        return ActionResultType.SUCCESS;
    }

    /**
     * Every state of this block gets a rack tile entity, because that is where the stored item
     * lives.
     */
    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    /**
     * No mob can spawn on the rack, whatever the state or entity type.
     */
    @SuppressWarnings("rawtypes")
	@Override
    public boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos,
                                    EntitySpawnPlacementRegistry.PlacementType type, EntityType<?> entityType) {
        return false;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new ExtendedWeaponRackTileEntity();
    }

    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Registers facing, face and the flag, the same three the constructor's default state
        // sets.
        builder.func_206894_a(new Property[] { field_185512_D, field_196366_M, FAKE_PROPERTY });
    }

    @SuppressWarnings("unlikely-arg-type")
    @Override
    public void func_196243_a(BlockState blockState, World world, BlockPos blockPos, BlockState blockStateOther,
                              boolean isMoving) {
        // Runs only when the new state is a different block: the stored item is copied and dropped
        // at the rack's block coordinates, nearby comparators are updated, and the parent's
        // replacement handling runs. A state change within this block, such as the flag toggle,
        // skips all of it, so the item stays.
        if (!blockState.func_203425_a(blockStateOther.func_177230_c())) {
            TileEntity tileentity = world.func_175625_s(blockPos);
            if (tileentity instanceof ExtendedWeaponRackTileEntity) {
                InventoryHelper.func_180173_a(world, blockPos.func_177958_n(), blockPos.func_177956_o(),
                        blockPos.func_177952_p(), ((ExtendedWeaponRackTileEntity) tileentity).getContainedItem().func_77946_l());
                world.func_175666_e(blockPos, this);
            }

            super.func_196243_a(blockState, world, blockPos, blockStateOther, isMoving);
        }
    }

    public boolean func_149740_M(BlockState state) {
        return true;
    }

    @SuppressWarnings("deprecation")
    public int func_180641_l(BlockState p_180641_1_, World p_180641_2_, BlockPos p_180641_3_) {
        TileEntity tileentity = p_180641_2_.func_175625_s(p_180641_3_);
        if (tileentity instanceof ExtendedWeaponRackTileEntity) {
            return !((ExtendedWeaponRackTileEntity) tileentity).getContainedItem().func_190926_b() ? 15 : 0;
        }

        return 0;
    }

    /**
     * Returns a copy of the stored item when the rack is filled, and otherwise the block's normal
     * pick item.
     */
    public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
                                  PlayerEntity player) {
        TileEntity tileentity = world.func_175625_s(pos);
        if (tileentity instanceof ExtendedWeaponRackTileEntity) {
            ItemStack item = ((ExtendedWeaponRackTileEntity)tileentity).getContainedItem();
            if (!item.func_190926_b())
                return item.func_77946_l();
        }
        return super.getPickBlock(state, target, world, pos, player);
    }

    /**
     * Order matters. The exclusion tag is checked first and overrides everything, so a sword in
     * both tags is rejected. Next, any item in the inclusion tag is accepted, and finally swords,
     * tools, shears, tridents, bows, crossbows, on-a-stick items and fishing rods are accepted by
     * class. A null stack is rejected.
     */
    public static boolean isValidWeaponRackItem(ItemStack stack) {
        if (stack != null) {
            Item item = stack.func_77973_b();
            if (item.func_206844_a(ExtendedTags.Items.WEAPONRACK_ITEMS_EXCLUDE))
                return false;
            if (item.func_206844_a(ExtendedTags.Items.WEAPONRACK_ITEMS))
                return true;
            if (item instanceof SwordItem || item instanceof ToolItem || item instanceof ShearsItem)
                return true;
            if (item instanceof TridentItem)
                return true;
            if (item instanceof BowItem)
                return true;
            if (item instanceof CrossbowItem)
                return true;
            if (item instanceof OnAStickItem)
                return true;
            if (item instanceof FishingRodItem)
                return true;
        }

        return false;
    }
}
