package lotr.common.util.tileentity;

import net.minecraft.util.ResourceLocation;

/**
 * A container that holds a pending loot table, rolled into it the first time it is opened, read
 * or ticked on the server. The keg, plate and vessel mixins give the host's tile entities this
 * interface; the structure helper command sets tables through it.
 */
public interface ExtendedLootTableAccessor {
    /**
     * A seed of 0 rolls with a fresh random source.
     */
    void setLootTable(ResourceLocation table, long seed);

    ResourceLocation getLootTable();
}
