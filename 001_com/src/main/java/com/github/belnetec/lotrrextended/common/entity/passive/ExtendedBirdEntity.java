/*
 * Mob that switches between walking and flying, with the flying flag kept in synced data so both
 * sides change navigation together. Two navigator and movement-controller pairs are built once in
 * the constructor, and applyFlyingState swaps between them and toggles gravity when the flag
 * changes, whether set locally or received by sync. Landing starts a 400-tick cooldown that the
 * server counts down each tick and flyingOnCooldown reports. Each tick also moves wing speed and
 * rotation values for animation, and the fall hooks are overridden to do nothing.
 */
package com.github.belnetec.lotrrextended.common.entity.passive;

import com.github.belnetec.lotrrextended.common.entity.ai.goal.BirdEntityRandomFlyGoal;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ExtendedBirdEntity extends CreatureEntity {
    /**
     * Flying flag and remaining cooldown ticks, defined as false and 0 in the data definition.
     */
    private static final DataParameter<Boolean> DATA_FLYING = EntityDataManager.func_187226_a(ExtendedBirdEntity.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> DATA_FLYING_COOLDOWN = EntityDataManager.func_187226_a(ExtendedBirdEntity.class, DataSerializers.field_187192_b);
    /**
     * Created once in the constructor and swapped in by applyFlyingState rather than recreated.
     */
    private final FlyingPathNavigator flyingNavigator;
    private final FlyingMovementController flyingController;
    private final MovementController walkingController;
    private final GroundPathNavigator groundNavigator;
    /**
     * The prev fields hold the last tick's values so callers can blend between ticks; wingSpeed
     * stays within 0 to 1.
     */
    public float wingRotation = 0f;
    public float prevWingRotation = 0f;

    public float wingSpeed = 0f;
    public float prevWingSpeed = 0f;

    public ExtendedBirdEntity(EntityType<? extends ExtendedBirdEntity> type, World world) {
        super(type, world);
        flyingNavigator = new FlyingPathNavigator(this, world);
        groundNavigator = new GroundPathNavigator(this, world);

        // Flying controller with a turn limit of 20 and hovering enabled.
        flyingController = new FlyingMovementController(this, 20, true);
        walkingController = new MovementController(this);

        // A new bird starts walking, matching the false default of the flying flag.
        field_70699_by = groundNavigator;
        field_70765_h = walkingController;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(DATA_FLYING, false);
        this.field_70180_af.func_187214_a(DATA_FLYING_COOLDOWN, 0);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        prevWingRotation = wingRotation;
        prevWingSpeed = wingSpeed;

        if (isFlying()) {
            // Wing speed changes by 0.15 per tick and is clamped, so from rest it reaches 1 after
            // 7 ticks (0.15 × 7 = 1.05, clamped) and falls back to 0 at the same rate after
            // landing.
            wingSpeed = Math.min(wingSpeed + 0.15f, 1f);
        } else {
            wingSpeed = Math.max(wingSpeed - 0.15f, 0f);
        }

        // Rotation keeps growing without wrapping, by up to 0.8 per tick at full speed.
        wingRotation += wingSpeed * 0.8f;

        // Only the server counts the cooldown down, one per tick, stopping at 0; clients get the
        // value through sync.
        if (!this.field_70170_p.field_72995_K && this.field_70180_af.func_187225_a(DATA_FLYING_COOLDOWN) > 0) {
            this.field_70180_af.func_187227_b(DATA_FLYING_COOLDOWN, (this.field_70180_af.func_187225_a(DATA_FLYING_COOLDOWN))-1);
        }
    }

    public boolean flyingOnCooldown(){
        return this.field_70180_af.func_187225_a(DATA_FLYING_COOLDOWN) > 0;
    }

    @Override
    public boolean func_104002_bU() {
        return false;
    }

    protected void func_184651_r() {
        // Walking has priority 5 and flying 6, so the walk goal is preferred when the two compete.
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new BirdEntityRandomFlyGoal(this));
    }

    public static AttributeModifierMap.MutableAttribute createBirdAttributes(){
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_,8.0D)
                .func_233815_a_(Attributes.field_233821_d_,0.25D)
                .func_233815_a_(Attributes.field_233822_e_,0.55F);
    }

    public void startFlying() {
        // Guarded by the current flag so repeated calls don't stop the path and swap controllers
        // again.
        if (!isFlying()) {
            this.field_70180_af.func_187227_b(DATA_FLYING, true);
            applyFlyingState(true);
        }
    }

    public void stopFlying() {
        if (isFlying()) {
            this.field_70180_af.func_187227_b(DATA_FLYING, false);
            applyFlyingState(false);
            // Landing starts the cooldown, so flyingOnCooldown reports true for the next 400
            // ticks, 20 seconds at the standard 20 ticks per second.
            startFlyingCooldown();
        }
    }

    public void startFlyingCooldown() {
        this.field_70180_af.func_187227_b(DATA_FLYING_COOLDOWN,400);
    }

    // Swaps navigator and move controller between flying and walking and toggles gravity
    private void applyFlyingState(boolean flying) {
        // The current path is stopped before the swap so a path made for one mode isn't left on
        // the navigator; gravity is off while flying.
        this.field_70699_by.func_75499_g();
        this.field_70765_h = flying ? flyingController : walkingController;
        this.field_70699_by = flying ? (PathNavigator) flyingNavigator : groundNavigator;
        this.func_189654_d(flying);
    }

    @Override
    public void func_184206_a(DataParameter<?> pKey) {
        super.func_184206_a(pKey);

        // When the flag changes through sync, the same navigator, controller and gravity swap runs
        // here, keeping client and server in the same mode.
        if (DATA_FLYING.equals(pKey)) {
            applyFlyingState(this.field_70180_af.func_187225_a(DATA_FLYING));
        }
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    @Override
    protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
        //NOOP
    }

    @Override
    public boolean func_233570_aj_() {
        return this.field_70122_E;
    }

    public boolean isFlying() {
        return this.field_70180_af.func_187225_a(DATA_FLYING);
    }
}
