// Stand-in for the game: net.minecraft.world.gen.feature.jigsaw.IJigsawDeserializer.
package net.minecraft.world.gen.feature.jigsaw;

import com.mojang.serialization.Codec;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/** A kind of pool element: the codec that reads and writes it. */
public interface IJigsawDeserializer<P extends JigsawPiece> {
    /** The pool element types, by name. */
    Registry<IJigsawDeserializer<?>> REGISTRY = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/structure_pool_element")));
    /** single_pool_element */
    IJigsawDeserializer<SingleJigsawPiece> field_214927_a = func_236851_a_("single_pool_element", SingleJigsawPiece.field_236839_c_);
    /** empty_pool_element */
    IJigsawDeserializer<EmptyJigsawPiece> field_214929_c = func_236851_a_("empty_pool_element", EmptyJigsawPiece.field_236814_a_);

    Codec<P> codec();

    /** register */
    static <P extends JigsawPiece> IJigsawDeserializer<P> func_236851_a_(String name, Codec<P> codec) {
        IJigsawDeserializer<P> type = () -> codec;
        return Registry.func_218325_a(REGISTRY, name, type);
    }
}
