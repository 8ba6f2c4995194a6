/*
 * Boots a dedicated server once, then drives the mod's structure helper and modifier commands
 * through the launcher and checks both the feedback text and the state each command leaves behind.
 * Commands are sent either from the console or as the server's first player. The static world and
 * operator are set in start and shared by every test. Blocks, tile entities and entities are
 * placed at y 64, z 0, with x chosen per test. setLootTable sends a loot table command with
 * absolute coordinates and returns its single feedback line. The tests then check when each holder
 * rolls its table: at once, on a tick, or when a menu opens.
 */
package com.github.belnetec.lotrrextended.common.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.entity.special.ExtendedStructureSpawnerEntity;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifiers;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedBookshelfTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedLargePotTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedWeaponRackTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.chests.ExtendedReedBasketTileEntity;
import com.github.belnetec.lotrrextended.common.utils.ExtendedModifierUtils;

import launcher.Launcher;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;
import lotr.common.item.VesselDrinkItem;
import lotr.common.item.VesselType;
import lotr.common.tileentity.KegTileEntity;
import lotr.common.tileentity.PlateTileEntity;
import lotr.common.tileentity.VesselDrinkTileEntity;
import lotr.common.util.tileentity.ExtendedLootTableAccessor;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.ListNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;

/** The modifier and structure helper commands, run from the dedicated server's console and by a player. */
class CommandsTest {
    /**
     * Both fields are filled in start and shared by all tests, so state one test leaves on the
     * player, such as its position or held item, is seen by later tests.
     */
    private static ServerWorld world;
    private static ServerPlayerEntity operator;

    @BeforeAll
    static void start() {
        // The server must be booted and started before any command is run or any player is looked
        // up below.
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
        Launcher.runCommandAsPlayer("seen Nobody");
        // A command is run as a player before this lookup. The operator is then the first entry of
        // the server's player list, and world is that player's world.
        operator = Launcher.getServer().func_184103_al().func_181057_v().get(0);
        world = operator.func_71121_q();
    }

    /**
     * Runs a line from the server console, with no entity as source. Each section sign is stripped
     * together with the character after it, so formatting codes stay out of the comparisons: for
     * example, §aDone becomes Done.
     */
    private static List<String> run(String line) {
        return Launcher.runCommand(line).stream().map(l -> l.replaceAll("\u00a7.", "")).toList();
    }

    /**
     * Puts the tile entity into the world at column x of y 64, z 0. It returns the entity with its
     * own type, so tests can keep calling that type's methods.
     */
    private static <T extends TileEntity> T place(int x, T tileEntity) {
        world.func_175690_a(new BlockPos(x, 64, 0), tileEntity);
        return tileEntity;
    }

    /**
     * Targets column x by absolute coordinates: x 4 with table weaponracks/hobbit sends
     * setloottable lotrextended:weaponracks/hobbit 4 64 0. Exactly one feedback line is required,
     * and that line is returned for the caller to compare.
     */
    private static String setLootTable(int x, String table) {
        List<String> feedback = runAsPlayer("lotrExtendedStructureHelper setloottable lotrextended:" + table + " " + x + " 64 0");
        assertEquals(1, feedback.size());
        return feedback.get(0);
    }

    private static Item item(ItemStack stack) {
        return stack.func_77973_b();
    }

    @Test
    void setLootTableHereIsWhereThePlayerStands() {
        KegTileEntity keg = place(5, new KegTileEntity());
        // Standing at 5.5, 64, 0.5 puts the player inside block 5, 64, 0, the block holding the
        // keg, which the here argument is expected to resolve to.
        operator.func_70107_b(5.5, 64, 0.5);
        List<String> feedback = Launcher.runCommandAsPlayer("lotrExtendedStructureHelper setloottable lotrextended:kegs/test here");
        assertEquals(List.of("Set Keg Location: lotrextended:kegs/test"), feedback.stream().map(l -> l.replaceAll("\u00a7.", "")).toList());
        assertEquals(new ResourceLocation("lotrextended:kegs/test"), ((ExtendedLootTableAccessor) keg).getLootTable());
    }

