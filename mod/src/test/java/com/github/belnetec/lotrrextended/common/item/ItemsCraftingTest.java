/*
 * Starts a dedicated server and checks the mod's crafting content as loaded: crucible melting by
 * recipe, the coin smithing recipe, the extended anvil menu, and advancements earned through
 * alignment, item pickup and the faction-crafting trigger. One player and one world are set up
 * once and shared. Packets given to sendToServer arrive as that player, which the anvil's rename
 * and button steps depend on. Some recipes and one advancement are built here from JSON through
 * the mod's registered serializers and trigger; other checks read recipes and advancements from
 * shipped data.
 */
package com.github.belnetec.lotrrextended.common.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedRepairContainerNew;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifiers;
import com.github.belnetec.lotrrextended.common.network.ExtendedCAnvilButtonPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedCRenameItemPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.utils.ExtendedModifierUtils;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedCrucibleTileEntity;
import com.google.gson.JsonParser;

import launcher.Launcher;
import lotr.common.data.LOTRLevelData;
import lotr.common.fac.FactionPointer;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTRItems;
import lotr.common.inv.FactionCraftingContainer;
import lotr.common.item.ItemOwnership;
import lotr.common.inv.FactionCraftingResultSlot;
import lotr.common.inv.ForgeResultSlot;
import lotr.common.tileentity.AbstractAlloyForgeTileEntity;
import net.minecraft.advancements.Advancement;
import net.minecraft.block.Blocks;
import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.CraftResultInventory;
import net.minecraft.inventory.container.SmithingTableContainer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** The crucible, coin smithing, the extended anvil, the faction-crafting, alignment and inventory triggers as the launcher loads them. */
class ItemsCraftingTest {
    /**
     * The one player every check acts for, taken from the server's player list after the start-up
     * command.
     */
    static ServerPlayerEntity player;
    static ServerWorld world;

    @BeforeAll
    static void start() {
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
        Launcher.runCommandAsPlayer("seen Nobody");
        player = Launcher.getServer().func_184103_al().func_181057_v().get(0);
        world = player.func_71121_q();
        // Lets sendToServer deliver packets as this player; the anvil's rename and button packets
        // need a sender.
        net.minecraftforge.fml.network.simple.SimpleChannel.setServerSideSender(() -> player);
    }

