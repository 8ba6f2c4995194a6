// Stand-in for the game: net.minecraft.resources.IPackFinder.
package net.minecraft.resources;

import java.util.function.Consumer;

public interface IPackFinder {
    void func_230230_a_(Consumer<ResourcePackInfo> consumer, ResourcePackInfo.IFactory factory);
}
