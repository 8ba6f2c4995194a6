// Stand-in for the game: net.minecraft.resources.IResourcePack.
package net.minecraft.resources;

public interface IResourcePack extends AutoCloseable {
    String func_195762_a();

    @Override
    void close();
}
