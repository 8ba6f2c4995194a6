/*
 * Posts Forge events and calls on a running dedicated server to test the mod's world handlers:
 * spawn-protection messages and block protection, cloaked rangers, bedroll spawns, XP orbs in
 * Middle-earth, block interactions, arrow immunity, placed books, break-block advancement triggers
 * and trader death messages. The start method boots the launcher once and keeps the overworld and
 * Middle-earth worlds in static fields that every test shares. Each test therefore works at its
 * own coordinates (200, 300, 400 and so on) so placed blocks do not collide. Config flags are
 * switched inside try blocks and restored in finally, so one test's setting never leaks into
 * another.
 */
package com.github.belnetec.lotrrextended.common.eventhandlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.advancements.ExtendedBlockBreakTrigger;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.block.ExtendedPlacedBooksBlock;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.enums.ExtendedPlaceableBookTypes;
import com.github.belnetec.lotrrextended.common.item.ExtendedDaggerItem;
import com.mojang.authlib.GameProfile;

import launcher.Launcher;
import lotr.common.entity.npc.ExtendedBarrowWightEntity;
import lotr.common.entity.npc.ExtendedDunedainRangerEntity;
import lotr.common.entity.npc.ExtendedOddmentCollectorEntity;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTRDimensions;
import lotr.common.init.LOTRMaterial;
import lotr.common.item.LOTRArmorItem;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BellBlock;
import net.minecraft.block.Blocks;
import net.minecraft.block.CauldronBlock;
import net.minecraft.block.ChainBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSetSpawnEvent;
import net.minecraftforge.event.world.BlockEvent;

/** The world handlers the start registers (ExtendedWorldEventHandlers), reached by posting events on the forge bus. */
class WorldEventHandlersTest {
    /**
     * Both worlds are set once by start and shared by all tests. They must be read only after
     * start has run.
     */
    static ServerWorld overworld;
    static ServerWorld middleEarth;

    @BeforeAll
    static void start() {
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
        // The overworld and the Middle-earth world come from the running server, not from newly
        // built worlds, so handlers that look up dimensions see real server worlds.
        overworld = Launcher.getServer().func_241755_D_();
        middleEarth = Launcher.getServer().func_71218_a(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY);
    }

