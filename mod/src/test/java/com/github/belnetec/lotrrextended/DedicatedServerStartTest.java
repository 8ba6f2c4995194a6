package com.github.belnetec.lotrrextended;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSUpdateTradeQuantitiesPacket;
import com.github.belnetec.lotrrextended.common.recipe.ExtendedRecipes;

import launcher.Launcher;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedConfiguredStructuresV5;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedStructuresV5;

import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.LOTRBiomes;
import lotr.common.init.LOTRDimensions;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod as the dedicated-server launcher loads it: constructed, registries filled, server started. */
class DedicatedServerStartTest {

    @BeforeAll
    static void start() {
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
    }

    @Test
    void constructsTheModAndFillsItsDeferredRegistersOnTheRegistryEvents() {
        assertNotNull(LotrExtendedMod.INSTANCE);
        assertNotNull(LotrExtendedModServer.hackyChairManager);
        // The agent applied the mod's mixins: the host's NPC base carries the mod's NPC interface.
        assertTrue(ExtendedINPCEntity.class.isAssignableFrom(NPCEntity.class));
        assertSame(ExtendedRecipes.STONE_GRINDING_SERIALIZER.get(),
                ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("lotrextended", "stone_grinding")));
        assertSame(ExtendedBlocks.WEAPON_RACK.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("lotr", "weapon_rack")));
    }

    @Test
    void theWorldAndBiomeLoadingEventsReachTheStructureListenersTheStartRegistered() {
        ServerWorld middleEarth = Launcher.getServer().func_71218_a(LOTRDimensions.MIDDLE_EARTH_WORLD_KEY);
        assertTrue(middleEarth.func_72863_F().field_186029_c.func_235957_b_().func_236195_a_()
                .containsKey(ExtendedStructuresV5.HOBBIT_BARN.get()));
        BiomeGenerationSettingsBuilder shire = new BiomeGenerationSettingsBuilder();
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(LOTRBiomes.SHIRE.getRegistryName(), shire));
        assertNotNull(ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_BARN);
        assertTrue(shire.getStructures().stream().anyMatch(s -> s.get() == ExtendedConfiguredStructuresV5.CONFIGURED_HOBBIT_BARN));
    }

    @Test
    void theConsoleAnswersACommand() {
        assertEquals(List.of("Player not found"), strip(Launcher.runCommand("/firstjoined Nobody")));
    }

    @Test
    void aPacketSentToAPlayerIsEncodedAndDecodedButNotHandledOnADedicatedServer() {
        SimpleChannel channel = ExtendedPacketHandler.CHANNEL;
        channel.clearDeliveries();
        Launcher.runCommandAsPlayer("seen Nobody");
        ServerPlayerEntity player = Launcher.getServer().func_184103_al().func_181057_v().get(0);
        ExtendedPacketHandler.sendToClient(new ExtendedSUpdateTradeQuantitiesPacket(new int[] {1}, new int[] {2}), player);
        SimpleChannel.Delivery delivery = channel.getDeliveries().get(0);
        assertEquals(NetworkDirection.PLAY_TO_CLIENT, delivery.direction);
        assertEquals(false, delivery.context.getPacketHandled());
    }

    static List<String> strip(List<String> lines) {
        return lines.stream().map(l -> l.replaceAll("\u00a7.", "")).toList();
    }
}
