/*
 * Surface structure whose config holds weighted pools. It is decoded with the weighted codec, and
 * its starts are ExtendedStructureStartV5 instances, which draw one pool per start from the
 * weights using the start's random.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures;

import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedStructureType;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedWeightedStructureConfig;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.starts.ExtendedStructureStartV5;

import net.minecraft.world.gen.feature.structure.Structure;

public class ExtendedWeightedPoolStructure extends ExtendedSurfaceStructuresV5<ExtendedWeightedStructureConfig> {

        public ExtendedWeightedPoolStructure(ExtendedStructureType type) {
                super(ExtendedWeightedStructureConfig.CODEC, type);
        }

        @Override
        public Structure.IStartFactory<ExtendedWeightedStructureConfig> getStructureStartFactory() {
                // The start calls getRandomPool on this config, so each generated start can come
                // from a different pool.
                return ExtendedStructureStartV5::new;
        }
}
