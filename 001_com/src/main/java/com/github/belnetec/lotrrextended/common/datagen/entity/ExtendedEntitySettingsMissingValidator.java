/*
 * For each name in ExtendedEntities.REGISTEREDNPCENTITIES, checks that a matching entity settings
 * JSON exists in server data under the lotr namespace. It prints one line per missing name, writes
 * nothing to the cache and never fails the run.
 */
package com.github.belnetec.lotrrextended.common.datagen.entity;

import lotr.common.init.ExtendedEntities;

import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ExtendedEntitySettingsMissingValidator implements IDataProvider {
    private final ExistingFileHelper fileHelper;

    public ExtendedEntitySettingsMissingValidator(ExistingFileHelper fileHelper) {
        this.fileHelper = fileHelper;
    }

    @Override
    public void func_200398_a(DirectoryCache p_200398_1_) {
        for (String entity : ExtendedEntities.REGISTEREDNPCENTITIES) {
            // Check in the datapack resources for the specified entity
            if (!fileHelper.exists(new ResourceLocation("lotr", "npcs/entity_settings/" + entity + ".json"), ResourcePackType.SERVER_DATA)) {
                System.out.println("Missing entity_settings files for: " + entity);
            }
        }
    }

    @Override
    public String func_200397_b() {
        // Name the data generator shows for this provider.
        return "Extended Entity Settings Validator";
    }
}
