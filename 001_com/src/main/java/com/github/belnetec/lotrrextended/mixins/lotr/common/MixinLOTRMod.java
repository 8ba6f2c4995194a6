/*
 * Hooks the end of LOTRMod's no-argument constructor so that ExtendedEffects.register runs there
 * too; that method returns early once registered or while the extended mod's bus is missing.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.common;

import lotr.common.LOTRMod;
import lotr.common.init.ExtendedEffects;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LOTRMod.class)
public class MixinLOTRMod {
    @Inject(at = @At("TAIL"), method = "<init>()V", remap = false)
    private void init(CallbackInfo info){
        ExtendedEffects.register();
    }
}
