/*
 * Replaces loadSkinsList so each path's RandomTextureVariants is built once and cached in the
 * target class's ALL_RANDOM_SKINS map. Later calls return the cached instance. New instances come
 * from the accessor interface's constructor invoker.
 */
package com.github.belnetec.lotrextended.mixins.lotr.client.render;

import java.util.Map;

import lotr.client.render.RandomTextureVariants;

import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(RandomTextureVariants.class)
public class MixinRandomTextureVariantsJavaPatch {
    @Shadow(remap = false)
    @Final
    private static Map<ResourceLocation, RandomTextureVariants> ALL_RANDOM_SKINS;

    @Invoker("<init>")
    static RandomTextureVariants create(ResourceLocation path) {
        throw new AssertionError();
    }

    @Overwrite(remap = false)
    public static RandomTextureVariants loadSkinsList(ResourceLocation path) {
        // Locking on the map serialises callers, so two threads asking for the same path get one
        // shared instance; computeIfAbsent calls create only when the path has no entry.
        synchronized(ALL_RANDOM_SKINS) {
            return ALL_RANDOM_SKINS.computeIfAbsent(path, MixinRandomTextureVariantsAccessorJavaPatch::create);
        }
    }
}
