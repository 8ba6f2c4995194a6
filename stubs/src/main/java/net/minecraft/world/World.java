// Stand-in for the game: net.minecraft.world.World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * A world: block states by position (air where none is set), block entities, the entities in it,
 * a dimension key and a game clock. No lighting, physics or chunk loading.
 */
public abstract class World implements IWorld, AutoCloseable {
    public static final RegistryKey<Registry<World>> DIMENSION_REGISTRY = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(DIMENSION_REGISTRY, new ResourceLocation("overworld"));
    public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(DIMENSION_REGISTRY, new ResourceLocation("the_nether"));
    public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(DIMENSION_REGISTRY, new ResourceLocation("the_end"));

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final RegistryKey<World> dimension;
    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, TileEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    /** Sounds played, in order: "sound at x,y,z". */
    public final List<String> playedSounds = new ArrayList<>();
    private long gameTime;
    private long dayTime;
    private Difficulty difficulty = Difficulty.NORMAL;
    private Function<BlockPos, Biome> biomes = pos -> null;

    private final GameRules gameRules = new GameRules();

    /** A client-side world of the overworld. */
    protected World() {
        this(field_234918_g_, true);
    }

    protected World(RegistryKey<World> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.field_72995_K = isClientSide;
    }

    /** isInWorldBounds: within the build height and 30 million blocks of the centre. */
    public static boolean func_234935_k_(BlockPos pos) {
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && pos.func_177958_n() >= -30000000 && pos.func_177952_p() >= -30000000
                && pos.func_177958_n() < 30000000 && pos.func_177952_p() < 30000000;
    }

    /** getServer: none for a client world; a server world has its server. */
    public net.minecraft.server.MinecraftServer func_73046_m() {
        return null;
    }

    private net.minecraft.item.crafting.RecipeManager ownRecipes;

