/*
 * Declares every server setting in one static initializer: a builder opens a named section,
 * defines each key with its default, closes the section, and at the end produces SPEC. The public
 * static fields hold the value handles the rest of the mod reads, while SPEC is what register()
 * hands to the Forge loader. The fields are assigned during class initialization, so they are set
 * as soon as the class is first used, even before register() runs.
 */
package com.github.belnetec.lotrrextended.common.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The mod's SERVER config. Every value holds its default until the loader reads the server's
 * config file, so code that runs before a world loads sees the defaults. register() must run in
 * the mod constructor, before any value is read.
 */
public class ExtendedServerConfig {
    /**
     * Holds only the keys defined before builder.build() runs, so any new key must be defined
     * above that call to appear in the config file.
     */
    public static final ForgeConfigSpec SPEC;

    // General
    public static ForgeConfigSpec.BooleanValue enableDevMode;
    public static ForgeConfigSpec.BooleanValue enableExtendedLogging;
    public static ForgeConfigSpec.BooleanValue enableSpecialLogging;

    // Banner protection
    public static ForgeConfigSpec.BooleanValue enableBannerProtection;

    // Chairs
    public static ForgeConfigSpec.BooleanValue enableChairSlabSitting;
    public static ForgeConfigSpec.BooleanValue enableChairProtectionOverride;
    public static ForgeConfigSpec.BooleanValue enableChairSwapping;

    // Items and enchanting
    public static ForgeConfigSpec.BooleanValue enableExtendedModifiers;
    public static ForgeConfigSpec.BooleanValue removeExtendedModifiers;
    public static ForgeConfigSpec.BooleanValue enableVanillaEnchanting;
    public static ForgeConfigSpec.BooleanValue enableVanillaXp;

    // World
    public static ForgeConfigSpec.BooleanValue makeMetalDoorsRequirePower;
    /**
     * The range given to defineInRange below, 0 to 256, limits how far the chain search above a
     * wicker fence can reach, whatever the file asks for.
     */
    public static ForgeConfigSpec.IntValue bellRingChainMaxLength;

    // Staff server
    public static ForgeConfigSpec.BooleanValue enableStaffServer;
    public static ForgeConfigSpec.BooleanValue enableExtendedSpawnProtection;
    public static ForgeConfigSpec.IntValue middleEarthSpawnProtectionRadius;
    public static ForgeConfigSpec.BooleanValue enableModWhiteList;

    static {
        // One builder serves every section; push and pop move its current path, so a key's full
        // path is its section plus its name, for example general.enableDevMode.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Section names become TOML tables in the file; renaming a section moves all its keys, so
        // existing server files would no longer supply those settings and the defaults would
        // apply.
        builder.push("general");
        enableDevMode = builder
                .comment("Development mode for structure builders: structure spawners do not tick and loot tables in kegs, plates and vessels are not unpacked.")
                .define("enableDevMode", false);
        enableExtendedLogging = builder
                .comment("Logs every banner protection decision that finds a banner.")
                .define("enableExtendedLogging", false);
        enableSpecialLogging = builder
                .comment("Extra logging of extended anvil actions.")
                .define("enableSpecialLogging", false);
        // Each pop closes the matching push; without it the next section would be nested inside
        // this one, and every key after it would get a different path.
        builder.pop();

        builder.push("banners");
        enableBannerProtection = builder
                .comment("Banners protect the land around them. When off, no banner protects anything.")
                .define("enableBannerProtection", true);
        builder.pop();

        builder.push("chairs");
        enableChairSlabSitting = builder
                .comment("Players can sit on bottom stairs and bottom slabs by right-clicking them with an empty hand (dedicated servers).")
                .define("enableChairSlabSitting", true);
        enableChairProtectionOverride = builder
                .comment("Lets players sit down even where another mod cancelled the right-click (for example in protected land).")
                .define("enableChairProtectionOverride", false);
        enableChairSwapping = builder
                .comment("A seated player can move straight to another chair.")
                .define("enableChairSwapping", true);
        builder.pop();

        builder.push("items");
        enableExtendedModifiers = builder
                .comment("Item modifiers: reforging at the extended anvil and the modifier command.")
                .define("enableExtendedModifiers", true);
        removeExtendedModifiers = builder
                .comment("When modifiers are disabled, also refuse to generate new ones by command.")
                .define("removeExtendedModifiers", false);
        enableVanillaEnchanting = builder
                .comment("The vanilla enchanting table can be used.")
                .define("enableVanillaEnchanting", true);
        enableVanillaXp = builder
                .comment("Experience orbs appear in the mod's dimensions (and the XP bar is shown there).")
                .define("enableVanillaXp", true);
        builder.pop();

        builder.push("world");
        makeMetalDoorsRequirePower = builder
                .comment("Iron trapdoors cannot be opened by hand, only by redstone power.")
                .define("makeMetalDoorsRequirePower", false);
        // The default is 16, and a value from the file must lie within 0 to 256 to pass the spec's
        // range check.
        bellRingChainMaxLength = builder
                .comment("How many chain blocks above a wicker fence are followed to find a bell to ring. 0: only a bell right on the fence.")
                .defineInRange("bellRingChainMaxLength", 16, 0, 256);
        builder.pop();

        builder.push("staffServer");
        enableStaffServer = builder
                .comment("Staff server rules: no block breaking and no PvP under spawn protection.")
                .define("enableStaffServer", false);
        enableExtendedSpawnProtection = builder
                .comment("Spawn protection around 0,0 in Middle-earth (entry and leave messages, world prune keeps it).")
                .define("enableExtendedSpawnProtection", false);
        // With the default 300, the square reaches 300 blocks from 0,0 along each axis, so it is
        // about 600 blocks across; the upper bound is the largest int.
        middleEarthSpawnProtectionRadius = builder
                .comment("Half side, in blocks, of the protected square around 0,0 in Middle-earth.")
                .defineInRange("middleEarthSpawnProtectionRadius", 300, 0, Integer.MAX_VALUE);
        enableModWhiteList = builder
                .comment("Only mods on the allowlist may join (set by /mod_control allowlist enable|disable).")
                .define("enableModWhiteList", false);
        builder.pop();

        // Built after the last pop, so every section is closed; the resulting spec is fixed, and
        // nothing defined on the builder afterwards would reach it.
        SPEC = builder.build();
    }

    public static void register() {
        // The SERVER type ties loading to a running world's server config. A COMMON config, by
        // contrast, is loaded at game startup.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SPEC);
    }
}
