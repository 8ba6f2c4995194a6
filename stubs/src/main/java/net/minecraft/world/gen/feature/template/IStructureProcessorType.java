// Stand-in for the game: net.minecraft.world.gen.feature.template.IStructureProcessorType.
package net.minecraft.world.gen.feature.template;

import com.mojang.serialization.Codec;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/** A kind of structure processor: the codec that reads and writes it. */
public interface IStructureProcessorType<P extends StructureProcessor> {
    /** The structure processor types, by name. */
    Registry<IStructureProcessorType<?>> REGISTRY = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/structure_processor")));

    /** A processor, written with its type as "processor_type". */
    Codec<StructureProcessor> field_237126_a_ = Codec.STRING.<IStructureProcessorType<?>>xmap(n -> REGISTRY.func_82594_a(new ResourceLocation(n)), t -> REGISTRY.func_177774_c(t).toString())
            .dispatch("processor_type", StructureProcessor::func_215192_a, IStructureProcessorType::codec);
    /** A processor list: {"processors": [...]}. */
    Codec<StructureProcessorList> field_242921_l = field_237126_a_.listOf().fieldOf("processors").xmap(StructureProcessorList::new, StructureProcessorList::func_242919_a).codec();

    Codec<P> codec();

    /** register: a type named name that uses the codec, put into the registry. */
    static <P extends StructureProcessor> IStructureProcessorType<P> func_237139_a_(String name, Codec<P> codec) {
        IStructureProcessorType<P> type = () -> codec;
        return Registry.func_218325_a(REGISTRY, name, type);
    }
}
