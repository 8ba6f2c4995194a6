package com.github.belnetec.lotrrextended.common.spawners;

/**
 * How a structure spawner behaves. Written to and read from spawner JSON as "spawner_type".
 * <ul>
 * <li>SINGLE: spawns once, inside its spawn area, then the spawner entity removes itself.</li>
 * <li>SINGLE_FAMILY: spawns one male and one female NPC of its one entity type, married to each
 * other, at the spawner, then removes itself.</li>
 * <li>PERSISTED: stays and spawns again at its tick rate while fewer than its spawn cap of its
 * entities are inside its check area.</li>
 * <li>PERSISTED_SINGLE: stays like PERSISTED, and is meant to keep one entity alive.</li>
 * <li>UNKNOWN: a name that matches no type; such spawners do not load or tick.</li>
 * </ul>
 */
public enum SpawnerType {
    UNKNOWN("unknown", false, false),
    SINGLE("single_spawner", true, true),
    SINGLE_FAMILY("single_family_spawner", true, false),
    PERSISTED("persisted_spawner", false, true),
    PERSISTED_SINGLE("persisted_single_spawner", false, true);

    private final String name;
    private final boolean singleSpawnType;
    private final boolean shouldCheckBoundries;

    SpawnerType(String name, boolean singleSpawnType, boolean shouldCheckBoundries) {
        this.name = name;
        this.singleSpawnType = singleSpawnType;
        this.shouldCheckBoundries = shouldCheckBoundries;
    }

    public String getString() {
        return this.name;
    }

    /**
     * True for the types whose spawner removes itself after its first successful spawn; for these
     * the spawn cap is not used.
     */
    public boolean isSingleSpawnType() {
        return this.singleSpawnType;
    }

    /**
     * True for the types that count their entities inside the check area (against the spawn cap)
     * and pick spawn positions inside the spawn area. The others spawn at the spawner's block.
     */
    public boolean isShouldCheckBoundries() {
        return this.shouldCheckBoundries;
    }

    public boolean isUnknown() {
        return this == UNKNOWN;
    }

    /**
     * Case-insensitive; a name that matches no type gives UNKNOWN.
     */
    public static SpawnerType bySpawnerName(String name) {
        if (name != null) {
            for (SpawnerType type : values()) {
                if (type.name.equalsIgnoreCase(name)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
