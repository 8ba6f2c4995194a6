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

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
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

    public String func_149739_a() {
        return getRegistryName() == null ? "block.unregistered" : "block." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.');
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
