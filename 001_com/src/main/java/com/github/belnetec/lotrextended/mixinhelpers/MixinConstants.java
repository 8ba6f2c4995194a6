package com.github.belnetec.lotrextended.mixinhelpers;

/**
 * Values the mixins read at run time. changeableNonConfigCrashableStrBlockRenderDistance is the
 * structure-block outline view distance, copied from the client config (ExtendedWikiGenScreen
 * copies it again when it closes) so a render thread never reads the config itself.
 */
public class MixinConstants {
    public static int changeableNonConfigCrashableStrBlockRenderDistance = 96;
}
