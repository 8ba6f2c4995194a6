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

    /** A name from this generator's bank; the banks are the host's data, so here the bank id and gender stand in. */
    public String generateName(java.util.Random random, boolean male) {
        return id.func_110623_a() + (male ? " man " : " woman ") + random.nextInt(1000);
    }
}
