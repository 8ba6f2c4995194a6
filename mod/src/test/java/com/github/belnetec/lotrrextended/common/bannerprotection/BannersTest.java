/*
 * Checks banner land protection on a dedicated server by posting Forge events as five players and
 * reading whether the listeners cancel or deny them. Each test places a new Gondor banner at
 * 0,64,0 through freshBanner, so it starts from default settings apart from alignment 100, while
 * the players and their Gondor alignments are shared. Saves go through real client packets sent as
 * the owner, and client-side copies are fed the banner's update tag or update packet to check what
 * reaches a client. Other tests cover the protection removal recipe, the item a broken banner
 * drops, and where the banner item may be placed.
 */
package com.github.belnetec.lotrrextended.common.bannerprotection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.bannerprotection.whitelist.ExtendedBannerProfileClient;
import com.github.belnetec.lotrrextended.common.block.ExtendedMEBannerBlock;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedBannerEntity;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerPermissions;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerProtectionOwners;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerTypes;
import com.github.belnetec.lotrrextended.common.network.ExtendedCBannerSaveInfoPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSBannerOpenScreenPacket;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEBannerTileEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import launcher.Launcher;
import lotr.common.data.ExtendedLOTRPlayerData;
import lotr.common.data.LOTRLevelData;
import lotr.common.fac.FactionPointers;
import lotr.common.fellowship.ExtendedFellowship;
import io.netty.buffer.Unpooled;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

/** Banner land protection on a dedicated server: a Gondor banner on gold (radius 32) at 0,64,0. */
class BannersTest {
    static ServerWorld world;
    /**
     * Owner places every banner; the stranger has no rights, friend and fellow get whitelisted in
     * one test, and gondorian has enough Gondor alignment.
     */
    static ServerPlayerEntity owner, stranger, friend, fellow, gondorian;
    static final BlockPos BANNER = new BlockPos(0, 64, 0);
    /**
     * LAND lies 10 and 5 blocks from the banner, inside radius 32; FAR, 200 out on both axes, lies
     * outside it.
     */
    static final BlockPos LAND = new BlockPos(10, 64, 5);
    static final BlockPos FAR = new BlockPos(200, 64, 200);

    @BeforeAll
    static void start() {
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
        world = Launcher.getServer().func_71218_a(lotr.common.init.LOTRDimensions.MIDDLE_EARTH_WORLD_KEY);
        owner = Launcher.joinPlayer("Owner", List.of());
        stranger = Launcher.joinPlayer("Stranger", List.of());
        friend = Launcher.joinPlayer("Friend", List.of());
        fellow = Launcher.joinPlayer("Fellow", List.of());
        gondorian = Launcher.joinPlayer("Gondorian", List.of());
        // 150 reaches the banner's alignment of 100 and 50 does not, the two cases the faction
        // checks rely on.
        LOTRLevelData.serverInstance().getData(gondorian).getAlignmentData().setAlignment(FactionPointers.GONDOR, 150);
        LOTRLevelData.serverInstance().getData(stranger).getAlignmentData().setAlignment(FactionPointers.GONDOR, 50);
    }

    /**
     * Puts the base block under pos, sets the banner block and calls its placement hook with owner
     * and the given stack, so a plain item gives a new banner and an item carrying saved data
     * gives that data back; the tile entity is taken before one server tick runs and is then
     * returned.
     */
    static ExtendedMEBannerTileEntity placeBanner(BlockPos pos, ItemStack stack) {
        world.func_175656_a(pos.func_177977_b(), Blocks.field_150340_R.func_176223_P());
        Block block = ExtendedBannerTypes.GONDOR.getStandingBlock();
        BlockState state = block.func_176223_P();
        world.func_175656_a(pos, state);
        block.func_180633_a(world, pos, state, owner, stack);
        ExtendedMEBannerTileEntity banner = (ExtendedMEBannerTileEntity) world.func_175625_s(pos);
        Launcher.tick();
        return banner;
    }

    /**
     * Setting air at BANNER first removes the previous test's banner and settings, so the new one
     * starts with the defaults of a plain item.
     */
    static ExtendedMEBannerTileEntity freshBanner() {
        world.func_175656_a(BANNER, Blocks.field_150350_a.func_176223_P());
        ExtendedMEBannerTileEntity banner = placeBanner(BANNER, new ItemStack(ExtendedBannerTypes.GONDOR.getBannerItem().get()));
        banner.setAlignmentLevel(100);
        return banner;
    }

