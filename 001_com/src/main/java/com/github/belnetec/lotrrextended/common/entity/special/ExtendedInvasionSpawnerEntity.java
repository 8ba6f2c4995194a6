/*
 * Runs an invasion from a stationary spawner entity. startInvasion announces the invasion to
 * nearby players, sets the size and remaining-enemy count, titles the boss bar and registers this
 * entity's UUID in ExtendedLevelData. On the server, each func_70071_h_ call copies the remaining
 * count back from ExtendedLevelData and refreshes the boss bar. Every 20 calls it spawns one
 * weighted-random mob within 6 blocks when fewer than 16 invasion-type NPCs are near. When the
 * count reaches zero, endInvasion rewards fighters and removes the entity, and server-side removal
 * unregisters the invasion. The type key lives in synced entity data so both sides can read it,
 * while size and count are saved to NBT and re-registered on load.
 */
package com.github.belnetec.lotrrextended.common.entity.special;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.client.LotrExtendedModClient;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.init.ExtendedSounds;
import com.github.belnetec.lotrrextended.common.serialization.ExtendedDataSerializers;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import lotr.common.LOTRLog;
import lotr.common.data.ExtendedLOTRPlayerData;
import lotr.common.data.ExtendedLevelData;
import lotr.common.data.LOTRLevelData;
import lotr.common.data.LOTRPlayerData;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.fac.Faction;
import lotr.common.fac.FactionPointer;
import lotr.common.fac.FactionSettings;
import lotr.common.fac.FactionSettingsManager;
import lotr.common.init.ExtendedEntities;
import lotr.common.world.ExtendedInvasions;

import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.Util;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Difficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

public class ExtendedInvasionSpawnerEntity extends Entity {

    /**
     * Synced entity data holding the invasion type key that every ExtendedInvasions lookup goes
     * through; it is saved under the NBT name faction_key.
     */
    private static final DataParameter<ResourceLocation> DATA_TYPE_KEY = EntityDataManager.func_187226_a(
        ExtendedInvasionSpawnerEntity.class, ExtendedDataSerializers.RESOURCE_LOCATION);
    private static final float ROTATION_SPEED = 0.5F;
    /**
     * Half-width in blocks added around the spawner's block when counting invasion mobs;
     * startInvasion doubles it to 80 for the announcement box.
     */
    private static final double INVASION_FOLLOW_RANGE = 40D;
    /**
     * Counts server calls and is reset at 20, so spawning is attempted once per 20 calls.
     */
    private int tickCounter = 0;

    /**
     * Client-side rotation angle in degrees, advanced by 0.5 per call and wrapped at 360; spinO
     * holds the previous value.
     */
    public double spin = 0D;
    public double spinO = 0D;

    /**
     * Built lazily from the first invasion seen and never rebuilt, so changing the type key
     * afterwards keeps the old set.
     */
    private Set<EntityType<?>> spawnableTypes = null;

    /**
     * Its title is set by setBossBarText and its progress by updateBossBar; viewers are added and
     * removed by the two player overrides near the end.
     */
    private ServerBossInfo bossBar = new ServerBossInfo(StringTextComponent.field_240750_d_, BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);
    /**
     * Local copy of the remaining enemies; ExtendedLevelData holds the count that each server call
     * copies back here.
     */
    private int invasionEnemiesLeft = 0;
    /**
     * Total enemies at start; while it is 0 the boss bar progress is left alone, which also avoids
     * dividing by zero.
     */
    private int invasionSize = 0;

    public ExtendedInvasionSpawnerEntity(EntityType<? extends ExtendedInvasionSpawnerEntity> pType, World pLevel) {
        super(pType, pLevel);
    }

    public ExtendedInvasionSpawnerEntity(World pLevel) {
        this(ExtendedEntities.INVASION_SPAWNER.get(), pLevel);
    }

    @Override
    protected void func_70088_a() {
        // Defines the synced key with a placeholder value so getDisplayKey has a value before
        // setTypeKey or an NBT load.
        this.func_184212_Q().func_187214_a(DATA_TYPE_KEY, new ResourceLocation("empty"));
    }

