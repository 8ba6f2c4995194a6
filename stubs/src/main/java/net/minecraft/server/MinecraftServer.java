// Stand-in for the game: net.minecraft.server.MinecraftServer.
package net.minecraft.server;

import java.io.File;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ICommandSource;
import net.minecraft.resources.DataPackRegistries;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.FolderName;

/**
 * The stand-in server: its worlds by dimension key, its players, its data pack resources and commands. It is also the
 * console: what is said to it goes to its console output (standard output unless the launcher sets another).
 */
public class MinecraftServer implements ICommandSource {
    private static final ResourceLocation OVERWORLD = new ResourceLocation("minecraft", "overworld");

    private final Map<RegistryKey<World>, ServerWorld> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final File serverDirectory;
    private DataPackRegistries resources;
    private Consumer<String> consoleOutput = System.out::println;

    /** storageSource: the world's save folder. */
    public final net.minecraft.world.storage.SaveFormat.LevelSave field_71310_m;

    private String singleplayerName;
    private boolean allowCommands;

    /** setSingleplayerName: the owner of a single-player game. */
    public void func_71224_l(String name) {
        this.singleplayerName = name;
    }

    /** isSingleplayerOwner */
    public boolean func_213199_b(com.mojang.authlib.GameProfile profile) {
        return singleplayerName != null && singleplayerName.equals(profile.getName());
    }

    public void setAllowCommands(boolean allowCommands) {
        this.allowCommands = allowCommands;
    }

    /** getWorldData */
    public net.minecraft.world.storage.IServerConfiguration func_240793_aU_() {
        return () -> allowCommands;
    }

    public MinecraftServer(File serverDirectory, DataPackRegistries resources) {
        this.serverDirectory = serverDirectory;
        this.field_71310_m = new net.minecraft.world.storage.SaveFormat.LevelSave(serverDirectory.toPath().resolve("world"));
        this.resources = resources;
    }

    public void addLevel(RegistryKey<World> key, ServerWorld level) {
        levels.put(key, level);
    }

    /** The overworld (minecraft:overworld). */
    public ServerWorld func_241755_D_() {
        for (Map.Entry<RegistryKey<World>, ServerWorld> e : levels.entrySet()) {
            if (OVERWORLD.equals(e.getKey().func_240901_a_())) {
                return e.getValue();
            }
        }
        return null;
    }

    /** The world of that dimension, or null. */
    public ServerWorld func_71218_a(RegistryKey<World> key) {
        return levels.get(key);
    }

    public Iterable<ServerWorld> func_212370_w() {
        return Collections.unmodifiableCollection(levels.values());
    }

    public Set<RegistryKey<World>> func_240770_D_() {
        return Collections.unmodifiableSet(levels.keySet());
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    /** The names of the players online. */
    public String[] func_71213_z() {
        return playerList.func_181057_v().stream().map(p -> p.func_146103_bH().getName()).toArray(String[]::new);
    }

    /** The server's folder. */
    public File func_71238_n() {
        return serverDirectory;
    }

    /** getWorldPath: that folder inside the world's save folder ("world" in the server directory). */
    public Path func_240776_a_(FolderName folder) {
        return serverDirectory.toPath().resolve("world").resolve(folder.func_237255_a_()).normalize();
    }

    private final net.minecraft.loot.LootTableManager lootTables = new net.minecraft.loot.LootTableManager();
    private final net.minecraft.item.crafting.RecipeManager recipes = new net.minecraft.item.crafting.RecipeManager();

    /** getRecipeManager */
    public net.minecraft.item.crafting.RecipeManager func_199529_aN() {
        return recipes;
    }

    private final net.minecraft.advancements.AdvancementManager advancements = new net.minecraft.advancements.AdvancementManager();

    /** getAdvancements: those of the current data packs. */
    public net.minecraft.advancements.AdvancementManager func_191949_aK() {
        return advancements;
    }

    /** getLootTables: those of the current data packs. */
    public net.minecraft.loot.LootTableManager func_200249_aQ() {
        return lootTables;
    }

    private net.minecraft.util.registry.DynamicRegistries registryAccess = new net.minecraft.util.registry.DynamicRegistries();
    private net.minecraft.world.gen.feature.template.TemplateManager structureManager = new net.minecraft.world.gen.feature.template.TemplateManager();

    /** registryAccess: the registries read from data (template pools, processor lists). */
    public net.minecraft.util.registry.DynamicRegistries func_244267_aX() {
        return registryAccess;
    }

    /** getStructureManager: the structure templates. */
    public net.minecraft.world.gen.feature.template.TemplateManager func_240792_aT_() {
        return structureManager;
    }

    /** What the server reads from its data as it starts: the registries and the structure templates. */
    public void setWorldgenData(net.minecraft.util.registry.DynamicRegistries registries, net.minecraft.world.gen.feature.template.TemplateManager templates) {
        this.registryAccess = registries;
        this.structureManager = templates;
    }

    public DataPackRegistries getDataPackRegistries() {
        return resources;
    }

    public void setDataPackRegistries(DataPackRegistries resources) {
        this.resources = resources;
    }

    public Commands func_195571_aL() {
        return resources.func_240960_a_();
    }

    /** The console's command source: permission level 4, in the overworld at its origin. */
    public CommandSource func_195573_aM() {
        return new CommandSource(this, Vector3d.field_186680_a, func_241755_D_(), 4, "Server", new StringTextComponent("Server"), this, null);
    }

    public void setConsoleOutput(Consumer<String> consoleOutput) {
        this.consoleOutput = consoleOutput;
    }

    @Override
    public void func_145747_a(ITextComponent message, UUID sender) {
        consoleOutput.accept(message.getString());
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
}
