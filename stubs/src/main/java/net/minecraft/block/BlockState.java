// Stand-in for the game: net.minecraft.block.BlockState.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState extends AbstractBlock.AbstractBlockState {
    /** CODEC: {"Name": block id, "Properties": {name: value}} */
    public static final Codec<BlockState> field_235877_b_ = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.fieldOf("Name").forGetter(s -> String.valueOf(s.func_177230_c().getRegistryName())),
            Codec.unboundedMap(Codec.STRING, Codec.STRING).optionalFieldOf("Properties", Map.of()).forGetter(BlockState::propertyNames))
            .apply(i, BlockState::of));

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    @Override
    protected BlockState asState() {
        return this;
    }

    /** The registered block's state with the named property values (unknown names and values are left at the default). */
    public static BlockState of(String name, Map<String, String> properties) {
        ResourceLocation id = new ResourceLocation(name);
        Block block = ForgeRegistries.BLOCKS.containsKey(id) ? ForgeRegistries.BLOCKS.getValue(id) : Blocks.byName(id);
        BlockState state = block == null ? Blocks.field_150350_a.func_176223_P() : block.func_176223_P();
        for (Map.Entry<String, String> e : properties.entrySet()) {
            Property<?> property = state.func_177230_c().func_176194_O().func_185920_a(e.getKey());
            if (property != null) {
                state = with(state, property, e.getValue());
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
        return property.func_185929_b(value).map(v -> state.func_206870_a(property, v)).orElse(state);
    }

    /** The property values by name. */
    public Map<String, String> propertyNames() {
        Map<String, String> out = new LinkedHashMap<>();
        for (Property<?> p : func_235904_r_()) {
            out.put(p.func_177701_a(), name(p));
        }
        return out;
    }

    private <T extends Comparable<T>> String name(Property<T> property) {
        return property.func_177702_a(func_177229_b(property));
    }
}
