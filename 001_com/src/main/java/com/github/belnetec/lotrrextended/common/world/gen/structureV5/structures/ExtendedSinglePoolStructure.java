/*
 * Surface structure whose config names one fixed pool. It is decoded with the single-pool codec,
 * and each of its starts is an ExtendedStructureStartV5, so every generation builds from that one
 * pool.
 */
package com.github.belnetec.lotrrextended.common.world.gen.structureV5.structures;

import com.github.belnetec.lotrrextended.common.world.gen.structureV5.ExtendedStructureType;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.config.ExtendedSinglePoolConfig;
import com.github.belnetec.lotrrextended.common.world.gen.structureV5.starts.ExtendedStructureStartV5;

import net.minecraft.world.gen.feature.structure.Structure;

public class ExtendedSinglePoolStructure extends ExtendedSurfaceStructuresV5<ExtendedSinglePoolConfig> {
        public ExtendedSinglePoolStructure(ExtendedStructureType type) {
                super(ExtendedSinglePoolConfig.CODEC, type);
        }

        @Override
        public Structure.IStartFactory<ExtendedSinglePoolConfig> getStructureStartFactory() {
                // The constructor reference matches the factory's arguments: structure, chunk x
                // and z, bounding box, references and seed.
                return ExtendedStructureStartV5::new;
        }
}
