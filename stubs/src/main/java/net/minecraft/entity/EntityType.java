// Stand-in for the game: net.minecraft.entity.EntityType.
package net.minecraft.entity;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    private final IFactory<T> factory;
    private final EntityClassification category;
    private final boolean fireImmune;
    private final EntitySize dimensions;
    private final int clientTrackingRange;
    private final int updateInterval;
    private final String builtName;

    public EntityType(IFactory<T> factory, EntityClassification category, boolean fireImmune, EntitySize dimensions, int trackingRange, int updateInterval, String builtName) {
        this.factory = factory;
        this.category = category;
        this.fireImmune = fireImmune;
        this.dimensions = dimensions;
        this.clientTrackingRange = trackingRange;
        this.updateInterval = updateInterval;
        this.builtName = builtName;
    }

    /** create(world): a new entity of this type, or null when the type has no factory. */
    public T func_200721_a(World world) {
        return factory == null ? null : factory.create(this, world);
    }

    /**
     * create(world, tag, name, player, pos, reason, alignPosition, invertY): a new entity on the
     * centre of the block (not yet in the world); a mob is given its spawn set-up.
     */
    public T func_220349_b(net.minecraft.world.server.ServerWorld world, net.minecraft.nbt.CompoundNBT tag, ITextComponent name,
            net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.math.BlockPos pos, SpawnReason reason, boolean alignPosition, boolean invertY) {
        T entity = func_200721_a(world);
        if (entity == null) {
            return null;
        }
        // Unlike the game, this stub ignores player, alignPosition and invertY, leaves head and
        // body rotation unset, and never copies the tag's EntityTag data onto the entity.
        entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof MobEntity) {
            ((MobEntity) entity).func_213386_a(world, world.func_175649_E(pos), reason, null, tag);
        }
        if (name != null) {
            entity.func_200203_b(name);
        }
        return entity;
    }

    /** spawn(world, stack, player, pos, reason, alignPosition, invertY): created as above and added to the world. */
    public T func_220331_a(net.minecraft.world.server.ServerWorld world, net.minecraft.item.ItemStack stack, net.minecraft.entity.player.PlayerEntity player,
            net.minecraft.util.math.BlockPos pos, SpawnReason reason, boolean alignPosition, boolean invertY) {
        // The stack is ignored here, whereas the game takes the tag and any custom name from it.
        T entity = func_220349_b(world, null, null, player, pos, reason, alignPosition, invertY);
        if (entity != null) {
            world.func_242417_l(entity);
        }
        return entity;
    }

    public EntityClassification func_220339_d() {
        return category;
    }

    public boolean func_220340_d() {
        return fireImmune;
    }

    public EntitySize func_220334_j() {
        return dimensions;
    }

    public float func_220333_h() {
        return dimensions.field_220315_a;
    }

    public float func_220345_k() {
        return dimensions.field_220316_b;
    }

    public int func_233602_m_() {
        return clientTrackingRange;
    }

    public int func_233603_n_() {
        return updateInterval;
    }

    public String func_210760_d() {
        if (getRegistryName() != null) {
            return "entity." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.');
        }
        return "entity." + (builtName == null ? "unregistered" : builtName.replace(':', '.'));
    }

    /** getDefaultLootTable: entities/<path> in the type's namespace (an unnamed type drops nothing). */
    public net.minecraft.util.ResourceLocation func_220348_g() {
        net.minecraft.util.ResourceLocation id = getRegistryName();
        return id == null ? new net.minecraft.util.ResourceLocation("empty") : new net.minecraft.util.ResourceLocation(id.func_110624_b(), "entities/" + id.func_110623_a());
    }

    public ITextComponent func_212546_e() {
        return new TranslationTextComponent(func_210760_d());
    }

    @Override
    public String toString() {
        return func_210760_d();
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    // the game's animals the structure spawners name (ids as their spawner presets name them)
    public static final EntityType<Entity> field_200736_ab = vanilla("rabbit");
    public static final EntityType<Entity> field_200737_ac = vanilla("sheep");
    public static final EntityType<Entity> field_200762_B = vanilla("horse");
    public static final EntityType<Entity> field_200779_S = vanilla("mule");
    public static final EntityType<Entity> field_200783_W = vanilla("parrot");
    public static final EntityType<Entity> field_200784_X = vanilla("pig");
    public static final EntityType<Entity> field_200786_Z = vanilla("polar_bear");
    public static final EntityType<Entity> field_200795_i = vanilla("chicken");
    public static final EntityType<Entity> field_200796_j = vanilla("cow");
    public static final EntityType<Entity> field_200798_l = vanilla("donkey");
    public static final EntityType<Entity> field_220356_B = vanilla("fox");
    public static final EntityType<Entity> field_220360_g = vanilla("cat");
    public static final EntityType<Entity> field_226289_e_ = vanilla("bee");

    private static EntityType<Entity> vanilla(String name) {
        // Each such type here has no factory, so creating one yields null, and all share a 0.9 by
        // 1.4 size; the game's animals have their own factories and sizes.
        EntityType<Entity> type = new EntityType<>(null, EntityClassification.CREATURE, false, EntitySize.func_220314_b(0.9F, 1.4F), 10, 3, name);
        type.setRegistryName("minecraft", name);
        net.minecraftforge.registries.ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification category;
        private boolean fireImmune;
        private EntitySize dimensions = EntitySize.func_220314_b(0.6F, 1.8F);
        private int clientTrackingRange = 5;
        private int updateInterval = 3;

        private Builder(IFactory<T> factory, EntityClassification category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification category) {
            return new Builder<>(factory, category);
        }

        public static <T extends Entity> Builder<T> func_220319_a(EntityClassification category) {
            return new Builder<>((type, world) -> null, category);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.dimensions = EntitySize.func_220314_b(width, height);
            return this;
        }

        public Builder<T> func_220320_c() {
            this.fireImmune = true;
            return this;
        }

        public Builder<T> func_233606_a_(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        public Builder<T> func_233608_b_(int interval) {
            this.updateInterval = interval;
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return func_233606_a_(range);
        }

        public Builder<T> setUpdateInterval(int interval) {
            return func_233608_b_(interval);
        }

        /**
         * The value is dropped here, while the loader's builder keeps it for the type's
         * velocity-update setting.
         */
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        public EntityType<T> func_206830_a(String name) {
            return new EntityType<>(factory, category, fireImmune, dimensions, clientTrackingRange, updateInterval, name);
        }
    }
}
