// Stand-in for the game: net.minecraft.world.gen.feature.template.StructureProcessorList.
package net.minecraft.world.gen.feature.template;

import java.util.List;

/** The processors a template piece runs its blocks through, in order. */
public class StructureProcessorList {
    private final List<StructureProcessor> list;

    public StructureProcessorList(List<StructureProcessor> list) {
        this.list = list;
    }

    /** list */
    public List<StructureProcessor> func_242919_a() {
        return list;
    }
}