    /**
     * Uses the invasion's translated name coloured by its faction, unstyled when the faction can't
     * be resolved, or a dark red Invalid when the key matches no invasion.
     */
    private void setBossBarText() {
        Optional<ExtendedInvasions> invasion = ExtendedInvasions.fromTypeKey(this.getDisplayKey());
        if (!invasion.isPresent()) {
            this.bossBar.func_186739_a(new StringTextComponent("Invalid").func_240699_a_(TextFormatting.DARK_RED));
        } else {
            Optional<Faction> faction = this.attemptToGetFactionFromKey(invasion.get().getFactionPointer());
            Style nameStyle = faction.isPresent() ? Style.field_240709_b_.func_240718_a_(Color.func_240743_a_(faction.get().getColor())) : Style.field_240709_b_;
            this.bossBar.func_186739_a(invasion.get().getTranslatableName().func_240703_c_(nameStyle));
        }
    }

    /**
     * Progress is enemies left over size, e.g. 15 of 60 gives 0.25; the bar is visible only while
     * enemies remain.
     */
    private void updateBossBar() {
        if (!this.field_70170_p.field_72995_K && this.getInvasionSize() > 0) {
            float percent = (float)this.getEnemiesLeft() / (float)this.getInvasionSize();
            this.bossBar.func_186735_a(percent);
            this.bossBar.func_186758_d(this.getEnemiesLeft() > 0);
        }
    }

    /**
     * Returns a faction only when a server FactionSettingsManager with loaded factions exists;
     * otherwise empty, so callers fall back to default styling or skip rewards.
     */
    @Nonnull
    private Optional<Faction> attemptToGetFactionFromKey(FactionPointer factionPointer) {
        if (FactionSettingsManager.serverInstance() == null) {
            return Optional.empty();
        } else {
            FactionSettings settings = FactionSettingsManager.serverInstance().getCurrentLoadedFactions();
            if (settings == null) {
                return Optional.empty();
            } else {
                Optional<Faction> faction = factionPointer.resolveFaction(
                    FactionSettingsManager.serverInstance().getCurrentLoadedFactions());
                return faction;
            }
        }
    }

    /**
     * The invasion type key is stored under faction_key, the name func_70037_a reads back.
     */
    @Override
    protected void func_213281_b(CompoundNBT compoundNBT) {
        compoundNBT.func_74778_a("faction_key", this.getDisplayKey().toString());
        compoundNBT.func_74768_a("invasion_size", this.getInvasionSize());
        compoundNBT.func_74768_a("enemies_left", this.getEnemiesLeft());
    }

    @Override
    protected void func_70037_a(CompoundNBT compoundNBT) {
        // The key is restored before setBossBarText so the title matches the saved invasion type.
        if (compoundNBT.func_74764_b("faction_key")) {
            this.func_184212_Q().func_187227_b(DATA_TYPE_KEY,
                new ResourceLocation(compoundNBT.func_74779_i("faction_key")));
        }
        this.setBossBarText();

        if (compoundNBT.func_74764_b("invasion_size")) {
            this.setInvasionSize(compoundNBT.func_74762_e("invasion_size"));
        }
        // Read without a presence check, so a missing tag gives 0; the value is then registered
        // with ExtendedLevelData under this entity's UUID so the server loop can read it back.
        this.invasionEnemiesLeft = compoundNBT.func_74762_e("enemies_left");
        ExtendedLevelData.serverInstance().registerInvasion(this.func_110124_au(), this.invasionEnemiesLeft);
    }

