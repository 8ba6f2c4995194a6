/*
 * Runs the mod's blocks on a dedicated server that is booted once for the class, in a single
 * shared world with one player who holds and uses items. Each test takes its own column from spot,
 * 16 blocks east of the previous one, and works there. Helpers put a stack in the player's main
 * hand and either use a block with it or place it against a face, read block states, and collect
 * dropped items or entities of a type. Because world, player and nextX are static, dropped items
 * and spawned entities stay between tests unless a test removes them. This is why several tests
 * clear drops, bombs or orbs before or after counting them.
 */
package com.github.belnetec.lotrrextended.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.entity.item.ExtendedOrcBombEntity;
import com.github.belnetec.lotrrextended.common.enums.ExtendedPillarType;
import com.github.belnetec.lotrrextended.common.enums.RopeType;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedStoneGrinderContainer;
import com.github.belnetec.lotrrextended.common.stats.ExtendedStats;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedChimneyTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedCrucibleTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedEntitySpawnerTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedStoneGrinderTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedStoneTextSignTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedWeaponRackTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.chests.ExtendedOrcBarrelTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.chests.ExtendedReedBasketTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.chests.ExtendedStoneChestTileEntity;
import com.github.belnetec.lotrrextended.mixins.MIXINConfig;
import com.mojang.authlib.GameProfile;

import launcher.Launcher;
import lotr.common.block.ExtendedTwoTypeCraftingTableBlock;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;
import lotr.common.init.ExtendedTileEntities;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTRItems;
import lotr.common.init.LOTRTileEntities;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CakeBlock;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.block.LanternBlock;
import net.minecraft.block.SaplingBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraftforge.fml.RegistryObject;
import net.minecraft.block.BedBlock;
import net.minecraft.item.BedItem;
import net.minecraft.state.properties.BedPart;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod's blocks and tile entities as the dedicated server loads them: registered, placed and used in a world. */
class BlocksTest {
    private static ServerWorld world;
    private static ServerPlayerEntity player;
    /**
     * Last x handed out by spot. It starts at 0, so the first call returns x 16, and it grows by
     * 16 on every call across all tests, whatever order they run in.
     */
    private static int nextX;

    /** A random whose every roll is the lowest (0, or 0.0). */
    private static final Random LOW = new Random() {
        // Only nextInt(int) and nextFloat are pinned to their lowest value; any other roll a block
        // asks of this random still comes from an ordinary random.
        @Override
        public int nextInt(int bound) {
            return 0;
        }

        @Override
        public float nextFloat() {
            return 0.0F;
        }
    };

    /**
     * Every test shares this world and this one player. Any state a test leaves on the player
     * carries into the next test unless that test resets it, such as sneaking, pitch, the held
     * item or an open menu.
     */
    @BeforeAll
    static void start() {
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
        world = Launcher.getServer().func_241755_D_();
        player = new ServerPlayerEntity(world, new GameProfile(UUID.randomUUID(), "Builder"));
        world.func_217376_c(player);
    }

    /** A spot of its own for each test, on a stone floor. */
    private static BlockPos spot() {
        // Moves 16 east before returning and lays stone one block lower, at y 63, so a block set
        // at the returned y 64 has a floor. For example, the third call returns (48, 64, 0) with
        // stone at (48, 63, 0).
        BlockPos pos = new BlockPos(nextX += 16, 64, 0);
        world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        return pos;
    }

    private static BlockState at(BlockPos pos) {
        return world.func_180495_p(pos);
    }

