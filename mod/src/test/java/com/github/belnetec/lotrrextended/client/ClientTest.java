/*
 * Checks what the mod sets up on a booted client with no server running. The areas covered are the
 * local info chat command, the outdated-version notice, the bundled resource packs and their
 * re-enabling per version, block and item tints, particle factories, tooltip lines and entity
 * renderers. Every test shares the static mc; start gives it a client world and a client player
 * with a random UUID. Renderer tests draw once and check that the pose stack is back to empty and
 * that render state is restored. The tests that turn on render config flags reset them in finally.
 */
package com.github.belnetec.lotrrextended.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.LotrExtendedMod;
import com.github.belnetec.lotrrextended.common.config.ExtendedClientConfig;
import com.github.belnetec.lotrrextended.common.init.ExtendedParticles;
import com.github.belnetec.lotrrextended.common.item.ExtendedDaggerItem;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifiers;
import com.github.belnetec.lotrrextended.common.utils.ExtendedModifierUtils;
import com.mojang.authlib.GameProfile;

import com.github.belnetec.lotrrextended.client.render.entity.ExtendedStructureSpawnerRenderer;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedStructureSpawnerEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import launcher.Launcher;
import lotr.client.render.entity.ExtendedDunedainRangerRenderer;
import lotr.common.entity.npc.ExtendedDunedainRangerEntity;
import lotr.common.init.ExtendedEntities;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.item.BowItem;
import net.minecraft.item.IDyeableArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.resources.ResourcePackList;
import net.minecraft.resources.data.PackMetadataSection;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.GrassColors;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.VersionChecker;

/** The client start: chat command, update notice, packs, colours, particles and tooltips. */
class ClientTest {
    /**
     * Pack id of the renewed textures pack, which must be enabled once per new mod version.
     */
    static final String RENEWED = LotrExtendedMod.MODID + ":renewed_textures";
    /**
     * Client instance shared by every test.
     */
    static Minecraft mc;

