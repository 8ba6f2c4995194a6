/*
 * Defines each invasion as a constant that bundles its faction, a type key derived from the
 * constant's name, and a fixed, weighted list of mob kinds. fromTypeKey maps a stored key back to
 * its constant, and getTranslatableName builds the display key from the same type key.
 * getSpawnEntries hands the list to whatever picks mobs by weight. Entity types stay behind
 * suppliers until an entry is asked for its type, so the enum can load before the entity
 * registries are filled.
 */
package lotr.common.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Supplier;

import lotr.common.fac.FactionPointer;
import lotr.common.fac.FactionPointers;
import lotr.common.init.ExtendedEntities;
import lotr.common.init.LOTREntities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The kinds of invasion: the invading faction, a name (invasion.lotrextended.<name>) and the mobs
 * its spawner picks by weight. The type key (lotrextended:<name>) is what an invasion spawner
 * stores.
 */
public enum ExtendedInvasions {
    /**
     * Weights are relative within one invasion. Here the orc has weight 10 and the archer 5, so
     * out of a total of 15 the orc is picked with chance 10/15, two times in three.
     */
    GUNDABAD(FactionPointers.GUNDABAD, entry(LOTREntities.GUNDABAD_ORC, 10), entry(LOTREntities.GUNDABAD_ORC_ARCHER, 5)),
    GUNDABAD_WARGS(FactionPointers.GUNDABAD, entry(LOTREntities.GUNDABAD_WARG, 10), entry(LOTREntities.GUNDABAD_ORC, 3)),
    MORDOR(FactionPointers.MORDOR, entry(LOTREntities.MORDOR_ORC, 10), entry(LOTREntities.MORDOR_ORC_ARCHER, 5), entry(LOTREntities.MORDOR_WARG, 2)),
    ISENGARD(FactionPointers.ISENGARD, entry(LOTREntities.URUK, 10), entry(LOTREntities.URUK_ARCHER, 5), entry(LOTREntities.ISENGARD_SNAGA, 5),
            entry(LOTREntities.ISENGARD_SNAGA_ARCHER, 3), entry(LOTREntities.ISENGARD_WARG, 2)),
    DUNLAND(FactionPointers.DUNLAND, entry(LOTREntities.DUNLENDING_WARRIOR, 10), entry(LOTREntities.DUNLENDING_BOWMAN, 5)),
    UMBAR(FactionPointers.UMBAR, entry(LOTREntities.UMBAR_SOLDIER, 10), entry(LOTREntities.UMBAR_ARCHER, 5)),
    /**
     * An invasion with a single entry always spawns that one mob kind, whatever its weight.
     */
    DUNEDAIN(FactionPointers.DUNEDAIN_NORTH, entry(ExtendedEntities.DUNEDAIN_RANGER, 10)),
    ROHAN(FactionPointers.ROHAN, entry(LOTREntities.ROHIRRIM_WARRIOR, 10), entry(LOTREntities.ROHIRRIM_BOWMAN, 5)),
    GONDOR(FactionPointers.GONDOR, entry(LOTREntities.GONDOR_SOLDIER, 10), entry(LOTREntities.GONDOR_ARCHER, 5)),
    RIVENDELL(FactionPointers.RIVENDELL, entry(LOTREntities.RIVENDELL_WARRIOR, 10)),
    LINDON(FactionPointers.LINDON, entry(LOTREntities.LINDON_WARRIOR, 10)),
    WOODLAND_REALM(FactionPointers.WOODLAND_REALM, entry(LOTREntities.WOOD_ELF_WARRIOR, 10)),
    LOTHLORIEN(FactionPointers.LOTHLORIEN, entry(LOTREntities.GALADHRIM_WARRIOR, 10)),
    DURINS_FOLK(FactionPointers.DURINS_FOLK, entry(LOTREntities.DWARF_WARRIOR, 10), entry(LOTREntities.DWARF_ARCHER, 5));

    private final FactionPointer faction;
    private final ResourceLocation typeKey;
    private final List<InvasionSpawnEntry> spawnEntries;

    ExtendedInvasions(FactionPointer faction, InvasionSpawnEntry... spawnEntries) {
        this.faction = faction;
        // The key comes from the constant's name in lower case under Locale.ROOT, so DURINS_FOLK
        // becomes lotrextended:durins_folk whatever the system locale. Renaming a constant changes
        // its key, and previously stored keys would then no longer match it.
        this.typeKey = new ResourceLocation("lotrextended", this.name().toLowerCase(Locale.ROOT));
        List<InvasionSpawnEntry> entries = new ArrayList<>();
        Collections.addAll(entries, spawnEntries);
        // The varargs array is copied into a list and wrapped as unmodifiable, so callers of
        // getSpawnEntries cannot add, remove or reorder entries.
        this.spawnEntries = Collections.unmodifiableList(entries);
    }

    private static InvasionSpawnEntry entry(Supplier<? extends EntityType<? extends MobEntity>> type, int weight) {
        return new InvasionSpawnEntry(type, weight);
    }

    /**
     * A linear scan over all constants. A key that matches none, or a null key, gives an empty
     * Optional because equals returns false for both.
     */
    public static Optional<ExtendedInvasions> fromTypeKey(ResourceLocation key) {
        for (ExtendedInvasions invasion : values()) {
            if (invasion.typeKey.equals(key)) {
                return Optional.of(invasion);
            }
        }
        return Optional.empty();
    }

    public ResourceLocation getTypeKey() {
        return this.typeKey;
    }

    public FactionPointer getFactionPointer() {
        return this.faction;
    }

    public IFormattableTextComponent getTranslatableName() {
        // func_110624_b is the namespace and func_110623_a the path, so GONDOR yields
        // invasion.lotrextended.gondor.
        return new TranslationTextComponent("invasion." + this.typeKey.func_110624_b() + "." + this.typeKey.func_110623_a());
    }

    public List<InvasionSpawnEntry> getSpawnEntries() {
        return this.spawnEntries;
    }

    /**
     * One mob kind of an invasion and its weight. The type is looked up when needed, after the
     * entity registries are filled.
     */
    public static class InvasionSpawnEntry extends WeightedRandom.Item {
        private final Supplier<? extends EntityType<? extends MobEntity>> type;

        public InvasionSpawnEntry(Supplier<? extends EntityType<? extends MobEntity>> type, int weight) {
            super(weight);
            this.type = type;
        }

        public EntityType<? extends MobEntity> getEntityType() {
            // The supplier is called on every request, so the type is resolved when it is read,
            // not when the enum loads.
            return this.type.get();
        }
    }
}
