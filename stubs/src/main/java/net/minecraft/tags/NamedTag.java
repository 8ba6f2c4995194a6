// Stand-in for the game's named tag (a wrapper over a tag's contents that can be filled later).
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** A named tag whose members are set when tags are (re)loaded; empty until then. */
public class NamedTag<T> implements ITag.INamedTag<T> {
    private final ResourceLocation name;
    private final Set<T> values = new LinkedHashSet<>();

    public NamedTag(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public ResourceLocation func_230234_a_() {
        return name;
    }

    @Override
    public boolean func_230235_a_(T value) {
        return values.contains(value);
    }

    @Override
    public List<T> func_230236_b_() {
        return Collections.unmodifiableList(new ArrayList<>(values));
    }

    /** Replaces the members of this tag. */
    public void setValues(Collection<? extends T> members) {
        values.clear();
        values.addAll(members);
    }

    @Override
    public String toString() {
        return "NamedTag[" + name + "]";
    }
}