    @BeforeAll
    static void start() {
        Launcher.boot(Dist.CLIENT);
        mc = Minecraft.func_71410_x();
        mc.field_71441_e = new ClientWorld();
        // A random UUID is enough because no server checks this player here.
        mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, new GameProfile(UUID.randomUUID(), "Player"));
    }

    static List<String> texts(List<ITextComponent> lines) {
        // Maps each line to its translation key if it has one, else to its rendered text, so
        // assertions can compare keys.
        return lines.stream().map(l -> l instanceof TranslationTextComponent ? ((TranslationTextComponent) l).func_150268_i() : l.getString()).collect(Collectors.toList());
    }

    @Test
    void theInfoChatCommandListsTheAppliedMixinsAndStaysLocal() {
        // A patch applies when the game loads its target: the factions screen is loaded first.
        assertNotNull(new lotr.client.gui.MiddleEarthFactionsScreen());
        // The exact command text; any other text must not be caught, as checked at the end.
        ClientChatEvent event = new ClientChatEvent("!lotrExtendedInfoClient");
        // Forge's post returns true when a handler cancels the event, and a cancelled message
        // stays on the client.
        assertTrue(MinecraftForge.EVENT_BUS.post(event), "never sent to the server");
        List<ITextComponent> chat = mc.field_71456_v.func_146158_b().getMessages();
        assertTrue(texts(chat).contains("command.lotrextended.info.listPatches"));
        String lines = chat.stream().map(ITextComponent::getString).collect(Collectors.joining("\n"));
        assertTrue(lines.contains("MixinNPCEntity"), lines);
        assertTrue(lines.contains("MixinMiddleEarthFactionsScreen"), lines);
        // Extra words after the command must leave the event uncancelled.
        assertFalse(MinecraftForge.EVENT_BUS.post(new ClientChatEvent("!lotrExtendedInfoClient please")));
    }

    @Test
    void anOutdatedVersionIsToldOnJoiningAWorld() {
        // Joining before any check result exists must produce no notice.
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(mc.field_71439_g, mc.field_71441_e));
        assertTrue(mc.field_71439_g.receivedMessages.isEmpty(), "no notice while the check has no result");
        // Records an OUTDATED result with target version 1.1 for this mod.
        VersionChecker.setResult(ModList.get().getModContainerById(LotrExtendedMod.MODID).get().getModInfo(),
                new VersionChecker.CheckResult(VersionChecker.Status.OUTDATED, new DefaultArtifactVersion("1.1"), null));
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(mc.field_71439_g, mc.field_71441_e));
        String notice = mc.field_71439_g.receivedMessages.get(0).getString();
        // The notice must carry the mod's chat prefix and the target version in parentheses, here
        // "(1.1)".
        assertTrue(notice.startsWith("[LotrRenewed Extended]:") && notice.contains("(1.1)"), notice);
    }

    @Test
    void theRenewedPackIsEnabledOncePerNewVersion() throws java.io.IOException {
        ResourcePackList packs = mc.func_195548_H();
        assertTrue(packs.func_232621_d_().contains(LotrExtendedMod.MODID + ":extended_textures"));
        assertTrue(packs.func_232621_d_().contains(RENEWED));
        // The renewed pack's metadata must report the value 6.
        assertEquals(6, packs.func_198981_a(RENEWED).func_195796_e().func_195760_a(PackMetadataSection.field_198964_a).func_198962_b());
        // At boot the running version, 1.0, must already be stored as the last boot version.
        assertEquals("1.0", ExtendedClientConfig.lastClientBootVersion.get());
        List<String> without = new ArrayList<>(packs.func_232621_d_());
        without.remove(RENEWED);
        // Disables only the renewed pack and keeps the rest of the enabled list.
        packs.func_198985_a(without);
        // With the stored version equal to the running one, the check must leave the player's
        // disabled pack alone.
        LotrExtendedModClient.INSTANCE.startVersionChecks();
        assertFalse(packs.func_232621_d_().contains(RENEWED), "the player's choice stands for this version");
        // An older stored version, "0.9", makes the next check count as a new version and enable
        // the pack again.
        ExtendedClientConfig.lastClientBootVersion.set("0.9");
        LotrExtendedModClient.INSTANCE.startVersionChecks();
        assertTrue(packs.func_232621_d_().contains(RENEWED));
    }

    @Test
    void grassMossAndPotsTakeTheGrassTintAndTheLeatherHatItsDye() {
        // The grass colour for the values 0.5 and 1.0, which tint index 0 must match.
        int grass = GrassColors.func_77480_a(0.5D, 1.0D);
        for (net.minecraft.block.Block block : List.of(ExtendedBlocks.GRASS_BLOCK_SLAB.get(), ExtendedBlocks.MOSS_CARPET.get(), ExtendedBlocks.LARGE_FLOWER_POT_FERN.get())) {
            // Colours are asked for with a null world and position, so the handlers must cope
            // without them.
            assertEquals(grass, mc.getBlockColors().func_228054_a_(block.func_176223_P(), null, null, 0));
            // Tint index 1 must give -1 for these blocks.
            assertEquals(-1, mc.getBlockColors().func_228054_a_(block.func_176223_P(), null, null, 1));
        }
        assertEquals(grass, mc.getItemColors().func_186728_a(new ItemStack(ExtendedBlocks.MOSS_BLOCK.get()), 0));
        ItemStack hat = new ItemStack(ExtendedItems.LEATHER_HAT.get());
        ((IDyeableArmorItem) hat.func_77973_b()).func_200885_a(hat, 0x336699);
        assertEquals(0x336699, mc.getItemColors().func_186728_a(hat, 0));
        assertEquals(-1, mc.getItemColors().func_186728_a(hat, 1));
    }

    @Test
    void theParticleFactoriesAreRegistered() {
        assertNotNull(mc.field_71452_i.getFactory(ExtendedParticles.MORGUL_FLAME.get()));
        // The factory must exist and must also build a non-null particle at 0, 64, 0 in the client
        // world.
        assertNotNull(mc.field_71452_i.getFactory(ExtendedParticles.BARROW_WIGHT_JUMPSCARE.get()).func_199234_a(ExtendedParticles.BARROW_WIGHT_JUMPSCARE.get(), mc.field_71441_e, 0, 64, 0, 0, 0, 0));
    }

    static List<String> tooltip(ItemStack stack) {
        // The list starts with the display name alone; the tooltip handlers edit it in place, and
        // the result is read as plain strings.
        List<ITextComponent> lines = new ArrayList<>(List.of(stack.func_200301_q()));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, mc.field_71439_g, lines, null));
        return lines.stream().map(ITextComponent::getString).collect(Collectors.toList());
    }

    @Test
    void tooltipsNameModifiersPoisonAndBowFigures() {
        ItemStack sword = new ItemStack(Items.field_151040_l);
        // The sword carries the sharp modifier and the poisoned mark, so the expected lines are
        // name, modifier and then poison.
        ExtendedModifierUtils.addModifier(sword, ExtendedModifiers.SHARP);
        ExtendedDaggerItem.setPoisoned(sword, true);
        List<String> lines = tooltip(sword);
        assertTrue(lines.get(0).startsWith("enchant.lotrextended.sharp "), lines.toString());
        assertTrue(lines.get(1).startsWith("enchant.lotrextended.sharp: "), lines.toString());
        assertEquals("gui.lotrextended.dagger.poisoned", lines.get(2));

        // A plain vanilla bow must still get speed and damage lines, both at 100%.
        List<String> bow = tooltip(new ItemStack(new BowItem(new Item.Properties())));
        assertTrue(bow.containsAll(List.of("gui.lotrextended.bow.speed[100%]", "gui.lotrextended.bow.damage[100%]")), bow.toString());
    }

    @Test
    void spawnerRenderersAreBoundAndTheOutlinesLeaveNoStateBehind() {
        assertNotNull(RenderingRegistry.getEntityRenderers().get(ExtendedEntities.TRADER_RESPAWNER_ENTITY.get()));
        // The structure spawner's renderer is built from its registered factory.
        EntityRenderer<?> renderer = RenderingRegistry.getEntityRenderers().get(ExtendedEntities.STRUCTURE_ENTITY_SPAWNER.get()).createRenderFor(new EntityRendererManager());
        // Outlines are drawn only with both flags on; both are reset in finally because the config
        // is shared.
        ExtendedClientConfig.enableDevMode.set(true);
        ExtendedClientConfig.showSpawnerOutlines.set(true);
        try {
            MatrixStack stack = new MatrixStack();
            ((ExtendedStructureSpawnerRenderer) renderer).func_225623_a_(new ExtendedStructureSpawnerEntity(mc.field_71441_e), 0.0F, 0.5F, stack, new IRenderTypeBuffer.Impl(), 0xF000F0);
            assertTrue(stack.func_227867_d_(), "every push popped");
            // After the outline draw, depth test and culling must be back on and the line width
            // back at 1.0.
            assertTrue(RenderSystem.isDepthTestOn() && RenderSystem.isCullOn());
            assertEquals(1.0F, RenderSystem.getLineWidth());
        } finally {
            ExtendedClientConfig.enableDevMode.set(false);
            ExtendedClientConfig.showSpawnerOutlines.set(false);
        }
    }

    @Test
    void theTapestryRendererIsBoundAndDrawsWithItsTypesTexture() {
        EntityRenderer<?> bound = RenderingRegistry.getEntityRenderers().get(ExtendedEntities.TAPESTRY.get()).createRenderFor(new EntityRendererManager());
        com.github.belnetec.lotrrextended.client.render.entity.ExtendedTapestryRenderer renderer = (com.github.belnetec.lotrrextended.client.render.entity.ExtendedTapestryRenderer) bound;
        com.github.belnetec.lotrrextended.common.entity.item.ExtendedTapestryEntity tapestry = new com.github.belnetec.lotrrextended.common.entity.item.ExtendedTapestryEntity(ExtendedEntities.TAPESTRY.get(), mc.field_71441_e);
        // A new tapestry must default to the Last Alliance type, whose texture is checked next.
        assertEquals(com.github.belnetec.lotrrextended.common.item.ExtendedTapestryType.LAST_ALLIANCE.get(), tapestry.type);
        net.minecraft.util.ResourceLocation texture = renderer.func_110775_a(tapestry);
        assertEquals("lotrextended:textures/entity/tapestry/last_alliance.png", texture.toString());
        List<net.minecraft.client.renderer.RenderType> requested = new ArrayList<>();
        IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
        MatrixStack stack = new MatrixStack();
        // Wraps the buffer source to record every render type requested during the draw.
        renderer.func_225623_a_(tapestry, 0.0F, 0.5F, stack, type -> { requested.add(type); return buffers.getBuffer(type); }, 0xF000F0);
        // The draw must request exactly one render type, built from the tapestry's texture.
        assertEquals(List.of(net.minecraft.client.renderer.RenderType.func_228634_a_(texture)), requested);
        assertTrue(stack.func_227867_d_(), "every push popped");
    }

    @Test
    void theOrcBombRendererIsBoundAndDrawsTheBlockOfItsStrengthAndFire() {
        EntityRenderer<?> bound = RenderingRegistry.getEntityRenderers().get(ExtendedEntities.ORC_BOMB.get()).createRenderFor(new EntityRendererManager());
        com.github.belnetec.lotrrextended.client.render.entity.ExtendedOrcBombRenderer renderer = (com.github.belnetec.lotrrextended.client.render.entity.ExtendedOrcBombRenderer) bound;
        com.github.belnetec.lotrrextended.common.entity.item.ExtendedOrcBombEntity bomb = new com.github.belnetec.lotrrextended.common.entity.item.ExtendedOrcBombEntity(mc.field_71441_e, 0, 64, 0, null);
        // Strength 1 with fire must draw the double fire bomb block.
        bomb.setStrength(1);
        bomb.setFire(true);
        MatrixStack stack = new MatrixStack();
        renderer.func_225623_a_(bomb, 0.0F, 0.5F, stack, new IRenderTypeBuffer.Impl(), 0xF000F0);
        assertTrue(stack.func_227867_d_(), "every push popped");
        assertEquals(ExtendedBlocks.ORC_BOMB_FIRE_DOUBLE.get().func_176223_P(), net.minecraft.client.renderer.entity.TNTMinecartRenderer.lastRendered);
        bomb.setStrength(5);
        renderer.func_225623_a_(bomb, 0.0F, 0.5F, stack, new IRenderTypeBuffer.Impl(), 0xF000F0);
        // Strength 5 reuses the same stack, which the draw must have left empty again.
        assertEquals(ExtendedBlocks.ORC_BOMB.get().func_176223_P(), net.minecraft.client.renderer.entity.TNTMinecartRenderer.lastRendered, "other strengths fall back to the plain bomb");
        // The bomb's texture is the block atlas, because it draws as a block.
        assertEquals(net.minecraft.client.renderer.texture.AtlasTexture.field_110575_b, renderer.func_110775_a(bomb));
    }

    @Test
    void theRendererMixinBindsTheRangerAndACloakedRangerDrawsCloaked() {
        ExtendedDunedainRangerRenderer renderer = (ExtendedDunedainRangerRenderer) RenderingRegistry.getEntityRenderers().get(ExtendedEntities.DUNEDAIN_RANGER.get()).createRenderFor(new EntityRendererManager());
        ExtendedDunedainRangerEntity ranger = new ExtendedDunedainRangerEntity(ExtendedEntities.DUNEDAIN_RANGER.get(), mc.field_71441_e);
        // Cloaking before the draw must leave the model's cloak flag set afterwards.
        ranger.cloak();
        MatrixStack stack = new MatrixStack();
        renderer.func_225623_a_(ranger, 0.0F, 0.5F, stack, new IRenderTypeBuffer.Impl(), 0xF000F0);
        assertTrue(renderer.func_217764_d().isCloaked);
        assertTrue(stack.func_227867_d_(), "the coin layer pops what it pushes");
        // Uncloaking and drawing again must clear the same flag.
        ranger.unCloak();
        renderer.func_225623_a_(ranger, 0.0F, 0.5F, stack, new IRenderTypeBuffer.Impl(), 0xF000F0);
        assertFalse(renderer.func_217764_d().isCloaked);
    }

    @Test
    void theHpBarOfAnOwnedUnitOnDutyLeavesTheRenderStateAsFound() {
        lotr.common.entity.npc.NPCEntity unit = ExtendedEntities.HOBBIT_FARMER.get().func_200721_a(mc.field_71441_e);
        net.minecraft.nbt.CompoundNBT unitInfo = new net.minecraft.nbt.CompoundNBT();
        // The unit info is built as the unit's load reads it: ActiveDuty true and Owner set to
        // this client's user UUID, wrapped in a "UnitInfo" compound.
        unitInfo.func_74757_a("ActiveDuty", true);
        unitInfo.func_186854_a("Owner", LotrExtendedModClient.usersUUID);
        net.minecraft.nbt.CompoundNBT saved = new net.minecraft.nbt.CompoundNBT();
        saved.func_218657_a("UnitInfo", unitInfo);
        ((lotr.common.entity.npc.ExtendedINPCEntity) unit).getUnitInfo().loadFromNbt(saved);
        MatrixStack stack = new MatrixStack();
        EntityRenderer<?> renderer = RenderingRegistry.getEntityRenderers().get(ExtendedEntities.HOBBIT_FARMER.get()).createRenderFor(new EntityRendererManager());
        // Posting the nameplate event triggers the HP-bar drawing for this owned unit on duty.
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderNameplateEvent(unit, unit.func_145748_c_(), renderer, stack, new IRenderTypeBuffer.Impl(), 0xF000F0, 0.5F));
        assertTrue(stack.func_227867_d_(), "every push popped");
        assertTrue(RenderSystem.isDepthTestOn(), "what draws next is hidden behind walls again");
    }

    @Test
    @SuppressWarnings("unchecked")
    void everyEntityTypeOfTheModHasARendererThatDrawsItsEntities() {
        // Collects every entity type the mod registers itself.
        java.util.Set<net.minecraft.entity.EntityType<?>> own = ExtendedEntities.ENTITIES.getEntries().stream().map(net.minecraftforge.fml.RegistryObject::get).collect(Collectors.toSet());
        List<net.minecraft.entity.EntityType<?>> registered = net.minecraftforge.registries.ForgeRegistries.ENTITIES.getValues().stream().filter(own::contains).collect(Collectors.toList());
        // Every one of the mod's types must also appear in Forge's entity registry.
        assertEquals(own.size(), registered.size());
        for (net.minecraft.entity.EntityType<?> type : registered) {
            net.minecraftforge.fml.client.registry.IRenderFactory<?> factory = RenderingRegistry.getEntityRenderers().get(type);
            assertNotNull(factory, type.getRegistryName() + " has a renderer");
            EntityRenderer<net.minecraft.entity.Entity> renderer = (EntityRenderer<net.minecraft.entity.Entity>) factory.createRenderFor(new EntityRendererManager());
            // A type may create no entity for this world, and then the draw is skipped; the
            // renderer factory is still required.
            net.minecraft.entity.Entity entity = type.func_200721_a(mc.field_71441_e);
            if (entity != null) {
                MatrixStack stack = new MatrixStack();
                renderer.func_225623_a_(entity, 0.0F, 0.5F, stack, new IRenderTypeBuffer.Impl(), 0xF000F0);
                // The registry name is in the message, so a failure names the type whose renderer
                // leaves the stack unbalanced.
                assertTrue(stack.func_227867_d_(), type.getRegistryName() + ": every push popped");
                assertNotNull(renderer.func_110775_a(entity));
            }
        }
    }
}
