// Stand-in for the game: net.minecraft.loot.LootFunctionType.
package net.minecraft.loot;

/** A kind of loot function, named in the registry, with its JSON serializer. */
public class LootFunctionType {
    private final Object serializer;

    public LootFunctionType(Object serializer) {
        this.serializer = serializer;
    }

    public Object func_237408_a_() {
        return serializer;
    }
}
