package com.github.belnetec.lotrrextended.common.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The mod's CLIENT config: settings kept per game install, never sent by a server. register()
 * runs from the client start (LotrExtendedModClient), before any value is read.
 */
public class ExtendedClientConfig {
    public static final ForgeConfigSpec SPEC;

    // General
    /**
     * The mod version the client last started with. Empty until the first start, so the first
     * start counts as a new version. LotrExtendedModClient.startVersionChecks compares it with the
     * running version and stores the running one.
     */
    public static ForgeConfigSpec.ConfigValue<String> lastClientBootVersion;
    /** Shows the mod's hidden helper entities (structure spawners) to this client. */
    public static ForgeConfigSpec.BooleanValue enableDevMode;
    /** In dev mode, draws each structure spawner's check area and spawn area as outlines. */
    public static ForgeConfigSpec.BooleanValue showSpawnerOutlines;
    /** How far away (blocks) structure-block outlines are drawn; MixinConstants holds the copy in use. */
    public static ForgeConfigSpec.IntValue structureBlockOutlineViewDistance;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.push("general");
        lastClientBootVersion = builder
                .comment("Mod version of the last client start. Set by the mod: when it changes, the renewed textures pack is turned on once.")
                .define("lastClientBootVersion", "");
        enableDevMode = builder
                .comment("Show structure spawners to this client whatever the game mode.")
                .define("enableDevMode", false);
        showSpawnerOutlines = builder
                .comment("In dev mode, outline the areas of structure spawners.")
                .define("showSpawnerOutlines", false);
        structureBlockOutlineViewDistance = builder
                .comment("View distance in blocks of structure block outlines.")
                .defineInRange("structureBlockOutlineViewDistance", 96, 16, 512);
        builder.pop();

        SPEC = builder.build();
    }

    public static boolean isDevMode() {
        return enableDevMode.get();
    }

    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, SPEC);
    }
}