    @Test
    void setLootTableOnKegPlateAndVesselIsRolledAsTheMixinsRollIt() {
        KegTileEntity keg = place(1, new KegTileEntity());
        keg.func_70299_a(0, new ItemStack(LOTRItems.PEAR.get()));
        assertEquals("Set Keg Location: lotrextended:kegs/test", setLootTable(1, "kegs/test"));
        assertEquals(new ResourceLocation("lotrextended:kegs/test"), ((ExtendedLootTableAccessor) keg).getLootTable());
        // Opening the menu is what rolls a keg's table. Afterwards the table is cleared, the pear
        // put in slot 0 beforehand is gone, slot 9 holds ale, and the keg is full.
        keg.createMenu(1, operator.field_71071_by, operator);
        assertNull(((ExtendedLootTableAccessor) keg).getLootTable());
        assertSame(LOTRItems.ALE.get(), item(keg.func_70301_a(9)));
        assertTrue(keg.func_70301_a(0).func_190926_b());
        assertSame(KegTileEntity.KegMode.FULL, keg.getKegMode());

        PlateTileEntity plate = place(2, new PlateTileEntity());
        assertEquals("Set Plate Location: lotrextended:plates/gundabad", setLootTable(2, "plates/gundabad"));
        // The plate rolls on a server tick, not at once, and its food must be one of the three
        // items listed.
        Launcher.tick();
        assertTrue(List.of(Items.field_151078_bh, LOTRItems.MAGGOTY_BREAD.get(), LOTRItems.MAN_FLESH.get()).contains(item(plate.getFoodItem())));

        VesselDrinkTileEntity vessel = place(3, new VesselDrinkTileEntity());
        // The vessel starts with ale, so the checks after the tick show the table replaced it with
        // a single mead in a wooden mug.
        vessel.setVesselItem(new ItemStack(LOTRItems.ALE.get()));
        assertEquals("Set Vessel Location: lotrextended:vessels/test", setLootTable(3, "vessels/test"));
        Launcher.tick();
        ItemStack drink = vessel.getVesselItem();
        assertSame(LOTRItems.MEAD.get(), item(drink));
        assertSame(VesselType.WOODEN_MUG, VesselDrinkItem.getVessel(drink));
        assertEquals(1, drink.func_190916_E());
    }

    @Test
    void setLootTableOnRackPotBookshelfAndChestIsRolledOnFirstUse() {
        ExtendedWeaponRackTileEntity rack = place(4, new ExtendedWeaponRackTileEntity());
        assertEquals("Set Weapon Rack Location: lotrextended:weaponracks/hobbit", setLootTable(4, "weaponracks/hobbit"));
        // The rack and the pot are checked right after the command, with no tick and no menu
        // opened.
        assertSame(LOTRItems.IRON_DAGGER.get(), item(rack.getContainedItem()));

        ExtendedLargePotTileEntity pot = place(5, new ExtendedLargePotTileEntity());
        assertEquals("Set Large Pot Location: lotrextended:pots/test", setLootTable(5, "pots/test"));
        assertSame(LOTRItems.PEAR.get(), item(pot.getContainedItem()));

        // A vanilla bookshelf is swapped for the extended one, which can hold a table.
        world.func_175656_a(new BlockPos(6, 64, 0), Blocks.field_150342_X.func_176223_P());
        assertEquals("Set Bookshelf Location: lotrextended:bookshelves/test", setLootTable(6, "bookshelves/test"));
        // The tile entity is read back from the world rather than placed by the test, since the
        // command supplies it. The cast fails if it is not the extended bookshelf type.
        ExtendedBookshelfTileEntity shelf = (ExtendedBookshelfTileEntity) world.func_175625_s(new BlockPos(6, 64, 0));
        assertTrue(IntStream.range(0, shelf.func_70302_i_()).anyMatch(i -> item(shelf.func_70301_a(i)) == LOTRItems.RED_BOOK.get()));

        world.func_175656_a(new BlockPos(7, 64, 0), ExtendedBlocks.REED_BASKET.get().func_176223_P());
        assertEquals("Set Chest/Barrel Location: lotrextended:chests/bree_town_farm", setLootTable(7, "chests/bree_town_farm"));
        ExtendedReedBasketTileEntity basket = (ExtendedReedBasketTileEntity) world.func_175625_s(new BlockPos(7, 64, 0));
        // The basket is checked only after its menu is opened, and any slot holding the expected
        // item passes.
        basket.createMenu(3, operator.field_71071_by, operator);
        assertTrue(IntStream.range(0, basket.func_70302_i_()).anyMatch(i -> item(basket.func_70301_a(i)) == Items.field_151116_aA));
    }

