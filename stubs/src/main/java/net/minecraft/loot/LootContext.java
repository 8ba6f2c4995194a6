// Stand-in for the game: net.minecraft.loot.LootContext.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

/** What a loot roll or condition is checked against: the world, a random source, the luck and the parameters. */
public class LootContext {
    private final ServerWorld level;
    private final Random random;
    private final float luck;
    private final Map<LootParameter<?>, Object> params;
    private ResourceLocation queriedLootTableId;

    /** A context with the entity in question ("this") and the place. */
    public LootContext(ServerWorld level, Entity thisEntity, Vector3d origin) {
        this(level, new Random(), 0.0F, new HashMap<>());
        if (thisEntity != null) {
            params.put(LootParameters.field_216281_a, thisEntity);
        }
        if (origin != null) {
            params.put(LootParameters.field_237457_g_, origin);
        }
    }

    private LootContext(ServerWorld level, Random random, float luck, Map<LootParameter<?>, Object> params) {
        this.level = level;
        this.random = random;
        this.luck = luck;
        this.params = params;
    }

    public ServerWorld func_202879_g() {
        return level;
    }

    public Random func_216032_b() {
        return random;
    }

    public float getLuck() {
        return luck;
    }

    /** getParamOrNull */
    @SuppressWarnings("unchecked")
    public <T> T func_216031_c(LootParameter<T> param) {
        return (T) params.get(param);
    }

    public Entity getThisEntity() {
        return func_216031_c(LootParameters.field_216281_a);
    }

    public Vector3d getOrigin() {
        return func_216031_c(LootParameters.field_237457_g_);
    }

    /** The entity a condition looks at. */
    public Entity getEntity(EntityTarget target) {
        switch (target) {
            case KILLER: return func_216031_c(LootParameters.field_216284_d);
            case DIRECT_KILLER: return func_216031_c(LootParameters.field_216285_e);
            case KILLER_PLAYER: return func_216031_c(LootParameters.field_216282_b);
            default: return getThisEntity();
        }
    }

    /** The loader's looting level: that of the killer's weapon. */
    public int getLootingModifier() {
        Entity killer = func_216031_c(LootParameters.field_216284_d);
        return killer instanceof net.minecraft.entity.LivingEntity
                ? net.minecraft.enchantment.EnchantmentHelper.func_77506_a(net.minecraft.enchantment.Enchantments.field_185304_p, ((net.minecraft.entity.LivingEntity) killer).func_184614_ca())
                : 0;
    }

    /** The table first rolled with this context (the loader's global loot modifiers look at it). */
    public ResourceLocation getQueriedLootTableId() {
        return queriedLootTableId;
    }

    public void setQueriedLootTableId(ResourceLocation id) {
        if (queriedLootTableId == null) {
            queriedLootTableId = id;
        }
    }

    /** Which entity of the context a condition looks at. */
    public enum EntityTarget {
        THIS, KILLER, DIRECT_KILLER, KILLER_PLAYER;

        /** By its name in a loot table ("this", "killer", "direct_killer", "killer_player"). */
        public static EntityTarget byName(String name) {
            return valueOf(name.toUpperCase(java.util.Locale.ROOT));
        }
    }

    public static class Builder {
        private final ServerWorld level;
        private final Map<LootParameter<?>, Object> params = new HashMap<>();
        private Random random;
        private float luck;

        public Builder(ServerWorld level) {
            this.level = level;
        }

        /** withParameter */
        public <T> Builder func_216015_a(LootParameter<T> param, T value) {
            params.put(param, value);
            return this;
        }

        /** withOptionalRandomSeed: a seed of 0 leaves the random source unseeded. */
        public Builder func_216016_a(long seed) {
            if (seed != 0L) {
                this.random = new Random(seed);
            }
            return this;
        }

        /** withLuck */
        public Builder func_186469_a(float luck) {
            this.luck = luck;
            return this;
        }

        /** create: fails when a parameter the set needs is missing. */
        public LootContext func_216022_a(LootParameterSet set) {
            for (LootParameter<?> p : set.getRequired()) {
                if (!params.containsKey(p)) {
                    throw new IllegalArgumentException("Missing required parameter " + p);
                }
            }
            return new LootContext(level, random != null ? random : new Random(), luck, new HashMap<>(params));
        }
    }
}
