/*
 * Gives a static create method that calls RandomTextureVariants' constructor through a Mixin
 * invoker. The AssertionError body runs only if the invoker is not applied.
 */
package com.github.belnetec.lotrextended.mixins.lotr.client.render;

import lotr.client.render.RandomTextureVariants;

import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(RandomTextureVariants.class)
public interface MixinRandomTextureVariantsAccessorJavaPatch {
    @Invoker("<init>")
    static RandomTextureVariants create(ResourceLocation path) {
        throw new AssertionError();
    }
}