    static ServerPlayerEntity player(ServerWorld world, double x, double z) {
        ServerPlayerEntity player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "Tester"));
        // Players are placed at y=70, one above the y=69 blocks that most tests click or break.
        player.func_70107_b(x, 70, z);
        // The player is added through the server-level addPlayer call before joining the world.
        Launcher.getServer().func_184103_al().addPlayer(player);
        world.func_217376_c(player);
        return player;
    }

    static PlayerInteractEvent.RightClickBlock click(ServerPlayerEntity player, BlockPos pos) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, pos,
                new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false));
        MinecraftForge.EVENT_BUS.post(event);
        // The posted event is returned so tests can check whether a handler cancelled it.
        return event;
    }

    static List<String> texts(ServerPlayerEntity player) {
        // Turns each received message into its plain string, so tests compare exact text.
        return player.receivedMessages.stream().map(ITextComponent::getString).toList();
    }

    @Test
    void playersAreToldWhenTheyEnterAndLeaveSpawnProtection() {
        ExtendedServerConfig.enableExtendedSpawnProtection.set(true);
        try {
            // (10, 10) in Middle-earth is inside spawn protection and x=5000 is outside it. The
            // move lands between the second and third ticks.
            ServerPlayerEntity player = player(middleEarth, 10, 10);
            Launcher.tick();
            Launcher.tick();
            player.func_70107_b(5000, 70, 10);
            Launcher.tick();
            // The message list must hold exactly these two strings in this order. The second tick
            // inside protection must therefore not repeat the entry message.
            assertEquals(List.of("Entered spawn protection", "Left spawn protection"), texts(player));
        } finally {
            ExtendedServerConfig.enableExtendedSpawnProtection.set(false);
        }
    }

    @Test
    void anNpcDropsACloakedRangerAsItsTarget() {
        ExtendedDunedainRangerEntity ranger = ExtendedEntities.DUNEDAIN_RANGER.get().func_200721_a(overworld);
        ExtendedBarrowWightEntity wight = ExtendedEntities.BARROW_WIGHT.get().func_200721_a(overworld);
        // The wight targets the ranger first. The same event is posted before and after cloaking,
        // so the cloak is the only difference.
        wight.func_70624_b(ranger);
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(wight, ranger));
        assertSame(ranger, wight.func_70638_az());
        ranger.cloak();
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(wight, ranger));
        assertNull(wight.func_70638_az());
    }

    @Test
    void aBedrollDoesNotSetTheSpawn() {
        BlockPos pos = new BlockPos(200, 70, 200);
        overworld.func_175656_a(pos, ExtendedBlocks.BEDROLL.get().func_176223_P());
        ServerPlayerEntity player = player(overworld, 200.5, 201.5);
        // The last argument is false for the first event and true for the second. Only the
        // non-forced spawn at the bedroll must be cancelled.
        PlayerSetSpawnEvent bedroll = new PlayerSetSpawnEvent(player, overworld.func_234923_W_(), pos, false);
        MinecraftForge.EVENT_BUS.post(bedroll);
        PlayerSetSpawnEvent forced = new PlayerSetSpawnEvent(player, overworld.func_234923_W_(), pos, true);
        MinecraftForge.EVENT_BUS.post(forced);
        assertTrue(bedroll.isCanceled());
        assertFalse(forced.isCanceled());
    }

    @Test
    void onAStaffServerBlocksUnderSpawnProtectionCannotBeBroken() {
        ServerPlayerEntity player = player(middleEarth, 20, 20);
        BlockPos pos = new BlockPos(20, 69, 20);
        ExtendedServerConfig.enableExtendedSpawnProtection.set(true);
        // Both flags must be on. The finally block turns both back off even if an assertion fails.
        ExtendedServerConfig.enableStaffServer.set(true);
        try {
            BlockEvent.BreakEvent inside = new BlockEvent.BreakEvent(middleEarth, pos, Blocks.field_150348_b.func_176223_P(), player);
            MinecraftForge.EVENT_BUS.post(inside);
            // x=4000 lies outside the protected area, so the same break by the same player must go
            // through there.
            BlockEvent.BreakEvent outside = new BlockEvent.BreakEvent(middleEarth, new BlockPos(4000, 69, 20), Blocks.field_150348_b.func_176223_P(), player);
            MinecraftForge.EVENT_BUS.post(outside);
            assertTrue(inside.isCanceled());
            assertFalse(outside.isCanceled());
            assertTrue(texts(player).contains("This area is under spawn protection"));
        } finally {
            ExtendedServerConfig.enableExtendedSpawnProtection.set(false);
            ExtendedServerConfig.enableStaffServer.set(false);
        }
    }

    @Test
    void xpOrbsDoNotJoinMiddleEarthUnlessVanillaXpIsOn() {
        ExtendedServerConfig.enableVanillaXp.set(false);
        try {
            // With enableVanillaXp off, adding an orb fails in Middle-earth but still succeeds in
            // the overworld.
            assertFalse(middleEarth.func_217376_c(new ExperienceOrbEntity(middleEarth, 0, 70, 0, 5)));
            assertTrue(overworld.func_217376_c(new ExperienceOrbEntity(overworld, 0, 70, 0, 5)));
        } finally {
            // Restored to true, not false, so the final check can show that Middle-earth accepts
            // orbs when the flag is on.
            ExtendedServerConfig.enableVanillaXp.set(true);
        }
        assertTrue(middleEarth.func_217376_c(new ExperienceOrbEntity(middleEarth, 0, 70, 0, 5)));
    }

    @Test
    void aWaterBottleTurnsDirtToMudAndLeavesAnEmptyBottle() {
        BlockPos pos = new BlockPos(300, 69, 300);
        overworld.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
        ServerPlayerEntity player = player(overworld, 300.5, 301.5);
        // The hand holds a field_151068_bn stack set to the field_185230_b potion.
        player.func_184611_a(Hand.MAIN_HAND, PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185230_b));
        click(player, pos);
        assertSame(ExtendedBlocks.MUD.get(), overworld.func_180495_p(pos).func_177230_c());
        // The hand must now hold field_151069_bo, which shows the held stack was replaced after
        // use.
        assertSame(Items.field_151069_bo, player.func_184586_b(Hand.MAIN_HAND).func_77973_b());
    }

    @Test
    void aWickerFenceRingsTheBellAtTheTopOfItsChain() {
        BlockPos pos = new BlockPos(400, 69, 400);
        overworld.func_175656_a(pos, LOTRBlocks.WICKER_FENCE.get().func_176223_P());
        // The chain is placed one block above the fence and the bell two blocks above it.
        overworld.func_175656_a(pos.func_177984_a(), new ChainBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)).func_176223_P());
        overworld.func_175656_a(pos.func_177981_b(2), new BellBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)).func_176223_P());
        ServerPlayerEntity player = player(overworld, 400.5, 401.5);
        // Records how many sounds were played before the click, so only the first sound from this
        // click is examined.
        int sounds = overworld.playedSounds.size();
        assertTrue(click(player, pos).isCanceled());
        // The sound must come from the bell's centre: the block at y=69+2=71, offset 0.5 on each
        // axis gives (400.5, 71.5, 400.5).
        assertTrue(overworld.playedSounds.get(sounds).startsWith("minecraft:block.bell.use at 400.5,71.5,400.5"));
    }

    @Test
    void aVanillaBookshelfIsSwappedForTheExtendedOne() {
        BlockPos pos = new BlockPos(500, 69, 500);
        overworld.func_175656_a(pos, Blocks.field_150342_X.func_176223_P());
        // The click must be cancelled and the block at that position replaced by
        // EXTENDED_BOOKSHELF.
        assertTrue(click(player(overworld, 500.5, 501.5), pos).isCanceled());
        assertSame(ExtendedBlocks.EXTENDED_BOOKSHELF.get(), overworld.func_180495_p(pos).func_177230_c());
    }

    @Test
    void theEnchantingTableIsBlockedUnlessVanillaEnchantingIsOn() {
        BlockPos pos = new BlockPos(600, 69, 600);
        overworld.func_175656_a(pos, Blocks.field_150381_bn.func_176223_P());
        ServerPlayerEntity player = player(overworld, 600.5, 601.5);
        // With enableVanillaEnchanting off the click must be cancelled. The flag is set back to
        // true in finally so the second click runs with it on.
        ExtendedServerConfig.enableVanillaEnchanting.set(false);
        try {
            assertTrue(click(player, pos).isCanceled());
        } finally {
            ExtendedServerConfig.enableVanillaEnchanting.set(true);
        }
        assertFalse(click(player, pos).isCanceled());
    }

    @Test
    void aCauldronWashesThePoisonOffADagger() {
        BlockPos pos = new BlockPos(700, 69, 700);
        // The cauldron is set to level 3, and the wash must lower it to exactly 2.
        overworld.func_175656_a(pos, Blocks.field_150383_bp.func_176223_P().func_206870_a(CauldronBlock.field_176591_a, 3));
        ServerPlayerEntity player = player(overworld, 700.5, 701.5);
        ItemStack dagger = new ItemStack(ExtendedItems.ANGMAR_DAGGER.get());
        ExtendedDaggerItem.setPoisoned(dagger, true);
        player.func_184611_a(Hand.MAIN_HAND, dagger);
        click(player, pos);
        // Reads the local stack reference, so the assertion passes only if the handler clears the
        // poison on the stack object the hand holds.
        assertFalse(ExtendedDaggerItem.isPoisoned(dagger));
        assertEquals(2, overworld.func_180495_p(pos).func_177229_b(CauldronBlock.field_176591_a));
    }

    @Test
    void wightsTakeNoArrows() {
        ExtendedBarrowWightEntity wight = ExtendedEntities.BARROW_WIGHT.get().func_200721_a(overworld);
        ServerPlayerEntity archer = player(overworld, 800, 800);
        // The same 4.0F attack is posted twice. The only difference is that the first source is an
        // arrow.
        LivingAttackEvent shot = new LivingAttackEvent(wight, DamageSource.func_76353_a(new ArrowEntity(overworld, archer), archer), 4.0F);
        MinecraftForge.EVENT_BUS.post(shot);
        LivingAttackEvent hit = new LivingAttackEvent(wight, DamageSource.func_76365_a(archer), 4.0F);
        MinecraftForge.EVENT_BUS.post(hit);
        assertTrue(shot.isCanceled());
        assertFalse(hit.isCanceled());
    }

    @Test
    void aBookFromThePlaceableBooksTagIsLaidOnTheBlock() {
        BlockPos pos = new BlockPos(900, 69, 900);
        overworld.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
        ServerPlayerEntity player = player(overworld, 900.5, 901.5);
        // A stack of 2 lets the test see that exactly one book is used: the count goes from 2 to
        // 1.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151122_aG, 2));
        assertTrue(click(player, pos).isCanceled());
        assertEquals(1, player.func_184614_ca().func_190916_E(), "the book left the hand");
        // The books are placed in the block above the clicked one, with BOOK in the BOOK_TYPE1
        // slot.
        assertSame(ExtendedPlaceableBookTypes.BOOK, overworld.func_180495_p(pos.func_177984_a()).func_177229_b(ExtendedPlacedBooksBlock.BOOK_TYPE1));
    }

    @Test
    void breakingABlockFiresTheBreakTriggerForThatBlock() {
        ServerPlayerEntity player = player(overworld, 1000, 1000);
        Advancement advancement = new Advancement(new ResourceLocation("lotrextended", "test/broke_stone"));
        // The listener's condition names one block. The first break uses a different block and
        // must grant nothing, so only the matching block grants "broke".
        ExtendedCriteriaTriggers.PLAYER_BREAK_BLOCK_TRIGGER.func_192165_a(player.func_192039_O(),
                new ICriterionTrigger.Listener<>(ExtendedBlockBreakTrigger.Instance.brokenBlock(Blocks.field_150348_b), advancement, "broke"));
        BlockPos pos = new BlockPos(1000, 69, 1000);
        overworld.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(overworld, pos, overworld.func_180495_p(pos), player));
        assertTrue(player.func_192039_O().getGrantedCriteria(advancement).isEmpty());
        // The same position is reused with the matching block, so the block type is the only thing
        // that changes between the two breaks.
        overworld.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(overworld, pos, overworld.func_180495_p(pos), player));
        assertTrue(player.func_192039_O().getGrantedCriteria(advancement).contains("broke"));
    }

    @Test
    void fullGalvornArmourBlocksArrows() {
        ServerPlayerEntity target = player(overworld, 1100, 1100);
        ServerPlayerEntity archer = player(overworld, 1110, 1100);
        EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
        for (EquipmentSlotType slot : slots) {
            // Each of the four slots gets a new LOTRArmorItem made with LOTRMaterial.GALVORN for
            // that slot.
            target.func_184201_a(slot, new ItemStack(new LOTRArmorItem(LOTRMaterial.GALVORN, slot)));
        }
        LivingAttackEvent shot = new LivingAttackEvent(target, DamageSource.func_76353_a(new ArrowEntity(overworld, archer), archer), 4.0F);
        MinecraftForge.EVENT_BUS.post(shot);
        assertTrue(shot.isCanceled());
        // Emptying only the head slot must let the next arrow through, so all four pieces are
        // needed to block it.
        target.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
        LivingAttackEvent bareHead = new LivingAttackEvent(target, DamageSource.func_76353_a(new ArrowEntity(overworld, archer), archer), 4.0F);
        MinecraftForge.EVENT_BUS.post(bareHead);
        assertFalse(bareHead.isCanceled());
    }

    @Test
    void theDeathOfAWanderingTraderWithoutEscortsIsToldToThePlayers() {
        ServerPlayerEntity player = player(middleEarth, 1200, 1200);
        ExtendedOddmentCollectorEntity trader = ExtendedEntities.ODDMENT_COLLECTOR.get().func_200721_a(middleEarth);
        trader.func_70107_b(1205.5, 70, 1200.5);
        // The trader is marked as wandering and must have no escort UUIDs, the case the death
        // message is meant for.
        trader.setWanderingTrader(true);
        middleEarth.func_217376_c(trader);
        assertTrue(trader.getEscortUUIDs().isEmpty());
        DamageSource source = DamageSource.func_76365_a(player);
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(trader, source));
        // The player 5 blocks away must receive the exact death-message text that the damage
        // source builds for the trader.
        assertTrue(texts(player).contains(source.func_151519_b(trader).getString()));
    }
}
