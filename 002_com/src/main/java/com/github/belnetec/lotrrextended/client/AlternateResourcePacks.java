package com.github.belnetec.lotrrextended.client;

import java.nio.file.Path;

import net.minecraft.resources.IResourcePack;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;

/**
 * A resource pack served from a folder inside the mod's own jar (for example "extended" or
 * "renewed"), shown under a display name. LotrExtendedModClient offers two of them to the pack
 * list.
 */
public class AlternateResourcePacks implements IResourcePack {
    private final ModFile modFile;
    private final String folder;
    private final String displayName;

    public AlternateResourcePacks(ModFile modFile, String folder, String displayName) {
        this.modFile = modFile;
        this.folder = folder;
        this.displayName = displayName;
    }

    /** The pack's root inside the jar: pack.mcmeta and assets/ sit below it. */
    public Path getRoot() {
        return modFile.findResource(folder);
    }

    @Override
    public String func_195762_a() {
        return displayName;
    }

    /** The jar stays open for the mod's classes, so closing the pack releases nothing. */
    @Override
    public void close() {
    }
}
