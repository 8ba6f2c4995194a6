package com.github.belnetec.lotrrextended.mixins;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

/**
 * Config plugin of lotrextended.mixins.json. It applies every listed mixin and records each one once
 * it has been applied, so the client can list the patches in force (the "!lotrExtendedInfoClient"
 * chat line). Mixins are applied while classes load, which may be before the mod is constructed, so
 * nothing here logs through ExtendedLog.
 */
public class MIXINConfig implements IMixinConfigPlugin {
    private static final Set<String> INJECTED_PATCHES = new LinkedHashSet<>();

    /**
     * The applied mixins by simple class name, in the order they were applied. A mixin with several
     * targets is listed once.
     */
    public static List<String> getInjectedPatches() {
        synchronized (INJECTED_PATCHES) {
            return new ArrayList<>(INJECTED_PATCHES);
        }
    }

    @Override
    public void onLoad(String mixinPackage) {
    }

    @Override
    public String getRefMapperConfig() {
        // null keeps the refmap named in the config file.
        return null;
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        return true;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {
    }

    @Override
    public List<String> getMixins() {
        // No mixins beyond those the config file lists.
        return null;
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
        String simpleName = mixinClassName.substring(mixinClassName.lastIndexOf('.') + 1);
        synchronized (INJECTED_PATCHES) {
            INJECTED_PATCHES.add(simpleName);
        }
    }
}
