// Stand-in for the game: net.minecraft.entity.LivingEntity.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private static final DataParameter<Float> DATA_HEALTH_ID = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);

    private final AttributeModifierManager attributes;
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    public float field_70761_aq;
    public float field_70760_ar;
    public float field_70759_as;
    public float field_70758_at;
    public int field_70737_aN;
    public int field_70725_aQ;
    public boolean field_82175_bq;
    public Hand field_184622_au;
    protected int field_70708_bq;
    protected boolean field_70703_bu;
    private LivingEntity lastHurtByMob;
    private Hand usedItemHand = Hand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = type == null ? null : GlobalEntityTypeAttributes.func_233835_a_(type);
        this.attributes = new AttributeModifierManager(map != null ? map : func_233639_cI_().func_233813_a_());
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            equipment.put(slot, ItemStack.field_190927_a);
        }
        this.func_70606_j(this.func_110138_aP());
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
    }

    @Override
    protected void func_70088_a() {
        // Only health is registered here; the game also syncs flags, effect colour, arrow count
        // and more.
        this.field_70180_af.func_187214_a(DATA_HEALTH_ID, 1.0F);
    }

    @Override
    public void func_70037_a(CompoundNBT tag) {
        // Only Health is read (99 matches any numeric tag), and the write side stores only Health;
        // the game also saves effects, attributes, absorption and timers.
        if (tag.func_150297_b("Health", 99)) {
            func_70606_j(tag.func_74760_g("Health"));
        }
    }

    @Override
    public void func_213281_b(CompoundNBT tag) {
        tag.func_74776_a("Health", func_110143_aJ());
    }

    @Override
    public IPacket<?> func_213297_N() {
        return null;
    }

    // ---- attributes and health ----
    public AttributeModifierManager func_233645_dx_() {
        return attributes;
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return attributes.func_233779_a_(attribute);
    }

    public double func_233637_b_(Attribute attribute) {
        return attributes.func_233795_c_(attribute);
    }

    public float func_110143_aJ() {
        return this.field_70180_af.func_187225_a(DATA_HEALTH_ID);
    }

    public void func_70606_j(float health) {
        this.field_70180_af.func_187227_b(DATA_HEALTH_ID, Math.max(0.0F, Math.min(health, func_110138_aP())));
    }

    public float func_110138_aP() {
        return (float) func_233637_b_(Attributes.field_233818_a_);
    }

    public void func_70691_i(float amount) {
        // No loader heal event is posted here, so listeners cannot change or cancel healing.
        if (func_110143_aJ() > 0.0F) {
            func_70606_j(func_110143_aJ() + amount);
        }
    }

    public boolean func_233643_dh_() {
        return func_110143_aJ() <= 0.0F;
    }

    @Override
    public boolean func_70089_S() {
        return !field_70128_L && func_110143_aJ() > 0.0F;
    }

    public java.util.Random func_70681_au() {
        return field_70146_Z;
    }

    public boolean func_70631_g_() {
        return false;
    }

    // ---- damage ----
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source) || field_70170_p == null || field_70170_p.field_72995_K || func_233643_dh_()) {
            return false;
        }
        // As the loader does: an attack its listeners cancel does no harm.
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingAttackEvent(this, source, amount))) {
            return false;
        }
        if (source.func_76346_g() instanceof LivingEntity) {
            lastHurtByMob = (LivingEntity) source.func_76346_g();
            lastHurtByMobTimestamp = field_70173_aa;
            ((LivingEntity) source.func_76346_g()).func_130011_c(this);
        }
        // The full amount comes off health, while the game first applies invulnerability ticks,
        // armour, effects, absorption and the hurt and damage events.
        func_70606_j(func_110143_aJ() - amount);
        if (func_233643_dh_()) {
            func_70645_a(source);
        }
        return true;
    }

    /** die: posts the loader's death event; unless a listener cancels it, a killing player's kill criteria are checked and the entity drops its loot on the server. */
    public void func_70645_a(DamageSource source) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingDeathEvent(this, source))) {
            return;
        }
        if (source.func_76346_g() instanceof net.minecraft.entity.player.ServerPlayerEntity) {
            net.minecraft.advancements.CriteriaTriggers.field_192122_b.func_192211_a((net.minecraft.entity.player.ServerPlayerEntity) source.func_76346_g(), this);
        }
        // Only the loot table drops here: no equipment, no experience and no loader drops event.
        if (field_70170_p instanceof net.minecraft.world.server.ServerWorld) {
            func_213354_a(source);
        }
    }

    /** getLootTable: its type's. */
    public net.minecraft.util.ResourceLocation func_213346_cF() {
        return func_200600_R().func_220348_g();
    }

    /** dropFromLootTable: rolls its loot table with this entity, its killer and the killing player, and drops what comes out. */
    protected void func_213354_a(DamageSource source) {
        net.minecraft.world.server.ServerWorld world = (net.minecraft.world.server.ServerWorld) field_70170_p;
        net.minecraft.loot.LootContext.Builder context = new net.minecraft.loot.LootContext.Builder(world)
                .func_216015_a(net.minecraft.loot.LootParameters.field_216281_a, this)
                .func_216015_a(net.minecraft.loot.LootParameters.field_237457_g_, func_213303_ch())
                .func_216015_a(net.minecraft.loot.LootParameters.field_216283_c, source);
        if (source.func_76346_g() != null) {
            context.func_216015_a(net.minecraft.loot.LootParameters.field_216284_d, source.func_76346_g());
        }
        if (source.func_76364_f() != null) {
            context.func_216015_a(net.minecraft.loot.LootParameters.field_216285_e, source.func_76364_f());
        }
        // The game instead uses the last player to hurt it and adds that player's luck; here only
        // the killer counts.
        if (source.func_76346_g() instanceof net.minecraft.entity.player.PlayerEntity) {
            context.func_216015_a(net.minecraft.loot.LootParameters.field_216282_b, (net.minecraft.entity.player.PlayerEntity) source.func_76346_g());
        }
        world.func_73046_m().func_200249_aQ().func_186521_a(func_213346_cF())
                .func_216113_a(context.func_216022_a(net.minecraft.loot.LootParameterSets.field_216263_d))
                .forEach(stack -> func_70099_a(stack, 0.0F));
    }

    public LivingEntity func_70643_av() {
        return lastHurtByMob;
    }

    private int lastHurtByMobTimestamp;
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;

    /** getLastHurtByMobTimestamp: the tick this entity was last hurt by a mob. */
    public int func_142015_aE() {
        return lastHurtByMobTimestamp;
    }

    /** getLastHurtMob: the last entity this one hurt. */
    public LivingEntity func_110144_aD() {
        return lastHurtMob;
    }

    /** getLastHurtMobTimestamp */
    public int func_142013_aG() {
        return lastHurtMobTimestamp;
    }

    /** setLastHurtMob */
    public void func_130011_c(Entity entity) {
        if (entity instanceof LivingEntity) {
            this.lastHurtMob = (LivingEntity) entity;
        }
        this.lastHurtMobTimestamp = field_70173_aa;
    }

    /**
     * No fall damage and no loader fall event here.
     */
    public boolean func_225503_b_(float distance, float multiplier) {
        return false;
    }

    /**
     * The game gives generic hurt and death sounds; this stub has none.
     */
    protected SoundEvent func_184601_bQ(DamageSource source) {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }

    // ---- equipment ----
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return equipment.get(slot);
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack == null ? ItemStack.field_190927_a : stack);
    }

    public Iterable<ItemStack> func_184193_aE() {
        return java.util.Arrays.asList(equipment.get(EquipmentSlotType.FEET), equipment.get(EquipmentSlotType.LEGS),
                equipment.get(EquipmentSlotType.CHEST), equipment.get(EquipmentSlotType.HEAD));
    }

    public ItemStack func_184586_b(Hand hand) {
        return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return func_184582_a(EquipmentSlotType.OFFHAND);
    }

    public Hand func_184600_cs() {
        return usedItemHand;
    }

    public void func_184598_c(Hand hand) {
        this.usedItemHand = hand;
    }

    /**
     * Always right here, though a mob in the game may be left-handed.
     */
    public HandSide func_184591_cq() {
        return HandSide.RIGHT;
    }

    public ItemStack func_213356_f(ItemStack weapon) {
        return ItemStack.field_190927_a;
    }

    public void func_184609_a(Hand hand) {
        this.field_82175_bq = true;
        this.field_184622_au = hand;
    }

    // ---- ticking ----
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // tickDeath: a dead one lies still for 20 ticks, then it is removed from the world.
        if (func_233643_dh_()) {
            if (++field_70725_aQ >= 20) {
                func_70106_y();
            }
            return;
        }
        func_70679_bo();
        func_70636_d();
    }

    /**
     * Empty here, so nothing moves or jumps on its own each tick.
     */
    public void func_70636_d() {
    }

    // ---- effects ----
    private final Map<net.minecraft.potion.Effect, net.minecraft.potion.EffectInstance> activeEffects = new java.util.HashMap<>();

    /** addEffect: replaces any instance of the same effect. */
    public boolean func_195064_c(net.minecraft.potion.EffectInstance instance) {
        // The game merges with an existing instance, keeping the stronger or longer effect, and
        // can refuse an effect.
        activeEffects.put(instance.func_188419_a(), instance);
        return true;
    }

    public boolean func_70644_a(net.minecraft.potion.Effect effect) {
        return activeEffects.containsKey(effect);
    }

    public net.minecraft.potion.EffectInstance func_70660_b(net.minecraft.potion.Effect effect) {
        return activeEffects.get(effect);
    }

    /** tickEffects: each active effect ticks once; run-out ones are removed. */
    protected void func_70679_bo() {
        // Run-out effects are dropped without the game's removal hook, which also takes off their
        // attribute modifiers.
        activeEffects.values().removeIf(e -> !e.func_76455_a(this, () -> { }));
    }

    /** broadcastBreakEvent: nothing to show here. */
    public void func_213334_d(Hand hand) {
    }

    protected float func_213348_b(Pose pose, EntitySize size) {
        return size.field_220316_b * 0.85F;
    }

    @Override
    protected float func_213316_a(Pose pose, EntitySize size) {
        // The pose is ignored here; the game gives 0.2 while sleeping.
        return func_213348_b(pose, size);
    }

    // ---- item in use (bow drawing and the like) ----
    /** useItem: the stack being used, or empty. */
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    /** useItemRemaining: ticks of use left. */
    protected int field_184628_bn;
    /** fallFlyTicks: ticks spent gliding. */
    protected int field_184629_bo;

    /** getUseItem */
    public ItemStack func_184607_cu() {
        return field_184627_bm;
    }

    /** getUseItemRemainingTicks */
    public int func_184612_cw() {
        return field_184628_bn;
    }

    /** getFallFlyingTicks */
    public int func_184599_cB() {
        return field_184629_bo;
    }

    /** Whether it lies in a bed. */
    public boolean sleeping;

    public boolean func_70608_bn() {
        return sleeping;
    }

    /** isFallFlying: gliding with elytra, i.e. while the fall-flying ticks count. */
    public boolean func_184613_cA() {
        return field_184629_bo > 0;
    }

    @Override
    public void func_181013_g(float yBodyRot) {
        this.field_70761_aq = yBodyRot;
    }

    @Override
    public void func_70034_d(float yHeadRot) {
        this.field_70759_as = yHeadRot;
    }

    /** getKillCredit: who gets the kill, the last mob that hurt this one. */
    public LivingEntity func_94060_bK() {
        // The game prefers the combat tracker's killer, then the last player to hurt it, before
        // falling back to this.
        return lastHurtByMob;
    }
}
