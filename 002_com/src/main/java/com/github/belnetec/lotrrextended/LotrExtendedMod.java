/*
 * Forge entry point for the mod. The constructor runs when the mod loads: it creates the logger
 * first, then starts the side-specific setup and hooks its listeners onto the mod bus and the
 * Forge bus. It also attaches each registry holder to the mod bus and initialises the static
 * tables. Later game events then come back through the instance methods. Common setup queues the
 * structure and dispenser setup, each data-pack load adds the reload managers, biome loading adds
 * structures and features, and world loading adds structure spacing to Middle-earth worlds.
 */
package com.github.belnetec.lotrrextended;

import com.github.belnetec.lotrrextended.client.LotrExtendedModClient;
import com.github.belnetec.lotrrextended.common.item.ExtendedTapestryType;
import com.github.belnetec.lotrrextended.common.dispenser.ExtendedDispenserBehaviors;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.commands.ExtendedCommands;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.datafixers.ExtendedMissingMappings;
import com.github.belnetec.lotrrextended.common.datagen.DataGeneratorExtended;
import com.github.belnetec.lotrrextended.common.eventhandlers.BannerEventHandlers;
import com.github.belnetec.lotrrextended.common.eventhandlers.DevEventHandlers;
import com.github.belnetec.lotrrextended.common.eventhandlers.ExtendedTickHandlerServer;
import com.github.belnetec.lotrrextended.common.eventhandlers.ForgeInventoryEvents;
import com.github.belnetec.lotrrextended.common.eventhandlers.HiredUnitEventHandlers;
import com.github.belnetec.lotrrextended.common.eventhandlers.ExtendedWorldEventHandlers;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedHiredUnitProfileManager;
import com.github.belnetec.lotrrextended.common.init.ExtendedAttributes;
import com.github.belnetec.lotrrextended.common.init.ExtendedBlockStateProviderTypes;
import com.github.belnetec.lotrrextended.common.init.ExtendedFoods;
import com.github.belnetec.lotrrextended.common.init.ExtendedParticles;
import com.github.belnetec.lotrrextended.common.init.ExtendedSounds;
import com.github.belnetec.lotrrextended.common.init.ExtendedStructureProcessors;
import com.github.belnetec.lotrrextended.common.init.ExtendedTags;
import com.github.belnetec.lotrrextended.common.loot.ExtendedLootModifiers;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.recipe.ExtendedRecipes;
import com.github.belnetec.lotrrextended.common.serialization.ExtendedDataSerializers;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawnManager;
import com.github.belnetec.lotrrextended.common.staffserver.ExtendedStaffServerEvents;
import com.github.belnetec.lotrrextended.common.stats.ExtendedStats;
import com.github.belnetec.lotrrextended.common.traders.ExtendedTraderProfileManager;
import com.github.belnetec.lotrrextended.common.world.gen.feature.BiomeFeatureAdder;
import com.github.belnetec.lotrrextended.common.world.gen.feature.ExtendedFeature;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.BiomeStructureAdder;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedConfiguredStructuresV5;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedStructuresV5;

import lotr.common.init.ExtendedContainers;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedEffects;
import lotr.common.init.ExtendedEntities;
import lotr.common.world.spawning.WanderingTradersList;
import lotr.common.init.ExtendedItems;
import lotr.common.loot.functions.ExtendedLootFunctions;
import lotr.common.world.gen.MiddleEarthChunkGenerator;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.server.ServerChunkProvider;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;

@Mod(LotrExtendedMod.MODID)
public class LotrExtendedMod {
    public static final String MODID = "lotrextended";
    private IEventBus modBus;

    /**
     * Set in the constructor. The client code reaches getModfile through it when it builds its
     * resource packs.
     */
    public static LotrExtendedMod INSTANCE;

    /**
     * Created at the end of the constructor and null before then.
     */
    public static ExtendedTickHandlerServer serverTickEventHandler;

    public static final ResourceLocation EMPTY = new ResourceLocation(MODID, "empty");

    public LotrExtendedMod() {
        // The logger must exist before anything below can log, since the ExtendedLog methods use
        // it without checking.
        ExtendedLog.make();
        INSTANCE = this;
        // DistExecutor runs only the setup for the current side. The nested supplier keeps the
        // other side's class from being loaded.
        DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> LotrExtendedModClient::staticClientSetup);
        DistExecutor.safeRunWhenOn(Dist.DEDICATED_SERVER, () -> LotrExtendedModServer::staticServerSetup);
        modBus = FMLJavaModLoadingContext.get().getModEventBus();
        IEventBus forgeBus = MinecraftForge.EVENT_BUS;
        // These are generic listeners, so each one receives only the missing-mapping events for
        // its registry type: blocks, items or entity types.
        forgeBus.addGenericListener(Block.class, ExtendedMissingMappings::fixBlockMappings);
        forgeBus.addGenericListener(Item.class, ExtendedMissingMappings::fixItemMappings);
        forgeBus.addGenericListener(EntityType.class, ExtendedMissingMappings::fixEntityMappings);
        modBus.addListener(this::extendedCommonSetup);
        modBus.addListener(DataGeneratorExtended::gatherData);
        forgeBus.addListener(this::extendedRegisterCommands);
        forgeBus.addListener(this::extendedRegisterDataPackListeners);
        // HIGH priority runs this ahead of normal-priority BiomeLoadingEvent listeners, so the
        // structures and features are already in the biome when those listeners see it.
        forgeBus.addListener(EventPriority.HIGH, this::extendedAddFeatureToBiomes);
        forgeBus.addListener(this::extendesAddDimensionalSpacing);

