package com.github.belnetec.lotrrextended.client;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.IResourcePack;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.resources.data.IMetadataSectionSerializer;
import net.minecraft.util.ResourceLocation;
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

    /** A file at the pack's root, such as pack.mcmeta. */
    @Override
    public InputStream func_195763_b(String fileName) throws IOException {
        return Files.newInputStream(getRoot().resolve(fileName));
    }

    @Override
    public InputStream func_195761_a(ResourcePackType type, ResourceLocation location) throws IOException {
        return Files.newInputStream(resolve(type, location));
    }

    @Override
    public boolean func_195764_b(ResourcePackType type, ResourceLocation location) {
        return Files.exists(resolve(type, location));
    }

    /** The resources under a path of one namespace, up to maxDepth folders deep, whose file name passes the filter. */
    @Override
    public Collection<ResourceLocation> func_225637_a_(ResourcePackType type, String namespace, String path, int maxDepth, Predicate<String> filter) {
        Path namespaceFolder = getRoot().resolve(type.func_198956_a()).resolve(namespace);
        Path start = namespaceFolder.resolve(path);
        if (!Files.isDirectory(start)) {
            return Collections.emptyList();
        }
        try (Stream<Path> files = Files.walk(start, maxDepth)) {
            return files.filter(Files::isRegularFile)
                    .filter(p -> !p.getFileName().toString().endsWith(".mcmeta") && filter.test(p.getFileName().toString()))
                    .map(p -> new ResourceLocation(namespace, namespaceFolder.relativize(p).toString().replace(p.getFileSystem().getSeparator(), "/")))
                    .collect(Collectors.toList());
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }

    /** The namespaces: the folders under the type's folder (assets/ or data/). */
    @Override
    public Set<String> func_195759_a(ResourcePackType type) {
        Path typeFolder = getRoot().resolve(type.func_198956_a());
        if (!Files.isDirectory(typeFolder)) {
            return Collections.emptySet();
        }
        try (Stream<Path> namespaces = Files.list(typeFolder)) {
            return namespaces.filter(Files::isDirectory).map(p -> p.getFileName().toString().replace("/", "")).collect(Collectors.toSet());
        } catch (IOException e) {
            return Collections.emptySet();
        }
    }

    /** The serializer's section of the folder's pack.mcmeta; null without the file or the section. */
    @Override
    public <T> T func_195760_a(IMetadataSectionSerializer<T> serializer) throws IOException {
        Path meta = getRoot().resolve("pack.mcmeta");
        if (!Files.exists(meta)) {
            return null;
        }
        try (Reader reader = Files.newBufferedReader(meta, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            return json.has(serializer.func_110483_a()) ? serializer.func_195812_a(json.getAsJsonObject(serializer.func_110483_a())) : null;
        }
    }

    private Path resolve(ResourcePackType type, ResourceLocation location) {
        return getRoot().resolve(type.func_198956_a()).resolve(location.func_110624_b()).resolve(location.func_110623_a());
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
