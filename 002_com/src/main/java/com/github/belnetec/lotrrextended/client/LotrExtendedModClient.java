/*
 * Client-only setup. staticClientSetup is called from the mod constructor on the client and builds
 * the single instance. Its constructor hooks the chat, join, render and registration listeners,
 * registers the client config, offers two extra resource packs and connects two packets to the
 * code that opens their screens. Client setup then registers renderers and screens, queues the
 * sign atlas, item model and user id work on the main thread, and after a version change selects
 * the renewed pack. When the player joins a world, they are told if the version checker reports
 * the mod as outdated.
 */
package com.github.belnetec.lotrrextended.client;

import com.github.belnetec.lotrrextended.LotrExtendedMod;
import com.github.belnetec.lotrrextended.client.eventhandlers.ExtendedRendererEventHandler;
import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedScreenRegisterHandler;
import com.github.belnetec.lotrrextended.client.render.ExtendedColorHelper;
import com.github.belnetec.lotrrextended.client.render.block.ExtendedBlockRenderer;
import com.github.belnetec.lotrrextended.client.render.entity.ExtendedEntityRenderers;
import com.github.belnetec.lotrrextended.client.render.item.ExtendedItemModelsProperties;
import com.github.belnetec.lotrrextended.client.render.tileentity.ExtendedTileEntityRenderers;
import com.github.belnetec.lotrrextended.common.config.ExtendedClientConfig;
import com.github.belnetec.lotrrextended.common.network.ExtendedSOpenCaptainPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedSOpenWargWindowPacket;
import com.github.belnetec.lotrrextended.common.utils.client.ExtendedClientsideSeparatedScreenHandler;
import com.github.belnetec.lotrrextended.mixins.MIXINConfig;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lotr.common.block.ExtendedSignTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.Atlases;
import net.minecraft.resources.IPackNameDecorator;
import net.minecraft.resources.ResourcePackInfo;
import net.minecraft.resources.ResourcePackList;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.VersionChecker;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OnlyIn(Dist.CLIENT)
public class LotrExtendedModClient {
    public static LotrExtendedModClient INSTANCE;

    public static void staticClientSetup() {
        // No instance is built while the game object does not exist, so INSTANCE then stays null.
        if (Minecraft.func_71410_x() == null) {return;}
        new LotrExtendedModClient();
    }

    /**
     * Null until setupUsersUUID parses a valid id, and it stays null if parsing fails.
     */
    public static UUID usersUUID = null;

    /**
     * The common mod object; createForcedPack and createRenewedPack reach getModfile through it.
     */
    public LotrExtendedMod getParentInstance() {
        return LotrExtendedMod.INSTANCE;
    }

    /** When a boss bar was last drawn in a mod dimension (System.currentTimeMillis), 0 before any. */
    public long lastTimeBossBarRendered;

    /** The local player, or null when none is in a world. */
    public PlayerEntity getClientPlayerEntity() {
        return Minecraft.func_71410_x().field_71439_g;
    }

    public LotrExtendedModClient() {
        INSTANCE = this;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        IEventBus forgeBus = MinecraftForge.EVENT_BUS;
        // The chat and join handlers are instance methods, so they depend on this object staying
        // registered.
        forgeBus.addListener(this::login);
        forgeBus.addListener(this::commandevent);
        forgeBus.addListener(ExtendedRendererEventHandler::renderHpBar);
        forgeBus.addListener(ExtendedRendererEventHandler::onPreRenderGameOverlay);
        forgeBus.addListener(ExtendedRendererEventHandler::onPostRenderGameOverlay);
        forgeBus.addListener(ExtendedRendererEventHandler::addTooltipsForModifiers);
        forgeBus.addListener(ExtendedRendererEventHandler::onPostRenderEntity);
        modBus.addListener(this::onParticleRegistry);
        modBus.addListener(this::clientStartupEvent);
        modBus.addListener(ExtendedBlockRenderer::addStupidChestTexturesTookMeSeveralDaysToGetThisRight);
        modBus.addListener(ExtendedColorHelper::makeBlockColors);
        modBus.addListener(ExtendedColorHelper::makeItemsColors);
        // Registering the config here lets startVersionChecks read lastClientBootVersion during
        // client setup.
        ExtendedClientConfig.register();
        // The game reads its pack list once the mods are built, so the mod's packs are offered now.
        ResourcePackList packs = Minecraft.func_71410_x().func_195548_H();
        createForcedPack(packs);
        createRenewedPack(packs);
        // The packets that open client screens reach them through these handlers.
        ExtendedSOpenCaptainPacket.clientHandler = ExtendedClientsideSeparatedScreenHandler::openCaptainGui;
        ExtendedSOpenWargWindowPacket.clientHandler = ExtendedClientsideSeparatedScreenHandler::handleWargScreenOpen;
    }

