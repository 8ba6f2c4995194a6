/*
 * Drives a started dedicated server through the mod's hired-unit features and checks what comes
 * out: a captain's hire packet and busy lock, hiring by packet against coins and alignment, follow
 * and stationary orders, kill experience and death notices, the unit and equipment menus,
 * shift-moving a stack out of the equipment, and a farmhand's work cycle. All checks share one
 * player and one world, set up once before any of them runs. The captain and ranger helpers spawn
 * fresh entities beside that player, and packets given to sendToServer arrive as sent by that
 * player. Spawned entities, chat messages and alignment left by one method stay for the others.
 * For that reason counts are taken as differences and inventories are cleared where amounts
 * matter.
 */
package com.github.belnetec.lotrrextended.common.hiredunits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitEquipmentContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitFarmhandContainer;
import com.github.belnetec.lotrrextended.common.network.ExtendedCHireUnitPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedCOpenHiredEquipmentMenuPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedCOpenHiredMenuPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedCSetHiredUnitStationaryPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSOpenCaptainPacket;

import launcher.Launcher;
import lotr.common.data.LOTRLevelData;
import lotr.common.entity.npc.ExtendedHiredDunedainRangerEntity;
import lotr.common.entity.npc.ExtendedCaptainEntity;
import lotr.common.entity.npc.ExtendedFarmhandEntity;
import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.ExtendedNpcFarmhandInfoHolder;
import lotr.common.fac.Faction;
import lotr.common.fac.FactionPointer;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.util.CoinUtils;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Blocks;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/** Hiring from a captain, the hired ranger's orders, levels and death, its menus, and a farmhand at work. */
class HiredUnitsTest {
    /**
     * Faction looked up once by its resource name; the hiring check sets the player's alignment
     * with it.
     */
    static Faction RANGERS;
    /**
     * The one player every check acts for, taken from the server's player list after the start-up
     * command.
     */
    static ServerPlayerEntity player;
    /**
     * The player's world, cast to the server world that the helpers spawn into.
     */
    static ServerWorld world;

    @BeforeAll
    static void start() {
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
        RANGERS = Faction.byName(new ResourceLocation("lotr", "dunedain_north"));
        // The player list is read only after this command runs, and its first entry becomes the
        // shared player.
        Launcher.runCommandAsPlayer("seen Nobody");
        player = Launcher.getServer().func_184103_al().func_181057_v().get(0);
        world = (ServerWorld) player.field_70170_p;
        // Makes packets given to sendToServer arrive as if sent by this player, which every
        // packet-driven step below relies on.
        SimpleChannel.setServerSideSender(() -> player);
        Launcher.tick();
    }

    /**
     * Spawns a new captain one block along x from the player's current position and adds it to the
     * world before returning it, so each call gives a captain the player can reach.
     */
    static ExtendedCaptainEntity captain() {
        ExtendedCaptainEntity captain = ExtendedEntities.DUNEDAIN_RANGER_CAPTAIN.get().func_200721_a(world);
        captain.func_70012_b(player.func_226277_ct_() + 1, player.func_226278_cu_(), player.func_226281_cx_(), 0, 0);
        world.func_217376_c(captain);
        return captain;
    }

    /**
     * Spawns a ranger two blocks along x from the player and tames it to the player before adding
     * it, so it enters the world already owned.
     */
    static ExtendedHiredDunedainRangerEntity hiredRanger() {
        ExtendedHiredDunedainRangerEntity ranger = ExtendedEntities.HIRED_DUNEDAIN_RANGER.get().func_200721_a(world);
        ranger.func_70012_b(player.func_226277_ct_() + 2, player.func_226278_cu_(), player.func_226281_cx_(), 0, 0);
        ranger.tame(player);
        world.func_217376_c(ranger);
        return ranger;
    }

