// Stand-in for the mod loader: net.minecraftforge.eventbus.api.IGenericEvent.
package net.minecraftforge.eventbus.api;

public interface IGenericEvent<T> {
    Class<T> getGenericType();
}
