// Stand-in for the game: net.minecraft.entity.MobEntity.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg;
    public final GoalSelector field_70715_bh;
    private final Map<PathNodeType, Float> pathfindingMalus = new EnumMap<>(PathNodeType.class);
    private net.minecraft.util.math.BlockPos restrictCenter = net.minecraft.util.math.BlockPos.field_177992_a;
    private float restrictRadius = -1.0F;
    private LivingEntity target;
    private boolean persistenceRequired;
    private boolean noAi;

    /** navigation, look control, move control and senses */
    protected net.minecraft.pathfinding.PathNavigator field_70699_by;
    protected net.minecraft.entity.ai.controller.LookController field_70749_g;
    protected net.minecraft.entity.ai.controller.MovementController field_70765_h;
    private final net.minecraft.entity.ai.EntitySenses sensing;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.field_70714_bg = new GoalSelector();
        this.field_70715_bh = new GoalSelector();
        this.field_70749_g = new net.minecraft.entity.ai.controller.LookController(this);
        this.field_70765_h = new net.minecraft.entity.ai.controller.MovementController(this);
        this.field_70699_by = this.func_175447_b(world);
        this.sensing = new net.minecraft.entity.ai.EntitySenses(this);
        if (world != null && !world.field_72995_K) {
            this.func_184651_r();
        }
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        // The game's version also adds attack knockback; this one adds only follow range 16 to the
        // living defaults.
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D);
    }

    protected void func_184651_r() {
    }

    @Override
    public void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);
        this.persistenceRequired = tag.func_74767_n("PersistenceRequired");
        this.noAi = tag.func_74767_n("NoAI");
    }

    @Override
    public void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
        tag.func_74757_a("PersistenceRequired", persistenceRequired);
        if (noAi) {
            tag.func_74757_a("NoAI", true);
        }
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Only the two goal selectors tick here; the game's server tick also runs sensing,
        // navigation and the move, look and jump controls.
        if (!noAi && field_70170_p != null && !field_70170_p.field_72995_K) {
            field_70715_bh.func_75774_a();
            field_70714_bg.func_75774_a();
        }
    }

    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
        // Returns the spawn data untouched, whereas the game also gives a random follow-range
        // bonus and sometimes makes the mob left-handed.
        return spawnData;
    }

    /** checkSpawnRules: the stand-in has no per-position spawn rules, so every spot suits. */
    public boolean func_213380_a(net.minecraft.world.IWorld world, SpawnReason reason) {
        return true;
    }

    public LivingEntity func_70638_az() {
        return target;
    }

    public void func_70624_b(LivingEntity target) {
        this.target = target;
    }

    public float func_184643_a(PathNodeType type) {
        Float f = pathfindingMalus.get(type);
        return f == null ? type.func_186289_a() : f;
    }

    public void func_184644_a(PathNodeType type, float malus) {
        pathfindingMalus.put(type, malus);
    }

    public void func_110163_bv() {
        this.persistenceRequired = true;
    }

    public boolean func_104002_bU() {
        return persistenceRequired;
    }

    public boolean func_175446_cd() {
        return noAi;
    }

    public void func_94061_f(boolean noAi) {
        this.noAi = noAi;
    }

    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return func_230254_b_(player, hand);
    }

    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    protected SoundEvent func_184639_G() {
        return null;
    }

    public void func_70642_aH() {
        SoundEvent s = func_184639_G();
        if (s != null) {
            // Volume and pitch are fixed at 1, unlike the game, which uses the mob's sound volume
            // and voice pitch.
            func_184185_a(s, 1.0F, 1.0F);
        }
    }

    /** createNavigation: walking mobs walk. */
    protected net.minecraft.pathfinding.PathNavigator func_175447_b(World world) {
        return new net.minecraft.pathfinding.GroundPathNavigator(this, world);
    }

    /** getNavigation */
    public net.minecraft.pathfinding.PathNavigator func_70661_as() {
        return field_70699_by;
    }

    /** getLookControl */
    public net.minecraft.entity.ai.controller.LookController func_70671_ap() {
        return field_70749_g;
    }

    /** getMoveControl */
    public net.minecraft.entity.ai.controller.MovementController func_70605_aq() {
        return field_70765_h;
    }

    /** getSensing */
    public net.minecraft.entity.ai.EntitySenses func_70635_at() {
        return sensing;
    }

    /** doHurtTarget: hits the target with this mob's attack damage. */
    public boolean func_70652_k(net.minecraft.entity.Entity target) {
        float damage = (float) func_233637_b_(Attributes.field_233823_f_);
        // Damage is the attribute value alone; the game also adds enchantment bonuses, knockback
        // and fire aspect.
        return target.func_70097_a(net.minecraft.util.DamageSource.func_76358_a(this), damage);
    }

    /** aggressive: set while the mob is attacking. */
    private boolean aggressive;

    /** setAggressive */
    public void func_213395_q(boolean aggressive) {
        this.aggressive = aggressive;
    }

    /** isAggressive */
    public boolean func_213398_dR() {
        return aggressive;
    }

    /** getMaxHeadXRot */
    public int func_70646_bf() {
        return 40;
    }

    /** isLeashed: no leads here. */
    public boolean func_110167_bD() {
        return false;
    }

    // ---- home restriction ----
    public boolean func_213389_a(net.minecraft.util.math.BlockPos pos) {
        if (restrictRadius == -1.0F) {
            return true;
        }
        return restrictCenter.func_177951_i(pos) < (double) (restrictRadius * restrictRadius);
    }

    public void func_213390_a(net.minecraft.util.math.BlockPos center, int radius) {
        this.restrictCenter = center;
        this.restrictRadius = (float) radius;
    }

    public net.minecraft.util.math.BlockPos func_213384_dI() {
        return restrictCenter;
    }

    public float func_213391_dJ() {
        return restrictRadius;
    }

    public void func_213394_dK() {
        this.restrictRadius = -1.0F;
    }

    public boolean func_213394_dL() {
        return restrictRadius != -1.0F;
    }
}
