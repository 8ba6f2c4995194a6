// Stand-in for the host mod: lotr.common.entity.npc.data.name.NPCNameGenerator.
package lotr.common.entity.npc.data.name;

import net.minecraft.util.ResourceLocation;

/** A culture's name generator, known by its name bank id; the names themselves come from the host's data. */
public class NPCNameGenerator {
    private final ResourceLocation id;

    public NPCNameGenerator(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation getId() {
        return id;
    }
}
