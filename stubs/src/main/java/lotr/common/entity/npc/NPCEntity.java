// Stand-in for the host mod: lotr.common.entity.npc.NPCEntity.
package lotr.common.entity.npc;

import lotr.common.entity.npc.ai.AttackGoalsHolder;
import lotr.common.entity.npc.ai.NPCCombatUpdater;
import lotr.common.entity.npc.data.NPCFoodPool;
import lotr.common.entity.npc.data.NPCPersonalInfo;
import lotr.common.entity.npc.data.name.NPCNameGenerator;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

/**
 * The host's base of every Middle-earth NPC. Subclasses add their goals in {@link #addNPCAI()}; the attack goals
 * they supply through {@link #initialiseAttackGoals(AttackGoalsHolder)} are switched by the combat updater.
 */
public class NPCEntity extends CreatureEntity {
    /** The NPC's weapons and the item it holds while idle. */
    public final NPCItemsInventory npcItemsInv;
    /** Gender and other personal traits. */
    public final NPCPersonalInfo personalInfo;
    /** Whether natural spawning needs a surface block (grass, sand ...) under the NPC. */
    public boolean spawnRequiresSurfaceBlock;

    private Entity talkingTo;
    private int talkingTicks;
    private AttackGoalsHolder attackGoalsHolder;
    private NPCCombatUpdater combatUpdater;

    public NPCEntity(EntityType<? extends NPCEntity> type, World world) {
        super(type, world);
        this.npcItemsInv = new NPCItemsInventory(this);
        this.personalInfo = new NPCPersonalInfo();
    }

    /** Base attributes of every NPC; subclasses add or override values. */
    public static AttributeModifierMap.MutableAttribute registerBaseNPCAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233823_f_, 1.0D);
    }

    @Override
    protected void func_184651_r() {
        addNPCAI();
    }

    /** Adds the NPC's goals. The base prepares the attack goals and the targeting goals. */
    protected void addNPCAI() {
        initialiseAttackGoals(getAttackGoalsHolder());
        addNPCTargetingAI();
    }

    public NPCPersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    /** No home: the restriction is cleared (radius -1). */
    public void clearHomePos() {
        func_213390_a(net.minecraft.util.math.BlockPos.field_177992_a, -1);
    }

    public AttackGoalsHolder getAttackGoalsHolder() {
        if (attackGoalsHolder == null) {
            attackGoalsHolder = new AttackGoalsHolder();
        }
        return attackGoalsHolder;
    }

    /** The NPC's faction: that of its entity type. */
    public lotr.common.fac.Faction getFaction() {
        return lotr.common.entity.npc.data.NPCEntitySettingsManager.getEntityTypeFaction(this);
    }

    public NPCCombatUpdater getNPCCombatUpdater() {
        if (combatUpdater == null) {
            combatUpdater = new NPCCombatUpdater(this);
        }
        return combatUpdater;
    }

    /** Fills the holder with this NPC's attack goals: by default one melee goal from {@link #createAttackGoal()}. */
    protected void initialiseAttackGoals(AttackGoalsHolder holder) {
        if (holder.getMeleeAttackGoal() == null && holder.getRangedAttackGoal() == null) {
            holder.setMeleeAttackGoal(createAttackGoal());
        }
    }

    /** The NPC's single attack goal; null when it does not fight. */
    protected Goal createAttackGoal() {
        return null;
    }

    /** Puts the attack goal for the current attack mode at the given priority. */
    protected void addAttackGoal(int priority) {
        getNPCCombatUpdater().setAttackGoalPriority(priority);
    }

    /** Adds the target goals; by default those of a peaceful NPC. */
    protected void addNPCTargetingAI() {
        addNonAggressiveTargetingGoals();
    }

    /** Strikes back when hurt and calls nearby NPCs of its kind to help. */
    protected void addAggressiveTargetingGoals() {
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a());
    }

    /** Strikes back when hurt. */
    protected void addNonAggressiveTargetingGoals() {
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
    }

    /** Whether a new NPC is male; by default either at random. */
    protected lotr.common.entity.npc.data.NPCGenderProvider getGenderProvider() {
        return java.util.Random::nextBoolean;
    }

    /** Adds the goals that make it eat and drink from its pools, at the given priority. */
    protected void addConsumingGoals(int priority) {
        this.field_70714_bg.func_75776_a(priority, new lotr.common.entity.npc.ai.goal.NPCEatGoal(this, getEatPool(), 8000));
        this.field_70714_bg.func_75776_a(priority, new lotr.common.entity.npc.ai.goal.NPCDrinkGoal(this, getDrinkPool(), 6000));
    }

    protected NPCFoodPool getEatPool() {
        return null;
    }

    protected NPCFoodPool getDrinkPool() {
        return null;
    }

    /** The name generator of the NPC's kind: the name bank of its entity type. */
    protected NPCNameGenerator getNameGenerator() {
        return new NPCNameGenerator(func_200600_R().getRegistryName());
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K) {
            getNPCCombatUpdater().update();
        }
        if (talkingTicks > 0 && --talkingTicks == 0) {
            talkingTo = null;
        }
    }

    /** Saves the NPC's own data; the mod's mixin adds its data at the end. */
    @Override
    public void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
    }

    /** Loads the NPC's own data; the mod's mixin reads its data at the end. */
    @Override
    public void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);
    }

    /** Says one of its ordinary lines to the player (the key names the NPC's type); true when it said one. */
    public boolean sendNormalSpeechTo(net.minecraft.entity.player.ServerPlayerEntity player) {
        player.func_145747_a(new net.minecraft.util.text.TranslationTextComponent("speech.normal", func_200200_C_()), net.minecraft.util.Util.field_240973_b_);
        return true;
    }

    /** The NPC talks to the entity for the given ticks. */
    public void setTalkingToEntity(Entity entity, int ticks) {
        this.talkingTo = entity;
        this.talkingTicks = entity == null ? 0 : ticks;
    }

    public Entity getTalkingToEntity() {
        return talkingTo;
    }

    public boolean isTalking() {
        return talkingTo != null && talkingTicks > 0;
    }
}
