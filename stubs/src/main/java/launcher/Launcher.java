// Launcher part: does for the mod what the mod loader and the game do (construct, registry events, setup, server, data run).
package launcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ICommandSource;
import net.minecraft.data.DataGenerator;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.DataPackRegistries;
import net.minecraft.resources.IFutureReloadListener;
import net.minecraft.resources.ResourcePackList;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Session;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;
import lotr.common.init.LOTRBiomes;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Usage: {@code java -javaagent:stubs.jar -cp ... launcher.Launcher server|client|data <folder>}.
 * <ul>
 * <li>server: boots the mods, starts the server, runs each line of standard input as a command of the console
 * (with {@code --player}: of a stand-in operator player), prints the feedback, and stops at end of input;</li>
 * <li>client: boots the mods with the client setup;</li>
 * <li>data &lt;folder&gt;: boots the mods and runs the data providers into the folder.</li>
 * </ul>
 * The static methods are what the tests call.
 */
public final class Launcher {
    private static final Executor DIRECT = Runnable::run;

    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static Dist bootedDist;
    private static boolean constructed;
    private static volatile MinecraftServer server;
    private static Commands commands;

    private Launcher() {
    }

    public static void main(String[] args) throws IOException {
        String mode = args.length > 0 ? args[0] : "";
        switch (mode) {
            case "server": {
                boolean asPlayer = args.length > 1 && args[1].equals("--player");
                boot(Dist.DEDICATED_SERVER);
                runServer(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), asPlayer, System.out::println);
                break;
            }
            case "client":
                boot(Dist.CLIENT);
                System.out.println("Client setup done: " + ModList.get().getMods().size() + " mod(s) loaded");
                break;
            case "data":
                if (args.length < 2) {
                    usage();
                    return;
                }
                runData(Paths.get(args[1]));
                break;
            default:
                usage();
        }
    }

    private static void usage() {
        System.err.println("Usage: launcher.Launcher server [--player] | client | data <output folder>");
        System.exit(2);
    }

    // ---- mod loading ----

    /** Constructs the mods (once) and fires the registry events, common setup and, on the client, the client setup events. */
    public static synchronized void boot(Dist dist) {
        if (bootedDist != null) {
            if (bootedDist != dist) {
                throw new IllegalStateException("Already booted as " + bootedDist + ", not " + dist);
            }
            return;
        }
        construct(dist);
        bootedDist = dist;
        // The loader reads the common configs, and on the client the client configs, once the mods are constructed.
        loadConfigs(net.minecraftforge.fml.config.ModConfig.Type.COMMON);
        if (dist == Dist.CLIENT) {
            loadConfigs(net.minecraftforge.fml.config.ModConfig.Type.CLIENT);
        }
        if (dist == Dist.CLIENT) {
            // The game reads its pack list once the mods are built (they may have added pack finders).
            Minecraft.func_71410_x().func_195548_H().func_198983_a();
        }
        postToMods(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            postToMods(new FMLClientSetupEvent());
            postClientEvents();
        }
    }

    /** Finds the mods, constructs each @Mod class with its mod bus, and fires RegistryEvent.Register for every registry. */
    private static void construct(Dist dist) {
        if (constructed) {
            return;
        }
        constructed = true;
        FMLEnvironment.dist = dist;
        // the game's bootstrap: its own blocks and items are in their registries before any mod loads
        try {
            Class.forName("net.minecraft.block.Blocks", true, Launcher.class.getClassLoader());
            Class.forName("net.minecraft.item.Items", true, Launcher.class.getClassLoader());
            Class.forName("net.minecraft.item.crafting.IRecipeSerializer", true, Launcher.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (dist == Dist.CLIENT) {
            ensureMinecraftInstance();
        }
        List<ModDiscovery.FoundMod> mods = ModDiscovery.discover(Launcher.class.getClassLoader());
        for (ModDiscovery.FoundMod mod : mods) {
            ModList.get().addModFile(mod.info.getOwningFile());
        }
        for (ModDiscovery.FoundMod mod : mods) {
            String modId = mod.info.getModId();
            IEventBus bus = new EventBus();
            MOD_BUSES.put(modId, bus);
            if (mod.modClass == null) {
                continue;
            }
            FMLJavaModLoadingContext.get().setModEventBus(bus);
            ModLoadingContext.get().setActiveModId(modId);
            try {
                Class<?> modClass = Class.forName(mod.modClass, true, Launcher.class.getClassLoader());
                Object instance = modClass.getConstructor().newInstance();
                ModList.get().getModContainerById(modId).ifPresent(c -> ((ModContainer) c).setMod(instance));
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Constructing mod " + modId + " failed", e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct mod " + modId + " (" + mod.modClass + ")", e);
            }
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
            fireRegister(registry);
        }
        // As the loader does after registration: the mods give their living entities' attribute sets.
        net.minecraftforge.event.entity.EntityAttributeCreationEvent attributes = new net.minecraftforge.event.entity.EntityAttributeCreationEvent();
        postToMods(attributes);
        attributes.getAttributes().forEach(net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes::put);
    }

    /**
     * Loads the mods' configs of the type from their files, as the loader does: the server configs from the running
     * server's world folder ({@code serverconfig/}), the others from the run folder's {@code config/}.
     */
    public static void loadConfigs(net.minecraftforge.fml.config.ModConfig.Type type) {
        ConfigFiles.load(type, type == net.minecraftforge.fml.config.ModConfig.Type.SERVER
                ? server.func_240776_a_(new net.minecraft.world.storage.FolderName("serverconfig")) : Paths.get("config"));
    }

    private static <T> void fireRegister(IForgeRegistry<T> registry) {
        postToMods(new RegistryEvent.Register<>(registry.getRegistryName(), registry));
    }

    /** Posts on every mod bus, in load order; runs the work enqueued during a setup event afterwards. */
    public static void postToMods(Event event) {
        for (IEventBus bus : MOD_BUSES.values()) {
            bus.post(event);
        }
        if (event instanceof ParallelDispatchEvent) {
            ((ParallelDispatchEvent) event).runEnqueuedWork();
        }
    }

    /** The mod bus of a loaded mod, or null. */
    public static IEventBus getModBus(String modId) {
        return MOD_BUSES.get(modId);
    }

    /** On the client the game exists before the mods: the stand-in Minecraft, for a stand-in signed-in user. */
    private static void ensureMinecraftInstance() {
        if (Minecraft.func_71410_x() == null) {
            new Minecraft(new Session("Player", Worlds.OPERATOR_ID.toString().replace("-", "")), new ResourcePackList());
        }
    }

    /** The atlases whose stitching the client announces (TextureStitchEvent.Pre). */
    private static final String[] ATLASES = {"textures/atlas/blocks.png", "textures/atlas/signs.png", "textures/atlas/chest.png",
            "textures/atlas/beds.png", "textures/atlas/banner_patterns.png", "textures/atlas/shield_patterns.png",
            "textures/atlas/shulker_boxes.png", "textures/atlas/particles.png"};

    /** The client's other setup events on the mod buses: particle factories, block and item colours, texture stitching. */
    private static void postClientEvents() {
        postToMods(new ParticleFactoryRegisterEvent());
        BlockColors blockColors = Minecraft.func_71410_x().getBlockColors();
        postToMods(new ColorHandlerEvent.Block(blockColors));
        postToMods(new ColorHandlerEvent.Item(Minecraft.func_71410_x().getItemColors(), blockColors));
        for (String atlas : ATLASES) {
            postToMods(new TextureStitchEvent.Pre(new AtlasTexture(new ResourceLocation(atlas)), new HashSet<>()));
        }
    }

    // ---- server ----

    /** Starts the server (booting the mods as a dedicated server first if need be). Idempotent while it runs. */
    public static synchronized MinecraftServer startServer() {
        if (server != null) {
            return server;
        }
        if (bootedDist == null) {
            boot(Dist.DEDICATED_SERVER);
        }
        net.minecraftforge.common.UsernameCache.load();
        Commands.EnvironmentType environment = bootedDist == Dist.CLIENT ? Commands.EnvironmentType.INTEGRATED
                : Commands.EnvironmentType.DEDICATED;
        commands = new Commands(environment);
        DataPackRegistries resources = new DataPackRegistries(new ClassPathResourceManager(ResourcePackType.SERVER_DATA), commands);
        server = new MinecraftServer(new File("."), resources);
        ServerLifecycleHooks.setCurrentServer(server);
        loadConfigs(net.minecraftforge.fml.config.ModConfig.Type.SERVER);
        server.setWorldgenData(WorldgenData.load(resources.func_240970_h_()), new net.minecraft.world.gen.feature.template.TemplateManager(resources.func_240970_h_()));

        // The biomes load before the worlds: each is offered to the mods for their features and structures.
        for (LOTRBiomes.BiomeEntry biome : LOTRBiomes.ALL) {
            MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getRegistryName(), new BiomeGenerationSettingsBuilder()));
        }
        Worlds.create(server);
        for (ServerWorld world : server.func_212370_w()) {
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        }

        AddReloadListenerEvent reload = new AddReloadListenerEvent(resources);
        reload.addListener(net.minecraftforge.common.ForgeHooks.getLootModifierManager());
        reload.addListener(lotr.common.entity.npc.data.NPCEntitySettingsManager.LOADER);
        MinecraftForge.EVENT_BUS.post(reload);
        // the game's own data first (tags, then recipes, loot tables and advancements, which may name tags), then the loader's and mods' listeners
        reloadListeners(List.of(
                new net.minecraft.tags.TagCollectionReader<>("tags/blocks", key -> ForgeRegistries.BLOCKS.containsKey(key) ? ForgeRegistries.BLOCKS.getValue(key) : null, net.minecraft.tags.BlockTags.REGISTRY),
                new net.minecraft.tags.TagCollectionReader<>("tags/items", key -> ForgeRegistries.ITEMS.containsKey(key) ? ForgeRegistries.ITEMS.getValue(key) : null, net.minecraft.tags.ItemTags.REGISTRY),
                new net.minecraft.tags.TagCollectionReader<>("tags/fluids", net.minecraft.fluid.Fluids::byName, net.minecraft.tags.FluidTags.REGISTRY),
                server.func_199529_aN(), server.func_200249_aQ(), server.func_191949_aK()), resources);
        reloadListeners(reload.getListeners(), resources);
        lotr.common.fac.FactionSettingsManager.serverInstance().loadFactions();

        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.func_197054_a(), environment));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
        return server;
    }

    /**
     * The dedicated server's run: the server thread starts the server and ticks it 20 times a second while the console
     * waits; each line read from the console runs as a command between two ticks on that thread, its feedback given to
     * out. At end of input the lines still waiting run, and the server stops.
     */
    public static void runServer(BufferedReader console, boolean asPlayer, java.util.function.Consumer<String> out) throws IOException {
        java.util.concurrent.BlockingQueue<String> lines = new java.util.concurrent.LinkedBlockingQueue<>();
        java.util.concurrent.atomic.AtomicBoolean endOfInput = new java.util.concurrent.atomic.AtomicBoolean();
        RuntimeException[] failure = new RuntimeException[1];
        Thread serverThread = new Thread(() -> {
            try {
                startServer();
                if (asPlayer) {
                    Worlds.operator();
                }
                long nextTick = System.nanoTime();
                while (!endOfInput.get() || !lines.isEmpty()) {
                    tick();
                    for (String line; (line = lines.poll()) != null; ) {
                        (asPlayer ? runCommandAsPlayer(line) : runCommand(line)).forEach(out);
                    }
                    nextTick += 50_000_000L;
                    long wait = nextTick - System.nanoTime();
                    if (wait > 0) {
                        Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (RuntimeException e) {
                failure[0] = e;
            } finally {
                stopServer();
            }
        }, "Server thread");
        serverThread.start();
        try {
            for (String line; serverThread.isAlive() && (line = console.readLine()) != null; ) {
                if (!line.isBlank()) {
                    lines.add(line);
                }
            }
        } finally {
            endOfInput.set(true);
            try {
                serverThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    /**
     * One tick of the server, as the game's tick loop runs it: the server tick event around it; for each world the
     * world tick event around the world's own tick; then the player tick event for each player.
     */
    public static void tick() {
        MinecraftServer s = startServer();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerWorld world : s.func_212370_w()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, world));
            world.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, world));
        }
        for (net.minecraft.entity.player.ServerPlayerEntity player : new ArrayList<>(s.func_184103_al().func_181057_v())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    /** Runs each listener over the data resources: prepare, then apply, one after the other on this thread. */
    private static void reloadListeners(List<IFutureReloadListener> listeners, DataPackRegistries resources) {
        IProfiler profiler = new IProfiler() {
        };
        IFutureReloadListener.IStage stage = new IFutureReloadListener.IStage() {
            @Override
            public <T> CompletableFuture<T> func_216872_a(T prepared) {
                return CompletableFuture.completedFuture(prepared);
            }
        };
        for (IFutureReloadListener listener : listeners) {
            listener.func_215226_a(stage, resources.func_240970_h_(), profiler, profiler, DIRECT, DIRECT).join();
        }
    }

    public static MinecraftServer getServer() {
        return server;
    }

    /** Runs one command line as the console (permission 4); a leading "/" is optional. Returns the feedback lines. */
    public static List<String> runCommand(String line) {
        MinecraftServer s = startServer();
        List<String> feedback = new ArrayList<>();
        CommandSource source = new CommandSource(collector(feedback), net.minecraft.util.math.vector.Vector3d.field_186680_a,
                s.func_241755_D_(), 4, "Server", new StringTextComponent("Server"), s, null);
        commands.func_197059_a(source, line);
        return feedback;
    }

    /** Runs one command line as the stand-in operator player (permission 4), where it stands. Returns the feedback lines. */
    public static List<String> runCommandAsPlayer(String line) {
        MinecraftServer s = startServer();
        List<String> feedback = new ArrayList<>();
        CommandSource source = Worlds.playerSource(s, collector(feedback));
        commands.func_197059_a(source, line);
        return feedback;
    }

    /**
     * A player joins the server as the game lets one in: made in Middle-earth where players begin, its client's mod
     * list taken from the handshake, its name cached, put on the player list and into the world, then the logged-in
     * event. It leaves by being disconnected ({@code player.field_71135_a.func_194028_b(reason)}).
     */
    public static net.minecraft.entity.player.ServerPlayerEntity joinPlayer(String name, List<String> clientMods) {
        return joinPlayer(new com.mojang.authlib.GameProfile(UUID.nameUUIDFromBytes(("launcher:player:" + name).getBytes(StandardCharsets.UTF_8)), name), clientMods);
    }

    static net.minecraft.entity.player.ServerPlayerEntity joinPlayer(com.mojang.authlib.GameProfile profile, List<String> clientMods) {
        MinecraftServer s = startServer();
        ServerWorld world = s.func_71218_a(lotr.common.init.LOTRDimensions.MIDDLE_EARTH_WORLD_KEY);
        net.minecraft.entity.player.ServerPlayerEntity player = new net.minecraft.entity.player.ServerPlayerEntity(world, profile);
        player.func_70107_b(Worlds.SPAWN.func_177958_n() + 0.5D, Worlds.SPAWN.func_177956_o(), Worlds.SPAWN.func_177952_p() + 0.5D);
        net.minecraftforge.fml.network.NetworkHooks.setConnectionData(player.field_71135_a.field_147371_a,
                new net.minecraftforge.fml.network.FMLConnectionData(clientMods, Collections.emptyMap()));
        net.minecraftforge.common.UsernameCache.setUsername(profile.getId(), profile.getName());
        s.func_184103_al().addPlayer(player);
        world.func_217376_c(player);
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    private static ICommandSource collector(List<String> lines) {
        return new ICommandSource() {
            @Override
            public void func_145747_a(ITextComponent message, UUID sender) {
                lines.add(message.getString());
            }

            @Override
            public boolean func_195039_a() {
                return true;
            }

            @Override
            public boolean func_195040_b() {
                return true;
            }

            @Override
            public boolean func_195041_r_() {
                return false;
            }
        };
    }

    /** Disconnects the players, fires FMLServerStoppingEvent and forgets the server; startServer() may start a new one. */
    public static synchronized void stopServer() {
        if (server == null) {
            return;
        }
        for (net.minecraft.entity.player.ServerPlayerEntity player : new ArrayList<>(server.func_184103_al().func_181057_v())) {
            player.field_71135_a.func_194028_b(new StringTextComponent("Server closed"));
        }
        MinecraftForge.EVENT_BUS.post(new FMLServerStoppingEvent(server));
        for (ServerWorld world : server.func_212370_w()) {
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
        }
        ServerLifecycleHooks.setCurrentServer(null);
        server = null;
        commands = null;
        Worlds.forgetPlayer();
    }

    // ---- data ----

    /**
     * The loader's data run: constructs the mods (physical side client, no setup) unless they already are, posts
     * GatherDataEvent with a generator writing into out, and runs its providers.
     */
    public static synchronized DataGenerator runData(Path out) {
        construct(Dist.CLIENT);
        DataGenerator generator = new DataGenerator(out, Collections.emptyList());
        ExistingFileHelper existing = new ExistingFileHelper(new ClassPathResourceManager(ResourcePackType.CLIENT_RESOURCES),
                new ClassPathResourceManager(ResourcePackType.SERVER_DATA));
        postToMods(new GatherDataEvent(generator, existing, true, true));
        try {
            generator.func_200392_b();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return generator;
    }
}
