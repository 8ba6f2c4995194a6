// Stand-in for the mod loader: net.minecraftforge.registries.ForgeRegistries.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.blockstateprovider.BlockStateProviderType;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;

public class ForgeRegistries {
    /**
     * Every registry made here starts empty, unlike Forge's, which already hold the game's own
     * entries before any mod registers, so lookups here find only what the code under test adds.
     */
    private static final List<IForgeRegistry<?>> ALL = new ArrayList<>();

    // Fired in this order by the launcher: blocks first, items second, the rest after.
    public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class, "air");
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class, "air");
    public static final IForgeRegistry<Effect> POTIONS = make("mob_effect", Effect.class, null);
    public static final IForgeRegistry<Biome> BIOMES = make("worldgen/biome", Biome.class, null);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class, null);
    public static final IForgeRegistry<Potion> POTION_TYPES = make("potion", Potion.class, "empty");
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class, "pig");
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = make("block_entity_type", TileEntityType.class, null);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type", ParticleType.class, null);
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = make("menu", ContainerType.class, null);
    public static final IForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer", IRecipeSerializer.class, null);
    public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute", Attribute.class, null);
    public static final IForgeRegistry<Feature<?>> FEATURES = make("worldgen/feature", Feature.class, null);
    public static final IForgeRegistry<Structure<?>> STRUCTURE_FEATURES = make("worldgen/structure_feature", Structure.class, null);
    public static final IForgeRegistry<BlockStateProviderType<?>> BLOCK_STATE_PROVIDER_TYPES =
            make("worldgen/block_state_provider_type", BlockStateProviderType.class, null);
    public static final IForgeRegistry<net.minecraft.world.gen.foliageplacer.FoliagePlacerType<?>> FOLIAGE_PLACER_TYPES =
            make("worldgen/foliage_placer_type", net.minecraft.world.gen.foliageplacer.FoliagePlacerType.class, null);
    public static final IForgeRegistry<GlobalLootModifierSerializer<?>> LOOT_MODIFIER_SERIALIZERS =
            makeForge("loot_modifier_serializers", GlobalLootModifierSerializer.class);
    public static final IForgeRegistry<DataSerializerEntry> DATA_SERIALIZERS = makeForge("data_serializers", DataSerializerEntry.class);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <V> IForgeRegistry<V> make(String name, Class type, String defaultPath) {
        ForgeRegistry<V> registry = new ForgeRegistry<>(new ResourceLocation("minecraft", name), (Class<V>) type,
                defaultPath == null ? null : new ResourceLocation("minecraft", defaultPath));
        ALL.add(registry);
        return registry;
    }

    /** A mod's own registry (RegistryBuilder.create), fired after the game's. */
    static synchronized <V> IForgeRegistry<V> add(ForgeRegistry<V> registry) {
        ALL.add(registry);
        return registry;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <V> IForgeRegistry<V> makeForge(String name, Class type) {
        ForgeRegistry<V> registry = new ForgeRegistry<>(new ResourceLocation("forge", name), (Class<V>) type);
        ALL.add(registry);
        return registry;
    }

    /** Every registry, in the order their RegistryEvent.Register is fired. */
    public static List<IForgeRegistry<?>> all() {
        return Collections.unmodifiableList(ALL);
    }

    /** The registry whose entries have the given super type, or null. */
    @SuppressWarnings("unchecked")
    public static <V> IForgeRegistry<V> findBySuperType(Class<V> type) {
        for (IForgeRegistry<?> registry : ALL) {
            if (registry.getRegistrySuperType() == type) {
                return (IForgeRegistry<V>) registry;
            }
        }
        return null;
    }
}
