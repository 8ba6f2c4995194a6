/*
 * Attaches two data modules to the host's player data, each held in a mixin-only field and built
 * by its getter the first time it is asked for, so the host's constructors are left alone.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.common.data;

import lotr.common.data.ExtendedFellowshipDataModule;
import lotr.common.data.ExtendedLOTRPlayerData;
import lotr.common.data.ExtendedMiscDataModule;
import lotr.common.data.LOTRPlayerData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Gives the host's player data the mod's modules (ExtendedLOTRPlayerData).
 */
@Mixin(value = LOTRPlayerData.class)
public abstract class MixinLOTRPlayerData implements ExtendedLOTRPlayerData {

    @Unique
    private ExtendedFellowshipDataModule fellowshipData$Extended;

    /**
     * Made on first use, for the player this data belongs to.
     */
    @Override
    public ExtendedFellowshipDataModule getFellowshipData() {
        if (this.fellowshipData$Extended == null) {
            // The cast goes through Object because the mixin class does not extend LOTRPlayerData,
            // so a direct cast would not compile; at run time this is the host object, whose
            // player id the module keeps.
            this.fellowshipData$Extended = new ExtendedFellowshipDataModule(((LOTRPlayerData) (Object) this).getPlayerUUID());
        }
        return this.fellowshipData$Extended;
    }

    @Unique
    private ExtendedMiscDataModule miscData$Extended;

    @Override
    public ExtendedMiscDataModule getExtendedMiscData() {
        if (this.miscData$Extended == null) {
            // Built with no arguments, unlike the fellowship module, so it holds no player id.
            this.miscData$Extended = new ExtendedMiscDataModule();
        }
        return this.miscData$Extended;
    }
}
