// Stand-in for the host mod: lotr.common.entity.npc.data.name.NPCNameGenerators.
package lotr.common.entity.npc.data.name;

import net.minecraft.util.ResourceLocation;

/** The host's name generators the project uses. */
public class NPCNameGenerators {
    public static final NPCNameGenerator GONDOR = new NPCNameGenerator(new ResourceLocation("lotr", "gondor"));
    public static final NPCNameGenerator BREE = new NPCNameGenerator(new ResourceLocation("lotr", "bree"));
    public static final NPCNameGenerator DUNLENDING = new NPCNameGenerator(new ResourceLocation("lotr", "dunlending"));
    public static final NPCNameGenerator SINDARIN = new NPCNameGenerator(new ResourceLocation("lotr", "sindarin"));
}