    /**
     * Only an exact match of the whole message counts. Cancelling the event keeps the text from
     * being sent to the server, and the reply is shown only in local chat.
     */
    public void commandevent(ClientChatEvent event) {
        if (event.getOriginalMessage().equals("!lotrExtendedInfoClient")) {
            event.setCanceled(true);
            Minecraft instance = Minecraft.func_71410_x();
            instance.field_71456_v.func_146158_b().func_146227_a(new TranslationTextComponent("command.lotrextended.info.listPatches"));
            // One green "-" component is reused at the front of every patch line.
            TextComponent prefex = new StringTextComponent("-");
            prefex.func_240699_a_(TextFormatting.GREEN);
            for (String patch : MIXINConfig.getInjectedPatches()) {
                TextComponent patchName = new StringTextComponent(patch);
                patchName.func_240699_a_(TextFormatting.GOLD);
                // "%s %s" has no translation, so the key itself serves as the format, giving lines
                // such as "- patchName".
                TextComponent message = new TranslationTextComponent("%s %s", prefex, patchName);
                instance.field_71456_v.func_146158_b().func_146227_a(message);
            }
        }
    }


    /**
     * The true flag makes this pack always enabled, so the player cannot turn it off. The supplier
     * builds the pack from the mod jar's "extended" folder only when the game asks for it. TOP
     * priority places it above the other packs.
     */
    public static void createForcedPack(ResourcePackList packs) {
        packs.addPackFinder((consumer, factory) ->
                consumer.accept(ResourcePackInfo.func_195793_a(LotrExtendedMod.MODID + ":extended_textures",
                        true, () ->
                                new AlternateResourcePacks(INSTANCE.getParentInstance().getModfile(), "extended", "Forced Extended Textures")
                        , factory, ResourcePackInfo.Priority.TOP, IPackNameDecorator.field_232626_b_)));
    }

    /**
     * Same as createForcedPack but with false, so this pack only appears in the list. The player
     * can switch it on or off, and startVersionChecks may switch it on.
     */
    public static void createRenewedPack(ResourcePackList packs) {
        packs.addPackFinder((consumer, factory) ->
                consumer.accept(ResourcePackInfo.func_195793_a(LotrExtendedMod.MODID + ":renewed_textures",
                        false, () ->
                                new AlternateResourcePacks(INSTANCE.getParentInstance().getModfile(), "renewed", "Redone Renewed Textures")
                        , factory, ResourcePackInfo.Priority.TOP, IPackNameDecorator.field_232626_b_)));
    }


    public void clientStartupEvent(FMLClientSetupEvent event) {
        ExtendedBlockRenderer.setupBlockRenderers();
        // The queued steps run on the main thread after parallel setup; the registrations around
        // them run on the setup thread.
        event.enqueueWork(() -> {
            ExtendedSignTypes.forEach((sign) -> Atlases.addWoodType(sign));
            ExtendedItemModelsProperties.registerAlternativeHandheldTextures();
            setupUsersUUID();
        });
        ExtendedScreenRegisterHandler.register();
        ExtendedEntityRenderers.registerEntityRenderers();
        ExtendedTileEntityRenderers.registerTileEntityRenderers();
        // Runs after the constructor has offered the renewed pack, so the list can already contain
        // it.
        startVersionChecks();
    }

