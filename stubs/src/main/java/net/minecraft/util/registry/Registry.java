// Stand-in for the game: net.minecraft.util.registry.Registry.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

/** A map-backed registry: names to values, in registration order, with numeric ids. */
public class Registry<T> implements Iterable<T> {
    public static final RegistryKey<Registry<IRecipeType<?>>> field_239726_u_ = RegistryKey.func_240904_a_(new ResourceLocation("recipe_type"));
    public static final Registry<IRecipeType<?>> field_218367_H = new Registry<>(field_239726_u_);
    /** The key of the biome registry (worldgen/biome). */
    public static final RegistryKey<Registry<net.minecraft.world.biome.Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));
    /** The key of the dimension (world) registry; world keys are made under it. */
    public static final RegistryKey<Registry<net.minecraft.world.World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));

    /** blocks (the loader keeps their entries in its own registry) */
    public static final Registry<net.minecraft.block.Block> field_212618_g = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("block")));
    /** fluids (the loader keeps their entries in its own registry) */
    public static final Registry<net.minecraft.fluid.Fluid> field_212619_h = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("fluid")));
    /** items (the loader keeps their entries in its own registry) */
    public static final Registry<net.minecraft.item.Item> field_212630_s = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("item")));

    /** custom stats: names registered as themselves */
    public static final Registry<ResourceLocation> field_212623_l = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("custom_stat")));
    /** loot function types */
    public static final Registry<net.minecraft.loot.LootFunctionType> field_239694_aZ_ = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("loot_function_type")));

    /** The key of the template pool registry (worldgen/template_pool). */
    public static final RegistryKey<Registry<net.minecraft.world.gen.feature.jigsaw.JigsawPattern>> field_243555_ax = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/template_pool"));

    /** The key of the processor list registry (worldgen/processor_list). */
    public static final RegistryKey<Registry<net.minecraft.world.gen.feature.template.StructureProcessorList>> field_243554_aw = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/processor_list"));

    private final RegistryKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final List<T> byId = new ArrayList<>();

    public Registry(RegistryKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public RegistryKey<? extends Registry<T>> func_243578_f() {
        return key;
    }

    public static <T> T func_218325_a(Registry<? super T> registry, String name, T value) {
        return func_218322_a(registry, new ResourceLocation(name), value);
    }

    public static <T> T func_218322_a(Registry<? super T> registry, ResourceLocation name, T value) {
        return registry.register(name, value);
    }

    public <V extends T> V register(ResourceLocation name, V value) {
        T old = byName.put(name, value);
        if (old != null) {
            byValue.remove(old);
            byId.set(byId.indexOf(old), value);
        } else {
            byId.add(value);
        }
        byValue.put(value, name);
        return value;
    }

    public T func_82594_a(ResourceLocation name) {
        // An unknown name gives null for every registry here; the game's block, fluid and item
        // registries give their default value instead.
        return byName.get(name);
    }

    public T func_230516_a_(RegistryKey<T> key) {
        // Looks up only the key's location and ignores which registry the key names; the game
        // matches the whole key, so a key of another registry finds nothing.
        return byName.get(key.func_240901_a_());
    }

    public Optional<T> func_241873_b(ResourceLocation name) {
        return Optional.ofNullable(byName.get(name));
    }

    public ResourceLocation func_177774_c(T value) {
        return byValue.get(value);
    }

    public Optional<RegistryKey<T>> func_230519_c_(T value) {
        ResourceLocation name = byValue.get(value);
        return name == null ? Optional.empty() : Optional.of(RegistryKey.func_240903_a_(key, name));
    }

    public int func_148757_b(T value) {
        return byId.indexOf(value);
    }

    public T func_148745_a(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }

    public boolean func_212607_c(ResourceLocation name) {
        return byName.containsKey(name);
    }

    public Set<ResourceLocation> func_148742_b() {
        // Hands out the live key set of byName, which can be changed through it, and a removal
        // there leaves byValue and byId as they were; the game's key set is read-only.
        return byName.keySet();
    }

    /** entrySet: each value under its key, in registration order. */
    public Set<Map.Entry<RegistryKey<T>, T>> func_239659_c_() {
        Set<Map.Entry<RegistryKey<T>, T>> out = new java.util.LinkedHashSet<>();
        for (Map.Entry<ResourceLocation, T> e : byName.entrySet()) {
            out.add(new java.util.AbstractMap.SimpleImmutableEntry<>(RegistryKey.func_240903_a_(key, e.getKey()), e.getValue()));
        }
        return out;
    }

    @Override
    public Iterator<T> iterator() {
        return byId.iterator();
    }
}
