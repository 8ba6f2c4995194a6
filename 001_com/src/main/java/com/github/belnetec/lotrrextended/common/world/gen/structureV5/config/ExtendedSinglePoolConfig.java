/*
 * Config that names exactly one pool. The codec reads it from the "pool" field, and a missing
 * field decodes as "empty", which ExtendedStructureStartV5 treats as nothing to build.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.config;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

public class ExtendedSinglePoolConfig implements ExtendedPoolFeatureConfig {
        /**
         * The field is optional in data: when it is absent, orElseGet supplies "empty" instead of
         * failing to decode.
         */
        public static final Codec<ExtendedSinglePoolConfig> CODEC = RecordCodecBuilder.create((builder) -> {
                return builder.group(Codec.STRING.fieldOf("pool").orElseGet(() -> {
                        return "empty";
                }).forGetter((config) -> {
                        return config.pool;
                })).apply(builder, ExtendedSinglePoolConfig::new);
        });
        private final String pool;

        public ExtendedSinglePoolConfig(String pool) {
                this.pool = pool;
        }

        /**
         * The random is ignored, so the same pool id comes back on every call.
         */
        @Override
        public String getRandomPool(Random rand) {
                return this.pool;
        }
}