    /**
     * Reduces chat messages to translation keys so that checks compare keys rather than rendered
     * text; any message that is not a TranslationTextComponent is dropped and yields no key.
     */
    static List<String> keys(List<ITextComponent> messages) {
        return messages.stream().filter(m -> m instanceof TranslationTextComponent).map(m -> ((TranslationTextComponent) m).func_150268_i()).collect(Collectors.toList());
    }

    @Test
    void aCaptainSendsItsHireProfilesToThePlayerAndIsBusyForOthers() {
        // Cleared first so the captain's packet is delivery 0 and the repeat opening is delivery
        // 1, whatever earlier checks sent on the channel.
        ExtendedPacketHandler.CHANNEL.clearDeliveries();
        ExtendedCaptainEntity captain = captain();
        captain.func_184230_a(player, Hand.MAIN_HAND);
        ExtendedSOpenCaptainPacket sent = (ExtendedSOpenCaptainPacket) ExtendedPacketHandler.CHANNEL.getDeliveries().get(0).message;
        assertEquals(captain.func_145782_y(), sent.getCaptainId());
        // Picks the ranger profile by id among all profiles sent; orElseThrow fails the check if
        // the captain offers none.
        var ranger = sent.getClientProfiles().stream().filter(p -> p.getId().equals(ExtendedHiredUnitTypes.DUNEDAIN_RANGER)).findFirst().orElseThrow();
        assertEquals(60, ranger.getHiringCost());
        assertTrue(ranger.getUnitType().isRanged());
        // The first interaction makes the player the captain's holder, which is what turns the
        // second player away below.
        assertEquals(Optional.of(player.func_110124_au()), captain.getPlayerInteractingWith());
        captain.func_184230_a(player, Hand.MAIN_HAND);
        assertInstanceOf(ExtendedSOpenCaptainPacket.class, ExtendedPacketHandler.CHANNEL.getDeliveries().get(1).message, "the holder opens it again");
        ServerPlayerEntity other = Launcher.joinPlayer("Other", List.of());
        captain.func_184230_a(other, Hand.MAIN_HAND);
        assertTrue(keys(other.receivedMessages).contains("gui.lotrextended.hiring.captain_busy"));

        // A holder who leaves the world lets go of the captain within 100 ticks.
        ExtendedCaptainEntity second = captain();
        // The second player holds the fresh captain, so the disconnect that follows is what has to
        // free it.
        second.func_184230_a(other, Hand.MAIN_HAND);
        other.field_71135_a.func_194028_b(new TranslationTextComponent("disconnect.quitting"));
        for (int i = 0; i < 100; i++) {
            Launcher.tick();
        }
        assertEquals(Optional.empty(), second.getPlayerInteractingWith());
    }

