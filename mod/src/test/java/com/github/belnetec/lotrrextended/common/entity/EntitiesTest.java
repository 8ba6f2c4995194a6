/*
 * Tests the mod's ducks, birds, Dunedain rangers, chairs, wargs, fast travel and registry
 * remapping on a dedicated server that the launcher starts once for the class. Most tests build a
 * fresh ServerWorld with newWorld and place entities through the player, duck and ranger helpers.
 * They then drive those entities with direct calls, single ticks or events posted on the Forge
 * bus, and assert on state, sounds, packets or dropped items. The two chair tests use the server's
 * own overworld instead, because seats are looked up through
 * LotrExtendedModServer.hackyChairManager and are cleared on a server tick. Config flags a test
 * switches on are set back to false in a finally block.
 */
package com.github.belnetec.lotrrextended.common.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrextended.api.events.world.ExtendedFastTravelWaypointEvent;
import com.github.belnetec.lotrrextended.common.inv.ExtendedWargInventoryContainer;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSOpenWargWindowPacket;
import lotr.common.data.FastTravelDataModule;
import lotr.common.entity.npc.ExtendedRidableWargEntity;
import lotr.common.entity.npc.WargEntity;
import lotr.common.init.LOTREntities;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IEquipable;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.ForgeRegistries;
import com.github.belnetec.lotrrextended.LotrExtendedModServer;
import com.github.belnetec.lotrrextended.common.entity.ai.goal.BirdEntityRandomFlyGoal;
import com.github.belnetec.lotrrextended.common.entity.ai.goal.ExtendedAvoidEntityGoal;
import com.github.belnetec.lotrrextended.common.entity.ai.goal.ExtendedHurtByTargetGoal;
import com.github.belnetec.lotrrextended.common.entity.passive.ExtendedBirdEntity;
import com.github.belnetec.lotrrextended.common.entity.passive.ExtendedDuckEntity;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedChairEntity;
import com.github.belnetec.lotrrextended.common.enums.ExtendedEntityGender;
import com.github.belnetec.lotrrextended.common.init.ExtendedSounds;
import com.github.belnetec.lotrrextended.common.loot.WargFurColorizer;
import com.mojang.authlib.GameProfile;

import launcher.Launcher;
import lotr.common.entity.npc.ExtendedBarrowWightEntity;
import lotr.common.entity.npc.ExtendedDunedainRangerEntity;
import lotr.common.entity.npc.ai.goal.ExtendedRangerRangedAttackGoal;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.SlabType;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SSetSlotPacket;
import net.minecraft.network.play.server.SWindowItemsPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** The mod's own entities and goals, spawned into the worlds of the dedicated server the launcher starts. */
class EntitiesTest {

