/*
 * Checks, at data-generation time, that the mod's template pool JSON files under the source tree's
 * main resources agree with each other and with the structure files they reference. The run method
 * finds the template pool folder, walks it, and passes each JSON file to validateTemplatePool.
 * That method checks the pool's own name, its fallback pool and every element's structure
 * location. Each problem is logged as an error; nothing is written and the run never fails because
 * of it.
 */
package com.github.belnetec.lotrrextended.common.datagen;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 自定义的结构验证器，用于检查 NBT 结构文件和 template pools 的一致性
 */
public class ExtendedStructureValidator implements IDataProvider {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final Gson GSON = new GsonBuilder().create();
    
    /**
     * Used only for its output folder, from which the source resource root is derived.
     */
    private final DataGenerator generator;
    /**
     * Answers whether a referenced pool or structure file exists in the resources the data run
     * knows about.
     */
    private final ExistingFileHelper fileHelper;
    /**
     * Namespace used both for the folder searched and for the name each pool is expected to
     * declare.
     */
    private final String modId;

    public ExtendedStructureValidator(DataGenerator generator, ExistingFileHelper fileHelper, String modId) {
        this.generator = generator;
        this.fileHelper = fileHelper;
        this.modId = modId;
    }

    @Override
    public void func_200398_a(DirectoryCache cache) {
        // Absolute, so that a short output path (e.g. "out/generated") still has two parents.
        Path generatedResources = this.generator.func_200391_b().toAbsolutePath();
        // Two levels up from the output folder, then down into main/resources: for example
        // /proj/src/generated/resources gives /proj/src/main/resources.
        Path mainResources = generatedResources.getParent().getParent().resolve("main/resources");
        
        // 只检查 main 资源路径
        List<Path> searchRoots = Arrays.asList(mainResources);

        // The list holds one root, so this loop runs once.
        for (Path rootPath : searchRoots) {
            // Template pool 文件路径
            Path templatePoolDir = rootPath.resolve("data")
                    .resolve(this.modId)
                    .resolve("worldgen")
                    .resolve("template_pool");

            // A missing folder is only a warning, so a mod without template pools still finishes
            // its data run.
            if (!Files.exists(templatePoolDir)) {
                LOGGER.warn("Template pool directory does not exist: {}", templatePoolDir);
                continue;
            }

            // The try-with-resources closes the directory stream. A failure while walking is
            // logged and ends the search of this root, but validateTemplatePool catches its own
            // errors, so one bad file never stops the others.
            try (Stream<Path> stream = Files.walk(templatePoolDir)) {
                stream.filter(path -> Files.isRegularFile(path) && path.toString().endsWith(".json"))
                        .forEach(filePath -> {
                            validateTemplatePool(templatePoolDir, filePath);
                        });
            } catch (Exception e) {
                LOGGER.error("Failed to walk template pool directory at: {}", templatePoolDir, e);
            }
        }
    }

    private void validateTemplatePool(Path baseDir, Path filePath) {
        // The expected pool name is built from the file's place under the pool folder. For
        // example, village/houses.json gives "village/houses", and with mod id "abc" that becomes
        // "abc:village/houses".
        Path relativePath = baseDir.relativize(filePath);
        // Backslashes become slashes so Windows paths give the same name; only a trailing ".json"
        // is removed.
        String shorthandPath = relativePath.toString().replace('\\', '/').replaceAll("\\.json$", "");
        ResourceLocation expectedResourceLoc = new ResourceLocation(this.modId, shorthandPath);
        
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(filePath))) {
            JsonObject jsonObject = GSON.fromJson(reader, JsonObject.class);
            // Gson returns null for an empty file, which is skipped without any message.
            if (jsonObject == null) return;

            // 1. 验证 Pool 自身的 "name" 字段
            if (jsonObject.has("name")) {
                String nameInJson = jsonObject.get("name").getAsString();
                // Compared with the full "namespace:path" form, so a name written without the
                // mod's namespace is reported.
                if (!nameInJson.equals(expectedResourceLoc.toString())) {
                    LOGGER.error("[Template Pool Error] Mismatched 'name' property in file {}. Expected: '{}', Found: '{}'", 
                            filePath.getFileName(), expectedResourceLoc, nameInJson);
                }
            } else {
                LOGGER.error("[Template Pool Error] Missing 'name' field in template pool: {}", filePath);
            }

            // 2. 验证 Pool 的回退(fallback)是否存在
            if (jsonObject.has("fallback")) {
                String fallbackStr = jsonObject.get("fallback").getAsString();
                // The built-in empty pool is not looked up.
                if (!"minecraft:empty".equals(fallbackStr)) {
                    // A string without a colon falls into the "minecraft" namespace; a string with
                    // characters that are not allowed throws, and the catch below logs it.
                    ResourceLocation fallbackLoc = new ResourceLocation(fallbackStr);
                    // Template pools are in SERVER_DATA, under "worldgen/template_pool"
                    boolean fallbackExists = this.fileHelper.exists(fallbackLoc, ResourcePackType.SERVER_DATA, ".json", "worldgen/template_pool");
                    if (!fallbackExists) {
                        LOGGER.error("[Template Pool Error] Invalid fallback pool location '{}' referenced in pool file '{}'", fallbackStr, filePath.getFileName());
                    }
                }
            } else {
                LOGGER.error("[Template Pool Error] Missing 'fallback' field in template pool: {}", filePath.getFileName());
            }

            // 3. 验证 elements 中的每一个结构文件是否存在
            if (jsonObject.has("elements") && jsonObject.get("elements").isJsonArray()) {
                JsonArray elements = jsonObject.getAsJsonArray("elements");
                for (int i = 0; i < elements.size(); i++) {
                    // An entry that is not an object throws, which ends all checks for this file
                    // through the catch below.
                    JsonObject entry = elements.get(i).getAsJsonObject();
                    if (entry.has("element")) {
                        JsonObject element = entry.getAsJsonObject("element");
                        // Elements without a location are skipped and never checked.
                        if (element.has("location")) {
                            String locationStr = element.get("location").getAsString();
                            ResourceLocation structureLocation = new ResourceLocation(locationStr);

                            // Looks for data/<namespace>/structures/<path>.nbt, the folder where
                            // structure pieces are kept.
                            boolean structureExists = this.fileHelper.exists(structureLocation, ResourcePackType.SERVER_DATA, ".nbt", "structures");
                            if (!structureExists) {
                                // The index is the entry's position in the elements array,
                                // counting from 0.
                                LOGGER.error("[Template Pool Error] Invalid element piece location '{}' in pool '{}' (Element index {})", 
                                        locationStr, filePath.getFileName(), i);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any parse, type or location error in one file is logged here, and the walk moves on
            // to the next file.
            LOGGER.error("Failed to validate template pool file: {}", filePath, e);
        }
    }

    @Override
    public String func_200397_b() {
        return "Extended Template Pool and Piece Location Validator";
    }
}
