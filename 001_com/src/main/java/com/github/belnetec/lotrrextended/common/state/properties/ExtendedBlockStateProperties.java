package com.github.belnetec.lotrrextended.common.state.properties;

import com.github.belnetec.lotrrextended.common.enums.ExtendedPillarType;
import com.github.belnetec.lotrrextended.common.enums.RopeType;

import net.minecraft.state.EnumProperty;

/**
 * Block state properties of the mod's own kinds. The names are those of the block state files.
 */
public class ExtendedBlockStateProperties {
    public static final EnumProperty<ExtendedPillarType> PILLAR_STATE = EnumProperty.func_177709_a("pillar_type", ExtendedPillarType.class);
    public static final EnumProperty<RopeType> ROPE_TYPE = EnumProperty.func_177709_a("rope_type", RopeType.class);
}