    /**
     * post returns true when a listener cancelled the event, so true here means the break was
     * allowed.
     */
    static boolean mayBreak(ServerPlayerEntity player, BlockPos pos) {
        return !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, world.func_180495_p(pos), player));
    }

    /**
     * Same rule for placing: protection refuses the player by cancelling the event.
     */
    static boolean mayPlace(ServerPlayerEntity player, BlockPos pos) {
        return !MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(BlockSnapshot.create(world.func_234923_W_(), world, pos), world.func_180495_p(pos), player));
    }

    /**
     * Returns the posted event so callers can read both its cancel flag and its use-block result,
     * which protection may set apart from each other.
     */
    static PlayerInteractEvent.RightClickBlock rightClick(ServerPlayerEntity player, BlockPos pos) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, Hand.MAIN_HAND, pos, new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos, false));
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void aPlacedBannerKeepsAStrangerFromBreakingPlacingUsingBlowingUpAndShootingInItsLand() {
        ExtendedMEBannerTileEntity banner = freshBanner();
        // 32 is the radius this base block gives.
        assertEquals(32, banner.getProtectionRadius());
        assertEquals(1, world.func_175647_a(ExtendedBannerEntity.class, new AxisAlignedBB(BANNER), ExtendedBannerEntity::isValid).size());
        // Cleared so the first message after it comes from the attempts below.
        stranger.receivedMessages.clear();

        assertFalse(mayBreak(stranger, LAND));
        assertTrue(mayBreak(stranger, FAR));
        assertFalse(mayPlace(stranger, LAND));
        assertEquals(Event.Result.DENY, rightClick(stranger, LAND).getUseBlock());
        // The refusal reaches the stranger as a translated message with this key.
        assertEquals("message.lotrextended.banner.land_protected", ((TranslationTextComponent) stranger.receivedMessages.get(0)).func_150268_i());

        Explosion blast = new Explosion(new TNTEntity(world, 10, 64, 5, stranger), 10, 64, 5, 4, false, Explosion.Mode.BREAK);
        // The blast's affected list gets one protected and one unprotected position; the detonate
        // handler must remove only LAND, leaving FAR.
        blast.func_180343_e().add(LAND);
        blast.func_180343_e().add(FAR);
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, blast, new ArrayList<>()));
        assertEquals(List.of(FAR), blast.func_180343_e());

        ArrowEntity arrow = new ArrowEntity(world, stranger);
        // Cancelling the impact event keeps an arrow the stranger shot from hitting a block in the
        // land.
        assertTrue(MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(arrow, new BlockRayTraceResult(Vector3d.func_237489_a_(LAND), Direction.UP, LAND, false))));
    }

    @Test
    void itsOwnerAWhitelistedPlayerOrFellowshipAndAnAlignedFactionMemberPass() {
        ExtendedMEBannerTileEntity banner = freshBanner();
        assertTrue(mayBreak(owner, LAND));
        assertTrue(mayPlace(owner, LAND));
        assertTrue(mayBreak(gondorian, LAND), "150 reaches the banner's +100");
        assertFalse(mayBreak(stranger, LAND), "50 does not");
        // Faction permissions now hold only USE_BLOCKS, so even gondorian's 150 no longer allows
        // breaking.
        banner.setFactionPerms(List.of(ExtendedBannerPermissions.USE_BLOCKS));
        assertFalse(mayBreak(gondorian, LAND), "the faction may only use blocks now");

        // In player mode the faction is no longer checked: friend may break only, and the
        // fellowship entry gives its members every permission.
        banner.setProtectionType(ExtendedBannerProtectionOwners.PLAYER);
        banner.addWhitelistPlayerWithPerms(friend, new ArrayList<>(List.of(ExtendedBannerPermissions.BREAK_BLOCKS)));
        ExtendedFellowship company = new ExtendedFellowship(UUID.randomUUID(), "Company");
        ((ExtendedLOTRPlayerData) LOTRLevelData.getSidedData(fellow)).getFellowshipData().joinFellowship(company);
        banner.addWhitelistPlayerWithPerms(company, new ArrayList<>(List.of(ExtendedBannerPermissions.EVERYTHING)));
        assertTrue(mayBreak(friend, LAND));
        assertFalse(mayPlace(friend, LAND), "the friend may only break");
        assertTrue(mayPlace(fellow, LAND));
        assertFalse(mayBreak(gondorian, LAND), "a whitelist banner ignores the faction");
        assertTrue(mayBreak(owner, LAND));
    }

    @Test
    void noBannerProtectsWhenTheServerSettingIsOff() {
        freshBanner();
        // The setting is off only inside try; finally turns it back on so a failing assertion
        // cannot leave it off for other tests, and the last check shows protection returns at
        // once.
        ExtendedServerConfig.enableBannerProtection.set(false);
        try {
            assertTrue(mayBreak(stranger, LAND));
            assertTrue(mayPlace(stranger, LAND));
        } finally {
            ExtendedServerConfig.enableBannerProtection.set(true);
        }
        assertFalse(mayBreak(stranger, LAND));
    }

    @Test
    void theOwnersRightClickSendsTheBannerScreenAndTheSavedSettingsReachTheBanner() {
        ExtendedMEBannerTileEntity banner = freshBanner();
        SimpleChannel channel = ExtendedPacketHandler.CHANNEL;
        // Cleared so index 0 below is the packet sent by the owner's click.
        channel.clearDeliveries();
        // The click is on the block above the banner position; it is cancelled for anyone, but
        // only the owner is sent the screen packet.
        assertTrue(rightClick(stranger, BANNER.func_177984_a()).isCanceled());
        assertTrue(channel.getDeliveries().isEmpty(), "a stranger may not configure it");

        assertTrue(rightClick(owner, BANNER.func_177984_a()).isCanceled());
        ExtendedSBannerOpenScreenPacket screen = assertInstanceOf(ExtendedSBannerOpenScreenPacket.class, channel.getDeliveries().get(0).message);
        // The open-screen packet carries the banner position, the placer's name, its alignment of
        // 100 and an enabled flag.
        assertEquals(BANNER, screen.configurePos);
        assertEquals("Owner", screen.bannerPlacer);
        assertEquals(100, screen.alignmentLevel);
        assertTrue(screen.enabled);

        // The save is handled as sent by the owner; finally resets the sender to null so later
        // sends are not counted as his.
        SimpleChannel.setServerSideSender(() -> owner);
        try {
            List<ExtendedMEBannerTileEntity.ProtectionEntry> whitelist = new ArrayList<>();
            // Client entries carry only a name; the server keeps Friend, matched to his UUID, and
            // drops Nobody, a name no player joined with.
            whitelist.add(new ExtendedMEBannerTileEntity.ProtectionEntry(new ExtendedBannerProfileClient("Friend")).addPerm(ExtendedBannerPermissions.EVERYTHING));
            whitelist.add(new ExtendedMEBannerTileEntity.ProtectionEntry(new ExtendedBannerProfileClient("Nobody")).addPerm(ExtendedBannerPermissions.EVERYTHING));
            // Global perms CONTAINERS, no faction perms, alignment 42.5, the two entries,
            // self-protection off and type id 1, which the banner then holds as PLAYER.
            ExtendedPacketHandler.sendToServer(new ExtendedCBannerSaveInfoPacket(List.of(ExtendedBannerPermissions.CONTAINERS), List.of(), 42.5F, whitelist, false, 1, BANNER, ""));
        } finally {
            SimpleChannel.setServerSideSender(null);
        }
        assertEquals(42.5F, banner.getAlignmentLevel());
        assertEquals(ExtendedBannerProtectionOwners.PLAYER, banner.getProtectionType());
        assertEquals(List.of(ExtendedBannerPermissions.CONTAINERS), banner.getGlobalPerms());
        assertEquals(1, banner.getProtectionWhitelist().size(), "the unknown name is dropped");
        assertEquals(friend.func_110124_au(), banner.getProtectionWhitelist().get(0).getProfile().getId());
        assertTrue(mayBreak(friend, LAND));
    }

    /**
     * Sends one save as the owner with EVERYTHING as faction permissions, no whitelist entries,
     * type id 0 and an empty message, so only global permissions, alignment and self-protection
     * differ between calls.
     */
    static void saveSettings(List<ExtendedBannerPermissions> globalPerms, float alignment, boolean selfProtect) {
        SimpleChannel.setServerSideSender(() -> owner);
        try {
            ExtendedPacketHandler.sendToServer(new ExtendedCBannerSaveInfoPacket(globalPerms, List.of(ExtendedBannerPermissions.EVERYTHING), alignment, List.of(), selfProtect, 0, BANNER, ""));
        } finally {
            SimpleChannel.setServerSideSender(null);
        }
    }

    @Test
    void settingsSavedBackToTheirDefaultsReachAClientThatHasTheBannerLoaded() throws Exception {
        ExtendedMEBannerTileEntity banner = freshBanner();
        // The first save sets values a client can tell apart from the defaults, CONTAINERS and
        // self-protection off.
        saveSettings(List.of(ExtendedBannerPermissions.CONTAINERS), 42.5F, false);
        // A separate client world stands for a client with the banner loaded; its tile entity
        // comes from setting the same block state there.
        ClientWorld clientWorld = new ClientWorld();
        clientWorld.func_175656_a(BANNER, world.func_180495_p(BANNER));
        ExtendedMEBannerTileEntity seen = (ExtendedMEBannerTileEntity) clientWorld.func_175625_s(BANNER);
        // The client copy is loaded from the server banner's full update tag.
        seen.handleUpdateTag(world.func_180495_p(BANNER), banner.func_189517_E_());
        assertEquals(List.of(ExtendedBannerPermissions.CONTAINERS), seen.getGlobalPerms());
        assertFalse(seen.isSelfProtecting());

        // The second save goes back to defaults, empty global permissions, 1.0 and self-protection
        // on; an update that left default values out would leave the client with CONTAINERS.
        saveSettings(List.of(), 1.0F, true);
        // The update packet is written to a buffer and read into a new packet object, so its data
        // passes the same encoding as on the network before the client applies it.
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        banner.func_189518_D_().func_148840_b(buffer);
        SUpdateTileEntityPacket update = new SUpdateTileEntityPacket();
        update.func_148837_a(buffer);
        // No connection is passed; the client copy reads only the packet.
        seen.onDataPacket(null, update);
        assertEquals(List.of(), seen.getGlobalPerms());
        assertEquals(1.0F, seen.getAlignmentLevel());
        assertTrue(seen.isSelfProtecting());
    }

    @Test
    void theProtectionRemovalRecipeClearsTheBannerItemsProtectionData() throws Exception {
        ExtendedMEBannerTileEntity banner = freshBanner();
        // The banner's item form carries its settings under the ProtectionData tag.
        ItemStack protectedBanner = banner.getItem(ExtendedBannerTypes.GONDOR);
        assertTrue(protectedBanner.func_77978_p().func_74764_b("ProtectionData"));

        JsonObject json;
        // Reads the removal recipe from the mod's resources and registers it through the
        // serializer named in its type field.
        try (InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream("/data/lotrextended/recipes/banner_protection_removal.json"), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(in).getAsJsonObject();
        }
        IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
        Launcher.getServer().func_199529_aN().addRecipe(serializer.func_199425_a_(new ResourceLocation("lotrextended", "banner_protection_removal"), json));
        // A 3 by 3 grid with no menu behind it; slot 4 is the centre, where the protected banner
        // lies alone.
        CraftingInventory grid = new CraftingInventory(null, 3, 3);
        grid.func_70299_a(4, protectedBanner);
        ICraftingRecipe recipe = Launcher.getServer().func_199529_aN().func_215371_a(IRecipeType.field_222149_a, grid, world).orElseThrow();
        // The result is the same Gondor banner item with no tag at all.
        ItemStack result = recipe.func_77572_b(grid);
        assertEquals(ExtendedBannerTypes.GONDOR.getBannerItem().get(), result.func_77973_b());
        assertFalse(result.func_77942_o());

        // An item without protection data matches no recipe, so the recipe applies only to
        // protected banners.
        grid.func_70299_a(4, result);
        assertTrue(Launcher.getServer().func_199529_aN().func_215371_a(IRecipeType.field_222149_a, grid, world).isEmpty(), "nothing to clear");
    }

    @Test
    void aBrokenBannerDropsWithItsSettingsAndItsHolderGoes() {
        ExtendedMEBannerTileEntity banner = freshBanner();
        // Empty faction permissions differ from the default, so the dropped item must keep exactly
        // this setting.
        banner.setFactionPerms(List.of());
        ExtendedBannerEntity holder = world.func_175647_a(ExtendedBannerEntity.class, new AxisAlignedBB(BANNER), ExtendedBannerEntity::isValid).get(0);
        Block block = ExtendedBannerTypes.GONDOR.getStandingBlock();
        // The block's destroy hook runs with the stranger as player, and then the block is
        // replaced by air.
        block.func_176208_a(world, BANNER, world.func_180495_p(BANNER), stranger);
        world.func_175656_a(BANNER, Blocks.field_150350_a.func_176223_P());
        assertNull(world.func_175625_s(BANNER));
        // The holder is not removed with the block; on its own next tick it finds the banner gone
        // and stops being alive.
        holder.func_70071_h_();
        assertFalse(holder.func_70089_S());

        // Takes the last item entity in the world whose stack has a tag, the banner dropped with
        // its settings; untagged drops are skipped.
        ItemStack dropped = world.getAllEntities().stream().filter(e -> e instanceof ItemEntity)
                .map(e -> ((ItemEntity) e).func_92059_d()).filter(s -> s.func_77942_o()).reduce((a, b) -> b).orElseThrow();
        ExtendedMEBannerTileEntity replaced = placeBanner(new BlockPos(0, 64, 80), dropped);
        assertEquals(owner.func_110124_au(), replaced.getPlacedPlayerUUID(), "still the owner's banner");
        assertTrue(replaced.getFactionPerms().isEmpty(), "cleared faction permissions stay cleared");
        replaced.setProtectionType(ExtendedBannerProtectionOwners.CUSTOM);
        replaced.addWhitelistPlayer(friend);
        // verifyInfo with a null player must leave the custom type in place.
        replaced.verifyInfo(null);
        assertEquals(ExtendedBannerProtectionOwners.CUSTOM, replaced.getProtectionType(), "checked without a player, as code does");
    }

    @Test
    void theBannerItemIsRefusedUnderAStoneAndHangsFromACeiling() {
        // The floor at y 63 and the stone two above at y 65 leave only y 64 free beneath the
        // stone.
        BlockPos floor = new BlockPos(0, 63, 160);
        BlockPos stone = floor.func_177981_b(2);
        world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
        world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
        ItemStack banners = new ItemStack(ExtendedBannerTypes.GONDOR.getBannerItem().get(), 2);
        owner.func_184611_a(Hand.MAIN_HAND, banners);
        // Using the item on the floor's top face returns FAIL; the stone is not replaced and y 64
        // stays air.
        assertEquals(ActionResultType.FAIL, banners.func_77973_b().func_195939_a(new ItemUseContext(owner, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(floor), Direction.UP, floor, false))));
        assertSame(Blocks.field_150348_b, world.func_180495_p(stone).func_177230_c(), "the stone stays");
        assertTrue(world.func_175623_d(floor.func_177984_a()));

        // The ceiling is at y 75; clicking its bottom face hangs the banner downward, upper half
        // at y 74 and lower half at y 73.
        BlockPos ceiling = stone.func_177981_b(10);
        world.func_175656_a(ceiling, Blocks.field_150348_b.func_176223_P());
        banners.func_77973_b().func_195939_a(new ItemUseContext(owner, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.func_237489_a_(ceiling), Direction.DOWN, ceiling, false)));
        BlockState upper = world.func_180495_p(ceiling.func_177977_b());
        assertSame(ExtendedBannerTypes.GONDOR.getHangingBlock(), upper.func_177230_c());
        assertEquals(DoubleBlockHalf.UPPER, upper.func_177229_b(ExtendedMEBannerBlock.HALF));
        assertEquals(DoubleBlockHalf.LOWER, world.func_180495_p(ceiling.func_177979_c(2)).func_177229_b(ExtendedMEBannerBlock.HALF));
        // Only the successful hanging used up an item, so the stack went from 2 to 1.
        assertEquals(1, banners.func_190916_E());
    }
}