    @Override
    public void func_70071_h_() {
        this.field_70145_X = true;
        super.func_70071_h_();
        this.field_70145_X = false;
        this.func_189654_d(true);
        // The client side only animates spin; all invasion logic below runs on the server.
        if (this.field_70170_p.func_201670_d()) {
            this.spinO = this.spin;
            // Example: 359.8 + 0.5 = 360.3, which wraps to 0.3.
            this.spin = (this.spin + 0.5D) % 360.0D;
        } else {
            if (this.field_70170_p.func_175659_aa() == Difficulty.PEACEFUL) {
                // Invasions don't run on peaceful; cancel this one instead.
                this.endInvasion(false);
                return;
            }

            // Register ourself again if the invasion is missing from the level data.
            if (!ExtendedLevelData.serverInstance().hasInvasion(this.func_110124_au()) && this.invasionEnemiesLeft > 0) {
                ExtendedLog.warn("Had to sanity check register invasion! This should not happen.");
                ExtendedLevelData.serverInstance().registerInvasion(this.field_96093_i, this.invasionEnemiesLeft);
            }

            // ExtendedLevelData holds the authoritative count, so changes made there reach the
            // boss bar and the end check through this copy.
            this.setEnemiesLeft(
                ExtendedLevelData.serverInstance().getEnemiesLeft(this.func_110124_au()));

            this.updateBossBar();

            ++this.tickCounter;
            if (this.tickCounter >= 20) {
                this.tickCounter = 0;

                // A result of -1 means the key matches no invasion, which blocks spawning and so
                // guards the unchecked invasion.get() below.
                int totalInvasionMobsInArea = this.getInvasionTypeMobsInRange();
                // Caps the crowd: with 16 or more invasion-type NPCs in range, nothing spawns this
                // round.
                if (totalInvasionMobsInArea > -1 && totalInvasionMobsInArea < 16
                    && this.getEnemiesLeft() > 0) {

                    Optional<ExtendedInvasions> invasion = ExtendedInvasions.fromTypeKey(this.getDisplayKey());
                    // Picks one entry by weight; spawning does not lower the remaining count here.
                    ExtendedInvasions.InvasionSpawnEntry result = WeightedRandom.func_76271_a(this.field_70146_Z,
                        invasion.get().getSpawnEntries());

                    // Particles appear only when one of the 40 placement attempts succeeded.
                    if (this.attemptMobSpawn(result.getEntityType())) {
                        ((ServerWorld)this.field_70170_p).func_195598_a(ParticleTypes.field_197631_x,
                            this.func_226277_ct_(), this.func_226278_cu_() + 2.75D, this.func_226281_cx_(), 5, 0.25D,
                            0.75D, 0.25D, 0.02D);
                    }
                }
            }

            // Checked on every call, not only every 20th, so the invasion ends as soon as the
            // count reaches 0.
            if (this.getEnemiesLeft() <= 0) {
                this.endInvasion(true);
            }
        }
    }

    /**
     * The caller must pass a present Optional, because get() is called unchecked on the first use.
     */
    private Set<EntityType<?>> getSpawnableEntities(Optional<ExtendedInvasions> invasion) {
        if (this.spawnableTypes == null) {
            this.spawnableTypes = invasion.get().getSpawnEntries().stream()
                .map(ExtendedInvasions.InvasionSpawnEntry::getEntityType)
                .collect(Collectors.toSet());
        }

        return this.spawnableTypes;
    }

    /**
     * Counts NPCEntity instances of the invasion's spawnable types inside the spawner's block
     * grown by 40 on every side, an 81-block cube; returns -1 for an unknown key.
     */
    private int getInvasionTypeMobsInRange() {
        Optional<ExtendedInvasions> invasion = ExtendedInvasions.fromTypeKey(this.getDisplayKey());
        if (!invasion.isPresent()) {
            return -1;
        }

        Set<EntityType<?>> spawnableTypes = this.getSpawnableEntities(invasion);

        AxisAlignedBB bb =
            new AxisAlignedBB(this.func_233580_cy_().func_177958_n(), this.func_233580_cy_().func_177956_o(),
                this.func_233580_cy_().func_177952_p(), this.func_233580_cy_().func_177958_n() + 1,
                this.func_233580_cy_().func_177956_o() + 1, this.func_233580_cy_().func_177952_p() + 1);
        List<NPCEntity> surroundingMobs = this.field_70170_p.func_225316_b(NPCEntity.class,
            bb.func_186662_g(INVASION_FOLLOW_RANGE), npc -> spawnableTypes.contains(npc.func_200600_R()));

        return surroundingMobs.size();
    }