    /**
     * Builds a recipe through the mod serializer named by the argument, with id
     * lotrextended:test/<serializer>, from the JSON text; callers add the result to the world's
     * recipe manager themselves.
     */
    private static IRecipe<?> recipe(String serializer, String json) {
        return ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("lotrextended", serializer))
                .func_199425_a_(new ResourceLocation("lotrextended", "test/" + serializer), JsonParser.parseString(json).getAsJsonObject());
    }

    @Test
    void theCrucibleMeltsAnItemIntoItsMaterial() {
        // Adds a 3-tick recipe on silver ingots that yields an ingot plus a nugget, with 0.5
        // experience.
        world.func_199532_z().addRecipe(recipe("crucible_material", "{\"ingredient\": {\"item\": \"lotr:silver_ingot\"}, \"result_full\": \"lotr:silver_ingot\","
                + " \"result_fraction\": \"lotr:silver_nugget\", \"melting_time\": 3, \"experience\": 0.5}"));
        // A 100-use tool repaired by silver ingots; the checks below show the crucible melting it
        // by the ingot recipe, though the tool itself is not the ingredient.
        Item silverTool = new Item(new Item.Properties().func_200918_c(100)) {
            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                return repair.func_77973_b() == LOTRItems.SILVER_INGOT.get();
            }
        };
        BlockPos pos = new BlockPos(12, 64, 30);
        world.func_175656_a(pos, ExtendedBlocks.CRUCIBLE.get().func_176223_P());
        ExtendedCrucibleTileEntity crucible = (ExtendedCrucibleTileEntity) world.func_175625_s(pos);
        crucible.func_70299_a(0, new ItemStack(silverTool));
        Launcher.tick();
        Launcher.tick();
        // After two ticks nothing is out yet; the third tick completes the 3-tick melt.
        assertTrue(crucible.func_70301_a(1).func_190926_b());
        Launcher.tick();
        assertTrue(crucible.func_70301_a(0).func_190926_b());
        assertSame(LOTRItems.SILVER_INGOT.get(), crucible.func_70301_a(1).func_77973_b());
        assertSame(LOTRItems.SILVER_NUGGET.get(), crucible.func_70301_a(2).func_77973_b());
        assertEquals(0.5F, crucible.takeExperience(), 1.0E-6F);

        // The mod's own recipe melts silver ore after the default 200 ticks; the ingot joins the one already there.
        crucible.func_70299_a(0, new ItemStack(LOTRItems.SILVER_ORE.get()));
        for (int i = 0; i < 200; i++) {
            Launcher.tick();
        }
        assertEquals(2, crucible.func_70301_a(1).func_190916_E());

        // A recipe without a fraction result melts into its full result alone.
        world.func_199532_z().addRecipe(recipe("crucible_material", "{\"ingredient\": {\"item\": \"lotr:bronze_ingot\"}, \"result_full\": \"lotr:bronze_ingot\","
                + " \"melting_time\": 3}"));
        // Same pattern, a tool repaired by bronze ingots.
        Item bronzeTool = new Item(new Item.Properties().func_200918_c(100)) {
            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                return repair.func_77973_b() == LOTRItems.BRONZE_INGOT.get();
            }
        };
        // Both output slots are emptied first, so the bronze result is neither stacked onto nor
        // judged beside the silver left there.
        crucible.func_70299_a(1, ItemStack.field_190927_a);
        crucible.func_70299_a(2, ItemStack.field_190927_a);
        crucible.func_70299_a(0, new ItemStack(bronzeTool));
        for (int i = 0; i < 3; i++) {
            Launcher.tick();
        }
        assertSame(LOTRItems.BRONZE_INGOT.get(), crucible.func_70301_a(1).func_77973_b());
        // With no result_fraction in the recipe, slot 2 stays empty.
        assertTrue(crucible.func_70301_a(2).func_190926_b());
    }

    @Test
    void silverAndAChiselAreSmithedIntoACoinWithTheChiselWorn() {
        // The coin recipe must already be loaded from data under this id.
        assertTrue(world.func_199532_z().func_215367_a(new ResourceLocation("lotrextended", "coin_smithing_ten")).isPresent());
        // A smithing menu with window id 7 on the player's inventory, at a fixed position.
        SmithingTableContainer table = new SmithingTableContainer(7, player.field_71071_by, IWorldPosCallable.func_221488_a(world, new BlockPos(14, 64, 30)));
        table.func_75139_a(0).func_75215_d(new ItemStack(LOTRItems.SILVER_INGOT.get(), 2));
        table.func_75139_a(1).func_75215_d(new ItemStack(ExtendedItems.CHISEL.get()));
        // The output slot already shows the coin once both inputs are set.
        ItemStack coin = table.func_75139_a(2).func_75211_c();
        assertSame(ExtendedItems.SILVER_COIN_TEN.get(), coin.func_77973_b());
        assertTrue(table.func_75139_a(2).func_82869_a(player));
        // Taking the coin uses the inputs. The checks expect 2 − 1 = 1 ingot left and the chisel
        // kept with 10 damage rather than used up.
        table.func_75139_a(2).func_190901_a(player, coin);
        assertEquals(1, table.func_75139_a(0).func_75211_c().func_190916_E());
        assertSame(ExtendedItems.CHISEL.get(), table.func_75139_a(1).func_75211_c().func_77973_b());
        assertEquals(10, table.func_75139_a(1).func_75211_c().func_77952_i());
    }

    @Test
    void reachingAnAlignmentEarnsTheModsAdvancementForIt() {
        // The advancement for lossoth alignment: 5 does not earn it and 10 does, so its threshold
        // lies above 5 and at or below 10.
        Advancement guest = Launcher.getServer().func_191949_aK().func_192778_a(new ResourceLocation("lotrextended", "forodwaith/lossoth_guest"));
        FactionPointer lossoth = FactionPointer.of(new ResourceLocation("lotr", "lossoth"));
        LOTRLevelData.serverInstance().getData(player).getAlignmentData().setAlignment(lossoth, 5.0F);
        assertFalse(player.func_192039_O().isDone(guest));
        LOTRLevelData.serverInstance().getData(player).getAlignmentData().setAlignment(lossoth, 10.0F);
        assertTrue(player.func_192039_O().isDone(guest));
    }

    @Test
    void theServerLoadsEveryShippedAdvancementAndPickingUpItsItemsEarnsOne() throws Exception {
        // The data folder at the root of the code source that holds ExtendedItems.
        java.nio.file.Path data = java.nio.file.Paths.get(ExtendedItems.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve("data");
        try (var files = java.nio.file.Files.walk(data)) {
            // Counts .json files whose second path part below data is advancements, as in
            // data/<namespace>/advancements/..., and requires the server's total advancement count
            // to equal that number.
            assertEquals(files.filter(f -> f.toString().endsWith(".json") && data.relativize(f).getName(1).toString().equals("advancements")).count(),
                    Launcher.getServer().func_191949_aK().func_195438_b().size());
        }
        Advancement warm = Launcher.getServer().func_191949_aK().func_192778_a(new ResourceLocation("lotrextended", "forodwaith/wrapped_warmly"));
        // Checked before each piece is given, so no fewer than all four pieces, picked up in this
        // order, earn the advancement.
        for (String piece : new String[] {"helmet", "chestplate", "leggings", "boots"}) {
            assertFalse(player.func_192039_O().isDone(warm));
            player.func_191521_c(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("lotr", "fur_" + piece))));
        }
        assertTrue(player.func_192039_O().isDone(warm));
    }

    @Test
    void takingAFactionCraftingOrForgeResultFiresTheTrigger() {
        // A bare advancement built here, with criteria named by the block ids.
        Advancement advancement = new Advancement(new ResourceLocation("lotrextended", "test/crafted"));
        for (String block : new String[] {"lotr:rhunic_crafting_table", "lotr:alloy_forge"}) {
            // Each criterion is parsed from JSON naming one block and registered as a listener on
            // the player's advancements.
            var instance = ExtendedCriteriaTriggers.FACTION_CRAFTING_TRIGGER.func_230307_a_(JsonParser.parseString("{\"block\": \"" + block + "\"}").getAsJsonObject(),
                    new ConditionArrayParser(advancement.func_192067_g()));
            ExtendedCriteriaTriggers.FACTION_CRAFTING_TRIGGER.func_192165_a(player.func_192039_O(), new ICriterionTrigger.Listener<>(instance, advancement, block));
        }
        FactionCraftingContainer table = new FactionCraftingContainer(8, ExtendedBlocks.RHUNIC_CRAFTING_TABLE.get());
        // Taking a result from the Rhunic table's faction-crafting slot grants only that table's
        // criterion.
        new FactionCraftingResultSlot(table, new CraftResultInventory(), 0, 0, 0).func_190901_a(player, new ItemStack(LOTRItems.SILVER_NUGGET.get()));
        assertTrue(player.func_192039_O().getGrantedCriteria(advancement).contains("lotr:rhunic_crafting_table"));
        assertTrue(!player.func_192039_O().getGrantedCriteria(advancement).contains("lotr:alloy_forge"));

        BlockPos pos = new BlockPos(16, 64, 30);
        world.func_175656_a(pos, LOTRBlocks.ALLOY_FORGE.get().func_176223_P());
        // An anonymous forge tile set at the forge block, so the result slot below works on a
        // forge placed in the world.
        AbstractAlloyForgeTileEntity forge = new AbstractAlloyForgeTileEntity(null, 4) {
        };
        world.func_175690_a(pos, forge);
        // Taking from forge slot 3 grants the alloy_forge criterion.
        new ForgeResultSlot(forge, 3, 0, 0).func_190901_a(player, new ItemStack(LOTRItems.SILVER_INGOT.get()));
        assertTrue(player.func_192039_O().getGrantedCriteria(advancement).contains("lotr:alloy_forge"));
    }

    /** A silver blade of 100 uses, mended with silver ingots. */
    static final Item SILVER_BLADE = new SwordItem(new Item.Properties().func_200918_c(100)) {
        @Override
        public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
            return repair.func_77973_b() == LOTRItems.SILVER_INGOT.get();
        }
    };

    /**
     * Returns a new SILVER_BLADE stack carrying the given damage, so uses left are 100 minus it;
     * blade(80) has 20.
     */
    private static ItemStack blade(int damage) {
        ItemStack blade = new ItemStack(SILVER_BLADE);
        blade.func_196085_b(damage);
        return blade;
    }

    @Test
    void theAnvilRepairsMergesAppliesScrollsAndGemsRenamesReforgesAndEngraves() {
        // Places the anvil block two blocks along x and right-clicks it through the event bus; the
        // check that follows expects the mod's own repair menu in player.field_70070_bA.
        BlockPos at = player.func_233580_cy_().func_177982_a(2, 0, 0);
        world.func_175656_a(at, Blocks.field_196717_eY.func_176223_P());
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, at, new BlockRayTraceResult(Vector3d.func_237489_a_(at), Direction.UP, at, false)));
        ExtendedRepairContainerNew anvil = assertInstanceOf(ExtendedRepairContainerNew.class, player.field_71070_bA);
        assertTrue(anvil.func_75145_c(player), "open while at the anvil");
        // Repair: each ingot mends a quarter of the blade, 80 damage takes four.
        anvil.func_75139_a(0).func_75215_d(blade(80));
        // Slot 0 holds the item, 1 a second item, 2 the silver, and 3 is the output. Five ingots
        // against the four needed leave one.
        anvil.func_75139_a(2).func_75215_d(new ItemStack(LOTRItems.SILVER_INGOT.get(), 5));
        assertEquals(0, anvil.func_75139_a(3).func_75211_c().func_77952_i());
        assertEquals(4, anvil.getCost());
        assertTrue(anvil.func_75139_a(3).func_82869_a(player));
        anvil.func_75139_a(3).func_190901_a(player, anvil.func_75139_a(3).func_75211_c());
        assertEquals(1, anvil.func_75139_a(2).func_75211_c().func_190916_E());
        // Cleared so the leftover ingot does not feed the merge that follows.
        anvil.func_75139_a(2).func_75215_d(ItemStack.field_190927_a);

        // Merge: the other blade's 50 uses left plus 12 of 100 join this one's 10.
        anvil.func_75139_a(0).func_75215_d(blade(90));
        anvil.func_75139_a(1).func_75215_d(blade(50));
        // Uses left come to 10 + 50 + 12 = 72 of 100, so the damage is 100 − 72 = 28.
        assertEquals(28, anvil.func_75139_a(3).func_75211_c().func_77952_i());

        // A modifier scroll puts its modifier on.
        anvil.func_75139_a(1).func_75215_d(ExtendedModifierScrollItem.setModifier(new ItemStack(ExtendedItems.MODIFIER_SCROLL.get()), ExtendedModifiers.KEEN));
        // Slot 0 still holds blade(90); only slot 1 changes, to the scroll.
        assertTrue(ExtendedModifierUtils.getModifierList(anvil.func_75139_a(3).func_75211_c()).contains(ExtendedModifiers.KEEN));

        // A gem colours the name, for free, once.
        anvil.func_75139_a(0).func_75215_d(blade(0));
        anvil.func_75139_a(1).func_75215_d(new ItemStack(ExtendedItems.RUBY.get()));
        ItemStack red = anvil.func_75139_a(3).func_75211_c();
        assertEquals(Color.func_240744_a_(TextFormatting.RED), red.func_200301_q().func_150256_b().func_240711_a_());
        assertEquals(0, anvil.getCost());
        // The coloured output goes back into slot 0 with the ruby still in slot 1, which asks for
        // a second colouring.
        anvil.func_75139_a(0).func_75215_d(red.func_77946_l());
        // The screen sends the name shown for the item it holds.
        ExtendedPacketHandler.sendToServer(new ExtendedCRenameItemPacket(red.func_200301_q().getString()));
        assertTrue(anvil.getGemIncompatible());
        anvil.func_75139_a(1).func_75215_d(ItemStack.field_190927_a);

        // Renaming through the packet (formatting codes go); a plain rename of a weapon costs one.
        ExtendedPacketHandler.sendToServer(new ExtendedCRenameItemPacket("\u00a7cSting"));
        // With the gem removed the rename applies: the section sign and its code letter are
        // stripped, leaving Sting.
        assertEquals("Sting", anvil.func_75139_a(3).func_75211_c().func_200301_q().getString());
        assertEquals(1, anvil.getCost());
        ExtendedPacketHandler.sendToServer(new ExtendedCRenameItemPacket(""));

        // Reforging and engraving through the buttons spend silver.
        anvil.func_75139_a(0).func_75215_d(blade(60));
        anvil.func_75139_a(2).func_75215_d(new ItemStack(LOTRItems.SILVER_INGOT.get(), 10));
        // Read before the button press because the value is needed after the silver has already
        // been spent.
        int reforgeCost = anvil.getReforgeCost();
        ExtendedPacketHandler.sendToServer(new ExtendedCAnvilButtonPacket(ExtendedCAnvilButtonPacket.REFORGE));
        assertEquals(0, anvil.func_75139_a(0).func_75211_c().func_77952_i());
        assertEquals(10 - reforgeCost, anvil.func_75139_a(2).func_75211_c().func_190916_E());
        // Engraving costs 2, so the silver drops from 10 − reforgeCost to 8 − reforgeCost.
        assertEquals(2, anvil.getEngraveCost());
        ExtendedPacketHandler.sendToServer(new ExtendedCAnvilButtonPacket(ExtendedCAnvilButtonPacket.ENGRAVE));
        // The owner recorded on the item must match the player's display name.
        assertEquals(player.func_145748_c_().getString(), ItemOwnership.getCurrentOwner(anvil.func_75139_a(0).func_75211_c()).getString());
        assertEquals(8 - reforgeCost, anvil.func_75139_a(2).func_75211_c().func_190916_E());
        // Once this player has engraved the item, engraving has no positive cost left.
        assertFalse(anvil.getEngraveCost() > 0);

        // An item of fewer than four uses still has a reforge cost.
        ItemStack small = new ItemStack(new SwordItem(new Item.Properties().func_200918_c(3)) {
            @Override
            public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
                return true;
            }
        });
        // Max damage 3 with 2 taken leaves one use, and this item accepts any stack for repair;
        // the reforge cost still comes to 4.
        small.func_196085_b(2);
        anvil.func_75139_a(0).func_75215_d(small);
        assertEquals(4, anvil.getReforgeCost());
    }
}
