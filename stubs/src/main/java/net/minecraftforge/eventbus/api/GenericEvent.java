// Stand-in for the mod loader: net.minecraftforge.eventbus.api.GenericEvent.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event implements IGenericEvent<T> {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    @Override
    public Class<T> getGenericType() {
        return type;
    }
}
