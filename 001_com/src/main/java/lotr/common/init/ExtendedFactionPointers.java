package lotr.common.init;

import lotr.common.fac.FactionPointer;

import net.minecraft.util.ResourceLocation;

/**
 * Pointers to the factions the mod adds beside the host's own, in the host's "lotr" namespace.
 */
public class ExtendedFactionPointers {
    public static final FactionPointer ODDMENT_COLLECTORS = FactionPointer.of(new ResourceLocation("lotr", "oddment_collectors"));
}