    private static ActionResultType use(BlockPos pos, ItemStack held) {
        // The stack goes into the main hand first because the block is used with that hand. The
        // hit is the block's centre on its top face.
        player.func_184611_a(Hand.MAIN_HAND, held);
        BlockState state = at(pos);
        return state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos, false));
    }

    /** The player uses the stack on a face of the block at against, as a block item places its block. */
    private static ActionResultType placeOn(BlockPos against, Direction face, ItemStack stack) {
        // The hit names against and face, not the target, so the item itself decides where its
        // block goes. Placing on the UP face of the block below a spot puts the block at the spot,
        // as the tests then read it there.
        player.func_184611_a(Hand.MAIN_HAND, stack);
        return stack.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(against), face, against, false)));
    }

    private static ItemStack item(Block block, int count) {
        return new ItemStack(block.func_199767_j(), count);
    }

    /** The item entities dropped in the world since the last call, as stacks (they are taken away). */
    private static List<ItemStack> takeDrops() {
        List<ItemStack> drops = new ArrayList<>();
        // Iterates a copy because entities are flagged while walking them. The removeIf below then
        // drops every entity with the flag set, items or not.
        for (Entity e : new ArrayList<>(world.getAllEntities())) {
            if (e instanceof ItemEntity) {
                drops.add(((ItemEntity) e).func_92059_d());
                e.field_70128_L = true;
            }
        }
        world.getAllEntities().removeIf(e -> e.field_70128_L);
        return drops;
    }

    /**
     * The list follows the order getAllEntities yields. The orc bomb test reads index 2 as the
     * bomb made last.
     */
    private static <T extends Entity> List<T> entities(Class<T> type) {
        List<T> out = new ArrayList<>();
        world.getAllEntities().stream().filter(type::isInstance).map(type::cast).forEach(out::add);
        return out;
    }

    @Test
    void blocksTheirItemsAndTheTileEntityTypesOfTheMixinAreRegisteredInTheHostNamespace() {
        assertSame(ExtendedBlocks.ROPE.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("lotr", "rope")));
        assertSame(ExtendedBlocks.STONE_GRINDER.get().func_199767_j(), ExtendedItems.STONE_GRINDER.get());
        assertSame(ExtendedItems.REGISTEREDBLOCKITEMS.get("rope").get(), ExtendedItems.ROPE.get());
        // Whether the tile entity patch was applied is read by its name from the mixin config's
        // list of injected patches.
        assertTrue(MIXINConfig.getInjectedPatches().contains("MixinLOTRTileEntities"));
        assertSame(ExtendedTileEntities.STONE_SIGN.get(), ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("lotr", "stone_engraving")));
        assertTrue(ExtendedTileEntities.ORC_BARREL.get().func_223045_a(ExtendedBlocks.ORC_BARREL.get()));
        // The host's drink vessel type also takes the mod's vessel blocks.
        assertTrue(LOTRTileEntities.VESSEL_DRINK.get().func_223045_a(ExtendedBlocks.SKULL_GOBLET.get()));
        assertTrue(LOTRTileEntities.VESSEL_DRINK.get().func_223045_a(LOTRBlocks.WOODEN_MUG.get()));
        // Spawner tile entity types are keyed by NPC kind name; the spawner test uses the same key
        // to fetch the spawner block.
        assertNotNull(ExtendedTileEntities.SPAWNER_TILEENTITYS.get("hobbit_farmer").get());
    }

    @Test
    void cheeseIsEatenSlicedWithADaggerAndAges() {
        BlockPos pos = spot();
        world.func_175656_a(pos, ExtendedBlocks.CHEESE_WHEEL.get().func_176223_P());
        // Food level 10 leaves room to eat, so a bare-hand use eats one slice. The food level
        // rises to 12 and the bites to 1, so in this test one slice is worth 2.
        player.func_71024_bL().func_75114_a(10);
        assertTrue(use(pos, ItemStack.field_190927_a).func_226246_a_());
        assertEquals(1, at(pos).func_177229_b(CakeBlock.field_176589_a));
        assertEquals(12, player.func_71024_bL().func_75116_a());
        assertEquals(1, player.getStat(ExtendedStats.EAT_CHEESE_SLICE));

        // Food 20 makes the player full. The dagger use must therefore slice rather than eat, and
        // the bare-hand use after it passes.
        player.func_71024_bL().func_75114_a(20);
        use(pos, new ItemStack(ExtendedItems.ANGMAR_DAGGER.get()));
        assertEquals(2, at(pos).func_177229_b(CakeBlock.field_176589_a));
        // The slice is dropped into the world rather than handed over, so it is read from the
        // drops. get(0) is the slice only while no older item entity lies in the shared world.
        assertSame(ExtendedItems.CHEESE_SLICE.get(), takeDrops().get(0).func_77973_b());
        assertEquals(1, player.getStat(ExtendedStats.SLICE_CHEESE_SLICE));
        // A full player cannot eat it.
        assertEquals(ActionResultType.PASS, use(pos, ItemStack.field_190927_a));

        BlockState state = at(pos);
        // A random tick with LOW, whose rolls are all 0, takes any chance the block gives. The
        // wheel becomes the aged wheel, keeps its 2 bites, and stops taking random ticks.
        state.func_177230_c().func_225542_b_(state, world, pos, LOW);
        assertSame(ExtendedBlocks.AGED_CHEESE_WHEEL.get(), at(pos).func_177230_c());
        assertEquals(2, at(pos).func_177229_b(CakeBlock.field_176589_a));
        assertFalse(at(pos).func_204519_t(), "the last stage no longer ages");
    }

    @Test
    void chimneyPotHasItsTileEntityAndTakesWater() {
        BlockPos pos = spot();
        placeOn(pos.func_177977_b(), Direction.UP, item(ExtendedBlocks.CHIMNEYPOT.get(), 1));
        assertInstanceOf(ExtendedChimneyTileEntity.class, world.func_175625_s(pos));
        BlockState state = at(pos);
        // Offers still water to the pot through its fluid-taking method. The call returns true,
        // and the asserts after it show WATERLOGGED set and water reported as the block's fluid.
        assertTrue(((ExtendedChimneyPotBlock) state.func_177230_c()).func_204509_a(world, pos, state, Fluids.field_204546_a.func_207204_a(false)));
        assertTrue(at(pos).func_177229_b(ExtendedChimneyPotBlock.WATERLOGGED));
        assertSame(Fluids.field_204546_a, at(pos).func_204520_s().func_206886_c());
    }

    @Test
    void conquestTableIsSepiaWhenPlacedSneakingAndPlaysItsSound() {
        BlockPos pos = spot();
        // Sneaking is on only around the placement, so SEPIA reflects how the player stood when
        // placing. Later tests get a standing player back.
        player.func_226284_e_(true);
        placeOn(pos.func_177977_b(), Direction.UP, item(ExtendedBlocks.CONQUEST_TABLE.get(), 1));
        player.func_226284_e_(false);
        assertTrue(at(pos).func_177229_b(ExtendedConquestTableBlock.SEPIA));
        use(pos, ItemStack.field_190927_a);
        // The world keeps the names of played sounds in order; the last one must start with the
        // table's open sound.
        assertTrue(world.playedSounds.get(world.playedSounds.size() - 1).startsWith("lotrextended:block.conquest_table.open"));
    }

    @Test
    void farmlandPathAndGrowingSlabRevertToTheirBase() {
        BlockPos pos = spot();
        // Moisture 1 with no water near: the first low tick dries it to 0, and the second turns
        // the block into mud.
        world.func_175656_a(pos, ExtendedBlocks.MUD_FARMLAND.get().func_176223_P().func_206870_a(FarmlandBlock.field_176531_a, 1));
        BlockState farmland = at(pos);
        farmland.func_177230_c().func_225542_b_(farmland, world, pos, LOW);
        assertEquals(0, at(pos).func_177229_b(FarmlandBlock.field_176531_a), "dry farmland loses its moisture");
        at(pos).func_177230_c().func_225542_b_(at(pos), world, pos, LOW);
        assertSame(ExtendedBlocks.MUD.get(), at(pos).func_177230_c());
        // Four blocks along z keeps this plot clear of the first one. Water at offset (3, 0, 3)
        // lies within the reach that moistens it, so a single tick raises moisture from 0 to 7.
        BlockPos wet = pos.func_177982_a(0, 0, 4);
        world.func_175656_a(wet, ExtendedBlocks.MUD_FARMLAND.get().func_176223_P().func_206870_a(FarmlandBlock.field_176531_a, 0));
        world.func_175656_a(wet.func_177982_a(3, 0, 3), Blocks.field_150355_j.func_176223_P());
        at(wet).func_177230_c().func_225542_b_(at(wet), world, wet, LOW);
        assertEquals(7, at(wet).func_177229_b(FarmlandBlock.field_176531_a), "water nearby (the game's water tag) moistens it");

        BlockPos path = pos.func_177982_a(2, 0, 0);
        // The path gets its own stone floor, since spot only laid one under pos. It then turns to
        // mud through func_225534_a_, not the random tick method used above.
        world.func_175656_a(path.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(path, ExtendedBlocks.MUD_PATH.get().func_176223_P());
        at(path).func_177230_c().func_225534_a_(at(path), world, path, LOW);
        assertSame(ExtendedBlocks.MUD.get(), at(path).func_177230_c());

        BlockPos slab = pos.func_177982_a(4, 0, 0);
        world.func_175656_a(slab, ExtendedBlocks.GRASS_BLOCK_SLAB.get().func_176223_P());
        // Stone set directly on top covers the slab, and one low random tick turns it into the
        // dirt slab.
        world.func_175656_a(slab.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        at(slab).func_177230_c().func_225542_b_(at(slab), world, slab, LOW);
        assertSame(ExtendedBlocks.DIRT_SLAB.get(), at(slab).func_177230_c(), "a covered grass slab turns to dirt");
    }

    @Test
    void lanternsHangAndFallWithTheirSupportAsDoHangingBlocks() {
        // Three up from the spot leaves air between the floor and the ceiling, so only the ceiling
        // holds the lantern.
        BlockPos ceiling = spot().func_177981_b(3);
        world.func_175656_a(ceiling, Blocks.field_150348_b.func_176223_P());
        BlockPos lantern = ceiling.func_177977_b();
        // Placing against the ceiling's DOWN face puts the lantern just beneath it, hanging and
        // lit.
        placeOn(ceiling, Direction.DOWN, item(ExtendedBlocks.HIGH_ELVEN_LANTERN.get(), 1));
        assertTrue(at(lantern).func_177229_b(LanternBlock.field_220278_a));
        assertTrue(at(lantern).func_177229_b(ExtendedLanternBlock.LIT));
        // Clearing the ceiling updates the block below, and the lantern goes in that same call; no
        // tick runs before the check.
        world.func_175656_a(ceiling, Blocks.field_150350_a.func_176223_P());
        assertTrue(at(lantern).func_196958_f(), "a hanging lantern falls when its support goes");

        BlockPos leaves = ceiling.func_177982_a(2, 0, 0);
        world.func_175656_a(leaves, ExtendedBlocks.BANANA_LEAVES.get().func_176223_P());
        // The hanging banana passes its survival check, func_196955_c, under banana leaves.
        // Clearing the leaves clears it in the same call.
        world.func_175656_a(leaves.func_177977_b(), ExtendedBlocks.HANGING_BANANA.get().func_176223_P());
        assertTrue(at(leaves.func_177977_b()).func_196955_c(world, leaves.func_177977_b()));
        world.func_175656_a(leaves, Blocks.field_150350_a.func_176223_P());
        assertTrue(at(leaves.func_177977_b()).func_196958_f());
    }

    @Test
    void largeFlowerPotTakesAPlantAndGivesItBack() {
        BlockPos pos = spot();
        world.func_175656_a(pos, ExtendedBlocks.LARGE_FLOWER_POT.get().func_176223_P());
        // Two clovers in hand: potting takes one and leaves one, as the next assert checks.
        use(pos, new ItemStack(LOTRItems.CLOVER.get(), 2));
        assertSame(ExtendedBlocks.LARGE_FLOWER_POT_CLOVER.get(), at(pos).func_177230_c());
        assertEquals(1, player.func_184614_ca().func_190916_E());
        // An empty hand takes the plant back. The clover ends up in the main hand, and the pot
        // returns to its empty block.
        use(pos, ItemStack.field_190927_a);
        assertSame(ExtendedBlocks.LARGE_FLOWER_POT.get(), at(pos).func_177230_c());
        assertSame(LOTRItems.CLOVER.get(), player.func_184614_ca().func_77973_b());
    }

    @Test
    void largeFlowerPotKeepsItsFacingWhenPlantedAndEmptied() {
        BlockPos pos = spot();
        // EAST is set explicitly so the checks show the facing carried through the swap to the
        // planted block and back, not a default.
        world.func_175656_a(pos, ExtendedBlocks.LARGE_FLOWER_POT.get().func_176223_P().func_206870_a(ExtendedLargeFlowerPotBlock.FACING, Direction.EAST));
        use(pos, new ItemStack(LOTRItems.CLOVER.get()));
        assertSame(ExtendedBlocks.LARGE_FLOWER_POT_CLOVER.get(), at(pos).func_177230_c());
        assertEquals(Direction.EAST, at(pos).func_177229_b(ExtendedLargeFlowerPotBlock.FACING));
        use(pos, ItemStack.field_190927_a);
        assertEquals(Direction.EAST, at(pos).func_177229_b(ExtendedLargeFlowerPotBlock.FACING));
    }

    @Test
    void orcBombIsLitByAnOrcTorchByFireAndByAnExplosion() {
        BlockPos pos = spot();
        world.func_175656_a(pos, ExtendedBlocks.ORC_BOMB_DOUBLE.get().func_176223_P());
        // An item that is not the orc torch leaves the bomb in place, and the use passes.
        assertEquals(ActionResultType.PASS, use(pos, new ItemStack(Items.field_151122_aG)));
        // The orc torch lights it: the block turns to air and one bomb entity appears in its
        // place.
        use(pos, new ItemStack(LOTRItems.ORC_TORCH.get()));
        assertTrue(at(pos).func_196958_f());
        assertEquals(1, entities(ExtendedOrcBombEntity.class).size());
        // By the message's formula, 120 means strength 1 for the double bomb: 80 + 20 × (1 + 1) =
        // 120.
        assertEquals(120, entities(ExtendedOrcBombEntity.class).get(0).func_184536_l(), "fuse 80 + 20 * (strength + 1)");
        assertTrue(entities(ExtendedOrcBombEntity.class).get(0).func_213297_N() instanceof net.minecraftforge.fml.network.NetworkHooks.SpawnEntityPacket,
                "clients are told to spawn the mod's own bomb");

        world.func_175656_a(pos, ExtendedBlocks.ORC_BOMB_FIRE.get().func_176223_P());
        // Fire on the UP face with a null igniter lights the fire bomb. The count is cumulative
        // because the first bomb is still in the world.
        at(pos).catchFire(world, pos, Direction.UP, null);
        assertEquals(2, entities(ExtendedOrcBombEntity.class).size());

        // This calls the plain orc bomb block's explosion method directly, with a power-4
        // explosion, no exploder and BREAK mode. It spawns a third bomb even though that block was
        // never placed.
        ExtendedBlocks.ORC_BOMB.get().func_180652_a(world, pos, new Explosion(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 4.0F, false, Explosion.Mode.BREAK));
        assertEquals(3, entities(ExtendedOrcBombEntity.class).size());
        int fuse = entities(ExtendedOrcBombEntity.class).get(2).func_184536_l();
        // The fuse is random, so only its range is checked: 10 to 39 inclusive.
        assertTrue(fuse >= 10 && fuse < 40, "an explosion lights it on a short random fuse, got " + fuse);
        // Removes all three bombs so that entity counts in later tests do not include them.
        world.getAllEntities().removeIf(e -> e instanceof ExtendedOrcBombEntity);
    }

    @Test
    void placedBooksStackUpToThreeAndDropOnBreak() {
        BlockPos pos = spot();
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151122_aG));
        // The hit is on the block below with the UP face, so the placement context aims at pos.
        // The state func_196258_a returns for that context is set directly rather than placed by
        // the item.
        BlockRayTraceResult hit = new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos.func_177977_b(), false);
        world.func_175656_a(pos, ExtendedBlocks.PLACED_BOOKS.get().func_196258_a(new net.minecraft.item.BlockItemUseContext(new ItemUseContext(player, Hand.MAIN_HAND, hit))));
        use(pos, new ItemStack(LOTRItems.RED_BOOK.get()));
        // The placed state holds one book and the red book makes two. This stack of two adds the
        // third and leaves 1 in hand.
        use(pos, new ItemStack(Items.field_151134_bR, 2));
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertEquals(ActionResultType.PASS, use(pos, new ItemStack(Items.field_151122_aG)), "a fourth book does not fit");
        // The comparator output equals the book count: 3.
        assertEquals(3, at(pos).func_177230_c().func_180641_l(at(pos), world, pos));
        // Clears older drops first, so the count after breaking covers only this block: one item
        // per book, 3 in all.
        takeDrops();
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        assertEquals(3, takeDrops().size());
    }

    @Test
    void reedBasketAndSingleChestsOpenTheirMenus() {
        BlockPos pos = spot();
        placeOn(pos.func_177977_b(), Direction.UP, item(ExtendedBlocks.REED_BASKET.get(), 1));
        ExtendedReedBasketTileEntity basket = (ExtendedReedBasketTileEntity) world.func_175625_s(pos);
        // The use returns CONSUME and opens a chest menu backed by the basket's own tile entity,
        // which also sets OPEN on the block.
        assertEquals(ActionResultType.CONSUME, use(pos, ItemStack.field_190927_a));
        assertSame(basket, ((ChestContainer) player.field_71070_bA).func_85151_d());
        assertTrue(at(pos).func_177229_b(ExtendedReedBasketBlock.OPEN));
        player.func_71053_j();
        // After the menu closes, recheckOpen is called explicitly, and OPEN is read only after it.
        basket.recheckOpen();
        assertFalse(at(pos).func_177229_b(ExtendedReedBasketBlock.OPEN));

        BlockPos chest = pos.func_177982_a(2, 0, 0);
        world.func_175656_a(chest, ExtendedBlocks.STONE_CHEST.get().func_176223_P());
        use(chest, ItemStack.field_190927_a);
        assertInstanceOf(ExtendedStoneChestTileEntity.class, ((ChestContainer) player.field_71070_bA).func_85151_d());
        // Opening the stone chest counts once in its own stat.
        assertEquals(1, player.getStat(ExtendedStats.OPEN_STONE_CHEST));
        // Each menu is closed before the next use, so the container read after that use belongs to
        // the newest block.
        player.func_71053_j();
        // A single chest of another type (the orc barrel) opens too.
        BlockPos barrel = pos.func_177982_a(4, 0, 0);
        world.func_175656_a(barrel, ExtendedBlocks.ORC_BARREL.get().func_176223_P());
        use(barrel, ItemStack.field_190927_a);
        assertInstanceOf(ExtendedOrcBarrelTileEntity.class, ((ChestContainer) player.field_71070_bA).func_85151_d());
        player.func_71053_j();
    }

    @Test
    void theBlocksThatHadNoItemArePlacedByTheirItems() {
        for (RegistryObject<Item> handle : List.of(ExtendedItems.DIRT_SLAB, ExtendedItems.GRASS_BLOCK_SLAB, ExtendedItems.STONE_CHEST, ExtendedItems.WEAPON_RACK, ExtendedItems.STRAW_BED,
                ExtendedItems.ORC_BED, ExtendedItems.BLACK_FUR_BED, ExtendedItems.FUR_BED, ExtendedItems.GRAY_FUR_BED, ExtendedItems.SILVER_FUR_BED, ExtendedItems.WHITE_FUR_BED, ExtendedItems.GRASS_VOID)) {
            BlockPos pos = spot();
            placeOn(pos.func_177977_b(), Direction.UP, new ItemStack(handle.get()));
            // The block that lands at the spot must be the item's own block; the registry id
            // serves as the failure message.
            assertSame(((BlockItem) handle.get()).func_179223_d(), at(pos).func_177230_c(), handle.getId().toString());
            if (handle.get() instanceof BedItem) {
                // The head half is found one step from pos along the bed's facing and must carry
                // the same block with part HEAD.
                BlockPos headPos = pos.func_177972_a(at(pos).func_177229_b(BedBlock.field_185512_D));
                BlockState head = at(headPos);
                assertSame(at(pos).func_177230_c(), head.func_177230_c(), handle.getId().toString());
                assertEquals(BedPart.HEAD, head.func_177229_b(BedBlock.field_176472_a));
                // Breaking the head as the player and then removing it must also take the half at
                // pos, leaving air there.
                head.func_177230_c().func_176208_a(world, headPos, head, player);
                world.func_217377_a(headPos, false);
                assertTrue(at(pos).func_196958_f(), handle.getId().toString());
            }
        }
        // ORC_BED is checked as a BedItem on its own, because the bed branch above is skipped for
        // any item that is not one.
        assertInstanceOf(BedItem.class, ExtendedItems.ORC_BED.get());
    }

    @Test
    void threeTallPillarsJoinAndSplit() {
        BlockPos pos = spot();
        for (int y = 0; y < 3; y++) {
            // y - 1 places against the block below each level, so the three pillars land at pos,
            // pos + 1 and pos + 2, in that order.
            placeOn(pos.func_177981_b(y - 1), Direction.UP, item(ExtendedBlocks.RED_ANGMAR_PILLAR.get(), 1));
        }
        assertEquals(ExtendedPillarType.BOTTOM_LARGE, at(pos).func_177229_b(ExtendedThreeTallPillarBlock.PILLAR_TYPE));
        assertEquals(ExtendedPillarType.MIDDLE_LARGE, at(pos.func_177984_a()).func_177229_b(ExtendedThreeTallPillarBlock.PILLAR_TYPE));
        assertEquals(ExtendedPillarType.TOP_LARGE, at(pos.func_177981_b(2)).func_177229_b(ExtendedThreeTallPillarBlock.PILLAR_TYPE));
        // Removing the top leaves two pieces, which turn into a small bottom and a small top.
        world.func_175656_a(pos.func_177981_b(2), Blocks.field_150350_a.func_176223_P());
        assertEquals(ExtendedPillarType.BOTTOM_SMALL, at(pos).func_177229_b(ExtendedThreeTallPillarBlock.PILLAR_TYPE));
        assertEquals(ExtendedPillarType.TOP_SMALL, at(pos.func_177984_a()).func_177229_b(ExtendedThreeTallPillarBlock.PILLAR_TYPE));
        // A pillar goes back on top and then the bottom is removed; the upper two re-form as a
        // small pair.
        placeOn(pos.func_177984_a(), Direction.UP, item(ExtendedBlocks.RED_ANGMAR_PILLAR.get(), 1));
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        assertEquals(ExtendedPillarType.BOTTOM_SMALL, at(pos.func_177984_a()).func_177229_b(ExtendedThreeTallPillarBlock.PILLAR_TYPE));
        assertEquals(ExtendedPillarType.TOP_SMALL, at(pos.func_177981_b(2)).func_177229_b(ExtendedThreeTallPillarBlock.PILLAR_TYPE));
    }

    @Test
    void metalTrapdoorsNeedPowerWhenTheServerSaysSo() {
        BlockPos pos = spot();
        world.func_175656_a(pos, ExtendedBlocks.ORC_STEEL_TRAPDOOR.get().func_176223_P());
        // The config value is global, so finally resets it even if an assertion fails. The
        // bare-hand use after the block then runs with the value false.
        ExtendedServerConfig.makeMetalDoorsRequirePower.set(true);
        try {
            assertEquals(ActionResultType.PASS, use(pos, ItemStack.field_190927_a));
            assertFalse(at(pos).func_177229_b(ExtendedTrapDoorBlock.field_176283_b));
            // A redstone block to the north opens it, and setting air there closes it again in the
            // same call.
            world.func_175656_a(pos.func_177978_c(), Blocks.field_150451_bX.func_176223_P());
            assertTrue(at(pos).func_177229_b(ExtendedTrapDoorBlock.field_176283_b), "a redstone block beside opens it");
            world.func_175656_a(pos.func_177978_c(), Blocks.field_150350_a.func_176223_P());
            assertFalse(at(pos).func_177229_b(ExtendedTrapDoorBlock.field_176283_b));
        } finally {
            ExtendedServerConfig.makeMetalDoorsRequirePower.set(false);
        }
        // Once power is no longer required, a bare-hand use opens the trapdoor.
        use(pos, ItemStack.field_190927_a);
        assertTrue(at(pos).func_177229_b(ExtendedTrapDoorBlock.field_176283_b));
    }

    @Test
    void shearsClipAVineSoItStopsGrowing() {
        BlockPos pos = spot().func_177981_b(2);
        world.func_175656_a(pos.func_177978_c(), Blocks.field_150348_b.func_176223_P());
        // Stone to the north holds the vine, which is set with field_176273_b true and takes
        // random ticks until it is clipped.
        world.func_175656_a(pos, ExtendedBlocks.WILLOW_VINES.get().func_176223_P().func_206870_a(ExtendedVineBlock.field_176273_b, true));
        assertTrue(at(pos).func_204519_t());
        ItemStack shears = new ItemStack(Items.field_151097_aZ);
        use(pos, shears);
        assertTrue(at(pos).func_177229_b(ExtendedVineBlock.CLIPPED));
        // Clipping turns off random ticks, which stops the vine growing, and costs the shears one
        // point of damage.
        assertFalse(at(pos).func_204519_t());
        assertEquals(1, shears.func_77952_i(), "the shears wear");
    }

    @Test
    void aVineLetsAnythingButShearsOnAnUnclippedVinePass() {
        BlockPos pos = spot().func_177981_b(2);
        world.func_175656_a(pos.func_177978_c(), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(pos, ExtendedBlocks.WILLOW_VINES.get().func_176223_P().func_206870_a(ExtendedVineBlock.field_176273_b, true));
        // Stone in hand passes and leaves CLIPPED false. The shears then clip the vine, and a
        // second shearing passes.
        assertEquals(ActionResultType.PASS, use(pos, item(Blocks.field_150348_b, 1)));
        assertFalse(at(pos).func_177229_b(ExtendedVineBlock.CLIPPED));
        use(pos, new ItemStack(Items.field_151097_aZ));
        assertEquals(ActionResultType.PASS, use(pos, new ItemStack(Items.field_151097_aZ)), "a clipped vine is not clipped again");
    }

    @Test
    void weaponRackStoresOneItemGivesItBackAndSignalsAComparator() {
        BlockPos pos = spot();
        world.func_175656_a(pos, ExtendedBlocks.WEAPON_RACK.get().func_176223_P());
        ExtendedWeaponRackTileEntity rack = (ExtendedWeaponRackTileEntity) world.func_175625_s(pos);
        ItemStack swords = new ItemStack(LOTRItems.ARNOR_SWORD.get(), 2);
        // Two swords: the rack takes one and the player's stack keeps the other.
        use(pos, swords);
        assertEquals(1, rack.getContainedItem().func_190916_E(), "the rack keeps one, no copy of the stack");
        assertEquals(1, swords.func_190916_E());
        // A rack holding an item gives the full comparator signal of 15; an empty rack gives 0.
        assertEquals(15, at(pos).func_177230_c().func_180641_l(at(pos), world, pos));
        // Sneaking with an empty hand takes the sword back into the main hand. Sneaking is turned
        // off straight after for later tests.
        player.func_226284_e_(true);
        use(pos, ItemStack.field_190927_a);
        player.func_226284_e_(false);
        assertFalse(rack.hasItem());
        assertSame(LOTRItems.ARNOR_SWORD.get(), player.func_184614_ca().func_77973_b());
        assertEquals(0, at(pos).func_177230_c().func_180641_l(at(pos), world, pos));
    }

    @Test
    void ropeItemExtendsARopeDownward() {
        BlockPos pos = spot().func_177981_b(3);
        // Stone to the north holds a rope facing SOUTH, three up, with air below for it to grow
        // into.
        world.func_175656_a(pos.func_177978_c(), Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(pos, ExtendedBlocks.ROPE.get().func_176223_P().func_206870_a(ExtendedRopeBlock.FACING, Direction.SOUTH));
        // Pitch 90 has the player looking straight down, and the use then puts a new rope piece
        // under this one. Pitch is reset afterwards.
        player.field_70125_A = 90.0F;
        ItemStack ropes = new ItemStack(ExtendedItems.ROPE.get(), 3);
        use(pos, ropes);
        player.field_70125_A = 0.0F;
        assertSame(ExtendedBlocks.ROPE.get(), at(pos.func_177977_b()).func_177230_c());
        assertEquals(RopeType.TOP_SMALL, at(pos).func_177229_b(ExtendedRopeBlock.SECTION_TYPE));
        assertEquals(RopeType.BOTTOM_SMALL, at(pos.func_177977_b()).func_177229_b(ExtendedRopeBlock.SECTION_TYPE));
        // Each extension takes one rope, so 3 becomes 2; the second extension leaves 1.
        assertEquals(2, ropes.func_190916_E());

        // Extended again, the rope is a top, a middle and a bottom piece.
        player.field_70125_A = 90.0F;
        use(pos, ropes);
        player.field_70125_A = 0.0F;
        assertEquals(RopeType.TOP_LARGE, at(pos).func_177229_b(ExtendedRopeBlock.SECTION_TYPE));
        assertEquals(RopeType.MIDDLE_LARGE, at(pos.func_177977_b()).func_177229_b(ExtendedRopeBlock.SECTION_TYPE));
        assertEquals(RopeType.BOTTOM_LARGE, at(pos.func_177979_c(2)).func_177229_b(ExtendedRopeBlock.SECTION_TYPE));
    }

    @Test
    void stoneGrinderGrindsWithARecipeFromDataUsesLubricantAndGivesExperience() {
        BlockPos pos = spot();
        world.func_175656_a(pos, ExtendedBlocks.STONE_GRINDER.get().func_176223_P());
        ExtendedStoneGrinderTileEntity grinder = (ExtendedStoneGrinderTileEntity) world.func_175625_s(pos);
        // A redstone block to the east powers it. POWERED is read before the menu opens.
        world.func_175656_a(pos.func_177974_f(), Blocks.field_150451_bX.func_176223_P());
        assertTrue(at(pos).func_177229_b(ExtendedStoneGrinderBlock.POWERED), "a redstone block beside powers it");
        use(pos, ItemStack.field_190927_a);
        assertInstanceOf(ExtendedStoneGrinderContainer.class, player.field_71070_bA);
        assertEquals(1, player.getStat(ExtendedStats.INTERACT_WITH_MILLSTONE));
        player.func_71053_j();

        // Slot 0 gets ten topaz ore. Slot 1 first gets butter, which the potion then replaces, so
        // the first grind uses the potion as its lubricant.
        grinder.func_70299_a(0, item(ExtendedBlocks.TOPAZ_ORE.get(), 10));
        grinder.func_70299_a(1, new ItemStack(ExtendedItems.BUTTER.get(), 4));
        grinder.func_70299_a(1, new ItemStack(Items.field_151068_bn));
        // 100 ticks cover one grind here: the 10 ore become 9, and topaz appears in slot 2.
        for (int tick = 0; tick < 100; tick++) {
            Launcher.tick();
        }
        assertEquals(9, grinder.func_70301_a(0).func_190916_E());
        assertSame(ExtendedItems.TOPAZ.get(), grinder.func_70301_a(2).func_77973_b());
        assertSame(Items.field_151069_bo, grinder.func_70301_a(1).func_77973_b(), "the potion lubricant leaves its bottle");

        // Twenty butter feed the remaining nine grinds over 900 ticks. 20 - 9 = 11 left shows one
        // lubricant per grind.
        grinder.func_70299_a(1, new ItemStack(ExtendedItems.BUTTER.get(), 20));
        for (int tick = 0; tick < 900; tick++) {
            Launcher.tick();
        }
        assertEquals(0, grinder.func_70301_a(0).func_190916_E());
        assertEquals(11, grinder.func_70301_a(1).func_190916_E(), "one lubricant per grind, the rest of the stack kept");
        assertTrue(grinder.func_70301_a(2).func_190916_E() >= 10);

        // Ten grinds at 0.7 each add up to 7.0 experience. It is popped as orbs whose values are
        // summed, and the recipe is added to the player's known recipes.
        grinder.awardUsedRecipesAndPopExperience(player);
        int experience = entities(ExperienceOrbEntity.class).stream().mapToInt(ExperienceOrbEntity::func_70526_d).sum();
        assertTrue(experience >= 7, "ten grinds at 0.7 give at least 7 points, got " + experience);
        assertTrue(player.getKnownRecipes().contains(new ResourceLocation("lotrextended", "topaz_grinded_from_topaz_ore")));
        // Removes the orbs so that later entity counts do not include them.
        world.getAllEntities().removeIf(e -> e instanceof ExperienceOrbEntity);

        // without its redstone block it switches off on the tick it scheduled, four ticks on
        world.func_175656_a(pos.func_177974_f(), Blocks.field_150350_a.func_176223_P());
        for (int tick = 0; tick < 4; tick++) {
            assertTrue(at(pos).func_177229_b(ExtendedStoneGrinderBlock.POWERED));
            Launcher.tick();
        }
        assertFalse(at(pos).func_177229_b(ExtendedStoneGrinderBlock.POWERED));
    }

    @Test
    void aBrokenCrucibleDropsWhatItHeld() {
        BlockPos pos = spot();
        placeOn(pos.func_177977_b(), Direction.UP, item(ExtendedBlocks.CRUCIBLE.get(), 1));
        ExtendedCrucibleTileEntity crucible = (ExtendedCrucibleTileEntity) world.func_175625_s(pos);
        crucible.func_70299_a(ExtendedCrucibleTileEntity.SLOT_INPUT, new ItemStack(LOTRItems.SILVER_ORE.get(), 3));
        // Ticks until the first result slot fills or 1000 ticks pass, whichever comes first.
        for (int tick = 0; tick < 1000 && crucible.func_70301_a(ExtendedCrucibleTileEntity.SLOT_RESULT_1).func_190926_b(); tick++) {
            Launcher.tick();
        }
        // Clears older drops so that only the crucible's own drops are counted.
        takeDrops();
        // Breaking the crucible as the player and then removing it drops what it held. Of 3 ore,
        // one became an ingot and 2 remain as ore: two stacks in all.
        at(pos).func_177230_c().func_176208_a(world, pos, at(pos), player);
        world.func_217377_a(pos, false);
        List<ItemStack> drops = takeDrops();
        assertEquals(2, drops.size());
        assertTrue(drops.stream().anyMatch(s -> s.func_77973_b() == LOTRItems.SILVER_INGOT.get() && s.func_190916_E() == 1));
        assertTrue(drops.stream().anyMatch(s -> s.func_77973_b() == LOTRItems.SILVER_ORE.get() && s.func_190916_E() == 2));
    }

    @Test
    void anEntitySpawnerBlockSpawnsTheNpcItsKindNamesAndGoes() {
        BlockPos pos = spot();
        world.func_175656_a(pos, ExtendedBlocks.ENTITYSPAWNERBLOCKS.get("hobbit_farmer").get().func_176223_P());
        assertInstanceOf(ExtendedEntitySpawnerTileEntity.class, world.func_175625_s(pos));
        // A single tick is enough to spawn the NPC and remove the spawner block.
        Launcher.tick();
        List<NPCEntity> spawned = entities(NPCEntity.class);
        // Keeps only NPCs standing on the spawner's position, since the shared world may hold
        // others.
        spawned.removeIf(npc -> !npc.func_233580_cy_().equals(pos));
        assertEquals(1, spawned.size());
        assertSame(ExtendedEntities.HOBBIT_FARMER.get(), spawned.get(0).func_200600_R());
        assertTrue(at(pos).func_196958_f(), "the spawner block goes");
    }

    @Test
    void glitchedCraftingTableTurnsIntoTheOtherLookWhenPlaced() {
        BlockPos pos = spot();
        placeOn(pos.func_177977_b(), Direction.UP, item(ExtendedBlocks.TAURETHRIM_CRAFTING_TABLE_GLITCHED.get(), 1));
        // Placing the glitched item leaves the normal table in the world, with ALTERNATITE set to
        // true.
        assertSame(ExtendedBlocks.TAURETHRIM_CRAFTING_TABLE.get(), at(pos).func_177230_c());
        assertTrue(at(pos).func_177229_b(ExtendedTwoTypeCraftingTableBlock.ALTERNATITE));
    }

    @Test
    void stoneEngravingTextIsSavedAndLoaded() {
        BlockPos pos = spot();
        world.func_175656_a(pos, ExtendedBlocks.STONE_SIGN.get().func_176223_P());
        ExtendedStoneTextSignTileEntity sign = (ExtendedStoneTextSignTileEntity) world.func_175625_s(pos);
        sign.setMessage(0, new StringTextComponent("Here lies"));
        sign.setMessage(7, new StringTextComponent("a dwarf"));
        sign.setColor(net.minecraft.item.DyeColor.RED);
        CompoundNBT saved = sign.func_189515_b(new CompoundNBT());

        // A fresh tile entity reads the saved tag using the placed block's state, so the checks
        // cover the saved tag and not the sign in the world.
        ExtendedStoneTextSignTileEntity loaded = new ExtendedStoneTextSignTileEntity();
        loaded.func_230337_a_(at(pos), saved);
        assertEquals("Here lies", loaded.getMessage(0).getString());
        assertEquals("a dwarf", loaded.getMessage(7).getString());
        assertEquals("", loaded.getMessage(3).getString());
        assertEquals(net.minecraft.item.DyeColor.RED, loaded.getColor());
        assertFalse(loaded.isEditable(), "a loaded engraving is no longer editable");
    }

    @Test
    void chestnutAndEbonySaplingsGrowTheirTrees() {
        for (Block sapling : new Block[] {ExtendedBlocks.CHESTNUT_SAPLING.get(), ExtendedBlocks.EBONY_SAPLING.get()}) {
            BlockPos pos = spot();
            // Replaces the stone floor with field_196658_i so the sapling has ground it can be
            // placed on.
            world.func_175656_a(pos.func_177977_b(), Blocks.field_196658_i.func_176223_P());
            placeOn(pos.func_177977_b(), Direction.UP, item(sapling, 1));
            assertSame(sapling, at(pos).func_177230_c());
            ((SaplingBlock) sapling).func_226942_a_(world, pos, at(pos), new Random(1));
            ((SaplingBlock) sapling).func_226942_a_(world, pos, at(pos), new Random(1));
            // Chooses the log for this pass's sapling. After two growth calls with seed 1, the
            // spot must hold that log.
            Block log = sapling == ExtendedBlocks.CHESTNUT_SAPLING.get() ? ExtendedBlocks.CHESTNUT_LOG.get() : ExtendedBlocks.EBONY_LOG.get();
            assertSame(log, at(pos).func_177230_c(), "the sapling grew into its tree");
        }
    }
}
