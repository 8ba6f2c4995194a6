/*
 * Weighted pool chooser. It maps pool ids to integer weights, which come either from the
 * "weighted_pools" field (an empty map when the field is absent) or from chained
 * addStructureToPool calls. Each getRandomPool call picks one id with a chance proportional to its
 * weight.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.config;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ExtendedWeightedStructureConfig implements ExtendedPoolFeatureConfig {
        public static final Codec<ExtendedWeightedStructureConfig> CODEC = RecordCodecBuilder.create((builder) -> {
                return builder.group(Codec.unboundedMap(Codec.STRING, Codec.INT).fieldOf("weighted_pools").orElseGet(HashMap::new).forGetter((config) -> {
                        return config.weightedPools;
                })).apply(builder, ExtendedWeightedStructureConfig::new);
        });
        public final Map<String, Integer> weightedPools;

        public ExtendedWeightedStructureConfig(Map<String, Integer> weightedPools) {
                this.weightedPools = weightedPools;
        }

        /**
         * Starts with a mutable empty map so that addStructureToPool can fill it.
         */
        public ExtendedWeightedStructureConfig(){
                this.weightedPools = new HashMap<>();
        }


        /**
         * Adding a pool id that is already present replaces its weight rather than adding to it.
         */
        public ExtendedWeightedStructureConfig addStructureToPool(String pool, int weight){
                this.weightedPools.put(pool, weight);
                return this;
        }

        /**
         * Roulette pick. r lies in [0, total), and the first entry whose running sum is at least r
         * wins. With {a:3, b:1} the total is 4, so r 2.5 returns a and r 3.2 returns b. For
         * positive weights the iteration order of the map does not change the odds.
         */
        @Override
        public String getRandomPool(Random rand) {
                // An empty map returns the "empty" marker, which the structure start treats as no
                // pool and skips generation.
                if(weightedPools.isEmpty()) return "empty";
                double completeWeight = 0.0;
                for(Map.Entry<String, Integer> item: this.weightedPools.entrySet())
                {
                        completeWeight += item.getValue();
                }

                double r = rand.nextDouble()*completeWeight;
                double countWeight = 0.0;
                for(Map.Entry<String, Integer> item: this.weightedPools.entrySet())
                {
                        countWeight += item.getValue();
                        if(countWeight >= r )
                                return item.getKey();
                }
                // Reached only if the running sum never reaches r.
                throw new RuntimeException("LotrExtended error appeared when parsing weighted structure configs!");
        }
}