    /**
     * The boss bar is hidden first, then removal goes through func_70106_y, which also unregisters
     * the invasion and makes the explosion effect.
     */
    public void endInvasion(boolean completed) {
        if (!this.field_70170_p.field_72995_K) {
            this.bossBar.func_201360_b();
        }

        if (completed) {
            Optional<ExtendedInvasions> invasion = ExtendedInvasions.fromTypeKey(this.getDisplayKey());
            Optional<Faction> invasionFaction = invasion.isPresent()
                ? this.attemptToGetFactionFromKey(invasion.get().getFactionPointer())
                : Optional.empty();
            // Rewards are handed out only on the server and only when the invasion's faction
            // resolves.
            if (!this.field_70170_p.field_72995_K && invasionFaction.isPresent()) {

                Set<UUID> playersWhoFought = ExtendedLevelData.serverInstance().getPlayersWhoFoughtInvasion(this.func_110124_au());
                for (UUID uuid : playersWhoFought) {
                    // Fighters not found in this world are skipped.
                    PlayerEntity playerEntity = this.field_70170_p.func_217371_b(uuid);
                    if (playerEntity == null) {
                        continue;
                    }

                    LOTRPlayerData playerData = LOTRLevelData.getSidedData(playerEntity);
                    // Only players whose alignment with the invading faction is negative, meaning
                    // they opposed it, get the defeatedInvasion criterion.
                    if (playerData.getAlignmentData().getAlignment(invasionFaction.get()) < 0.0F) {
                        ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.trigger((ServerPlayerEntity)playerEntity,
                            "defeatedInvasion");
                    }
                }
            }
        }

        this.func_70106_y();
    }

