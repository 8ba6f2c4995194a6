/*
 * Defines a ranger NPC that switches between melee and bow attacks, spawns with a random blade, a
 * bow, sometimes a shield and a full ranger armour set, and keeps a cloak state in three synced
 * data parameters. cloak() sets the cloaked flag and a 40-step auto-decloak counter. Each update
 * counts that counter down and calls unCloak() when it reaches zero, and unCloak() starts a
 * 100-step cooldown. Swinging a hand also uncloaks. Separately, each update pulls a trailing cloak
 * position toward the entity, keeping the previous position alongside it.
 */
package lotr.common.entity.npc;

import lotr.common.entity.npc.ai.AttackGoalsHolder;
import lotr.common.entity.npc.ai.StandardAttackModeUpdaters;
import lotr.common.entity.npc.ai.goal.ExtendedRangerMeleeAttackGoal;
import lotr.common.entity.npc.ai.goal.ExtendedRangerRangedAttackGoal;
import lotr.common.entity.npc.ai.goal.FriendlyNPCConversationGoal;
import lotr.common.entity.npc.ai.goal.NPCDrinkGoal;
import lotr.common.entity.npc.ai.goal.NPCEatGoal;
import lotr.common.entity.npc.ai.goal.StargazingGoal;
import lotr.common.entity.npc.ai.goal.TalkToCurrentGoal;
import lotr.common.entity.npc.ai.goal.WatchSunriseSunsetGoal;
import lotr.common.entity.npc.data.ExtendedFoodPools;
import lotr.common.entity.npc.data.NPCFoodPool;
import lotr.common.entity.npc.data.name.NPCNameGenerator;
import lotr.common.entity.npc.data.name.NPCNameGenerators;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRAttributes;
import lotr.common.init.LOTRItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ExtendedDunedainRangerEntity extends ManEntity {
    /**
     * Melee weapon pool; at spawn one entry is drawn with the entity's own random source and set
     * as the melee weapon.
     */
    private static final SpawnEquipmentTable WEAPONS = SpawnEquipmentTable.of(LOTRItems.ARNOR_SWORD, LOTRItems.BRONZE_SWORD, Items.field_151040_l, LOTRItems.ARNOR_DAGGER, LOTRItems.BRONZE_DAGGER, LOTRItems.IRON_DAGGER);
    /**
     * Set to 100 by unCloak() and lowered by one per update only while positive, so it settles at
     * 0 rather than going negative.
     */
    private static final DataParameter<Integer> CLOAK_COOLDOWN = EntityDataManager.func_187226_a(ExtendedDunedainRangerEntity.class, DataSerializers.field_187192_b);
    /**
     * Lowered only while cloaked and positive; the update that brings it to 0 uncloaks the ranger.
     * cloak() and renewCloak() restore it to 40.
     */
    private static final DataParameter<Integer> AUTO_DECLOAK_IN = EntityDataManager.func_187226_a(ExtendedDunedainRangerEntity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> IS_CLOAKED = EntityDataManager.func_187226_a(ExtendedDunedainRangerEntity.class, DataSerializers.field_187198_h);
    /**
     * Holds xCloak as it was before the latest moveCloak step, so each axis keeps a current and a
     * one-step-older value.
     */
    public double xCloakO;

    public double yCloakO;

    public double zCloakO;

    /**
     * Trailing position that closes a quarter of the remaining gap to the entity on every
     * moveCloak call.
     */
    public double xCloak;

    public double yCloak;

    public double zCloak;

    public float oBob;

    public float bob;

    public ExtendedDunedainRangerEntity(EntityType<? extends ExtendedDunedainRangerEntity> type, World world) {
        super((EntityType) type, world);
        this.getNPCCombatUpdater().setAttackModeUpdater(StandardAttackModeUpdaters.meleeRangedSwitching());
        this.spawnRequiresSurfaceBlock = true;
        // nextInt(100) yields 0 to 99, so only the values 0 to 3 make the ranger female, a 4 in
        // 100 chance.
        if (this.field_70146_Z.nextInt(100) < 4)
            this.personalInfo.setMale(false);
        else
            this.personalInfo.setMale(true);
    }

    /**
     * Goals are registered after the base NPC goals; eat and drink share priority 10, and the two
     * priority 11 look goals differ only in the target class and range.
     */
    protected void addNPCAI() {
        super.addNPCAI();
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        addAttackGoal(2);
        this.field_70714_bg.func_75776_a(4, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(5, new TalkToCurrentGoal(this));
        this.field_70714_bg.func_75776_a(6, new FriendlyNPCConversationGoal(this, 0.001F));
        this.field_70714_bg.func_75776_a(7, new WatchSunriseSunsetGoal(this, 0.01F));
        this.field_70714_bg.func_75776_a(8, new StargazingGoal(this, 0.0004F));
        this.field_70714_bg.func_75776_a(9, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(10, new NPCEatGoal(this, getEatPool(), 12000));
        this.field_70714_bg.func_75776_a(10, new NPCDrinkGoal(this, getDrinkPool(), 8000));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 8.0F, 0.02F));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, NPCEntity.class, 5.0F, 0.02F));
        this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, LivingEntity.class, 8.0F, 0.02F));
        this.field_70714_bg.func_75776_a(13, new LookRandomlyGoal(this));
    }

    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT dataTag) {
        // The base spawn logic runs first and its returned data is passed back unchanged, so the
        // equipment set here is added on top of it.
        spawnData = super.func_213386_a(world, difficulty, reason, spawnData, dataTag);
        this.npcItemsInv.setMeleeWeapon(WEAPONS.getRandomItem(this.field_70146_Z));
        this.npcItemsInv.setRangedWeapon(new ItemStack((IItemProvider) ExtendedItems.DUNEDAIN_BOW.get()));
        // Runs after the ranged weapon is set, since idle items are taken from the ranged weapons
        // just assigned.
        this.npcItemsInv.setIdleItemsFromRangedWeapons();
        // A shield goes in the offhand half the time; the armour below is always fitted.
        if (this.field_70146_Z.nextFloat() < 0.5F)
            func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack((IItemProvider) ExtendedItems.DUNEDAIN_SHIELD.get()));
        func_184201_a(EquipmentSlotType.FEET, new ItemStack((IItemProvider) LOTRItems.RANGER_NORTH_BOOTS.get()));
        func_184201_a(EquipmentSlotType.LEGS, new ItemStack((IItemProvider) LOTRItems.RANGER_NORTH_LEGGINGS.get()));
        func_184201_a(EquipmentSlotType.CHEST, new ItemStack((IItemProvider) LOTRItems.RANGER_NORTH_CHESTPLATE.get()));
        func_184201_a(EquipmentSlotType.HEAD, new ItemStack((IItemProvider) LOTRItems.RANGER_NORTH_HELMET.get()));
        return spawnData;
    }

    /**
     * Order matters: the cooldown ticks down regardless of cloak state, while the auto-decloak
     * counter ticks only when cloaked. For example, after cloak() sets 40, the fortieth update
     * brings it to 0 and calls unCloak(), which sets the cooldown to 100.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        if (getCooldownLeft() > 0)
            decrementCooldown();
        if (getAutoDecloak() > 0 && isCloaked()) {
            decrementAutoDecloak();
            if (getAutoDecloak() == 0)
                unCloak();
        }
        moveCloak();
    }

    public void func_184609_a(Hand hand) {
        // Uncloaks before the parent swing logic runs, so an attacking ranger is never still
        // cloaked during the swing.
        if (isCloaked())
            unCloak();
        super.func_184609_a(hand);
    }

    public void func_82196_d(LivingEntity target, float charge) {
        rangerArrowAttack(target, charge);
    }

    private void rangerArrowAttack(LivingEntity target, float charge) {
        // Uses whichever hand holds a BowItem; the ammo stack is then looked up for that held
        // item.
        ItemStack heldItem = func_184586_b(ProjectileHelper.getWeaponHoldingHand(this, item -> item instanceof BowItem));
        ItemStack ammoItem = func_213356_f(heldItem);
        AbstractArrowEntity arrow = ProjectileHelper.func_221272_a(this, ammoItem, charge);
        // Lets the bow replace or adjust the arrow before it is aimed.
        if (heldItem.func_77973_b() instanceof BowItem)
            arrow = ((BowItem) heldItem.func_77973_b()).customArrow(arrow);
        // Horizontal offsets run from the ranger to the target, while the vertical offset is
        // measured from the arrow's own height to one third of the way up the target.
        double dx = target.func_226277_ct_() - func_226277_ct_();
        double dy = target.func_226283_e_(0.3333333333333333D) - arrow.func_226278_cu_();
        double dz = target.func_226281_cx_() - func_226281_cx_();
        // Built from the squared horizontal distance, for example dx 12 and dz 5 give 169. Adding
        // 0.2 times the result to dy raises the aim more for farther targets to allow for the
        // arrow's drop.
        double dxzSq = MathHelper.func_76133_a(dx * dx + dz * dz);
        float power = 1.6F;
        // The spread comes from the NPC_RANGED_INACCURACY attribute, which regAttrs sets to 0.5.
        arrow.func_70186_c(dx, dy + dxzSq * 0.20000000298023224D, dz, power, (float) func_233637_b_((Attribute) LOTRAttributes.NPC_RANGED_INACCURACY.get()));
        // Only arrows from the Dunedain bow get 2.5 added to the value read by func_70242_d; other
        // bows leave it unchanged.
        if (heldItem.func_77973_b().equals(ExtendedItems.DUNEDAIN_BOW.get()))
            arrow.func_70239_b(arrow.func_70242_d() + 2.5D);
        // Pitch is 1 divided by a value from 0.8 to 1.2, so it ranges from about 0.83 to 1.25.
        func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        this.field_70170_p.func_217376_c(arrow);
    }

    protected void func_70088_a() {
        // The parent registers its parameters first; the defaults here are uncloaked, no cooldown,
        // and a 40-step auto-decloak counter.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(IS_CLOAKED, Boolean.FALSE);
        this.field_70180_af.func_187214_a(CLOAK_COOLDOWN, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(AUTO_DECLOAK_IN, Integer.valueOf(40));
    }

    public boolean isCloaked() {
        return this.field_70180_af.func_187225_a(IS_CLOAKED).booleanValue();
    }

    public int getCooldownLeft() {
        return this.field_70180_af.func_187225_a(CLOAK_COOLDOWN).intValue();
    }

    public void resetCooldown() {
        this.field_70180_af.func_187227_b(CLOAK_COOLDOWN, Integer.valueOf(100));
    }

    /**
     * Has no lower bound of its own; the update only calls it while the cooldown is positive.
     */
    public void decrementCooldown() {
        this.field_70180_af.func_187227_b(CLOAK_COOLDOWN, Integer.valueOf(this.field_70180_af.func_187225_a(CLOAK_COOLDOWN).intValue() - 1));
    }

    /**
     * Like decrementCooldown, it relies on the caller checking for a positive value first.
     */
    public void decrementAutoDecloak() {
        this.field_70180_af.func_187227_b(AUTO_DECLOAK_IN, Integer.valueOf(this.field_70180_af.func_187225_a(AUTO_DECLOAK_IN).intValue() - 1));
    }

    public int getAutoDecloak() {
        return this.field_70180_af.func_187225_a(AUTO_DECLOAK_IN).intValue();
    }

    protected NPCFoodPool getEatPool() {
        return ExtendedFoodPools.RANGER;
    }

    protected NPCFoodPool getDrinkPool() {
        return ExtendedFoodPools.RANGER_DRINK;
    }

    /**
     * Fills the holder with both goals so the melee/ranged switching updater set in the
     * constructor has something to switch between.
     */
    protected void initialiseAttackGoals(AttackGoalsHolder holder) {
        holder.setMeleeAttackGoal(createRangerMeleeAttackGoal());
        holder.setRangedAttackGoal(createRangerRangedAttackGoal());
    }

    // Cloak position trails the entity; snaps to it when more than 10 blocks behind on any axis
    private void moveCloak() {
        // Saves the previous position before any snapping or easing, so the old values always
        // trail the new ones by one step.
        this.xCloakO = this.xCloak;
        this.yCloakO = this.yCloak;
        this.zCloakO = this.zCloak;
        double dx = func_226277_ct_() - this.xCloak;
        double dy = func_226278_cu_() - this.yCloak;
        double dz = func_226281_cx_() - this.zCloak;
        // Any axis more than 10 blocks away jumps straight to the entity, and its previous value
        // is set equal so that axis shows no trailing gap. Smaller gaps only ease: an entity at x
        // 100 with the cloak at 96 gives dx 4, moving the cloak to 97.
        if (dx > 10.0D) {
            this.xCloak = func_226277_ct_();
            this.xCloakO = this.xCloak;
        }
        if (dz > 10.0D) {
            this.zCloak = func_226281_cx_();
            this.zCloakO = this.zCloak;
        }
        if (dy > 10.0D) {
            this.yCloak = func_226278_cu_();
            this.yCloakO = this.yCloak;
        }
        if (dx < -10.0D) {
            this.xCloak = func_226277_ct_();
            this.xCloakO = this.xCloak;
        }
        if (dz < -10.0D) {
            this.zCloak = func_226281_cx_();
            this.zCloakO = this.zCloak;
        }
        if (dy < -10.0D) {
            this.yCloak = func_226278_cu_();
            this.yCloakO = this.yCloak;
        }
        this.xCloak += dx * 0.25D;
        this.zCloak += dz * 0.25D;
        this.yCloak += dy * 0.25D;
    }

    /**
     * The default single attack goal is the ranged one.
     */
    protected Goal createAttackGoal() {
        return createRangerRangedAttackGoal();
    }

    /**
     * Sets the flag and restarts the 40-step counter without reading the cooldown, so any cooldown
     * check is up to the caller.
     */
    public void cloak() {
        this.field_70180_af.func_187227_b(IS_CLOAKED, Boolean.TRUE);
        this.field_70180_af.func_187227_b(AUTO_DECLOAK_IN, Integer.valueOf(40));
    }

    /**
     * Restarts only the timer and leaves the cloaked flag as it is.
     */
    public void renewCloak() {
        this.field_70180_af.func_187227_b(AUTO_DECLOAK_IN, Integer.valueOf(40));
    }

    /**
     * Clearing the flag always restarts the 100-step cooldown, whether the uncloak came from the
     * timer or from a swing.
     */
    public void unCloak() {
        this.field_70180_af.func_187227_b(IS_CLOAKED, Boolean.FALSE);
        resetCooldown();
    }

    protected NPCNameGenerator getNameGenerator() {
        return NPCNameGenerators.GONDOR;
    }

    public static AttributeModifierMap.MutableAttribute regAttrs() {
        // Overrides four attributes on top of the base NPC set, including the 0.5 ranged
        // inaccuracy used when aiming arrows.
        return NPCEntity.registerBaseNPCAttributes()
                .func_233815_a_(Attributes.field_233818_a_, 25.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.2D)
                .func_233815_a_((Attribute) LOTRAttributes.NPC_RANGED_INACCURACY.get(), 0.5D)
                .func_233815_a_(Attributes.field_233819_b_, 16.0D);
    }

    protected Goal createRangerRangedAttackGoal() {
        // Passes 1.25, 20 and 16.0F to the ranger ranged goal; the 16 matches the last attribute
        // value set in regAttrs.
        return new ExtendedRangerRangedAttackGoal(this, 1.25D, 20, 16.0F);
    }

    protected Goal createRangerMeleeAttackGoal() {
        return new ExtendedRangerMeleeAttackGoal(this, 1.4D);
    }

    /**
     * Uses only the aggressive targeting goals.
     */
    protected void addNPCTargetingAI() {
        addAggressiveTargetingGoals();
    }

    public ResourceLocation getCloakTextureLocation() {
        // The cape texture is fixed to the same ranger texture for every instance.
        return new ResourceLocation("lotr", "textures/cape/ranger.png");
    }
}