    @Test
    void hiringTakesTheCoinsAndNeedsTheAlignment() {
        ExtendedCaptainEntity captain = captain();
        // Cleared so the coin total is exactly the seven coins added next, which the check below
        // counts as 70.
        player.field_71071_by.func_174888_l();
        player.field_71071_by.func_70441_a(new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), 7));
        // At alignment 0 the hire is refused and the 70 stays untouched.
        LOTRLevelData.serverInstance().getData(player).getAlignmentData().setAlignment(FactionPointer.of(RANGERS.getName()), 0);
        ExtendedPacketHandler.sendToServer(new ExtendedCHireUnitPacket(captain.func_145782_y(), ExtendedHiredUnitTypes.DUNEDAIN_RANGER));
        assertTrue(keys(player.receivedMessages).contains("gui.lotrextended.hiring.not_alignment"));
        assertEquals(70, CoinUtils.totalValueInPlayerInventory(player.field_71071_by));

        LOTRLevelData.serverInstance().getData(player).getAlignmentData().setAlignment(FactionPointer.of(RANGERS.getName()), 150);
        // Rangers are counted before and after the hire because other checks leave their own
        // rangers in the world.
        long before = world.getAllEntities().stream().filter(e -> e instanceof ExtendedHiredDunedainRangerEntity).count();
        ExtendedPacketHandler.sendToServer(new ExtendedCHireUnitPacket(captain.func_145782_y(), ExtendedHiredUnitTypes.DUNEDAIN_RANGER));
        // The ranger's hiring cost of 60 is taken: 70 − 60 = 10.
        assertEquals(10, CoinUtils.totalValueInPlayerInventory(player.field_71071_by));
        List<ExtendedHiredDunedainRangerEntity> rangers = world.getAllEntities().stream().filter(e -> e instanceof ExtendedHiredDunedainRangerEntity).map(e -> (ExtendedHiredDunedainRangerEntity) e).collect(Collectors.toList());
        assertEquals(before + 1, rangers.size());
        // The newest ranger is taken as the last one in the list.
        ExtendedHiredDunedainRangerEntity hired = rangers.get(rangers.size() - 1);
        assertTrue(((ExtendedINPCEntity) hired).getUnitInfo().isNpcActiveDuty());
        assertEquals(player.func_110124_au(), hired.getOwnerUUID());

        // A third try with 10 left against a cost of 60 is refused for money and takes nothing.
        ExtendedPacketHandler.sendToServer(new ExtendedCHireUnitPacket(captain.func_145782_y(), ExtendedHiredUnitTypes.DUNEDAIN_RANGER));
        assertTrue(keys(player.receivedMessages).contains("gui.lotrextended.hiring.not_enough_money"));
        assertEquals(10, CoinUtils.totalValueInPlayerInventory(player.field_71071_by));
    }

    @Test
    void theHiredUnitFollowsAndStaysPutOnOrders() {
        ExtendedHiredDunedainRangerEntity ranger = hiredRanger();
        // Moved 12 blocks away, beyond the 8-block menu reach, before the tick.
        ranger.func_70012_b(player.func_226277_ct_() + 12, player.func_226278_cu_(), player.func_226281_cx_(), 0, 0);
        ranger.func_230245_c_(true);
        Launcher.tick();
        // After one tick the target entity reported by the ranger's func_70661_as object is its
        // owner.
        assertSame(player, ranger.func_70661_as().getTargetEntity());

        // caught up: orders are given within the menus' reach (8 blocks)
        ranger.func_70012_b(player.func_226277_ct_() + 3, player.func_226278_cu_(), player.func_226281_cx_(), 0, 0);
        // The packet toggles: this first send sets STATIONARY and the identical second send below
        // goes back to FOLLOW_PLAYER.
        ExtendedPacketHandler.sendToServer(new ExtendedCSetHiredUnitStationaryPacket(ranger.func_145782_y()));
        assertEquals(ExtendedUnitOrders.STATIONARY, ranger.getOrders());
        Launcher.tick();
        assertTrue(ranger.func_70661_as().func_75500_f());
        ExtendedPacketHandler.sendToServer(new ExtendedCSetHiredUnitStationaryPacket(ranger.func_145782_y()));
        assertEquals(ExtendedUnitOrders.FOLLOW_PLAYER, ranger.getOrders());
    }

    @Test
    void killsGiveExperienceAndLevelsAndTheOwnerHearsOfTheDeath() {
        ExtendedHiredDunedainRangerEntity ranger = hiredRanger();
        ExtendedCaptainEntity victim = captain();
        // The damage source names the ranger, so this death counts as its kill. One kill brings it
        // to level 2 with base health 20, and the owner gets the level-up message.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, DamageSource.func_76358_a(ranger)));
        assertEquals(2, ranger.getExpLvl());
        assertEquals(1, ranger.getMobKills());
        assertEquals(20, ranger.getBaseHealth());
        assertTrue(keys(player.receivedMessages).contains("chat.lotrextended.hired_companion_levelup"));

        // 1000 damage from the captain kills the ranger, and the owner's death message is checked
        // by its translation key.
        ranger.func_70097_a(DamageSource.func_76358_a(victim), 1000.0F);
        assertTrue(keys(player.receivedMessages).contains("death.attack.mob"));
    }

    @Test
    void theMenusOpenByPacketAndTheirSlotEditsReachTheUnit() {
        ExtendedHiredDunedainRangerEntity ranger = hiredRanger();
        // Opening by packet puts an ExtendedHiredUnitContainer in player.field_70070_bA and flags
        // the ranger's inventory open; the posted close event clears the flag.
        ExtendedPacketHandler.sendToServer(new ExtendedCOpenHiredMenuPacket(ranger.func_145782_y()));
        assertInstanceOf(ExtendedHiredUnitContainer.class, player.field_71070_bA);
        assertTrue(ranger.isInventoryOpen());
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(player, player.field_71070_bA));
        assertFalse(ranger.isInventoryOpen());

        ExtendedPacketHandler.sendToServer(new ExtendedCOpenHiredEquipmentMenuPacket(ranger.func_145782_y()));
        ExtendedHiredUnitEquipmentContainer equipment = assertInstanceOf(ExtendedHiredUnitEquipmentContainer.class, player.field_71070_bA);
        // A brand-new sword item is made here so the check below can compare by item identity.
        ItemStack sword = new ItemStack(new SwordItem(new net.minecraft.item.Item.Properties()));
        equipment.getMeleeSlot().func_75215_d(sword);
        equipment.func_75142_b();
        // Items, not stacks, are compared, so the check holds whether the unit got this stack or a
        // copy.
        assertSame(sword.func_77973_b(), ranger.npcItemsInv.getMeleeWeapon().func_77973_b());
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(player, equipment));
        assertFalse(ranger.isEquipmentOpen());

        // A farmhand that no one has hired, spawned one block along z from the player.
        ExtendedFarmhandEntity stranger = ExtendedEntities.HOBBIT_FARMHAND.get().func_200721_a(world);
        stranger.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_() + 1, 0, 0);
        world.func_217376_c(stranger);
        // Asks for the menu with the true flag on the unhired unit; the player's open menu must
        // not become a farmhand container.
        ExtendedPacketHandler.sendToServer(new ExtendedCOpenHiredMenuPacket(stranger.func_145782_y(), true));
        assertFalse(player.field_71070_bA instanceof ExtendedHiredUnitFarmhandContainer, "not hired by the player");
    }

    @Test
    void shiftClickingAStackOutOfTheEquipmentKeepsWhatDoesNotFitInTheSlot() {
        ExtendedHiredDunedainRangerEntity ranger = hiredRanger();
        ExtendedPacketHandler.sendToServer(new ExtendedCOpenHiredEquipmentMenuPacket(ranger.func_145782_y()));
        ExtendedHiredUnitEquipmentContainer equipment = assertInstanceOf(ExtendedHiredUnitEquipmentContainer.class, player.field_71070_bA);
        player.field_71071_by.func_174888_l();
        // Every slot of this inventory list gets a full stack of one item, so the only room for
        // the moved stack is in slot 0.
        for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++) {
            player.field_71071_by.field_70462_a.set(i, new ItemStack(Items.field_151055_y, 64));
        }
        // Slot 0 gets 60 of the same item that the offhand slot will hold, leaving room for 4
        // more.
        player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_151032_g, 60));
        equipment.getOffhandSlot().func_75215_d(new ItemStack(Items.field_151032_g, 16));
        // Shift-moving the offhand's 16 puts 4 into slot 0, which reaches 64, and 16 − 4 = 12 stay
        // in the offhand slot.
        equipment.func_82846_b(player, equipment.getOffhandSlot().field_75222_d);
        assertEquals(64, player.field_71071_by.field_70462_a.get(0).func_190916_E());
        assertEquals(12, equipment.getOffhandSlot().func_75211_c().func_190916_E(), "the 12 arrows without room stay with the unit");
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(player, equipment));
        // Cleared again so the filler stacks don't reach later checks.
        player.field_71071_by.func_174888_l();
    }

    @Test
    void aFarmhandPlantsBoneMealsHarvestsCollectsAndDeposits() {
        // The crop spot, with farmland set right under it and a chest one block along x.
        BlockPos crop = new BlockPos(100, 65, 100);
        world.func_175656_a(crop.func_177977_b(), Blocks.field_150458_ak.func_176223_P().func_206870_a(FarmlandBlock.field_176531_a, 7));
        // A chest tile entity kept in a local variable so its contents can be counted at the end.
        ChestTileEntity chest = new ChestTileEntity(new TileEntityType<>(() -> null, Collections.emptySet(), null)) {
        };
        BlockPos chestPos = crop.func_177982_a(1, 0, 0);
        world.func_175656_a(chestPos, new ChestBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d), () -> null).func_176223_P());
        world.func_175690_a(chestPos, chest);
        // Hired from a captain, a farmhand gets the orders under which it farms.
        List<Entity> before = List.copyOf(world.getAllEntities());
        // The hired farmhand is found as the one farmhand not in the snapshot taken just before
        // hiring.
        ExtendedPacketHandler.sendToServer(new ExtendedCHireUnitPacket(captain().func_145782_y(), ExtendedHiredUnitTypes.HOBBIT_FARMHAND));
        ExtendedFarmhandEntity farmhand = world.getAllEntities().stream().filter(e -> e instanceof ExtendedFarmhandEntity && !before.contains(e)).map(e -> (ExtendedFarmhandEntity) e).findFirst().orElseThrow();
        assertEquals(player.func_110124_au(), ((ExtendedINPCEntity) farmhand).getUnitInfo().getOwnerUUID());
        assertEquals(ExtendedUnitOrders.FARMING, ((ExtendedINPCEntity) farmhand).getUnitInfo().getOrders());
        // Placed on the centre of the crop block, +0.5 on x and z.
        farmhand.func_70012_b(crop.func_177958_n() + 0.5, crop.func_177956_o(), crop.func_177952_p() + 0.5, 0, 0);
        ExtendedNpcFarmhandInfoHolder info = ((ExtendedINPCEntity) farmhand).getFarmhandInfo();
        // Three of one item go in input slot 0; after planting, getSeedsItem reports two, so one
        // was used.
        info.getFarmhandInputInventory().func_70299_a(0, new ItemStack(Items.field_151014_N, 3));
        info.getFarmhandInputInventory().func_70299_a(1, new ItemStack(Items.field_196106_bc, 5));
        // 60 in output slot 0, all of which must end up in the chest.
        info.getFarmhandOutputInventory().func_70299_a(0, new ItemStack(Items.field_151015_O, 60));

        // Ticks until the block is a crop. The cap of 20000 means a farmhand that never plants
        // ends in the failing assertion rather than looping forever.
        for (int i = 0; i < 20000 && !(world.func_180495_p(crop).func_177230_c() instanceof CropsBlock); i++) {
            Launcher.tick();
        }
        assertTrue(world.func_180495_p(crop).func_177230_c() instanceof CropsBlock, "planted");
        assertEquals(2, info.getSeedsItem().func_190916_E());
        // Waits in the same way, up to 40000 ticks, for the first harvest.
        for (int i = 0; i < 40000 && info.getCropsHarvested() == 0; i++) {
            Launcher.tick();
        }
        assertEquals(1, info.getCropsHarvested(), "harvested");
        assertTrue(info.getBonemealItem().func_190916_E() < 5, "bone-mealed");
        // 400 more ticks for dropped items to be picked up and the output carried to the chest.
        for (int i = 0; i < 400; i++) {
            Launcher.tick();
        }
        // Counts as collected when no item entity in the world holds the farmhand's UUID in the
        // field checked here.
        assertTrue(world.getAllEntities().stream().noneMatch(e -> e instanceof ItemEntity && farmhand.func_110124_au().equals(((ItemEntity) e).func_200215_l())), "collected");
        assertEquals(60, chest.func_213901_a(Items.field_151015_O), "deposited");
    }
}