    /**
     * Tries up to 40 random columns within 6 blocks on x and z, taking y from the
     * MOTION_BLOCKING_NO_LEAVES heightmap. A column is used only when both that block and the one
     * above fail func_229980_m_. Returns true after the first mob is added, or false when all
     * attempts fail.
     */
    private boolean attemptMobSpawn(EntityType<? extends MobEntity> type) {
        for (int attempts = 0; attempts < 40; ++attempts) {
            // The int cast truncates toward zero, e.g. -10.7 + 3 = -7.7 becomes -7.
            int x = (int)(this.func_226277_ct_()
                + (double)MathHelper.func_76136_a(this.field_70146_Z, -6, 6));
            int z = (int)(this.func_226281_cx_()
                + (double)MathHelper.func_76136_a(this.field_70146_Z, -6, 6));
            int y =
                this.field_70170_p.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, x, z);
            BlockPos pos = new BlockPos(x, y, z);
            BlockPos plusOneY = new BlockPos(x, y + 1, z);

            if (!this.field_70170_p.func_180495_p(pos).func_229980_m_(this.field_70170_p, pos)
                && !this.field_70170_p.func_180495_p(plusOneY).func_229980_m_(this.field_70170_p, plusOneY)) {

                ServerWorld world = (ServerWorld)this.field_70170_p;
                MobEntity entity = type.func_220349_b(world, null, null, null, pos, SpawnReason.EVENT,
                    true, false);

                // The mob is created with SpawnReason.EVENT and dropped when creation returns null
                // or func_213380_a rejects it, in which case the loop tries another column.
                if (entity != null && entity.func_213380_a(world,
                    SpawnReason.EVENT)) {
                    entity.func_110163_bv();

                    // Tags the mob's persistent data with this spawner's UUID so it can be linked
                    // back to the invasion.
                    entity.getPersistentData().func_186854_a("lotr:invasion_id", this.func_110124_au());
                    world.func_242417_l(entity);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Must be called before startInvasion, which looks the invasion up by this key.
     */
    public void setTypeKey(ResourceLocation factionKey) {
        this.func_184212_Q().func_187227_b(DATA_TYPE_KEY, factionKey);
    }

    public ResourceLocation getDisplayKey() {
        return this.func_184212_Q().func_187225_a(DATA_TYPE_KEY);
    }

    public void setInvasionSize(int pInvasionSize) {
        this.invasionSize = pInvasionSize;
    }

    public int getInvasionSize() {
        return this.invasionSize;
    }

    public void setEnemiesLeft(int invasionSize) {
        this.invasionEnemiesLeft = invasionSize;
    }

    public int getEnemiesLeft() {
        return this.invasionEnemiesLeft;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new StringTextComponent("Invasion Spawner: " + this.getDisplayKey());
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean func_184222_aU() {
        return false;
    }

    @Override
    public boolean func_145773_az() {
        return true;
    }

    @Override
    public boolean func_180427_aV() {
        return true;
    }

    @Override
    public boolean func_230279_az_() {
        return true;
    }

    @Override
    public boolean func_70027_ad() {
        return false;
    }

    /**
     * Never reports damage taken: invulnerable sources are ignored, sources without an entity
     * remove the spawner, and sources with an entity remove it only when func_180136_u holds.
     */
    @Override
    public boolean func_70097_a(DamageSource pSource, float pAmount) {
        if (this.func_180431_b(pSource)) {
            return false;
        } else {
            if (pSource.func_76346_g() != null) {
                if (pSource.func_180136_u()) {
                    this.func_70106_y();
                }
            } else {
                this.func_70106_y();
            }
            return false;
        }
    }

    @Override
    public boolean func_70067_L() {
        // Not collidable on the server; on the client only when the local player passes
        // func_184812_l_, the same check that gates the info messages in func_184230_a.
        if (!this.field_70170_p.func_201670_d()) {
            return false;
        } else {
            PlayerEntity entityplayer = LotrExtendedModClient.INSTANCE.getClientPlayerEntity();
            return entityplayer != null && entityplayer.func_184812_l_();
        }
    }

    @Override
    public void func_70106_y() {
        // On the server, this creates an explosion of strength 2 with Explosion.Mode.NONE,
        // unregisters the invasion and clears the boss bar before the base removal; endInvasion
        // and func_70097_a both end here.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_217385_a(null, this.func_226277_ct_(), this.func_226278_cu_(),
                this.func_226281_cx_(), 2.0F, Explosion.Mode.NONE);
            ExtendedLevelData.serverInstance().unregisterInvasion(this.func_110124_au());
            if (this.bossBar != null) {
                this.bossBar.func_201360_b();
            }
        }

        super.func_70106_y();
    }

    @Override
    public ActionResultType func_184230_a(PlayerEntity pPlayer, Hand pHand) {
        // Sends the type key and UUID to chat only on the server and only for players passing
        // func_184812_l_; the returned result depends only on the side.
        if (!pPlayer.field_70170_p.func_201670_d() && pPlayer.func_184812_l_()) {
            pPlayer.func_145747_a(
                new StringTextComponent("Faction Key: ").func_240699_a_(TextFormatting.GREEN)
                    .func_230529_a_(
                        (new StringTextComponent(this.getDisplayKey() != null ? this.getDisplayKey().toString()
                            : "Unset")).func_240699_a_(TextFormatting.WHITE)),
                Util.field_240973_b_);
            pPlayer.func_145747_a(new StringTextComponent("UUID: ").func_240699_a_(TextFormatting.GREEN).func_230529_a_(
                    new StringTextComponent(this.func_189512_bd()).func_240699_a_(TextFormatting.WHITE)),
                Util.field_240973_b_);
        }

        return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    public boolean func_241845_aY() {
        return false;
    }

    @Override
    protected boolean func_184228_n(Entity pEntity) {
        return false;
    }

    @Override
    public boolean func_190530_aW() {
        return true;
    }

    @Override
    public PushReaction func_184192_z() {
        return PushReaction.IGNORE;
    }

    @Override
    public void func_184178_b(ServerPlayerEntity pServerPlayer) {
        super.func_184178_b(pServerPlayer);
        // Adds the player as a boss bar viewer, and the matching override below removes them, so
        // the bar follows the players passed to these overrides.
        this.bossBar.func_186760_a(pServerPlayer);
    }

    @Override
    public void func_184203_c(ServerPlayerEntity pServerPlayer) {
        super.func_184203_c(pServerPlayer);
        this.bossBar.func_186761_b(pServerPlayer);
    }

    public boolean startInvasion() {
        // Picks a random size from 30 to 70 inclusive.
        return this.startInvasion(MathHelper.func_76136_a(this.field_70146_Z, 30, 70));
    }

    /**
     * When the key matches no invasion, logs an error and returns false without changing any
     * state. Otherwise it announces, plays the horn, sets size and count to the same value, titles
     * the boss bar and then registers with ExtendedLevelData. Because registration comes last, the
     * next server call finds the invasion and copies its count.
     */
    public boolean startInvasion(int pInvasionSize) {
        Optional<ExtendedInvasions> invasion = ExtendedInvasions.fromTypeKey(this.getDisplayKey());
        if (!invasion.isPresent()) {
            LOTRLog.error("Could not start invasion from entity " + this + " because factionKey: " + this.getDisplayKey() + " was not valid.");
            return false;
        } else {
            Optional<Faction> faction = this.attemptToGetFactionFromKey(invasion.get().getFactionPointer());
            Style npcNameStyle = faction.isPresent()
                ? Style.field_240709_b_.func_240718_a_(Color.func_240743_a_(faction.get().getColor()))
                : Style.field_240709_b_.func_240712_a_(TextFormatting.YELLOW);

            double announceRange = INVASION_FOLLOW_RANGE * 2;

            AxisAlignedBB bb =
                new AxisAlignedBB(this.func_233580_cy_().func_177958_n(), this.func_233580_cy_().func_177956_o(),
                    this.func_233580_cy_().func_177952_p(), this.func_233580_cy_().func_177958_n() + 1,
                    this.func_233580_cy_().func_177956_o() + 1, this.func_233580_cy_().func_177952_p() + 1);
            List<PlayerEntity> surroundingPlayers =
                this.field_70170_p.func_217357_a(PlayerEntity.class, bb.func_186662_g(announceRange));

            for (PlayerEntity player : surroundingPlayers) {
                // Players with high-contrast messages see the name in the faction colour, or
                // yellow when the faction can't be resolved; all other players see it in yellow.
                if (((ExtendedLOTRPlayerData)LOTRLevelData.serverInstance().getData(player))
                    .getExtendedMiscData().doHighContrastMessages()) {

                    IFormattableTextComponent text =
                        invasion.get().getTranslatableName().func_230532_e_().func_240703_c_(npcNameStyle);
                    player.func_145747_a(
                        new TranslationTextComponent("chat.lotrextended.invasion.started", new Object[] {text}),
                        Util.field_240973_b_);
                } else {

                    invasion.get().getTranslatableName().func_230532_e_().func_240699_a_(TextFormatting.YELLOW);
                    player.func_145747_a(new TranslationTextComponent("chat.lotrextended.invasion.started",
                            new Object[] {invasion.get().getTranslatableName().func_230532_e_().func_240699_a_(TextFormatting.YELLOW)}),
                        Util.field_240973_b_);
                }
            }

            this.playHorn();
            this.setInvasionSize(pInvasionSize);
            this.setEnemiesLeft(pInvasionSize);
            this.setBossBarText();

            ExtendedLevelData.serverInstance().registerInvasion(this.func_110124_au(), pInvasionSize);

            return true;
        }
    }

    /**
     * Plays the horn at the spawner's block at volume 3.0 in the PLAYERS sound category.
     */
    private void playHorn() {
        this.field_70170_p.func_184133_a(null, this.func_233580_cy_(), ExtendedSounds.HORN_BLOW.get(),
            SoundCategory.PLAYERS, 3.0F, 1.0F);
    }
}