    /**
     * Runs once, before any test in the class. The launcher must boot the dedicated-server side
     * before it starts the server, because the tests read registry objects such as
     * ExtendedEntities.DUCK and the server's worlds.
     */
    @BeforeAll
    static void start() {
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    static ServerWorld newWorld() {
        // The anonymous ChunkGenerator is empty, so the world gets no generated terrain. The only
        // ground is the floor laid below.
        ServerWorld world = new ServerWorld(World.field_234918_g_, new ChunkGenerator() {
        });
        // Lays a 41-by-41 floor at y=63, since both bounds from -20 to 20 are inclusive. Every
        // helper places entities at y=64, so they stand on this floor. Any position used in the
        // tests must stay within x and z of -20..20 to have ground beneath it.
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_196658_i.func_176223_P());
            }
        }
        return world;
    }

    static ServerPlayerEntity player(ServerWorld world, double x, double z) {
        // A random UUID keeps each player distinct, so tests that spawn several players, such as
        // an owner and a stranger, never share an identity.
        ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "Tester"));
        player.func_70107_b(x, 64, z);
        world.func_217376_c(player);
        return player;
    }

    static ExtendedDuckEntity duck(ServerWorld world, ExtendedEntityGender gender) {
        // Every duck is placed at the same point (0.5, 64, 0.5). Tests that count items near one
        // duck therefore also see anything dropped by the other ducks.
        ExtendedDuckEntity duck = ExtendedEntities.DUCK.get().func_200721_a(world);
        duck.func_70107_b(0.5, 64, 0.5);
        // The gender is set before the duck joins the world, so it is already in place for
        // anything that runs when the duck is added.
        duck.setGender(gender);
        world.func_217376_c(duck);
        return duck;
    }

    @Test
    void ducksSpawnOnGrassNearWaterAndTakeAGender() {
        ServerWorld world = newWorld();
        // Every position reports a RIVER-category biome, so the spawn check below does not depend
        // on where it is asked.
        world.setBiomes(pos -> new Biome(Biome.Category.RIVER, 0.5F, 0.5F));
        // A fixed seed makes the spawn-placement checks repeatable from run to run.
        Random random = new Random(1);
        // Position (0,64,0) sits directly on the floor, so this check must pass.
        assertTrue(EntitySpawnPlacementRegistry.func_223515_a(ExtendedEntities.DUCK.get(), world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), random));
        // Replaces one floor block with a different block state. The check one block above it must
        // then fail, which shows that the ground block decides placement.
        world.func_175656_a(new BlockPos(5, 63, 5), Blocks.field_150348_b.func_176223_P());
        assertFalse(EntitySpawnPlacementRegistry.func_223515_a(ExtendedEntities.DUCK.get(), world, SpawnReason.NATURAL, new BlockPos(5, 64, 5), random));
        ExtendedDuckEntity duck = ExtendedEntities.DUCK.get().func_200721_a(world);
        // Runs the natural-spawn setup on a duck that was never given a gender. The assertion that
        // follows requires the setup to pick MALE or FEMALE and never GENDERLESS.
        duck.func_213386_a(world, world.func_175649_E(BlockPos.field_177992_a), SpawnReason.NATURAL, null, null);
        assertTrue(duck.getGender() == ExtendedEntityGender.MALE || duck.getGender() == ExtendedEntityGender.FEMALE);
    }

    @Test
    void onlyAMaleAndAFemaleDuckInLoveMate() {
        ServerWorld world = newWorld();
        ExtendedDuckEntity male = duck(world, ExtendedEntityGender.MALE);
        ExtendedDuckEntity female = duck(world, ExtendedEntityGender.FEMALE);
        ExtendedDuckEntity otherMale = duck(world, ExtendedEntityGender.MALE);
        ServerPlayerEntity player = player(world, 3, 3);
        // The same player puts all three ducks in love, so the pairings below differ only by
        // gender.
        for (ExtendedDuckEntity d : List.of(male, female, otherMale)) {
            d.func_146082_f(player);
        }
        // A male and a female in love can mate, while two males in love cannot. The offspring
        // created from the male and female pair must itself be an ExtendedDuckEntity.
        assertTrue(male.func_70878_b(female));
        assertFalse(male.func_70878_b(otherMale));
        assertTrue(male.func_241840_a(world, female) instanceof ExtendedDuckEntity);
    }

    @Test
    void aDuckFedSeedsFallsInLoveAndOtherFoodDoesNot() {
        ServerWorld world = newWorld();
        ExtendedDuckEntity duck = duck(world, ExtendedEntityGender.FEMALE);
        ServerPlayerEntity player = player(world, 1.5, 0.5);
        // A single item of a first kind is offered first. It must leave the duck out of love,
        // which shows that only some items count as feed.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151025_P));
        duck.func_184230_a(player, Hand.MAIN_HAND);
        assertFalse(duck.func_70880_s());
        // A stack of 2 is offered next. The duck must fall in love and the stack must drop from 2
        // to 1, so exactly one item is used.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151014_N, 2));
        duck.func_184230_a(player, Hand.MAIN_HAND);
        assertTrue(duck.func_70880_s());
        assertEquals(1, player.func_184614_ca().func_190916_E());
    }

    @Test
    void aFemaleDuckLaysAnEggWhenItsTimeComesAndAMaleNever() {
        ServerWorld world = newWorld();
        ExtendedDuckEntity female = duck(world, ExtendedEntityGender.FEMALE);
        ExtendedDuckEntity male = duck(world, ExtendedEntityGender.MALE);
        // Setting eggTime to 1 on both ducks makes one tick enough to reach the laying point.
        female.eggTime = 1;
        male.eggTime = 1;
        female.func_70071_h_();
        male.func_70071_h_();
        // The search box around the female also covers the male, because both stand at the same
        // point. A count of exactly 1 therefore proves that the male laid nothing.
        List<ItemEntity> eggs = world.func_217357_a(ItemEntity.class, female.func_174813_aQ().func_186662_g(2));
        assertEquals(1, eggs.size());
        assertSame(ExtendedItems.DUCK_EGG.get(), eggs.get(0).func_92059_d().func_77973_b());
        // After laying, the female's timer must be reset to at least 12000, so she does not lay
        // again on the next tick.
        assertTrue(female.eggTime >= 12000);
        // Matches on the prefix of the recorded sound string, which begins with the DUCK_EGG
        // sound's location.
        assertTrue(world.playedSounds.stream().anyMatch(s -> s.startsWith(ExtendedSounds.DUCK_EGG.get().func_187503_a().toString())));
    }

    @Test
    void aGenderedDuckFleesANearbyPlayerButAGenderlessOneDoesNot() {
        ServerWorld world = newWorld();
        ExtendedDuckEntity male = duck(world, ExtendedEntityGender.MALE);
        ExtendedDuckEntity genderless = duck(world, ExtendedEntityGender.GENDERLESS);
        // The player is 4 blocks from both ducks. After one tick the gendered duck must have an
        // ExtendedAvoidEntityGoal in its goal selector and the genderless duck must not.
        player(world, 4.5, 0.5);
        male.func_70071_h_();
        genderless.func_70071_h_();
        assertTrue(male.field_70714_bg.func_220888_c().anyMatch(g -> g.getGoal() instanceof ExtendedAvoidEntityGoal));
        assertFalse(genderless.field_70714_bg.func_220888_c().anyMatch(g -> g.getGoal() instanceof ExtendedAvoidEntityGoal));
    }

    @Test
    void fishAndChipsTurnsOnBobModeForAMaleDuckOnly() {
        ServerWorld world = newWorld();
        ExtendedDuckEntity male = duck(world, ExtendedEntityGender.MALE);
        ExtendedDuckEntity female = duck(world, ExtendedEntityGender.FEMALE);
        ServerPlayerEntity player = player(world, 2, 2);
        // A stack of 4 leaves enough for the female's turn even if the male consumes an item. Her
        // result then depends only on her gender, not on an empty hand.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(LOTRItems.FISH_AND_CHIPS.get(), 4));
        male.func_184230_a(player, Hand.MAIN_HAND);
        female.func_184230_a(player, Hand.MAIN_HAND);
        assertTrue(male.isBob());
        assertFalse(female.isBob());
    }

    @Test
    void aBirdTakesOffWithItsFlyGoalAndWalksAgainWhenItLands() {
        ServerWorld world = newWorld();
        ExtendedBirdEntity bird = ExtendedEntities.BIRD.get().func_200721_a(world);
        bird.func_70107_b(0.5, 64, 0.5);
        world.func_217376_c(bird);
        // A bird that has just been added must start with a GroundPathNavigator.
        assertTrue(bird.func_70661_as() instanceof GroundPathNavigator);
        BirdEntityRandomFlyGoal fly = new BirdEntityRandomFlyGoal(bird);
        int tries = 0;
        // The loop body is empty because the start check is itself the work. The check runs at
        // most 501 times, and the goal is started below even if no check succeeds.
        while (!fly.func_75250_a() && tries++ < 500) {
        }
        fly.func_75249_e();
        // Starting the fly goal must switch the bird to flying, swap in a FlyingPathNavigator and
        // turn on func_189652_ae.
        assertTrue(bird.isFlying());
        assertTrue(bird.func_70661_as() instanceof FlyingPathNavigator);
        assertTrue(bird.func_189652_ae());
        // stopFlying must reverse all three changes and also put flying on cooldown. During the
        // cooldown the fly goal refuses to start again.
        bird.stopFlying();
        assertFalse(bird.isFlying());
        assertTrue(bird.func_70661_as() instanceof GroundPathNavigator);
        assertFalse(bird.func_189652_ae());
        assertTrue(bird.flyingOnCooldown());
        assertFalse(fly.func_75250_a());
    }

    static ExtendedDunedainRangerEntity ranger(ServerWorld world, double x) {
        // Rangers are placed on the line z=0.5. Only x differs, so callers control the distance
        // between them.
        ExtendedDunedainRangerEntity ranger = ExtendedEntities.DUNEDAIN_RANGER.get().func_200721_a(world);
        ranger.func_70107_b(x, 64, 0.5);
        world.func_217376_c(ranger);
        return ranger;
    }

    @Test
    void aRangerCloaksWhileAimingAndSwingingEndsTheCloak() {
        ServerWorld world = newWorld();
        ExtendedDunedainRangerEntity ranger = ranger(world, 0.5);
        // The ranged goal is given a target before it starts. The target is never added to the
        // world.
        ranger.func_70624_b(ExtendedEntities.BARROW_WIGHT.get().func_200721_a(world));
        // The goal is built with a speed of 1.25, an interval of 20 and a range of 16.0F. Starting
        // it must cloak the ranger.
        ExtendedRangerRangedAttackGoal goal = new ExtendedRangerRangedAttackGoal(ranger, 1.25D, 20, 16.0F);
        goal.func_75249_e();
        assertTrue(ranger.isCloaked());
        // Swinging the main hand must end the cloak and set a cooldown of 100.
        ranger.func_184609_a(Hand.MAIN_HAND);
        assertFalse(ranger.isCloaked());
        assertEquals(100, ranger.getCooldownLeft());
    }

    @Test
    void arrowsFromTheDunedainBowHit2Point5Harder() {
        ServerWorld world = newWorld();
        ExtendedDunedainRangerEntity ranger = ranger(world, 0.5);
        ExtendedBarrowWightEntity target = ExtendedEntities.BARROW_WIGHT.get().func_200721_a(world);
        // The target stands 10 blocks from the ranger along x.
        target.func_70107_b(10.5, 64, 0.5);
        world.func_217376_c(target);
        BowItem bow = (BowItem) ExtendedItems.DUNEDAIN_BOW.get();
        ranger.func_184611_a(Hand.MAIN_HAND, new ItemStack(bow));
        ranger.func_82196_d(target, 1.0F);
        // The arrow is found within a box around the ranger grown by 4 in every direction. It must
        // have been added to the world while the attack call ran.
        AbstractArrowEntity arrow = world.func_217357_a(AbstractArrowEntity.class, ranger.func_174813_aQ().func_186662_g(4)).get(0);
        // The baseline comes from the same bow's customArrow applied to a fresh arrow. The
        // difference of 2.5 (within 1.0E-6) is therefore the only extra damage the ranged attack
        // adds.
        double plain = bow.customArrow(new ArrowEntity(world, ranger)).func_70242_d();
        assertEquals(plain + 2.5D, arrow.func_70242_d(), 1.0E-6);
    }

    @Test
    void aPlayerWithAnEmptyHandSitsOnABottomStairAndGetsUpAgain() {
        // Uses the server's overworld, not newWorld, because the chair is removed during a server
        // tick and looked up through the shared hackyChairManager.
        ServerWorld world = Launcher.getServer().func_241755_D_();
        BlockPos pos = new BlockPos(100, 70, 100);
        // The stair is placed with Half.BOTTOM.
        world.func_175656_a(pos, ExtendedBlocks.GRAY_MATTED_FUR_STAIRS.get().func_176223_P().func_206870_a(StairsBlock.field_176308_b, Half.BOTTOM));
        // The player stands one block off the stair in z. The click's hit point is the centre of
        // the stair block, facing up.
        ServerPlayerEntity player = player(world, 100.5, 101.5);
        // The click is posted on the Forge bus, not sent through the block. Whatever listens for
        // right-clicks must seat the player on an ExtendedChairEntity.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, pos,
                new BlockRayTraceResult(new Vector3d(100.5, 70.5, 100.5), Direction.UP, pos, false)));
        assertTrue(player.func_184187_bx() instanceof ExtendedChairEntity);
        ExtendedChairEntity chair = (ExtendedChairEntity) player.func_184187_bx();
        // The chair under the player must be the same object the manager returns for that
        // position.
        assertSame(chair, LotrExtendedModServer.hackyChairManager.getChairByPosition(pos, world));
        // The player dismounts, and one server tick is needed before the chair entity is gone and
        // the manager's entry is cleared.
        player.func_184210_p();
        Launcher.tick();
        assertFalse(chair.func_70089_S());
        assertNull(LotrExtendedModServer.hackyChairManager.getChairByPosition(pos, world));
    }

    @Test
    void aCancelledClickStillSeatsAndAnAttackedRiderIsUnseatedWithTheStairsEntryGone() {
        ServerWorld world = Launcher.getServer().func_241755_D_();
        // x=110 keeps this seat apart from the one at x=100 used in the stair test, because both
        // tests share the same server world.
        BlockPos pos = new BlockPos(110, 70, 100);
        world.func_175656_a(pos, ExtendedBlocks.GRAY_MATTED_FUR_SLAB.get().func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.BOTTOM));
        ServerPlayerEntity player = player(world, 110.5, 101.5);
        PlayerInteractEvent.RightClickBlock click = new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, pos,
                new BlockRayTraceResult(new Vector3d(110.5, 70.5, 100.5), Direction.UP, pos, false));
        // The click is cancelled before it is posted. The player can then be seated only because
        // enableChairProtectionOverride is on.
        click.setCanceled(true);
        // The override is on only while the event is posted. The finally block sets it back to
        // false even if posting throws, so other tests see it off.
        com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig.enableChairProtectionOverride.set(true);
        try {
            MinecraftForge.EVENT_BUS.post(click);
        } finally {
            com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig.enableChairProtectionOverride.set(false);
        }
        assertTrue(player.func_184187_bx() instanceof ExtendedChairEntity);
        // An attack event against the seated player must unseat them and clear the manager's entry
        // for the slab's position.
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, DamageSource.field_76377_j, 1.0F));
        assertFalse(player.func_184218_aH());
        assertNull(LotrExtendedModServer.hackyChairManager.getChairByPosition(pos, world));
    }

    @Test
    void aHurtMobCallsForHelpOnlyFromMobsOfItsExactClass() {
        ServerWorld world = newWorld();
        // The hurt ranger is at x=0.5, the friend at x=3.5 and the wight at (2.5, 2.5). The
        // attacker stands further off at (6, 6).
        ExtendedDunedainRangerEntity hurt = ranger(world, 0.5);
        ExtendedDunedainRangerEntity friend = ranger(world, 3.5);
        ExtendedBarrowWightEntity wight = ExtendedEntities.BARROW_WIGHT.get().func_200721_a(world);
        wight.func_70107_b(2.5, 64, 2.5);
        world.func_217376_c(wight);
        ServerPlayerEntity attacker = player(world, 6, 6);
        hurt.func_70097_a(DamageSource.func_76365_a(attacker), 1.0F);
        // Both classes are passed to the goal. Even so, only the second ranger may gain the
        // attacker as its target, and the wight must keep none.
        new ExtendedHurtByTargetGoal(hurt).func_220794_a(ExtendedDunedainRangerEntity.class, ExtendedBarrowWightEntity.class).func_75249_e();
        assertSame(attacker, hurt.func_70638_az());
        assertSame(attacker, friend.func_70638_az());
        assertNull(wight.func_70638_az());
    }

    @Test
    void aTamedWargsOwnerOpensItsInventoryWithSaddleAndArmourSlots() {
        ServerWorld world = newWorld();
        WargEntity warg = LOTREntities.GUNDABAD_WARG.get().func_200721_a(world);
        warg.func_70107_b(0.5, 64, 0.5);
        world.func_217376_c(warg);
        ServerPlayerEntity owner = player(world, 1.5, 0.5);
        ((ExtendedRidableWargEntity) warg).tameWithName(owner);
        // Both the owner and the stranger interact with this flag set to true.
        owner.func_226284_e_(true);
        // Clears the channel's recorded deliveries. The first delivery read below is then the one
        // this interaction sends.
        ExtendedPacketHandler.CHANNEL.clearDeliveries();
        warg.func_184230_a(owner, Hand.MAIN_HAND);
        assertTrue(owner.field_71070_bA instanceof ExtendedWargInventoryContainer);
        Container menu = owner.field_71070_bA;
        // Slot 0 must accept the first item but not the second. Slot 1 must refuse the first item.
        assertTrue(menu.func_75139_a(0).func_75214_a(new ItemStack(Items.field_151141_av)));
        assertFalse(menu.func_75139_a(0).func_75214_a(new ItemStack(Items.field_151040_l)));
        assertFalse(menu.func_75139_a(1).func_75214_a(new ItemStack(Items.field_151141_av)));
        // Putting the item straight into slot 0 must make the warg report true from
        // func_110257_ck, so the slot writes through to the warg itself.
        menu.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151141_av));
        assertTrue(((IEquipable) warg).func_110257_ck());
        // The owner is sent the menu's slots on opening, then each slot that changes.
        int id = menu.field_75152_c;
        assertTrue(owner.field_71135_a.sentPackets.stream().anyMatch(p -> p instanceof SWindowItemsPacket && ((SWindowItemsPacket) p).func_148911_c() == id));
        // Broadcasts the menu's changes. The slot 0 change must then be the last packet sent, with
        // the menu's id, slot index 0 and the item placed there.
        menu.func_75142_b();
        // Casts the last sent packet. If the broadcast leaves any other packet last, this cast
        // throws ClassCastException.
        SSetSlotPacket slot = (SSetSlotPacket) owner.field_71135_a.sentPackets.get(owner.field_71135_a.sentPackets.size() - 1);
        assertEquals(id, slot.func_149175_c());
        assertEquals(0, slot.func_149173_d());
        assertSame(Items.field_151141_av, slot.func_149174_e().func_77973_b());
        // The open-window message is read from the mod's own channel, not from the player's sent
        // vanilla packets. It must carry the owner's field_71139_cq, a size of 2 and the warg's
        // id.
        ExtendedSOpenWargWindowPacket packet = (ExtendedSOpenWargWindowPacket) ExtendedPacketHandler.CHANNEL.getDeliveries().get(0).message;
        assertEquals(owner.field_71139_cq, packet.getContainerId());
        assertEquals(2, packet.getSize());
        assertEquals(warg.func_145782_y(), packet.getEntityId());
        ServerPlayerEntity stranger = player(world, 2.5, 0.5);
        stranger.func_226284_e_(true);
        // A player who is not the owner gets no ExtendedWargInventoryContainer from the same
        // interaction.
        warg.func_184230_a(stranger, Hand.MAIN_HAND);
        assertFalse(stranger.field_71070_bA instanceof ExtendedWargInventoryContainer);
    }

    @Test
    void aWargKilledByAPlayerDropsTheFurOfItsColour() {
        ServerWorld world = newWorld();
        WargEntity warg = LOTREntities.GUNDABAD_WARG.get().func_200721_a(world);
        // The type is set before the warg joins the world. The drops below are checked against
        // GRAY_FUR.
        warg.setWargType(WargEntity.WargType.GRAY);
        warg.func_70107_b(0.5, 64, 0.5);
        world.func_217376_c(warg);
        // 1000 damage from a player kills the warg at once, so its loot is dropped during this
        // call.
        warg.func_70097_a(DamageSource.func_76365_a(player(world, 1.5, 0.5)), 1000.0F);
        // Collects the item type of every ItemEntity in the world. The drop list is passed as the
        // assertion message so a failure shows what actually dropped.
        List<Item> drops = world.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d().func_77973_b()).toList();
        assertTrue(drops.contains(ExtendedItems.GRAY_FUR.get()), drops.toString());
        assertFalse(drops.contains(LOTRItems.FUR.get()));
        // The drop must be GRAY_FUR and not plain FUR. A WargFurColorizer must also be among the
        // registered global loot modifiers.
        assertTrue(ForgeHooks.getLootModifierManager().getAllLootMods().stream().anyMatch(m -> m instanceof WargFurColorizer));
    }

    @Test
    void aTamedWargKeepsItsOwnerAndSaddleWhenSavedAndLoaded() {
        ServerWorld world = newWorld();
        EntityType<WargEntity> type = LOTREntities.GUNDABAD_WARG.get();
        // This warg is never added to the world. It is only tamed, equipped and written out.
        WargEntity warg = type.func_200721_a(world);
        ServerPlayerEntity owner = player(world, 1.5, 0.5);
        ((ExtendedRidableWargEntity) warg).tameWithName(owner);
        ((IEquipable) warg).func_230266_a_(null);
        WargEntity loaded = type.func_200721_a(world);
        // Reads the compound written by the first warg into a second, fresh warg. Tamed status and
        // the func_110257_ck flag can only reach the copy through that compound.
        loaded.func_70020_e(warg.func_189511_e(new CompoundNBT()));
        assertTrue(((ExtendedRidableWargEntity) loaded).isTamed());
        assertTrue(((IEquipable) loaded).func_110257_ck());
        loaded.func_70107_b(0.5, 64, 0.5);
        world.func_217376_c(loaded);
        // The owner's interaction must open the warg menu on the loaded copy, which shows that
        // ownership survived the round trip as well as the tamed flag.
        owner.func_226284_e_(true);
        loaded.func_184230_a(owner, Hand.MAIN_HAND);
        assertTrue(owner.field_71070_bA instanceof ExtendedWargInventoryContainer);
    }

    @Test
    void theHostsFastTravelPostsTheWaypointEvent() {
        ServerWorld world = newWorld();
        ServerPlayerEntity player = player(world, 0.5, 0.5);
        List<ServerPlayerEntity> arrived = new java.util.ArrayList<>();
        // Records each player the Post event reports, so both the number of posts and the player
        // they name are checked.
        java.util.function.Consumer<ExtendedFastTravelWaypointEvent.Post> listener = e -> arrived.add(e.getPlayer());
        MinecraftForge.EVENT_BUS.addListener(listener);
        try {
            new FastTravelDataModule().fastTravelTo(player, new BlockPos(50, 70, 50));
        } finally {
            // The listener is unregistered in finally so it cannot collect events from later
            // tests, even if the travel call throws.
            MinecraftForge.EVENT_BUS.unregister(listener);
        }
        // Exactly one Post event must fire, and it must name this player.
        assertEquals(List.of(player), arrived);
    }

    @Test
    void oldBlockItemAndEntityIdsAreRemappedOnLoad() {
        // The same path under two namespaces: only the "lotr" one must be remapped, and the
        // "other" one must keep no target.
        RegistryEvent.MissingMappings.Mapping<Block> block = new RegistryEvent.MissingMappings.Mapping<>(ForgeRegistries.BLOCKS, new ResourceLocation("lotr", "tan_packed_fur"), 1);
        RegistryEvent.MissingMappings.Mapping<Block> foreign = new RegistryEvent.MissingMappings.Mapping<>(ForgeRegistries.BLOCKS, new ResourceLocation("other", "tan_packed_fur"), 2);
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.MissingMappings<>(new ResourceLocation("blocks"), ForgeRegistries.BLOCKS, List.of(block, foreign)));
        assertSame(ExtendedBlocks.GRAY_MATTED_FUR.get(), block.getTarget());
        assertNull(foreign.getTarget());
        RegistryEvent.MissingMappings.Mapping<Item> item = new RegistryEvent.MissingMappings.Mapping<>(ForgeRegistries.ITEMS, new ResourceLocation("lotr", "morgul_dagger"), 3);
        // Each registry is posted its own MissingMappings event, and each mapping's target is read
        // back from the mapping object the test built.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.MissingMappings<>(new ResourceLocation("items"), ForgeRegistries.ITEMS, List.of(item)));
        assertSame(ExtendedItems.ANGMAR_DAGGER.get(), item.getTarget());
        RegistryEvent.MissingMappings.Mapping<EntityType<?>> entity = new RegistryEvent.MissingMappings.Mapping<>(ForgeRegistries.ENTITIES, new ResourceLocation("lotr", "hired_dunedain_ranger"), 4);
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.MissingMappings<>(new ResourceLocation("entities"), ForgeRegistries.ENTITIES, List.of(entity)));
        assertSame(ExtendedEntities.DUNEDAIN_RANGER.get(), entity.getTarget());
    }
}
