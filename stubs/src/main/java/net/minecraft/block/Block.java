// Stand-in for the game: net.minecraft.block.Block.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;

public class Block extends AbstractBlock implements IItemProvider {
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;
    private Item item;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.create(BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    /** box(x1..z2) in sixteenths of a block. */
    public static net.minecraft.util.math.shapes.VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return net.minecraft.util.math.shapes.VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    public BlockState func_196258_a(net.minecraft.item.BlockItemUseContext context) {
        return func_176223_P();
    }

    public void func_180655_c(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, java.util.Random random) {
    }

    public net.minecraft.item.ItemStack func_185473_a(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, BlockState state) {
        return new net.minecraft.item.ItemStack(this);
    }

    /** The loader's pick-block hook: the clone stack. */
    public net.minecraft.item.ItemStack getPickBlock(BlockState state, net.minecraft.util.math.RayTraceResult target, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.entity.player.PlayerEntity player) {
        return func_185473_a(world, pos, state);
    }

    /** popResource: the stack drops as an item entity at the block (server side only). */
    public static void func_180635_a(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, net.minecraft.item.ItemStack stack) {
        if (!world.field_72995_K && !stack.func_190926_b()) {
            world.func_217376_c(new net.minecraft.entity.item.ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
        }
    }

    /** The loader's spawn hook: mobs may spawn on a block whose top is sturdy. */
    public boolean canCreatureSpawn(BlockState state, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.entity.EntitySpawnPlacementRegistry.PlacementType type, net.minecraft.entity.EntityType<?> entityType) {
        return state.func_224755_d(world, pos, net.minecraft.util.Direction.UP);
    }

    /** The loader's block-entity hooks: a block that provides one has one. */
    public boolean hasTileEntity(BlockState state) {
        return this instanceof ITileEntityProvider;
    }

    public net.minecraft.tileentity.TileEntity createTileEntity(BlockState state, net.minecraft.world.IBlockReader world) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_196283_a_(world) : null;
    }

    /** setPlacedBy: after a living entity placed this block with the stack. */
    public void func_180633_a(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, BlockState state, net.minecraft.entity.LivingEntity placer, net.minecraft.item.ItemStack stack) {
    }

    /** playerWillDestroy: just before a player breaks this block. */
    public void func_176208_a(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, BlockState state, net.minecraft.entity.player.PlayerEntity player) {
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    /** The loader's getBlock (IForgeBlock): this block. */
    public Block getBlock() {
        return this;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    public StateContainer<Block, BlockState> func_176194_O() {
        return field_176227_L;
    }

    /** asItem: the item registered for this block, or air. */
    @Override
    public Item func_199767_j() {
        if (item == null) {
            item = Item.field_179220_a.getOrDefault(this, Items.field_190931_a);
        }
        return item;
    }

    /** isPossibleToRespawnInThis: neither solid nor liquid, so a mob fits in it. */
    public boolean func_181623_g() {
        return !field_149764_J.func_76220_a() && !field_149764_J.func_76224_d();
    }

    public String func_149739_a() {
        return getRegistryName() == null ? "block.unregistered" : "block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.');
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
    protected static final java.util.Random RANDOM = new java.util.Random();

    /** canSupportCenter: the face of the block at pos is sturdy. */
    public static boolean func_220055_a(net.minecraft.world.IWorldReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction face) {
        return world.func_180495_p(pos).func_224755_d(world, pos, face);
    }

    /** pushEntitiesUp: the block turns from one state into another; here the new state is returned as it is. */
    public static BlockState func_199601_a(BlockState from, BlockState to, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos) {
        return to;
    }

    /** fallOn: the entity takes its fall damage. */
    public void func_180658_a(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, net.minecraft.entity.Entity entity, float fallDistance) {
        entity.func_225503_b_(fallDistance, 1.0F);
    }

    /** wasExploded: an explosion removed this block. */
    public void func_180652_a(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, net.minecraft.world.Explosion explosion) {
    }

    /** The loader's fire hooks: how fast fire spreads to the block and how readily it burns (0: never). */
    public int getFireSpreadSpeed(BlockState state, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction face) {
        return 0;
    }

    public int getFlammability(BlockState state, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction face) {
        return 0;
    }

    /** The loader's hook when fire catches the block. */
    public void catchFire(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction face, net.minecraft.entity.LivingEntity igniter) {
    }

    /** The loader's plant hook: whether the plant may grow on this block. */
    public boolean canSustainPlant(BlockState state, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction facing, net.minecraftforge.common.IPlantable plantable) {
        return false;
    }

    /** The loader's fertility hook. */
    public boolean isFertile(BlockState state, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos) {
        return false;
    }

    /** isFaceFull: the shape covers the whole face (a full block). */
    public static boolean func_208061_a(net.minecraft.util.math.shapes.VoxelShape shape, net.minecraft.util.Direction face) {
        if (shape.func_197766_b()) {
            return false;
        }
        net.minecraft.util.math.AxisAlignedBB box = shape.func_197752_a();
        return box.field_72340_a <= 0 && box.field_72338_b <= 0 && box.field_72339_c <= 0 && box.field_72336_d >= 1 && box.field_72337_e >= 1 && box.field_72334_f >= 1;
    }

    /** getId: a number for the state (its identity here), as the break event carries. */
    public static int func_196246_j(BlockState state) {
        return state == null ? 0 : System.identityHashCode(state);
    }

    /** getDrops: the block's item, when it has one (no loot tables here). */
    public static java.util.List<net.minecraft.item.ItemStack> func_220077_a(BlockState state, net.minecraft.world.server.ServerWorld world, net.minecraft.util.math.BlockPos pos, net.minecraft.tileentity.TileEntity tileEntity, net.minecraft.entity.Entity entity, net.minecraft.item.ItemStack tool) {
        net.minecraft.item.ItemStack drop = new net.minecraft.item.ItemStack(state.func_177230_c().func_199767_j());
        return drop.func_190926_b() ? java.util.Collections.emptyList() : java.util.Collections.singletonList(drop);
    }
}
