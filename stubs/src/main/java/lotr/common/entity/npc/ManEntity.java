// Stand-in for the host mod: lotr.common.entity.npc.ManEntity.
package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** The host's base of mannish NPCs (men of Gondor, Bree, the rangers ...). */
public class ManEntity extends NPCEntity {
    public ManEntity(EntityType<? extends ManEntity> type, World world) {
        super(type, world);
    }
}