        // The dev handlers get both buses so they can hook mod-lifecycle and game events
        // themselves.
        DevEventHandlers.registerDevListender(modBus, forgeBus);
        ExtendedServerConfig.register();


        // Each register(modBus) call attaches its entries to the mod bus. This has to happen here
        // in the constructor, before the registry events they wait for are fired.
        ExtendedStructuresV5.STRUCTURE_REGISTRY.register(modBus);
        ExtendedBlocks.register(modBus);
        ExtendedItems.register(modBus);
        ExtendedEntities.register(modBus);
        ExtendedDataSerializers.register(modBus);
        ExtendedContainers.register(modBus);
        ExtendedTapestryType.register(modBus);
        // Registering a class rather than an instance subscribes its static event methods.
        forgeBus.register(ForgeInventoryEvents.class);
        forgeBus.register(ExtendedWorldEventHandlers.class);
        forgeBus.register(BannerEventHandlers.class);
        forgeBus.register(HiredUnitEventHandlers.class);
        forgeBus.register(ExtendedStaffServerEvents.class);

        ExtendedBlockStateProviderTypes.register(modBus);
        ExtendedAttributes.register(modBus);
        ExtendedCriteriaTriggers.generate();
        ExtendedRecipes.register(modBus);
        ExtendedParticles.register(modBus);
        ExtendedPacketHandler.register();
        ExtendedFeature.register(modBus);
        // Besides the call above, ExtendedFeature also receives the Feature registry event through
        // extendedRegisterFeatures.
        modBus.addGenericListener(Feature.class, this::extendedRegisterFeatures);

        ExtendedStats.init();
        ExtendedFoods.init();
        ExtendedSounds.register(modBus);
        ExtendedLootModifiers.register(modBus);
        ExtendedLootFunctions.setup();
        ExtendedTags.init();
        ExtendedEffects.register();
        serverTickEventHandler = new ExtendedTickHandlerServer();
    }

    /**
     * enqueueWork runs the lambda on the main thread after the parallel setup phase, in the order
     * written: processors, structure setup, configured structures, then dispenser behaviours.
     */
    public void extendedCommonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            ExtendedStructureProcessors.init();
            ExtendedStructuresV5.setupStructures();
            ExtendedConfiguredStructuresV5.registerConfiguredStructures();
            ExtendedDispenserBehaviors.register();
        });

    }

    public IEventBus getModBus() {
        return modBus;
    }

    /**
     * These managers are added each time the server loads its data packs, including /reload, so
     * they read their data again on every load.
     */
    public void extendedRegisterDataPackListeners(final AddReloadListenerEvent event) {
        event.addListener(ExtendedStructureEntitySpawnManager.INSTANCE);
        event.addListener(ExtendedHiredUnitProfileManager.INSTANCE);
        event.addListener(ExtendedTraderProfileManager.INSTANCE);
        event.addListener(WanderingTradersList.INSTANCE);
    }


    /**
     * The environment from the event is passed on so the commands can depend on the kind of
     * server.
     */
    public void extendedRegisterCommands(final RegisterCommandsEvent event) {
        ExtendedCommands.registerCommands(event.getDispatcher(), event.getEnvironment());
    }

    public void extendedRegisterFeatures(RegistryEvent.Register<Feature<?>> event) {
        ExtendedFeature.register(event);
    }

    /**
     * The client pack suppliers call this to read their textures from the mod's own jar.
     */
    public ModFile getModfile() {
        return ModList.get().getModFileById(MODID).getFile();
    }

    public void extendedAddFeatureToBiomes(BiomeLoadingEvent event) {
        BiomeStructureAdder.addStructuresToBiomes(event);
        BiomeFeatureAdder.addFeatureToBiomes(event);
    }

    public void extendesAddDimensionalSpacing(final WorldEvent.Load event) {
        // Client worlds fire this event too. Only a server world has the chunk provider whose
        // generator is checked below.
        if (event.getWorld() instanceof ServerWorld) {
            ServerWorld serverWorld = (ServerWorld)event.getWorld();

            ServerChunkProvider serverChunkProvider = serverWorld.func_72863_F();
            //Only add structure spacing to the middle earth dimension.
            if(!(serverChunkProvider.field_186029_c instanceof MiddleEarthChunkGenerator)) return;
            // Reached only for worlds generated by MiddleEarthChunkGenerator.
            BiomeStructureAdder.addDimensionalSpacing(serverChunkProvider);
        }
    }
}