    /**
     * Every entity joining a world fires this event, so only the local client player continues.
     */
    public void login(EntityJoinWorldEvent event) {
        if (event.getEntity() instanceof ClientPlayerEntity) {
            VersionChecker.CheckResult result = VersionChecker.getResult(ModList.get().getModContainerById(LotrExtendedMod.MODID).get().getModInfo());
            // The result may be absent, for example before any check has finished; then nothing is
            // shown.
            if (result != null) {
                // Only the two outdated states give a message, such as "[LotrRenewed Extended]:
                // <left> (1.2) <right>". Each added part resets or sets its own colour.
                if (result.status == VersionChecker.Status.OUTDATED || result.status == VersionChecker.Status.BETA_OUTDATED) {
                    TextComponent base = new StringTextComponent("[LotrRenewed Extended]:");
                    base.func_240699_a_(TextFormatting.DARK_GREEN);
                    base.func_230529_a_(new TranslationTextComponent("command.lotrextended.version.left").func_240699_a_(TextFormatting.RESET));
                    base.func_230529_a_(new StringTextComponent(" (").func_240699_a_(TextFormatting.RESET));
                    base.func_230529_a_(new StringTextComponent(result.target.toString()).func_240699_a_(TextFormatting.DARK_AQUA));
                    base.func_230529_a_(new StringTextComponent(") ").func_240699_a_(TextFormatting.RESET));
                    base.func_230529_a_(new TranslationTextComponent("command.lotrextended.version.right").func_240699_a_(TextFormatting.RESET));
                    // Sent with the empty sender id, so it appears as a system line in the
                    // player's chat.
                    event.getEntity().func_145747_a(base, Util.field_240973_b_);
                }
            }
        }
    }

    public void onParticleRegistry(ParticleFactoryRegisterEvent event) {
        ExtendedClientParticles.register(event);
    }

    /**
     * Acts only when the stored boot version differs. For example, with 1.0 stored and 1.1
     * running, it enables the renewed pack and saves 1.1. A player who then disables it keeps it
     * off until the next version. While the list does not offer the pack, nothing is saved, so
     * the next start tries again.
     */
    public void startVersionChecks() {
        String lastVersion = ExtendedClientConfig.lastClientBootVersion.get();
        String currentVersion = ModList.get().getModContainerById(LotrExtendedMod.MODID).get().getModInfo().getVersion().toString();
        // This is the same pack list the constructor added both finders to.
        ResourcePackList rpl = Minecraft.func_71410_x().func_195548_H();
        if (!lastVersion.equals(currentVersion) && rpl.func_232617_b_(LotrExtendedMod.MODID + ":renewed_textures")) {
            ExtendedClientConfig.lastClientBootVersion.set(currentVersion);
            // Only when the pack is not yet selected. Otherwise the selection is left alone.
            if (!rpl.func_232621_d_().contains(LotrExtendedMod.MODID + ":renewed_textures")) {
                // The current selection is copied so the pack is added to it rather than replacing
                // it.
                List<String> packs = new ArrayList<>(rpl.func_232621_d_());
                packs.add(LotrExtendedMod.MODID + ":renewed_textures");
                rpl.func_198985_a(packs.stream().collect(ImmutableSet.toImmutableSet()));
            }
        }
    }

    private void setupUsersUUID() {
        // The session gives the id as a plain hex string without dashes.
        String userUUIDString = Minecraft.func_71410_x().func_110432_I().func_148255_b();
        if (!userUUIDString.equals("")) {
            // An empty id skips this step; UUID.fromString then rejects it, and usersUUID keeps
            // its earlier value.
            userUUIDString = addDashesToUUID(userUUIDString);
        }

        try {
            usersUUID = UUID.fromString(userUUIDString);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Groups of 8, 4, 4, 4 and the rest: "0123456789abcdef0123456789abcdef" becomes
     * "01234567-89ab-cdef-0123-456789abcdef". An id that already has dashes has no run of 21 hex
     * digits, so it is returned unchanged.
     */
    private static String addDashesToUUID(String uuid) {
        return uuid.replaceFirst("(\\p{XDigit}{8})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}+)", "$1-$2-$3-$4-$5");
    }

}