    @Test
    void setLootTableOnAnArmourStandClearsItAndKeepsTheTable() {
        // At x 8.5, z 0.5 the stand sits in block 8, 64, 0, which is the block setLootTable
        // targets.
        ArmorStandEntity stand = new ArmorStandEntity(world, 8.5, 64, 0.5);
        stand.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(LOTRItems.PEAR.get()));
        world.func_217376_c(stand);
        assertEquals("Set ArmorStand Location: lotrextended:armorstand/test", setLootTable(8, "armorstand/test"));
        // The command empties the head slot and keeps the table name as a string under
        // StandLootTable in the stand's persistent data.
        assertTrue(stand.func_184582_a(EquipmentSlotType.HEAD).func_190926_b());
        assertEquals("lotrextended:armorstand/test", stand.getPersistentData().func_74779_i("StandLootTable"));
    }

    @Test
    void aTableOfTheWrongKindOrNoHolderIsRefused() {
        KegTileEntity keg = place(9, new KegTileEntity());
        // A plate table on a keg is refused, and the keg is left with no table.
        assertEquals("Destination is not instanceof supported objects or tried setting invalid loot-table for object!", setLootTable(9, "plates/gundabad"));
        assertNull(((ExtendedLootTableAccessor) keg).getLootTable());
        // Nothing is placed at column 20, so an armour stand table finds no stand there.
        assertEquals("No armor stand found at the specified block position!", setLootTable(20, "armorstand/test"));
    }

    /**
     * Same as run, but sent as the operator, so here, the held item and the player's position are
     * available to the command.
     */
    private static List<String> runAsPlayer(String line) {
        return Launcher.runCommandAsPlayer(line).stream().map(l -> l.replaceAll("\u00a7.", "")).toList();
    }

    @Test
    void modifiersAreAddedRemovedClearedAndGeneratedOnTheHeldItem() {
        // A fresh sword is put in the main hand for the modifiers to land on. The feedback
        // compared below is raw translation keys, with any argument in brackets.
        ItemStack sword = new ItemStack(new SwordItem(new Item.Properties().func_200918_c(250)));
        operator.func_184611_a(Hand.MAIN_HAND, sword);
        assertEquals(List.of("command.lotrextended.enchant.modifier_invalid[bogus]"), runAsPlayer("lotr_enchant add bogus"));

        // lotr_enchant, lotr_modifiers and lotrExtendedModifiers are used in turn, and all act on
        // the same modifier list of the held sword.
        assertEquals(1, runAsPlayer("lotr_enchant add sharp").size());
        assertEquals(List.of(ExtendedModifiers.SHARP), ExtendedModifierUtils.getModifierList(sword));
        assertEquals(List.of("command.lotrextended.enchant.modifier_duplicate"), runAsPlayer("lotr_modifiers add sharp"));
        runAsPlayer("lotrExtendedModifiers add bane_orc");
        // With bane_orc already on the sword, a second bane is refused.
        assertEquals(List.of("command.lotrextended.enchant.only_one_bane"), runAsPlayer("lotr_enchant add bane_troll"));
        runAsPlayer("lotr_enchant remove sharp");
        assertEquals(List.of(ExtendedModifiers.BANE_ORC), ExtendedModifierUtils.getModifierList(sword));
        assertEquals(List.of("command.lotrextended.enchant.modifier_missing"), runAsPlayer("lotr_enchant remove sharp"));
        runAsPlayer("lotr_enchant clear");
        assertTrue(ExtendedModifierUtils.getModifierList(sword).isEmpty());
        assertEquals(List.of("command.lotrextended.enchant.no_present_modifiers"), runAsPlayer("lotr_enchant clear"));

        // A reforge without negatives rolls at least one modifier, none of them below tier one.
        for (int i = 0; i < 20; i++) {
            // Each of the twenty rounds starts from an empty list. A round fails if the generated
            // list is empty or holds a tier of zero or less.
            runAsPlayer("lotr_enchant clear");
            assertEquals(List.of("command.lotrextended.enchant.generated"), runAsPlayer("lotr_enchant generate true true"));
            assertTrue(!ExtendedModifierUtils.getModifierList(sword).isEmpty());
            assertTrue(ExtendedModifierUtils.getModifierList(sword).stream().allMatch(m -> m.getModifierTeir() > 0));
        }
        // From the console there is no player to hold an item, so generate reports only_player.
        assertEquals(List.of("command.lotrextended.generic_error.only_player"), run("lotr_enchant generate"));
    }

    @Test
    void fixStructureIdsWritesStructuresWithRemappedIdsIntoTheGeneratedFolder() throws IOException {
        // Run from the console, the feedback must include the line for old_ids.nbt among any
        // others.
        assertTrue(run("lotrExtendedStructureHelper fixstructureids").contains("Remapped IDs in lotrextended:structures/old_ids.nbt"));
        // The fixed copy is read from world/generated. The palette and entities are lists of
        // compound tags, which is NBT type id 10.
        CompoundNBT fixed = CompressedStreamTools.func_244263_a(new File("world/generated/lotrextended/structures/old_ids.nbt"));
        ListNBT palette = fixed.func_150295_c("palette", 10);
        // Palette entry 0 must now name the Morgul wall torch, entry 1 stays minecraft:stone, and
        // the first entity's saved id must be the Gundabad orc.
        assertEquals(ExtendedBlocks.MORGUL_WALL_TORCH.get().getRegistryName().toString(), palette.func_150305_b(0).func_74779_i("Name"));
        assertEquals("minecraft:stone", palette.func_150305_b(1).func_74779_i("Name"));
        assertEquals(LOTREntities.GUNDABAD_ORC.get().getRegistryName().toString(),
                fixed.func_150295_c("entities", 10).func_150305_b(0).func_74775_l("nbt").func_74779_i("id"));
    }

    @Test
    void setEntitySpawnerGivesThePresetToTheSpawnerThePlayerStandsIn() {
        // With no spawner at the player's position, the command refuses.
        assertEquals(List.of("Destination is not a Entity Spawner!"), runAsPlayer("lotrExtendedStructureHelper setEntitySpawner lotrextended:test"));
        // From the console there is no entity whose position the command could use.
        assertEquals(List.of("An entity is required to run this command here"), run("lotrExtendedStructureHelper setEntitySpawner lotrextended:test"));
        ExtendedStructureSpawnerEntity spawner = new ExtendedStructureSpawnerEntity(world);
        // The spawner is put at the operator's exact coordinates, so the command run as that
        // player finds it.
        spawner.func_70107_b(operator.func_226277_ct_(), operator.func_226278_cu_(), operator.func_226281_cx_());
        world.func_217376_c(spawner);
        assertEquals(List.of("Set Spawner Type: lotrextended:test"), runAsPlayer("lotrExtendedStructureHelper setEntitySpawner lotrextended:test"));
        assertEquals("lotrextended:test", spawner.getSpawnerName());
    }
}
