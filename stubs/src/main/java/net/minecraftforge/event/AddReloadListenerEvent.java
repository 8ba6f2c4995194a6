// Stand-in for the mod loader: net.minecraftforge.event.AddReloadListenerEvent.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.DataPackRegistries;
import net.minecraft.resources.IFutureReloadListener;
import net.minecraftforge.eventbus.api.Event;

/** Posted on each data pack load; the listeners added here are reloaded over the data resources. */
public class AddReloadListenerEvent extends Event {
    private final List<IFutureReloadListener> listeners = new ArrayList<>();
    private final DataPackRegistries dataPackRegistries;

    public AddReloadListenerEvent(DataPackRegistries dataPackRegistries) {
        this.dataPackRegistries = dataPackRegistries;
    }

    public void addListener(IFutureReloadListener listener) {
        listeners.add(listener);
    }

    public List<IFutureReloadListener> getListeners() {
        return Collections.unmodifiableList(listeners);
    }

    public DataPackRegistries getDataPackRegistries() {
        return dataPackRegistries;
    }
}
