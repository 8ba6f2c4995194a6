// Stand-in for the game: net.minecraft.block.AbstractBlock.
package net.minecraft.block;

import java.util.Map;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.block.material.PushReaction;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.ITag;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material field_149764_J;
    protected final boolean field_149789_z;
    protected final SoundType field_149762_H;
    protected final float field_149781_w;
    protected final boolean field_149786_r;
    /** properties (made public by the mod's access transformer) */
    public final AbstractBlock.Properties field_235684_aB_;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_149764_J = properties.field_200953_a;
        this.field_149789_z = properties.hasCollision;
        this.field_149762_H = properties.soundType;
        this.field_149781_w = properties.explosionResistance;
        this.field_149786_r = properties.isRandomlyTicking;
        this.field_235684_aB_ = properties;
    }

    public PushReaction func_149656_h(BlockState state) {
        return field_149764_J.func_186274_m();
    }

    public SoundType func_220072_p(BlockState state) {
        return field_149762_H;
    }

    public float func_149638_a() {
        return field_149781_w;
    }

    public abstract net.minecraft.item.Item func_199767_j();

    // ---- behaviour the blocks override; the plain defaults ----
    public net.minecraft.util.math.shapes.VoxelShape func_220053_a(BlockState state, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.math.shapes.ISelectionContext context) {
        // Blocks with no collision get an empty shape here; the game's default returns a full
        // block whatever the collision flag.
        return field_149789_z ? net.minecraft.util.math.shapes.VoxelShapes.func_197868_b() : net.minecraft.util.math.shapes.VoxelShapes.func_197880_a();
    }

    public net.minecraft.util.math.shapes.VoxelShape func_220071_b(BlockState state, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.math.shapes.ISelectionContext context) {
        return field_149789_z ? func_220053_a(state, world, pos, context) : net.minecraft.util.math.shapes.VoxelShapes.func_197880_a();
    }

    public BlockState func_196271_a(BlockState state, net.minecraft.util.Direction facing, BlockState facingState, net.minecraft.world.IWorld world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.math.BlockPos facingPos) {
        return state;
    }

    public boolean func_196260_a(BlockState state, net.minecraft.world.IWorldReader world, net.minecraft.util.math.BlockPos pos) {
        return true;
    }

    public void func_220082_b(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    /** neighborChanged: the block at fromPos changed. */
    public void func_220069_a(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, Block fromBlock, net.minecraft.util.math.BlockPos fromPos, boolean isMoving) {
    }

    public void func_196243_a(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.func_177230_c() != newState.func_177230_c() && world.func_175625_s(pos) != null) {
            world.func_175713_t(pos);
        }
    }

    public void func_225542_b_(BlockState state, net.minecraft.world.server.ServerWorld world, net.minecraft.util.math.BlockPos pos, java.util.Random random) {
    }

    public void func_225534_a_(BlockState state, net.minecraft.world.server.ServerWorld world, net.minecraft.util.math.BlockPos pos, java.util.Random random) {
    }

    public net.minecraft.util.ActionResultType func_225533_a_(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand, net.minecraft.util.math.BlockRayTraceResult hit) {
        return net.minecraft.util.ActionResultType.PASS;
    }

    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    public BlockState func_185499_a(BlockState state, net.minecraft.util.Rotation rotation) {
        return state;
    }

    public BlockState func_185471_a(BlockState state, net.minecraft.util.Mirror mirror) {
        return state;
    }

    public net.minecraft.fluid.FluidState func_204507_t(BlockState state) {
        return net.minecraft.fluid.Fluids.field_204541_a.func_207188_f();
    }

    public net.minecraft.inventory.container.INamedContainerProvider func_220052_b(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos) {
        return null;
    }

    public boolean func_149740_M(BlockState state) {
        return false;
    }

    public int func_180641_l(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos) {
        return 0;
    }

    /** getSignal: the redstone power this block gives towards a neighbour (none unless it is a source). */
    public int func_180656_a(BlockState state, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction direction) {
        return 0;
    }

    public static class Properties {
        /** material (made public by the mod's access transformer) */
        public Material field_200953_a;
        MaterialColor color;
        boolean hasCollision = true;
        SoundType soundType = SoundType.field_185851_d;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        float explosionResistance;
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        boolean isRandomlyTicking;
        boolean canOcclude = true;
        boolean noDrops;
        ToolType harvestTool;
        int harvestLevel = -1;

        private Properties(Material material, MaterialColor color) {
            this.field_200953_a = material;
            this.color = color;
        }

        public static Properties func_200945_a(Material material) {
            // The colour stays null here, where the game takes the material's own map colour.
            return new Properties(material, null);
        }

        public static Properties func_200949_a(Material material, MaterialColor color) {
            return new Properties(material, color);
        }

        /** of(material, dye colour): the colour's map colour is not stood in. */
        public static Properties func_200952_a(Material material, net.minecraft.item.DyeColor color) {
            return new Properties(material, null);
        }

        /** copy(block): the properties the given block was made with. */
        public static Properties func_200950_a(AbstractBlock block) {
            Properties from = block.field_235684_aB_;
            Properties p = new Properties(from.field_200953_a, from.color);
            p.hasCollision = from.hasCollision;
            p.soundType = from.soundType;
            p.lightEmission = from.lightEmission;
            p.explosionResistance = from.explosionResistance;
            p.destroyTime = from.destroyTime;
            p.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
            p.isRandomlyTicking = from.isRandomlyTicking;
            p.canOcclude = from.canOcclude;
            p.noDrops = from.noDrops;
            p.harvestTool = from.harvestTool;
            p.harvestLevel = from.harvestLevel;
            return p;
        }

        public Properties func_200942_a() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        public Properties func_226896_b_() {
            this.canOcclude = false;
            return this;
        }

        public Properties func_200947_a(SoundType sound) {
            this.soundType = sound;
            return this;
        }

        public Properties func_235838_a_(ToIntFunction<BlockState> light) {
            this.lightEmission = light;
            return this;
        }

        public Properties func_200948_a(float destroyTime, float resistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, resistance);
            return this;
        }

        public Properties func_200946_b() {
            return func_200943_b(0.0F);
        }

        public Properties func_200943_b(float strength) {
            return func_200948_a(strength, strength);
        }

        public Properties func_200944_c() {
            this.isRandomlyTicking = true;
            return this;
        }

        public Properties func_222380_e() {
            this.noDrops = true;
            return this;
        }

        public Properties func_235861_h_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties harvestTool(ToolType tool) {
            this.harvestTool = tool;
            return this;
        }

        public Properties harvestLevel(int level) {
            this.harvestLevel = level;
            return this;
        }

        public ToolType getHarvestTool() {
            return harvestTool;
        }

        public int getHarvestLevel() {
            return harvestLevel;
        }
    }

    public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
        protected AbstractBlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        public Block func_177230_c() {
            return field_235892_c_;
        }

        public Material func_185904_a() {
            return field_235892_c_.field_149764_J;
        }

        public boolean func_203425_a(Block block) {
            return field_235892_c_ == block;
        }

        public boolean func_235714_a_(ITag<Block> tag) {
            return tag.func_230235_a_(field_235892_c_);
        }

        public boolean func_196958_f() {
            return field_235892_c_.field_235684_aB_.field_200953_a == Material.field_151579_a;
        }

        public int func_185906_d() {
            return field_235892_c_.field_235684_aB_.lightEmission.applyAsInt(this.asState());
        }

        public float func_185887_b(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos) {
            return field_235892_c_.field_235684_aB_.destroyTime;
        }

        public PushReaction func_185905_o() {
            return field_235892_c_.func_149656_h(this.asState());
        }

        public SoundType func_215695_r() {
            return field_235892_c_.func_220072_p(this.asState());
        }

        /** canBeReplaced: a block placed there takes the place of a replaceable one (air, water, plants ...). */
        public boolean func_196953_a(net.minecraft.item.BlockItemUseContext context) {
            // Only the material is asked; the game's default also refuses when the item in hand is
            // this block's own item.
            return func_185904_a().func_76222_j();
        }

        public boolean func_196955_c(net.minecraft.world.IWorldReader world, net.minecraft.util.math.BlockPos pos) {
            return field_235892_c_.func_196260_a(asState(), world, pos);
        }

        /** getLightBlock: how much light the block takes away, all of it for an occluding solid block. */
        public int func_200016_a(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos) {
            // Only 15 or 0 here, from the occlude flag and a solid material; the game checks the
            // rendered shape, uses the world's maximum light level, and gives 1 to a block that
            // does not let skylight down.
            return field_235892_c_.field_235684_aB_.canOcclude && field_235892_c_.field_235684_aB_.field_200953_a.func_76220_a() ? 15 : 0;
        }

        public void func_215697_a(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, Block fromBlock, net.minecraft.util.math.BlockPos fromPos, boolean isMoving) {
            field_235892_c_.func_220069_a(asState(), world, pos, fromBlock, fromPos, isMoving);
        }

        /** The loader's hooks, asked of the block. */
        public boolean canSustainPlant(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction facing, net.minecraftforge.common.IPlantable plantable) {
            return field_235892_c_.canSustainPlant(asState(), world, pos, facing, plantable);
        }

        public boolean isFertile(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos) {
            return field_235892_c_.isFertile(asState(), world, pos);
        }

        public boolean hasTileEntity() {
            return field_235892_c_.hasTileEntity(asState());
        }

        /** spawnAfterBreak: nothing extra drops here. */
        public void func_215706_a(net.minecraft.world.server.ServerWorld world, net.minecraft.util.math.BlockPos pos, net.minecraft.item.ItemStack tool) {
        }

        /** getCollisionShape */
        public net.minecraft.util.math.shapes.VoxelShape func_215685_b(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.math.shapes.ISelectionContext context) {
            return field_235892_c_.func_220071_b(asState(), world, pos, context);
        }

        public net.minecraft.fluid.FluidState func_204520_s() {
            return field_235892_c_.func_204507_t(asState());
        }

        /** isSuffocating: a solid block that fills its space (no mob stands inside it). */
        public boolean func_229980_m_(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos) {
            // Decided from material and occlude flag only; the game's default asks whether the
            // material blocks motion and the collision shape is a full block.
            return field_235892_c_.field_235684_aB_.field_200953_a.func_76220_a() && field_235892_c_.field_235684_aB_.canOcclude;
        }

        public boolean func_224755_d(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction face) {
            // The face is ignored, so every face is sturdy or none is; the game tests the block's
            // support shape on the given face.
            return field_235892_c_.field_235684_aB_.field_200953_a.func_76220_a() && field_235892_c_.field_235684_aB_.canOcclude;
        }

        public net.minecraft.util.math.shapes.VoxelShape func_196954_c(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos) {
            return field_235892_c_.func_220053_a(asState(), world, pos, net.minecraft.util.math.shapes.ISelectionContext.func_216377_a());
        }

        public BlockState func_185907_a(net.minecraft.util.Rotation rotation) {
            return field_235892_c_.func_185499_a(asState(), rotation);
        }

        public BlockState func_185902_a(net.minecraft.util.Mirror mirror) {
            return field_235892_c_.func_185471_a(asState(), mirror);
        }

        public BlockRenderType func_185901_i() {
            return field_235892_c_.func_149645_b(asState());
        }

        protected abstract BlockState asState();

        /** The loader's isAir(world, pos) */
        public boolean isAir(net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos) {
            return func_196958_f();
        }

        /** The loader's hook when fire catches the block. */
        public void catchFire(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction face, net.minecraft.entity.LivingEntity igniter) {
            field_235892_c_.catchFire(asState(), world, pos, face, igniter);
        }

        /** isRandomlyTicking */
        public boolean func_204519_t() {
            return field_235892_c_.func_149653_t(asState());
        }

        /** randomTick */
        public void func_227034_b_(net.minecraft.world.server.ServerWorld world, net.minecraft.util.math.BlockPos pos, java.util.Random random) {
            field_235892_c_.func_225542_b_(asState(), world, pos, random);
        }

        /** use */
        public net.minecraft.util.ActionResultType func_227031_a_(net.minecraft.world.World world, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand, net.minecraft.util.math.BlockRayTraceResult hit) {
            return field_235892_c_.func_225533_a_(asState(), world, hit.func_216350_a(), player, hand, hit);
        }
    }
    /** isRandomlyTicking */
    public boolean func_149653_t(BlockState state) {
        return field_149786_r;
    }

    /** isPathfindable: only blocks without collision. */
    public boolean func_196266_a(BlockState state, net.minecraft.world.IBlockReader world, net.minecraft.util.math.BlockPos pos, net.minecraft.pathfinding.PathType type) {
        // The path type is ignored here; the game's default tests for a full collision shape on
        // land and air paths and for water at the position on water paths.
        return !field_149789_z;
    }

    /** triggerEvent: a block event for the block entity here. */
    public boolean func_189539_a(BlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, int id, int param) {
        // Every block forwards the event to a block entity here; in the game the base returns
        // false and only container blocks forward it.
        net.minecraft.tileentity.TileEntity te = world.func_175625_s(pos);
        return te != null && te.func_145842_c(id, param);
    }
}
