// Stand-in for the mod loader: net.minecraftforge.common.capabilities.CapabilityProvider.
package net.minecraftforge.common.capabilities;

import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

/** Base of game objects that can offer capabilities (tile entities, entities, ...); offers none by itself. */
public abstract class CapabilityProvider<B extends CapabilityProvider<B>> implements ICapabilityProvider {
    private boolean valid = true;

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return LazyOptional.empty();
    }

    protected void invalidateCaps() {
        valid = false;
    }

    protected void reviveCaps() {
        valid = true;
    }

    public boolean areCapsCompatible(CapabilityProvider<B> other) {
        return true;
    }

    protected boolean isCapsValid() {
        return valid;
    }
}
