package com.github.belnetec.lotrrextended.common.world.gen.structureV5;

/**
 * Which placement rules of ExtendedSurfaceStructuresV5 a V5 structure follows on top of the water
 * and road checks every surface structure makes.
 */
public enum ExtendedStructureType {
    /** No extra rule. */
    DEFAULT,
    /** Keeps 10 chunks away from Gundabad camp and encampment starts. */
    RANGER,
    /** As RANGER, and also keeps clear of the three fixed Tower Hills spots. */
    RANGER_OPTIONAL_TOWER_HILLS,
    /** Keeps clear of Bree and the fixed Bree-land settlements. */
    BREE_HAMLET,
    /** As BREE_HAMLET, and keeps 10 chunks away from hamlet starts. */
    BREE_VILLAGE,
    /** Keeps clear of the Last Homely House spot. */
    RIVENDELL,
    /** Keeps clear of the three fixed Tower Hills spots. */
    TOWER_HILLS,
    /** Keeps clear of the Orthanc spot. */
    ISENGARD
}
