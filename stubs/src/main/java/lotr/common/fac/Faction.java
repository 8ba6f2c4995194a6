// Stand-in for the host mod: lotr.common.fac.Faction.
package lotr.common.fac;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/** A host faction, known by its name (e.g. "lotr:gondor"); a faction once made is loaded and can be resolved by name. */
public class Faction {
    private static final Map<ResourceLocation, Faction> LOADED = new ConcurrentHashMap<>();
    private final ResourceLocation name;
    private final Set<ResourceLocation> enemies = new HashSet<>();

    public Faction(ResourceLocation name) {
        this.name = name;
        LOADED.put(name, this);
    }

    public static Faction byName(ResourceLocation name) {
        return LOADED.get(name);
    }

    public ResourceLocation getName() {
        return name;
    }

    private int color = 0xFFFFFF;

    /** The faction's colour (RGB). */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Makes the two factions enemies of each other. */
    public void setEnemy(Faction other) {
        enemies.add(other.name);
        other.enemies.add(name);
    }

    public boolean isBadRelation(Faction other) {
        return other != null && enemies.contains(other.name);
    }

    public IFormattableTextComponent getColoredDisplayName() {
        return new TranslationTextComponent("faction." + name.func_110624_b() + "." + name.func_110623_a());
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
