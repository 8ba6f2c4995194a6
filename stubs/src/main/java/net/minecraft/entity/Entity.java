// Stand-in for the game: net.minecraft.entity.Entity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    public World field_70170_p;
    public final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    public int field_70173_aa;
    public boolean field_70122_E;
    public boolean field_70145_X;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public boolean field_70128_L;
    private Vector3d position = Vector3d.field_186680_a;
    private Vector3d deltaMovement = Vector3d.field_186680_a;
    private EntitySize dimensions;
    private float eyeHeight;
    private boolean noGravity;
    private boolean invulnerable;
    private boolean invisible;
    private boolean shiftKeyDown;
    private boolean sprinting;
    private int remainingFireTicks;
    private ITextComponent customName;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.dimensions = type == null ? EntitySize.func_220314_b(0.6F, 1.8F) : type.func_220334_j();
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
        this.eyeHeight = this.func_213316_a(Pose.STANDING, this.dimensions);
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(CompoundNBT tag);

    protected abstract void func_213281_b(CompoundNBT tag);

    public abstract IPacket<?> func_213297_N();

    /** Called when a synced value changes. */
    public void func_184206_a(DataParameter<?> key) {
    }

    private CompoundNBT persistentData;

    /** The loader's getPersistentData: a tag mods keep on the entity. */
    public CompoundNBT getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundNBT();
        }
        return persistentData;
    }

    public EntityDataManager func_184212_Q() {
        return field_70180_af;
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public int func_145782_y() {
        return id;
    }

    public void func_145769_d(int id) {
        this.id = id;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    /** getStringUUID */
    public String func_189512_bd() {
        return field_96093_i.toString();
    }

    public void func_184221_a(UUID id) {
        this.field_96093_i = id;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    // ---- ticking and life ----
    public void func_70071_h_() {
        func_70030_z();
    }

    public void func_70030_z() {
        // The game's base tick also counts down fire and checks portals, water, lava and the void;
        // this stub does none of that.
        this.field_70169_q = func_226277_ct_();
        this.field_70167_r = func_226278_cu_();
        this.field_70166_s = func_226281_cx_();
        this.field_70127_C = field_70125_A;
        this.field_70126_B = field_70177_z;
        this.field_70173_aa++;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public boolean func_70027_ad() {
        return remainingFireTicks > 0 && !func_230279_az_();
    }

    public void func_70015_d(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public boolean func_230279_az_() {
        return type != null && type.func_220340_d();
    }

    // ---- position and motion ----
    public double func_226277_ct_() {
        return position.field_72450_a;
    }

    public double func_226278_cu_() {
        return position.field_72448_b;
    }

    public double func_226281_cx_() {
        return position.field_72449_c;
    }

    /** getY(scale): the height at the given fraction of the entity's height. */
    public double func_226283_e_(double scale) {
        return func_226278_cu_() + func_213302_cg() * scale;
    }

    public double func_226280_cw_() {
        return func_226278_cu_() + eyeHeight;
    }

    /** getRandomX(scale): a random x within scale times the width around the centre. */
    public double func_226282_d_(double scale) {
        return func_226277_ct_() + func_213311_cf() * (2.0D * field_70146_Z.nextDouble() - 1.0D) * scale;
    }

    /** getRandomY */
    public double func_226279_cv_() {
        return func_226283_e_(field_70146_Z.nextDouble());
    }

    /** getRandomZ(scale) */
    public double func_226287_g_(double scale) {
        return func_226281_cx_() + func_213311_cf() * (2.0D * field_70146_Z.nextDouble() - 1.0D) * scale;
    }

    /** isAlliedTo: no teams are stood in, so no entity is allied to another. */
    public boolean func_184191_r(Entity other) {
        return false;
    }

    /** checkFallDamage: fall distance is not tracked here. */
    protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
    }

    public Vector3d func_213303_ch() {
        return position;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(position);
    }

    public BlockPos func_226268_ag_() {
        return func_233580_cy_();
    }

    public void func_226288_n_(double x, double y, double z) {
        this.position = new Vector3d(x, y, z);
    }

    public void func_70107_b(double x, double y, double z) {
        func_226288_n_(x, y, z);
    }

    public void func_225653_b_(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    public void func_70012_b(double x, double y, double z, float yRot, float xRot) {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70177_z = yRot;
        this.field_70125_A = xRot;
        func_70107_b(x, y, z);
    }

    /** moveTo(pos, yRot, xRot): to the centre of the block's bottom face. */
    public void func_174828_a(BlockPos pos, float yRot, float xRot) {
        func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yRot, xRot);
    }

    public void func_70080_a(double x, double y, double z, float yRot, float xRot) {
        func_70012_b(x, y, z, yRot, xRot);
    }

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    public Vector3d func_213322_ci() {
        return deltaMovement;
    }

    public void func_213317_d(Vector3d motion) {
        this.deltaMovement = motion;
    }

    public void func_213293_j(double x, double y, double z) {
        func_213317_d(new Vector3d(x, y, z));
    }

    public boolean func_189652_ae() {
        return noGravity;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean func_233570_aj_() {
        return field_70122_E;
    }

    public float func_213311_cf() {
        return dimensions.field_220315_a;
    }

    public float func_213302_cg() {
        return dimensions.field_220316_b;
    }

    public float func_70047_e() {
        return eyeHeight;
    }

    protected float func_213316_a(Pose pose, EntitySize size) {
        return size.field_220316_b * 0.85F;
    }

    public AxisAlignedBB func_174813_aQ() {
        double w = func_213311_cf() / 2.0D;
        return new AxisAlignedBB(func_226277_ct_() - w, func_226278_cu_(), func_226281_cx_() - w, func_226277_ct_() + w, func_226278_cu_() + func_213302_cg(), func_226281_cx_() + w);
    }

    public double func_70068_e(Entity other) {
        return position.func_72436_e(other.position);
    }

    public float func_70032_d(Entity other) {
        return (float) Math.sqrt(func_70068_e(other));
    }

    public double func_70092_e(double x, double y, double z) {
        return position.func_72436_e(new Vector3d(x, y, z));
    }

    // ---- flags ----
    public void func_184224_h(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean func_190530_aW() {
        return invulnerable;
    }

    public boolean func_180431_b(DamageSource source) {
        // The game also lets damage from a creative-mode player through; this stub exempts only
        // the out-of-world source.
        return invulnerable && source != DamageSource.field_76380_i;
    }

    public boolean func_82150_aj() {
        return invisible;
    }

    public void func_82142_c(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean func_98034_c(PlayerEntity player) {
        // The game hides nothing from spectators and lets teammates see invisible members; this
        // stub returns the invisible flag for every player.
        return func_82150_aj();
    }

    public boolean func_225608_bj_() {
        return shiftKeyDown;
    }

    public void func_226284_e_(boolean down) {
        this.shiftKeyDown = down;
    }

    public boolean func_213453_ef() {
        return shiftKeyDown;
    }

    public boolean func_70051_ag() {
        return sprinting;
    }

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean func_175149_v() {
        return false;
    }

    public boolean func_184222_aU() {
        return true;
    }

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70104_M() {
        return false;
    }

    public boolean func_241845_aY() {
        return false;
    }

    public boolean func_145773_az() {
        return false;
    }

    public boolean func_180427_aV() {
        return false;
    }

    public PushReaction func_184192_z() {
        return PushReaction.NORMAL;
    }

    // ---- damage and interaction ----
    public boolean func_70097_a(DamageSource source, float amount) {
        // A plain entity in the game marks itself hurt and returns false; this stub returns true
        // whenever invulnerability does not block the source.
        return !func_180431_b(source);
    }

    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    public ItemStack getPickedResult(RayTraceResult target) {
        // The loader's version returns the entity's spawn egg when one exists; this stub always
        // returns the empty stack.
        return ItemStack.field_190927_a;
    }

    // ---- names ----
    public ITextComponent func_200200_C_() {
        return customName != null ? customName : func_225513_by_();
    }

    protected ITextComponent func_225513_by_() {
        return type == null ? new StringTextComponent(getClass().getSimpleName()) : type.func_212546_e();
    }

    public ITextComponent func_145748_c_() {
        // The game adds team formatting, a hover event and the UUID as insertion text; this stub
        // returns the bare name.
        return func_200200_C_();
    }

    public boolean func_145818_k_() {
        return customName != null;
    }

    public ITextComponent func_200201_e() {
        return customName;
    }

    public void func_200203_b(ITextComponent name) {
        this.customName = name;
    }

    public void func_145747_a(ITextComponent message, UUID sender) {
    }

    // ---- sounds and drops ----
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (field_70170_p != null) {
            // The game skips silent entities; this stub has no silent flag and always plays.
            field_70170_p.func_184148_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), sound, func_184176_by(), volume, pitch);
        }
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    protected void func_180429_a(BlockPos pos, BlockState state) {
    }

    public ItemEntity func_199703_a(IItemProvider item) {
        return func_199702_a(item, 0);
    }

    public ItemEntity func_199702_a(IItemProvider item, int yOffset) {
        return func_70099_a(new ItemStack(item), (float) yOffset);
    }

    public ItemEntity func_70099_a(ItemStack stack, float yOffset) {
        if (stack.func_190926_b() || field_70170_p == null || field_70170_p.field_72995_K) {
            return null;
        }
        // The game sets a pick-up delay and may capture the drop instead of adding it; here it is
        // added at once without delay.
        ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + yOffset, func_226281_cx_(), stack);
        field_70170_p.func_217376_c(item);
        return item;
    }

    // ---- riding ----
    public Entity func_184187_bx() {
        return vehicle;
    }

    public boolean func_184218_aH() {
        return vehicle != null;
    }

    public boolean func_184207_aI() {
        return !passengers.isEmpty();
    }

    public List<Entity> func_184188_bt() {
        return passengers;
    }

    public Entity func_184179_bs() {
        // The game's plain entity has no controlling passenger and returns null; this stub returns
        // the first passenger.
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    protected boolean func_184228_n(Entity passenger) {
        return passengers.isEmpty();
    }

    public boolean func_184220_m(Entity vehicle) {
        return func_184205_a(vehicle, false);
    }

    public boolean func_184205_a(Entity vehicle, boolean force) {
        // The game also refuses a vehicle that rides this entity at any depth and resets the pose
        // to standing; this stub checks only these two cases.
        if (vehicle == this || vehicle == this.vehicle) {
            return false;
        }
        if (!force && !vehicle.func_184228_n(this)) {
            return false;
        }
        if (func_184218_aH()) {
            func_184210_p();
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.func_184232_k(this);
        return true;
    }

    /** getRootVehicle */
    public Entity func_184208_bv() {
        return vehicle == null ? this : vehicle.func_184208_bv();
    }

    /** isPassengerOfSameVehicle */
    public boolean func_184196_w(Entity other) {
        return other != null && func_184218_aH() && func_184208_bv() == other.func_184208_bv();
    }

    public void func_184210_p() {
        if (vehicle != null) {
            Entity v = vehicle;
            vehicle = null;
            v.passengers.remove(this);
        }
    }

    /** unRide: off its vehicle, and its passengers off it. */
    public void func_213319_R() {
        func_184210_p();
        func_184226_ay();
    }

    /** noCulling: drawn even when out of view. */
    public boolean field_70158_ak;

    /** setYBodyRot: only living entities turn their bodies. */
    public void func_181013_g(float yBodyRot) {
    }

    /** startSeenByPlayer: a player begins to track this entity. */
    public void func_184178_b(net.minecraft.entity.player.ServerPlayerEntity player) {
    }

    /** stopSeenByPlayer: a player no longer tracks this entity. */
    public void func_184203_c(net.minecraft.entity.player.ServerPlayerEntity player) {
    }

    /** setYHeadRot: only living entities turn their heads. */
    public void func_70034_d(float yHeadRot) {
    }

    /** setOnGround */
    public void func_230245_c_(boolean onGround) {
        this.field_70122_E = onGround;
    }

    /** restoreFrom: takes over the other entity's saved data (moving it to another world). */
    public void func_180432_n(Entity other) {
        CompoundNBT tag = other.func_189511_e(new CompoundNBT());
        tag.func_82580_o("Dimension");
        func_70020_e(tag);
    }

    public void func_184226_ay() {
        for (Entity p : new ArrayList<>(passengers)) {
            p.func_184210_p();
        }
    }

    public void func_184232_k(Entity passenger) {
        if (passengers.contains(passenger)) {
            passenger.func_70107_b(func_226277_ct_(), func_226278_cu_() + func_70042_X() + passenger.func_70033_W(), func_226281_cx_());
        }
    }

    public double func_70042_X() {
        return func_213302_cg() * 0.75D;
    }

    public double func_70033_W() {
        return 0.0D;
    }

    // ---- saving ----
    /** save: with the type id, unless removed, riding or of an unnamed type; true when saved. */
    public boolean func_70039_c(CompoundNBT tag) {
        net.minecraft.util.ResourceLocation id = func_200600_R() == null ? null : func_200600_R().getRegistryName();
        if (field_70128_L || func_184218_aH() || id == null) {
            return false;
        }
        tag.func_74778_a("id", id.toString());
        func_189511_e(tag);
        return true;
    }

    public CompoundNBT func_189511_e(CompoundNBT tag) {
        // The game also saves fire, air, fall distance, tags, passengers and the loader's
        // persistent data; this stub writes only the keys below.
        tag.func_218657_a("Pos", doubles(func_226277_ct_(), func_226278_cu_(), func_226281_cx_()));
        tag.func_218657_a("Motion", doubles(deltaMovement.field_72450_a, deltaMovement.field_72448_b, deltaMovement.field_72449_c));
        ListNBT rot = new ListNBT();
        rot.add(FloatNBT.func_229689_a_(field_70177_z));
        rot.add(FloatNBT.func_229689_a_(field_70125_A));
        tag.func_218657_a("Rotation", rot);
        tag.func_74757_a("OnGround", field_70122_E);
        tag.func_74757_a("Invulnerable", invulnerable);
        tag.func_186854_a("UUID", field_96093_i);
        if (customName != null) {
            // The game stores the name as JSON text; this stub writes plain text and reads it back
            // as such.
            tag.func_74778_a("CustomName", customName.getString());
        }
        if (noGravity) {
            tag.func_74757_a("NoGravity", true);
        }
        func_213281_b(tag);
        return tag;
    }

    public void func_70020_e(CompoundNBT tag) {
        ListNBT pos = tag.func_150295_c("Pos", 6);
        if (pos.size() == 3) {
            func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        }
        ListNBT motion = tag.func_150295_c("Motion", 6);
        if (motion.size() == 3) {
            // The game sets any motion component above 10 in size to zero; this stub restores
            // motion as stored.
            func_213293_j(motion.func_150309_d(0), motion.func_150309_d(1), motion.func_150309_d(2));
        }
        ListNBT rot = tag.func_150295_c("Rotation", 5);
        if (rot.size() == 2) {
            field_70177_z = rot.func_150308_e(0);
            field_70125_A = rot.func_150308_e(1);
        }
        field_70122_E = tag.func_74767_n("OnGround");
        invulnerable = tag.func_74767_n("Invulnerable");
        if (tag.func_186855_b("UUID")) {
            field_96093_i = tag.func_186857_a("UUID");
        }
        if (tag.func_150297_b("CustomName", 8)) {
            customName = new StringTextComponent(tag.func_74779_i("CustomName"));
        }
        noGravity = tag.func_74767_n("NoGravity");
        func_70037_a(tag);
    }

    private static ListNBT doubles(double... values) {
        ListNBT l = new ListNBT();
        for (double d : values) {
            l.add(DoubleNBT.func_229684_a_(d));
        }
        return l;
    }

    @Override
    public String toString() {
        // The game also prints the world and rounds coordinates to two places.
        return getClass().getSimpleName() + "['" + func_200200_C_().getString() + "'/" + id + ", x=" + func_226277_ct_() + ", y=" + func_226278_cu_() + ", z=" + func_226281_cx_() + "]";
    }

    // ---- pose ----
    private Pose pose = Pose.STANDING;

    /** getPose */
    public Pose func_213283_Z() {
        return pose;
    }

    /** setPose */
    public void func_213301_b(Pose pose) {
        this.pose = pose;
    }

    /** isVisuallySwimming: in the swimming pose. */
    public boolean func_213314_bj() {
        return pose == Pose.SWIMMING;
    }
    /** causeFallDamage: a plain entity takes none. */
    public boolean func_225503_b_(float fallDistance, float multiplier) {
        // The game passes the fall on to each passenger before returning false; this stub skips
        // that.
        return false;
    }

    /** spawnAtLocation(stack) */
    public ItemEntity func_199701_a_(ItemStack stack) {
        return func_70099_a(stack, 0.0F);
    }

    /** moveTo(position), keeping the rotation */
    public void func_233576_c_(net.minecraft.util.math.vector.Vector3d pos) {
        func_70012_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, field_70177_z, field_70125_A);
    }

    /** isInWaterOrBubble: in a water block */
    public boolean func_203005_aq() {
        // The game uses the water height tracked over the whole bounding box each tick; this stub
        // tests only the fluid at the block holding the entity's position.
        return field_70170_p != null && field_70170_p.func_204610_c(func_233580_cy_()).func_206884_a(net.minecraft.tags.FluidTags.field_206959_a);
    }

    /** getServer: the server of the entity's world, or null on a client. */
    public net.minecraft.server.MinecraftServer func_184102_h() {
        return field_70170_p instanceof net.minecraft.world.server.ServerWorld ? ((net.minecraft.world.server.ServerWorld) field_70170_p).func_73046_m() : null;
    }
}