    /** getRecipeManager: the server's recipes; a world without a server has its own (empty unless filled). */
    public net.minecraft.item.crafting.RecipeManager func_199532_z() {
        if (func_73046_m() != null) {
            return func_73046_m().func_199529_aN();
        }
        if (ownRecipes == null) {
            ownRecipes = new net.minecraft.item.crafting.RecipeManager();
        }
        return ownRecipes;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    @Override
    public boolean func_201670_d() {
        return field_72995_K;
    }

    @Override
    public Random func_201674_k() {
        return field_73012_v;
    }

    // ---- time ----
    public long func_82737_E() {
        return gameTime;
    }

    public long func_72820_D() {
        return dayTime;
    }

    public void func_241114_a_(long time) {
        this.dayTime = time;
    }

    public void setGameTime(long time) {
        this.gameTime = time;
    }

    /**
     * One tick: the clocks advance, the block ticks now due run (on a server world, each on its block if still there),
     * every entity not removed ticks (the dead too, until they are removed), then every tickable block entity.
     */
    public void tick() {
        gameTime++;
        dayTime++;
        for (SimpleTickList.Entry<net.minecraft.block.Block> due : blockTicks.takeDue(gameTime)) {
            BlockState state = func_180495_p(due.pos);
            if (this instanceof net.minecraft.world.server.ServerWorld && state.func_177230_c() == due.thing) {
                due.thing.func_225534_a_(state, (net.minecraft.world.server.ServerWorld) this, due.pos, field_73012_v);
            }
        }
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.field_70128_L) {
                e.func_70071_h_();
            }
        }
        entities.removeIf(e -> e.field_70128_L);
        for (TileEntity tileEntity : new ArrayList<>(blockEntities.values())) {
            if (tileEntity instanceof net.minecraft.tileentity.ITickableTileEntity && !tileEntity.func_145837_r()) {
                ((net.minecraft.tileentity.ITickableTileEntity) tileEntity).func_73660_a();
            }
        }
    }

    // ---- blocks ----
    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState s = blockStates.get(pos.func_185334_h());
        return s != null ? s : Blocks.field_150350_a.func_176223_P();
    }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockPos key = pos.func_185334_h();
        BlockState old = func_180495_p(key);
        if (state.func_196958_f()) {
            blockStates.remove(key);
        } else {
            blockStates.put(key, state);
        }
        // As the game does: a replaced block is told (onRemove drops its block entity), and a block
        // that has a block entity gets a new one where none is.
        if (old.func_177230_c() != state.func_177230_c()) {
            old.func_177230_c().func_196243_a(old, this, key, state, false);
        }
        if (state.func_177230_c().hasTileEntity(state) && !blockEntities.containsKey(key)) {
            func_175690_a(key, state.func_177230_c().createTileEntity(state, this));
        }
        // Flag 1: the neighbours learn that the block changed (a redstone source reaches what it powers).
        if ((flags & 1) != 0 && old != state) {
            func_195593_d(key, old.func_177230_c());
        }
        // Unless flag 16 says not to, each neighbour's shape is updated for the change (and so on
        // along, to a depth of 512), as the game does.
        if ((flags & 16) == 0 && old != state && shapeUpdateDepth < 512) {
            shapeUpdateDepth++;
            try {
                for (net.minecraft.util.Direction d : net.minecraft.util.Direction.values()) {
                    BlockPos next = key.func_177972_a(d);
                    BlockState neighbour = func_180495_p(next);
                    BlockState updated = neighbour.func_177230_c().func_196271_a(neighbour, d.func_176734_d(), state, this, next, key);
                    if (updated != neighbour) {
                        func_180501_a(next, updated, flags & ~1);
                    }
                }
            } finally {
                shapeUpdateDepth--;
            }
        }
        return true;
    }

    private int shapeUpdateDepth;

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_196958_f();
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return blockEntities.get(pos.func_185334_h());
    }

    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        BlockPos key = pos.func_185334_h();
        if (tileEntity != null) {
            tileEntity.func_226984_a_(this, key);
            blockEntities.put(key, tileEntity);
        }
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity t = blockEntities.remove(pos.func_185334_h());
        if (t != null) {
            t.func_145843_s();
        }
    }

    // ---- biomes ----
    @Override
    public Biome func_226691_t_(BlockPos pos) {
        return biomes.apply(pos);
    }

    /** Sets which biome each position has. */
    public void setBiomes(Function<BlockPos, Biome> biomes) {
        this.biomes = biomes;
    }

    // ---- explosions ----
    /** The explosions made in this world, oldest first. */
    public final List<Explosion> explosions = new ArrayList<>();

    /** explode: records the explosion and returns it. */
    public Explosion func_230546_a_(Entity source, net.minecraft.util.DamageSource damageSource, Object context, double x, double y, double z, float radius, boolean fire, Explosion.Mode mode) {
        Explosion explosion = new Explosion(source, x, y, z, radius, fire, mode);
        explosions.add(explosion);
        return explosion;
    }

    // ---- entities ----
    /** addFreshEntity: posts the join event; unless cancelled, the entity is in the world. */
    @Override
    public boolean func_217376_c(Entity entity) {
        if (entity == null) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) {
            return false;
        }
        entity.field_70170_p = this;
        entities.add(entity);
        return true;
    }

    public Entity func_73045_a(int id) {
        for (Entity e : entities) {
            if (e.func_145782_y() == id) {
                return e;
            }
        }
        return null;
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    @Override
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) {
            if (clazz.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box)) {
                out.add(clazz.cast(e));
            }
        }
        return out;
    }

    /** getEntitiesOfClass(class, box, filter): those in the box the filter accepts (a null filter accepts all). */
    /** getEntities of a type (any when null) in the box that pass the filter. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_217394_a(net.minecraft.entity.EntityType<T> type, AxisAlignedBB box, java.util.function.Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) {
            if ((type == null || e.func_200600_R() == type) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box) && filter.test((T) e)) {
                out.add((T) e);
            }
        }
        return out;
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, java.util.function.Predicate<? super T> filter) {
        List<T> out = func_217357_a(clazz, box);
        if (filter != null) {
            out.removeIf(e -> !filter.test(e));
        }
        return out;
    }

    /** getLoadedEntitiesOfClass(class, box, filter): every entity here is loaded. */
    public <T extends Entity> List<T> func_225316_b(Class<? extends T> clazz, AxisAlignedBB box, java.util.function.Predicate<? super T> filter) {
        return func_175647_a(clazz, box, filter);
    }

    /** getLoadedEntitiesOfClass(class, box) */
    public <T extends Entity> List<T> func_225317_b(Class<? extends T> clazz, AxisAlignedBB box) {
        return func_217357_a(clazz, box);
    }

    /** getPlayerByUUID */
    public PlayerEntity func_217371_b(java.util.UUID uuid) {
        for (Entity e : entities) {
            if (e instanceof PlayerEntity && uuid.equals(e.func_110124_au())) {
                return (PlayerEntity) e;
            }
        }
        return null;
    }

    /** getBiomeName: the key of the biome at the position, empty when the biome has no name. */
    public java.util.Optional<net.minecraft.util.RegistryKey<Biome>> func_242406_i(BlockPos pos) {
        Biome biome = func_226691_t_(pos);
        return biome == null || biome.getRegistryName() == null ? java.util.Optional.empty()
                : java.util.Optional.of(net.minecraft.util.RegistryKey.func_240903_a_(net.minecraft.util.registry.Registry.field_239720_u_, biome.getRegistryName()));
    }

    /** hasChunksAt(from, to): every position of this world is held in memory. */
    public boolean func_175707_a(BlockPos from, BlockPos to) {
        return true;
    }

    /** hasNearbyAlivePlayer(x, y, z, range): a living, non-spectating player within the range. */
    public boolean func_217358_a(double x, double y, double z, double range) {
        for (PlayerEntity player : func_217369_A()) {
            if (player.func_70089_S() && !player.func_175149_v() && player.func_70092_e(x, y, z) < range * range) {
                return true;
            }
        }
        return false;
    }

    /** explode(source, x, y, z, radius, mode) */
    public Explosion func_217385_a(Entity source, double x, double y, double z, float radius, Explosion.Mode mode) {
        return func_230546_a_(source, null, null, x, y, z, radius, false, mode);
    }

    /** hasNeighborSignal: a neighbour gives power towards the position. */
    public boolean func_175640_z(BlockPos pos) {
        for (net.minecraft.util.Direction d : net.minecraft.util.Direction.values()) {
            BlockPos next = pos.func_177972_a(d);
            BlockState neighbour = func_180495_p(next);
            if (neighbour.func_177230_c().func_180656_a(neighbour, this, next, d) > 0) {
                return true;
            }
        }
        return false;
    }

    /** World events (sounds, particles by number) played, in order: "event at x,y,z data". */
    public final List<String> levelEvents = new ArrayList<>();

    /** levelEvent(type, pos, data) */
    public void func_217379_c(int type, BlockPos pos, int data) {
        levelEvents.add(type + " at " + pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p() + " " + data);
    }

    @Override
    public List<? extends PlayerEntity> func_217369_A() {
        List<PlayerEntity> out = new ArrayList<>();
        for (Entity e : entities) {
            if (e instanceof PlayerEntity) {
                out.add((PlayerEntity) e);
            }
        }
        return out;
    }

    // ---- sounds and difficulty ----
    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add((sound == null ? "null" : sound.func_187503_a().toString()) + " at " + x + "," + y + "," + z);
    }

    @Override
    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    /** playSound(player, entity, ...): at the entity. */
    public void func_217384_a(PlayerEntity player, Entity entity, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), sound, category, volume, pitch);
    }

    /** Particles added, in order: "type at x,y,z". */
    public final List<String> addedParticles = new ArrayList<>();

    /** addParticle */
    public void func_195594_a(net.minecraft.particles.IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
        addedParticles.add(particle + " at " + x + "," + y + "," + z);
    }

    public Difficulty func_175659_aa() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance(difficulty, difficulty.func_151525_a());
    }

    // ---- scheduled ticks and block updates ----
    private final SimpleTickList<net.minecraft.block.Block> blockTicks = new SimpleTickList<>(this);
    private final SimpleTickList<net.minecraft.fluid.Fluid> liquidTicks = new SimpleTickList<>(this);
    /** Block updates sent to clients, in order: the positions. */
    public final List<BlockPos> sentBlockUpdates = new ArrayList<>();

    @Override
    public SimpleTickList<net.minecraft.block.Block> func_205220_G_() {
        return blockTicks;
    }

    @Override
    public SimpleTickList<net.minecraft.fluid.Fluid> func_205219_F_() {
        return liquidTicks;
    }

    /** sendBlockUpdated: records that the block at pos changed for the clients. */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        sentBlockUpdates.add(pos.func_185334_h());
    }

    /** updateNeighbourForOutputSignal: the four horizontal neighbours learn that the block's signal changed. */
    public void func_175666_e(BlockPos pos, net.minecraft.block.Block block) {
        for (net.minecraft.util.Direction d : new net.minecraft.util.Direction[] {net.minecraft.util.Direction.NORTH, net.minecraft.util.Direction.SOUTH, net.minecraft.util.Direction.WEST, net.minecraft.util.Direction.EAST}) {
            BlockPos next = pos.func_177972_a(d);
            BlockState state = func_180495_p(next);
            state.func_215697_a(this, next, block, pos, false);
        }
    }

    @Override
    public void close() {
    }

    /** The loader's flag: set while block snapshots are put back. */
    public boolean restoringBlockSnapshots = false;

    /** setBlock(pos, state, flags, recursionLeft) */
    public boolean func_241211_a_(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        return func_180501_a(pos, state, flags);
    }

    /** noCollision(entity, box): no solid block inside the box. */
    public boolean func_226665_a__(Entity entity, AxisAlignedBB box) {
        for (BlockPos pos : BlockPos.func_218278_a(new BlockPos(box.field_72340_a, box.field_72338_b, box.field_72339_c), new BlockPos(box.field_72336_d - 1.0E-7D, box.field_72337_e - 1.0E-7D, box.field_72334_f - 1.0E-7D))) {
            if (func_180495_p(pos).func_185904_a().func_76220_a()) {
                return false;
            }
        }
        return true;
    }

    /** Block events (chest lids ...) sent, in order: "block at x,y,z type data". */
    public final List<String> blockEvents = new ArrayList<>();

    /** blockEvent */
    public void func_175641_c(BlockPos pos, net.minecraft.block.Block block, int type, int data) {
        blockEvents.add(block + " at " + pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p() + " " + type + " " + data);
        // the block at pos (its block entity) handles the event
        BlockState state = func_180495_p(pos);
        if (state.func_203425_a(block)) {
            block.func_189539_a(state, this, pos, type, data);
        }
    }
    /** addAlwaysVisibleParticle */
    public void func_217404_b(net.minecraft.particles.IParticleData particle, boolean alwaysShow, double x, double y, double z, double dx, double dy, double dz) {
        func_195594_a(particle, x, y, z, dx, dy, dz);
    }

    /** updateNeighborsAt: the six neighbours learn that the block at pos changed. */
    public void func_195593_d(BlockPos pos, net.minecraft.block.Block block) {
        for (net.minecraft.util.Direction d : net.minecraft.util.Direction.values()) {
            BlockPos next = pos.func_177972_a(d);
            func_180495_p(next).func_215697_a(this, next, block, pos, false);
        }
    }

    /** isRainingAt: no weather here. */
    public boolean func_175727_C(BlockPos pos) {
        return false;
    }
    /** playLocalSound: a sound only this client hears; recorded like the others. */
    public void func_184134_a(double x, double y, double z, net.minecraft.util.SoundEvent sound, net.minecraft.util.SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        func_184148_a(null, x, y, z, sound, category, volume, pitch);
    }
}
